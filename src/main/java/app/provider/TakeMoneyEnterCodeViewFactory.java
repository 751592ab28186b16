package app.provider;

import a8.b_2;
import a8.d_2;
import app.mvp.contract.EmptyView;

/**
 * //输码提现接口
 *
 */
public final class TakeMoneyEnterCodeViewFactory implements b_2<EmptyView> {
    /**
     * Held for the factory's lifetime; every get() reads the EmptyView from this module.
     */
    private final TakeMoneyEnterCodeModule module;

    public TakeMoneyEnterCodeViewFactory(TakeMoneyEnterCodeModule module) {
        this.module = module;
    }

    public static EmptyView provideProxy(TakeMoneyEnterCodeModule module) {
        // The result comes from module.getValue(), passed with the non-null message, and is read
        // again on each call.
        return d_2.b(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyEnterCodeViewFactory create(TakeMoneyEnterCodeModule module) {
        return new TakeMoneyEnterCodeViewFactory(module);
    }

    public static EmptyView proxyProvide(TakeMoneyEnterCodeModule module) {
        return provideProxy(module);
    }

    @Override
    public EmptyView get() {
        return proxyProvide(module);
    }
}
