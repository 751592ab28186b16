/*
 * Builds the object graph that gives MineFragment its presenter. The builder takes a MineModule
 * and an AppComponent. The model is built from the repository manager, Gson and Application.
 * MineFactory combines it with the module into a GoodsModel, and
 * MachineExchangeConfirmChildFactory takes a BenefitTagView from the same module.
 * MinePresenterFactory joins these with the error handler, Application, app manager and image
 * loader. It is the fragment counterpart of the activity components: injection goes through
 * MyBaseFragment_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseFragment_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MineModel;
import com.evmelia.partner.tool.mvp.presenter.MinePresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.MineFragment;

import com.jess.arms.di.component.AppComponent;
import app.di2.MineModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.BenefitTagView;
import app.mvp.contract.GoodsModel;
import app.presenter.factory.MinePresenterFactory;
import app.provider.MachineExchangeConfirmChildFactory;
import app.provider.MineFactory;
import app.provider.MineModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDaggerComponent  implements MineFragmentComponent {
  private Provider<MineModel> modelProvider;
  
  private Provider<GoodsModel> repositoryProvider;
  
  private Provider<BenefitTagView> serviceProvider;
  
  private Provider<MinePresenter> presenterProvider;
  
  private RepositoryManagerProvider repositoryManagerProvider;
  
  private GsonProvider gsonProvider;
  
  private ApplicationProvider applicationProvider;
  
  private RxErrorHandlerProvider errorHandlerProvider;
  
  private AppManagerProvider appManagerProvider;
  
  private ImageLoaderProvider imageLoaderProvider;
  
  /**
   * Private; build reaches it only after confirming the module and AppComponent are both set.
   */
  private MineDaggerComponent(MineComponentBuilder builder) {  this.initialize(builder);

  }
  
  /**
   * Every call makes a separate builder, and every built component owns its own cached model,
   * GoodsModel, view and presenter.
   */
  public static MineComponentBuilder builder() {  
    return new MineComponentBuilder();
  }
  
  /**
   * Factories capture provider references when create runs, so inputs come first. That means the
   * three AppComponent adapters, then modelProvider, then the module-derived repository and view,
   * then the adapters the presenter needs, and finally the presenter. Reordering would pass a null
   * field to a factory. DoubleCheck ensures each wrapped value is computed on first get and then
   * reused.
   */
  private void initialize(final MineComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(MineFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(MachineExchangeConfirmChildFactory.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is DoubleCheck-cached, so all fragments injected by one component instance
    // share a single MinePresenter.
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }
  
  @Override
  public void inject(MineFragment fragment) {  
    injectPresenter(fragment);
  }
  
  /**
   * Stores the presenter in the base fragment's field. The first get here triggers construction of
   * the model, GoodsModel, view and presenter, and any null from AppComponent shows up as a
   * NullPointerException at this call.
   */
  private MineFragment injectPresenter(MineFragment instance) {  
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * Setters throw NullPointerException on null right away, and calling a setter twice keeps the
   * last value.
   */
  public static final class MineComponentBuilder {  
    private MineModule module;
    
    private AppComponent appComponent;
    
    private MineComponentBuilder() {
    }
    
    /**
     * The module check runs first, so with both inputs absent only MineModule is named. The result
     * is typed as MineFragmentComponent.
     */
    public MineFragmentComponent build() {  
      if(module == null) {  
      throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
    
      if(appComponent == null) {  
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    
      return new MineDaggerComponent(this);
    }
    
    public MineComponentBuilder module(MineModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public MineComponentBuilder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Exposes AppComponent.repositoryManager as a Provider without storing the result. Every get
   * calls AppComponent again and turns a null into a NullPointerException carrying the message.
   * The five adapters after it repeat this for Gson, Application, RxErrorHandler, AppManager and
   * ImageLoader.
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
