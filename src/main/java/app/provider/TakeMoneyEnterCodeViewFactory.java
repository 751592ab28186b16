/*
 * Supplies an EmptyView from a TakeMoneyEnterCodeModule via module.getValue(); get calls
 * proxyProvide, which calls provideProxy.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.EmptyView;

/**
 * //输码提现接口
 *
 */
public final class TakeMoneyEnterCodeViewFactory implements Factory<EmptyView> {
    /**
     * Set once in the constructor; every get reads this same module.
     */
    private final TakeMoneyEnterCodeModule module;

    public TakeMoneyEnterCodeViewFactory(TakeMoneyEnterCodeModule module) {
        this.module = module;
    }

    public static EmptyView provideProxy(TakeMoneyEnterCodeModule module) {
        // A null from getValue throws NullPointerException with this message rather than reaching
        // the caller.
        return Preconditions.checkNotNull(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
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
