/*
 * Supplies the SearchView that a MachineScanCodeModule received in its constructor, reached by
 * get, then proxyProvide, then provideProxy and module.getDelegate().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.SearchView;

public final class MachineScanCodeViewFactory implements Factory<SearchView> {
    private final MachineScanCodeModule module;

    public MachineScanCodeViewFactory(MachineScanCodeModule module) {
        this.module = module;
    }

    public static SearchView provideProxy(MachineScanCodeModule module) {
        // The same stored view comes back on every call; a null one throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanCodeViewFactory create(MachineScanCodeModule module) {
        return new MachineScanCodeViewFactory(module);
    }

    @Override
    public SearchView get() {
        return proxyProvide(module);
    }

    public static SearchView proxyProvide(MachineScanCodeModule module) {
        return provideProxy(module);
    }
}
