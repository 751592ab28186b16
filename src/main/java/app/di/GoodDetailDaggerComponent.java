/*
 * Supplies GoodDetailActivity with its presenter. Unlike a module-based setup, the builder takes
 * the GoodDetailView instance itself alongside the AppComponent. The model is built from the
 * repository manager, Gson and Application, and goes straight to GoodDetailPresenterFactory with
 * no intermediate repository step. The view instance is wrapped as a provider that always hands
 * back the object given to the builder. The presenter is cached per component, and so is the
 * model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.GoodDetailModel;
import com.evmelia.partner.tool.mvp.presenter.GoodDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;

import com.jess.arms.di.component.AppComponent;
import app.di2.GoodDetailModelFactory;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.GoodDetailView;
import app.presenter.factory.GoodDetailPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodDetailDaggerComponent  implements GoodDetailComponent {
  private Provider<GoodDetailModel> modelProvider;
  
  private Provider<GoodDetailView> dependencyProvider;
  
  private Provider<GoodDetailPresenter> presenterProvider;
  
  private RepositoryManagerProvider repositoryManagerProvider;
  
  private GsonProvider gsonProvider;
  
  private ApplicationProvider applicationProvider;
  
  private RxErrorHandlerProvider errorHandlerProvider;
  
  private AppManagerProvider appManagerProvider;
  
  private ImageLoaderProvider imageLoaderProvider;
  
  /**
   * Only build can call this, after both the AppComponent and the view have been checked as
   * non-null.
   */
  private GoodDetailDaggerComponent(GoodDetailComponentBuilder builder) {  this.initialize(builder);

  }
  
  /**
   * The builder class itself is private, so callers see only the Builder interface methods:
   * setModule, setAppComponent and build.
   */
  public static Builder builder() {  
    return new GoodDetailComponentBuilder();
  }
  
  /**
   * Providers are passed to factories by value at create time, so every input is assigned before
   * the line that uses it. Moving the presenter line up would give its factory null fields.
   * InstanceFactory.create returns a provider whose get always yields builder.dependency; it is
   * not wrapped in DoubleCheck because the instance already exists.
   */
  private void initialize(final GoodDetailComponentBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(GoodDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.dependencyProvider = InstanceFactory.create(builder.dependency);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The model provider is handed to the presenter directly. Because both are
    // DoubleCheck-wrapped, one component makes at most one model and one presenter.
    this.presenterProvider = DoubleCheck.provider(GoodDetailPresenterFactory.create(modelProvider, dependencyProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
  }
  
  @Override
  public void inject(GoodDetailActivity activity) {  
    injectPresenter(activity);
  }
  
  /**
   * The first get builds the model and presenter and pulls every app-wide object from
   * AppComponent. A null from AppComponent appears here as a NullPointerException. inject discards
   * the returned instance.
   */
  private GoodDetailActivity injectPresenter(GoodDetailActivity instance) {  
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * Implements the Builder interface so its concrete type stays private. A repeated setter call
   * replaces the stored value.
   */
  private static final class GoodDetailComponentBuilder implements Builder {  
    private GoodDetailView dependency;
    
    private AppComponent appComponent;
    
    @Override
    public GoodDetailComponent build() {  
      if(appComponent == null) {  
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    
      if(dependency == null) {  
      throw new IllegalStateException(GoodDetailView.class.getCanonicalName() + " must be set");
      }
    
      return new GoodDetailDaggerComponent(this);
    }
    
    @Override
    public GoodDetailComponentBuilder setModule(GoodDetailView dependency) {  
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }
    
    @Override
    public GoodDetailComponentBuilder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Turns AppComponent.repositoryManager into a Provider. It re-asks AppComponent on every get,
   * caches nothing, and throws NullPointerException with the message if the result is null. The
   * five following adapters repeat this for the other app-wide objects.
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
