package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.BenefitTagView;
import app.mvp.contract.GoodsModel;

import com.evmelia.partner.tool.mvp.presenter.MinePresenter;
import com.evmelia.partner.tool.mvp.presenter.MinePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a MinePresenter with a GoodsModel and a BenefitTagView as constructor arguments. Four
 * further values are assigned through MinePresenter_MembersInjector.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {

    /**
     * The fields are final and keep the suppliers passed in; no value is fetched at construction
     * time.
     */
    private final a_2<GoodsModel> modelProvider;
    private final a_2<BenefitTagView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public MinePresenterFactory(a_2<GoodsModel> modelProvider, a_2<BenefitTagView>
            viewProvider,
                                a_2<RxErrorHandler> errorHandlerProvider,
                                a_2<Application> applicationProvider,
                                a_2<AppManager> appManagerProvider,
                                a_2<ImageLoader2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public MinePresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so callers can build a presenter straight from suppliers. The values injected
     * after construction are unavailable inside the constructor.
     */
    public static MinePresenter createPresenter(a_2<GoodsModel> modelProvider, a_2<BenefitTagView>
            viewProvider,
                                                a_2<RxErrorHandler>
                                                        errorHandlerProvider,
                                                a_2<Application>
                                                        applicationProvider,
                                                a_2<AppManager> appManagerProvider,
                                                a_2<ImageLoader2>
                                                        imageLoaderProvider) {
        // Arguments are evaluated left to right, so the model is requested before the view.
        MinePresenter instance = new MinePresenter(modelProvider.get(),
                viewProvider.get());
        // The error handler is injected first, before the other three.
        MinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MinePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
        MinePresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * This is equivalent to the constructor; it exists as a static entry point.
     */
    public static MinePresenterFactory create(a_2<GoodsModel> modelProvider, a_2<BenefitTagView>
            viewProvider,
                                              a_2<RxErrorHandler> errorHandlerProvider,
                                              a_2<Application> applicationProvider,
                                              a_2<AppManager> appManagerProvider,
                                              a_2<ImageLoader2> imageLoaderProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
