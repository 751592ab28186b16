/*
 * Builds the dependency graph for the certificate screen and puts a presenter into
 * CertificateActivity. The builder collects a CertificateModule and an AppComponent. initialize
 * then turns them into a chain of providers. App-wide objects (repository manager, Gson,
 * Application, error handler, app manager, image loader) come from AppComponent through small
 * adapter providers. The model is made from the first three and passed with the module to
 * CertificateFactory. That result joins the module-derived view and the remaining app-wide objects
 * in CertificatePresenterFactory. inject is the only entry point that asks the chain for a value.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.CertificateModel;
import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.CertificateActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.CertificateModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.CertificateContract;
import app.mvp.contract.CertificateView;
import app.presenter.factory.CertificatePresenterFactory;
import app.provider.CertificateFactory;
import app.provider.CertificateModule;
import app.provider.ProvisionFactoryG;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCertificateComponent  implements CertificateInjector {
  private Provider<CertificateModel> modelProvider;
  
  private Provider<CertificateContract> repositoryProvider;
  
  private Provider<CertificateView> serviceProvider;
  
  private Provider<CertificatePresenter> presenterProvider;
  
  private RepositoryManagerProvider repositoryManagerProvider;
  
  private GsonProvider gsonProvider;
  
  private ApplicationProvider applicationProvider;
  
  private RxErrorHandlerProvider errorHandlerProvider;
  
  private AppManagerProvider appManagerProvider;
  
  private ImageLoaderProvider imageLoaderProvider;
  
  /**
   * Private, so the only path here is CertificateComponentBuilder.build, which has already
   * rejected a missing module or AppComponent; initialize can therefore read both builder fields
   * without null tests.
   */
  private DaggerCertificateComponent(CertificateComponentBuilder builder) {  this.initialize(builder);

  }
  
  /**
   * Each call returns an independent builder, and each component built from it keeps its own
   * cached model, view and presenter.
   */
  public static CertificateComponentBuilder builder() {  
    return new CertificateComponentBuilder();
  }
  
  /**
   * Each factory receives the provider fields as they stand when create runs, so the order is a
   * rule. The three AppComponent adapters are assigned before modelProvider, modelProvider before
   * repositoryProvider, and every input before presenterProvider. Moving a line earlier would hand
   * a still-null field to a factory. DoubleCheck.provider makes the wrapped provider compute its
   * value on the first get and return that same instance on every later get.
   */
  private void initialize(final CertificateComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(CertificateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(CertificateFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(ProvisionFactoryG.create(builder.module));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is wrapped in DoubleCheck, so one component gives the same presenter to every
    // activity it injects. For example, two CertificateActivity instances injected by the same
    // component share one presenter object.
    this.presenterProvider = DoubleCheck.provider(CertificatePresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  @Override
  public void inject(CertificateActivity activity) {  
    injectPresenter(activity);
  }
  
  /**
   * The first presenterProvider.get() walks the whole chain down to AppComponent. A null returned
   * there therefore surfaces here as a NullPointerException, not during build. inject ignores the
   * returned instance.
   */
  private CertificateActivity injectPresenter(CertificateActivity instance) {  
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * Setters reject null at once with NullPointerException, and calling a setter again replaces the
   * earlier value.
   */
  public static final class CertificateComponentBuilder {  
    private CertificateModule module;
    
    private AppComponent appComponent;
    
    private CertificateComponentBuilder() {
    }
    
    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * only the module class. The component is returned as the CertificateInjector interface.
     */
    public CertificateInjector build() {  
      if(module == null) {  
      throw new IllegalStateException(CertificateModule.class.getCanonicalName() + " must be set");
      }
    
      if(appComponent == null) {  
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    
      return new DaggerCertificateComponent(this);
    }
    
    public CertificateComponentBuilder module(CertificateModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public CertificateComponentBuilder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Adapts one AppComponent method to Provider. get asks AppComponent again on every call and
   * caches nothing itself; a null result throws NullPointerException carrying the message. The
   * five adapters below follow the same pattern for the other app-wide objects.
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
