/*
 * Supplies the ToastView held by a ChangePwdModule. get() passes through proxyProvide to
 * provideProxy and reads no provider.
 */
package app.provider;

import app.mvp.contract.ToastView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdViewFactory implements Factory<ToastView> {
    private final ChangePwdModule module;

    public ChangePwdViewFactory(ChangePwdModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ToastView provideProxy(ChangePwdModule module) {
        // The module never changes its view after construction, so a null view makes this throw a
        // NullPointerException on every call.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePwdViewFactory create(ChangePwdModule module) {
        return new ChangePwdViewFactory(module);
    }

    @Override
    public ToastView get() {
        return proxyProvide(module);
    }

    public static ToastView proxyProvide(ChangePwdModule module) {
        return provideProxy(module);
    }
}
