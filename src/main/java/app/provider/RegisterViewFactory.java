/*
 * Gives out the ContactView stored in a RegisterModule as a Dagger Factory. get() routes through
 * proxyProvide and provideProxy to module.getDelegate(), so every call returns the view object the
 * module holds.
 */
package app.provider;

import app.mvp.contract.ContactView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewFactory implements Factory<ContactView> {
    private final RegisterModule module;

    public RegisterViewFactory(RegisterModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ContactView provideProxy(RegisterModule module) {
        // A module built with a null ContactView fails here with a NullPointerException.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterViewFactory create(RegisterModule module) {
        return new RegisterViewFactory(module);
    }

    @Override
    public ContactView get() {
        return proxyProvide(module);
    }

    public static ContactView proxyProvide(RegisterModule module) {
        return provideProxy(module);
    }
}
