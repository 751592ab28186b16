/*
 * Supplies the ProgressView held by a ChangePhoneModule. get() goes through proxyProvide to
 * provideProxy and reads no provider.
 */
package app.provider;

import app.mvp.contract.ProgressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneChildFactory implements Factory<ProgressView> {
    private final ChangePhoneModule module;

    public ChangePhoneChildFactory(ChangePhoneModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ProgressView provideProxy(ChangePhoneModule module) {
        // A module built with a null view throws a NullPointerException here on every call,
        // because nothing replaces the view after construction.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePhoneChildFactory create(ChangePhoneModule module) {
        return new ChangePhoneChildFactory(module);
    }

    @Override
    public ProgressView get() {
        return proxyProvide(module);
    }

    public static ProgressView proxyProvide(ChangePhoneModule module) {
        return provideProxy(module);
    }
}
