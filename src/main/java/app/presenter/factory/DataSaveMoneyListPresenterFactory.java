package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.ProfileModel;
import app.mvp.contract.SaveMoneyView;

import com.evmelia.partner.tool.mvp.presenter.DataSaveMoneyListPresenter;
import com.evmelia.partner.tool.mvp.presenter.DataSaveMoneyListPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Each get() runs createPresenter afresh, so every DataSaveMoneyListPresenter it returns is a new
 * object built from its own get() results.
 */
public final class DataSaveMoneyListPresenterFactory implements b_2<DataSaveMoneyListPresenter> {
    private final a_2<ProfileModel> modelProvider;

    private final a_2<SaveMoneyView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Keeps the sources unchecked. Passing null here is accepted and surfaces as a
     * NullPointerException on the first get().
     */
    public DataSaveMoneyListPresenterFactory(
            a_2<ProfileModel> modelProvider,
            a_2<SaveMoneyView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static DataSaveMoneyListPresenter createPresenter(
            a_2<ProfileModel> modelProvider,
            a_2<SaveMoneyView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // The constructor only receives model and view. Error handler, application, app manager
        // and image loader are set afterwards by DataSaveMoneyListPresenterInjector, so they are
        // null while the constructor runs.
        final DataSaveMoneyListPresenter instance = new DataSaveMoneyListPresenter(modelProvider.get(), rootViewProvider.get());
        DataSaveMoneyListPresenterInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        DataSaveMoneyListPresenterInjector.injectApplication(
                instance, applicationProvider.get());
        // Each source's get() is called once per presenter, in the order written here.
        DataSaveMoneyListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        DataSaveMoneyListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static DataSaveMoneyListPresenterFactory create(
            a_2<ProfileModel> modelProvider,
            a_2<SaveMoneyView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Adds nothing beyond the constructor.
        return new DataSaveMoneyListPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    @Override
    public DataSaveMoneyListPresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
