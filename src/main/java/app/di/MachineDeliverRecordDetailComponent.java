package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.evmelia.partner.tool.app.base.MyBaseActivity_MembersInjector;
import com.evmelia.partner.tool.mvp.model.MachineDeliverRecordDetailModel;
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecordDetailActivity;

import app.di2.MachineDeliverRecordDetailModelFactory;
import app.mvp.contract.MachineDeliverRecordDetailContract;
import app.mvp.contract.MachineDeliverRecordDetailView;
import app.presenter.factory.MachineDeliverRecordDetailPresenterFactory;
import app.provider.MachineDeliverRecordChildFactory2;
import app.provider.MachineDeliverRecordDetailFactory;
import app.provider.MachineDeliverRecordDetailModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MachineDeliverRecordDetailActivity's presenter from the app component and a
 * MachineDeliverRecordDetailModule. Instances come only through builder(), since the constructor
 * is private.
 */
public final class MachineDeliverRecordDetailComponent implements MachineDeliverRecordDetailComponentInterface {
  private b8.a_2<MachineDeliverRecordDetailModel> machineDeliverRecordDetailModelProvider;

  private b8.a_2<MachineDeliverRecordDetailContract> machineDeliverRecordDetailContractProvider;

  private b8.a_2<MachineDeliverRecordDetailView> machineDeliverRecordDetailViewProvider;

  private b8.a_2<MachineDeliverRecordDetailPresenter> machineDeliverRecordDetailPresenterProvider;

  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * appManagerProvider wraps appComponent.f() and imageLoaderProvider wraps appComponent.a(), so
   * go by those calls, not the field names.
   */
  private ChangePhoneProvider appManagerProvider;

  private ClockProvider imageLoaderProvider;

  // Builds the model, module and presenter providers from the app component and the module.
  private void initialize(final Builder builder) {
    // Order matters here. Fields stay null until assigned, so every provider must be set before a
    // create call that takes it. For example, the model provider must exist before the contract
    // provider, which takes it.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.machineDeliverRecordDetailModelProvider =
        a8.a_2.b(
            MachineDeliverRecordDetailModelFactory.create(
                configProvider, gsonProvider, applicationProvider));
    // The presenter receives this contract provider, built from the module and the model provider,
    // instead of the model provider itself.
    this.machineDeliverRecordDetailContractProvider =
        a8.a_2.b(
            MachineDeliverRecordDetailFactory.create(
                builder.machineModule, machineDeliverRecordDetailModelProvider));
    // The view is also taken from the module, not passed to the builder directly.
    this.machineDeliverRecordDetailViewProvider =
        a8.a_2.b(MachineDeliverRecordChildFactory2.create(builder.machineModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ChangePhoneProvider(builder.appComponent);
    this.imageLoaderProvider = new ClockProvider(builder.appComponent);
    // Built last because it takes six providers assigned above.
    this.machineDeliverRecordDetailPresenterProvider =
        a8.a_2.b(
            MachineDeliverRecordDetailPresenterFactory.create(
                machineDeliverRecordDetailContractProvider,
                machineDeliverRecordDetailViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The presenter is fetched again on each inject call.
   */
  private MachineDeliverRecordDetailActivity injectMachineDeliverRecordDetailActivity(MachineDeliverRecordDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, machineDeliverRecordDetailPresenterProvider.get());
    return instance;
  }

  private MachineDeliverRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MachineDeliverRecordDetailActivity machineDeliverRecordDetailActivity) {
    injectMachineDeliverRecordDetailActivity(machineDeliverRecordDetailActivity);
  }

  public static final class Builder {
    private MachineDeliverRecordDetailModule machineModule;

    private o3.a_2 appComponent;

    private Builder() {}

    /**
     * Fails on the first unset input, checking machineModule before appComponent, and names its
     * type in the message.
     */
    public MachineDeliverRecordDetailComponentInterface build() {
      if (machineModule == null) {
        throw new IllegalStateException(MachineDeliverRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(o3.a_2.class.getCanonicalName() + " must be set");
      }
      return new MachineDeliverRecordDetailComponent(this);
    }

    /**
     * Calling a setter again replaces the earlier value. Each setter returns this so calls can
     * chain.
     */
    public Builder machineModule(MachineDeliverRecordDetailModule machineModule) {
      this.machineModule = a8.d_2.a(machineModule);
      return this;
    }

    public Builder appComponent(o3.a_2 appComponent) {
      this.appComponent = a8.d_2.a(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements b8.a_2<Application> {
    private final o3.a_2 appComponent;

    ApplicationProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return a8.d_2.b(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePhoneProvider implements b8.a_2<r3.c_2> {
    private final o3.a_2 appComponent;

    ChangePhoneProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public r3.c_2 get() {
      return a8.d_2.b(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClockProvider implements b8.a_2<u3.d_2> {
    private final o3.a_2 appComponent;

    ClockProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.d_2 get() {
      return a8.d_2.b(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements b8.a_2<u3.i_2> {
    private final o3.a_2 appComponent;

    ConfigProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public u3.i_2 get() {
      return a8.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements b8.a_2<RxErrorHandler> {
    private final o3.a_2 appComponent;

    ErrorHandlerProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return a8.d_2.b(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements b8.a_2<Gson> {
    private final o3.a_2 appComponent;

    GsonProvider(o3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return a8.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
