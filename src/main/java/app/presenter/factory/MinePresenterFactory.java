/*
 * Creates MinePresenter objects as a dagger.internal.Factory. The six providers are captured when
 * the factory is made and used only inside createPresenter, which get calls. The presenter is
 * constructed from a GoodsModel and a BenefitTagView. Then MinePresenter_MembersInjector sets its
 * error handler, Application, AppManager and ImageLoader, in that order. Each get call builds a
 * separate presenter.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.BenefitTagView;
import app.mvp.contract.GoodsModel;

import com.evmelia.partner.tool.mvp.presenter.MinePresenter;
import com.evmelia.partner.tool.mvp.presenter.MinePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class MinePresenterFactory implements Factory<MinePresenter> {

    /**
     * GoodsModel provider supplying the model argument; paired with the BenefitTagView provider
     * for the constructor call.
     */
    private final Provider<GoodsModel> modelProvider;
    private final Provider<BenefitTagView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Stores only. A null provider surfaces as a NullPointerException inside createPresenter, not
     * here.
     */
    public MinePresenterFactory(Provider<GoodsModel> modelProvider, Provider<BenefitTagView>
            viewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<Application> applicationProvider,
                                Provider<AppManager> appManagerProvider,
                                Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * One presenter per call, built from one fresh value of every stored provider.
     */
    @Override
    public MinePresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static so that holders of the providers can build a presenter without a factory.
     */
    public static MinePresenter createPresenter(Provider<GoodsModel> modelProvider, Provider<BenefitTagView>
            viewProvider,
                                                Provider<RxErrorHandler>
                                                        errorHandlerProvider,
                                                Provider<Application>
                                                        applicationProvider,
                                                Provider<AppManager> appManagerProvider,
                                                Provider<ImageLoader>
                                                        imageLoaderProvider) {
        // The GoodsModel value is requested before the BenefitTagView value, because Java
        // evaluates arguments left to right.
        MinePresenter instance = new MinePresenter(modelProvider.get(),
                viewProvider.get());
        // Field injection follows construction. The MinePresenter constructor therefore runs
        // before any of these four values is set.
        MinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        MinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * Equivalent to the constructor; nothing is resolved until get is called on the result.
     */
    public static MinePresenterFactory create(Provider<GoodsModel> modelProvider, Provider<BenefitTagView>
            viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<AppManager> appManagerProvider,
                                              Provider<ImageLoader> imageLoaderProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
