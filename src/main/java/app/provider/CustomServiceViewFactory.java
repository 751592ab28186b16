/*
 * Supplies a QAView by reading it from a CustomServiceModule on each get(), which routes through
 * proxyProvide to provideProxy so the instance path and the static entry points share one null
 * check.
 */
package app.provider;

import app.mvp.contract.QAView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomServiceViewFactory implements Factory<QAView> {
    private final CustomServiceModule module;

    public CustomServiceViewFactory(CustomServiceModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static QAView provideProxy(CustomServiceModule module) {
        // A null from getDelegate() is never returned; checkNotNull throws NullPointerException
        // with this message instead.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomServiceViewFactory create(CustomServiceModule module) {
        return new CustomServiceViewFactory(module);
    }

    @Override
    public QAView get() {
        return proxyProvide(module);
    }

    public static QAView proxyProvide(CustomServiceModule module) {
        return provideProxy(module);
    }
}
