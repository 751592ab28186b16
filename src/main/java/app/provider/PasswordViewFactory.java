/*
 * Supplies a PasswordView read from a LoginModule through getDelegate on every get(); the static
 * create and proxyProvide methods follow the same path.
 */
package app.provider;

import app.mvp.contract.PasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordViewFactory implements Factory<PasswordView> {
    private final LoginModule module;

    public PasswordViewFactory(LoginModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PasswordView provideProxy(LoginModule module) {
        // Throws NullPointerException with this message when getDelegate returns null.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PasswordViewFactory create(LoginModule module) {
        return new PasswordViewFactory(module);
    }

    @Override
    public PasswordView get() {
        // Nothing is cached here, so each call reads the module again.
        return proxyProvide(module);
    }

    public static PasswordView proxyProvide(LoginModule module) {
        return provideProxy(module);
    }
}
