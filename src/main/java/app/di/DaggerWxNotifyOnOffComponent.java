/*
 * Assembles the objects behind WXNotifyOnOffActivity and injects its presenter. The builder takes
 * a WXNotifyOnOffModule and an AppComponent. From these, initialize creates providers layered from
 * app-wide services up to the presenter. The model comes from the repository manager, Gson and
 * Application. WXNotifyOnOffFactory combines the model with the module into the contract object,
 * and WalletBonusDetailChildFactory draws the view from the same module.
 * WxNotifyOnOffPresenterFactory receives both, plus the error handler, Application, image loader
 * and app manager. Model, contract, view and presenter are each cached once per component
 * instance.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.WXNotifyOnOffModel;
import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.WXNotifyOnOffActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.WXNotifyOnOffModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.WXNotifyOnOffContract;
import app.mvp.contract.WXNotifyOnOffView;
import app.presenter.factory.WxNotifyOnOffPresenterFactory;
import app.provider.WXNotifyOnOffFactory;
import app.provider.WXNotifyOnOffModule;
import app.provider.WalletBonusDetailChildFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWxNotifyOnOffComponent  implements WXNotifyOnOffInjector {
  private Provider<WXNotifyOnOffModel> modelProvider;
  
  private Provider<WXNotifyOnOffContract> repositoryProvider;
  
  private Provider<WXNotifyOnOffView> serviceProvider;
  
  private Provider<WXNotifyOnOffPresenter> presenterProvider;
  
  private RepositoryManagerProvider repositoryManagerProvider;
  
  private GsonProvider gsonProvider;
  
  private ApplicationProvider applicationProvider;
  
  private RxErrorHandlerProvider errorHandlerProvider;
  
  private AppManagerProvider appManagerProvider;
  
  private ImageLoaderProvider imageLoaderProvider;
  
  /**
   * Reachable only from WxNotifyOnOffComponentBuilder.build, after both inputs are known to be
   * non-null.
   */
  private DaggerWxNotifyOnOffComponent(WxNotifyOnOffComponentBuilder builder) {  this.initialize(builder);

  }
  
  /**
   * A new builder per call. Components built separately do not share cached objects, so two of
   * them give two different presenters.
   */
  public static WxNotifyOnOffComponentBuilder builder() {  
    return new WxNotifyOnOffComponentBuilder();
  }
  
  /**
   * Each create call captures the provider values current at that moment, so dependencies are
   * assigned before their users. That means the AppComponent adapters first, then the model, then
   * the contract and view, and the presenter last. Swapping, for example, the model and contract
   * lines would pass null into WXNotifyOnOffFactory.create. DoubleCheck wrapping means the first
   * get does the work and later gets return the stored result.
   */
  private void initialize(final WxNotifyOnOffComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(WXNotifyOnOffModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(WXNotifyOnOffFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(WalletBonusDetailChildFactory.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // This is the only place the contract and view reach the presenter. Both are
    // DoubleCheck-cached, so the presenter and any later reader see the same instances.
    this.presenterProvider = DoubleCheck.provider(WxNotifyOnOffPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  @Override
  public void inject(WXNotifyOnOffActivity activity) {  
    injectPresenter(activity);
  }
  
  /**
   * Sets the presenter field declared in the base activity through MyBaseActivity_MembersInjector.
   * The first call here creates the model, contract, view and presenter. Later calls on the same
   * component reuse them.
   */
  private WXNotifyOnOffActivity injectPresenter(WXNotifyOnOffActivity instance) {  
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * Collects the two required inputs. Each setter fails immediately on null, and a second call
   * overwrites the first value.
   */
  public static final class WxNotifyOnOffComponentBuilder {  
    private WXNotifyOnOffModule module;
    
    private AppComponent appComponent;
    
    private WxNotifyOnOffComponentBuilder() {
    }
    
    /**
     * The module is tested first, so with neither input set the message mentions
     * WXNotifyOnOffModule only. The result is typed as the WXNotifyOnOffInjector interface.
     */
    public WXNotifyOnOffInjector build() {  
      if(module == null) {  
      throw new IllegalStateException(WXNotifyOnOffModule.class.getCanonicalName() + " must be set");
      }
    
      if(appComponent == null) {  
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    
      return new DaggerWxNotifyOnOffComponent(this);
    }
    
    public WxNotifyOnOffComponentBuilder module(WXNotifyOnOffModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public WxNotifyOnOffComponentBuilder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Bridges AppComponent.repositoryManager to the Provider interface that the model factory
   * expects. No value is stored: each get re-queries AppComponent, and a null answer becomes a
   * NullPointerException with the given text. The remaining five adapters do the same for Gson,
   * Application, RxErrorHandler, AppManager and ImageLoader.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;
    
    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    
    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;
    
    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
