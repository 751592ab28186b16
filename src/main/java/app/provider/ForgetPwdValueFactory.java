/*
 * Supplies the PartnerListView held by a ForgetPwdModule, with get() delegating through
 * proxyProvide to provideProxy.
 */
package app.provider;

import app.mvp.contract.PartnerListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdValueFactory implements Factory<PartnerListView> {
    private final ForgetPwdModule module;

    public ForgetPwdValueFactory(ForgetPwdModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PartnerListView provideProxy(ForgetPwdModule module) {
        // The module stores its constructor argument without checking it, so a null view is first
        // rejected here, as a NullPointerException on each request.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ForgetPwdValueFactory create(ForgetPwdModule module) {
        return new ForgetPwdValueFactory(module);
    }

    @Override
    public PartnerListView get() {
        return proxyProvide(module);
    }

    public static PartnerListView proxyProvide(ForgetPwdModule module) {
        return provideProxy(module);
    }
}
