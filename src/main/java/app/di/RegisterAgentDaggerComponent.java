/*
 * Creates and caches the objects RegisterAgentActivity needs and sets its presenter. The builder
 * gathers a RegisterAgentModule and an AppComponent. initialize wraps AppComponent's app-wide
 * objects in adapter providers and builds the model from the repository manager, Gson and
 * Application. RegisterAgentModelProviderFactory joins the model with the module into a
 * RegisterAgentModel2, and ModuleProviderFactory12 gets the RegisterAgentView from the module.
 * RegisterAgentPresenterFactory takes those two plus the error handler, Application, app manager
 * and image loader. inject is the single call that drives the chain.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.RegisterAgentModel;
import com.evmelia.partner.tool.mvp.presenter.RegisterAgentPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.RegisterAgentActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.RegisterAgentModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.RegisterAgentModel2;
import app.mvp.contract.RegisterAgentView;
import app.presenter.factory.RegisterAgentPresenterFactory;
import app.provider.ModuleProviderFactory12;
import app.provider.RegisterAgentModelProviderFactory;
import app.provider.RegisterAgentModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterAgentDaggerComponent  implements RegisterAgentInjector {
  private Provider<RegisterAgentModel> modelProvider;
  
  private Provider<RegisterAgentModel2> repositoryProvider;
  
  private Provider<RegisterAgentView> serviceProvider;
  
  private Provider<RegisterAgentPresenter> presenterProvider;
  
  private RepositoryManagerProvider repositoryManagerProvider;
  
  private GsonProvider gsonProvider;
  
  private ApplicationProvider applicationProvider;
  
  private RxErrorHandlerProvider errorHandlerProvider;
  
  private AppManagerProvider appManagerProvider;
  
  private ImageLoaderProvider imageLoaderProvider;
  
  /**
   * Reached only via RegisterAgentComponentBuilder.build, so both builder fields are non-null when
   * initialize reads them.
   */
  private RegisterAgentDaggerComponent(RegisterAgentComponentBuilder builder) {  this.initialize(builder);

  }
  
  /**
   * Returns a new, empty builder. Separate components built this way keep separate cached
   * instances.
   */
  public static RegisterAgentComponentBuilder builder() {  
    return new RegisterAgentComponentBuilder();
  }
  
  /**
   * Each create call captures the current provider fields, so the sequence is fixed. It runs
   * adapters, then model, then the module-based RegisterAgentModel2 and view, then the remaining
   * adapters, then the presenter. Placing the presenter line any earlier would pass null providers
   * into its factory. DoubleCheck.provider stores the first result of get and returns it
   * thereafter.
   */
  private void initialize(final RegisterAgentComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(RegisterAgentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(RegisterAgentModelProviderFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(ModuleProviderFactory12.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // With DoubleCheck around the presenter, every RegisterAgentActivity injected by the same
    // component receives the identical presenter object.
    this.presenterProvider = DoubleCheck.provider(RegisterAgentPresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }
  
  @Override
  public void inject(RegisterAgentActivity activity) {  
    injectPresenter(activity);
  }
  
  /**
   * Hands the presenter to the base activity through MyBaseActivity_MembersInjector. On the first
   * call this builds the model, RegisterAgentModel2, view and presenter. A null from AppComponent
   * fails here with NullPointerException, not in build.
   */
  private RegisterAgentActivity injectPresenter(RegisterAgentActivity instance) {  
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * Each setter rejects null immediately, and a later call overwrites an earlier one.
   */
  public static final class RegisterAgentComponentBuilder {  
    private RegisterAgentModule module;
    
    private AppComponent appComponent;
    
    private RegisterAgentComponentBuilder() {
    }
    
    /**
     * The module is verified before the AppComponent, so with both missing only
     * RegisterAgentModule appears in the message. The component is returned as
     * RegisterAgentInjector.
     */
    public RegisterAgentInjector build() {  
      if(module == null) {  
      throw new IllegalStateException(RegisterAgentModule.class.getCanonicalName() + " must be set");
      }
    
      if(appComponent == null) {  
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    
      return new RegisterAgentDaggerComponent(this);
    }
    
    public RegisterAgentComponentBuilder module(RegisterAgentModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public RegisterAgentComponentBuilder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Wraps AppComponent.repositoryManager as a Provider. It keeps no copy, so every get goes back
   * to AppComponent, and a null reply raises NullPointerException with the message. The following
   * five adapters use the same scheme for the other app-wide services.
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
