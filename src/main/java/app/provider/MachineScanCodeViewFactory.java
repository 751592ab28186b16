package app.provider;

import a8.b_2;
import a8.d_2;
import app.mvp.contract.SearchView;

public final class MachineScanCodeViewFactory implements b_2<SearchView> {
    private final MachineScanCodeModule module;

    public MachineScanCodeViewFactory(MachineScanCodeModule module) {
        this.module = module;
    }

    public static SearchView provideProxy(MachineScanCodeModule module) {
        // getDelegate returns the field set in MachineScanCodeModule's constructor, so every get()
        // hands out that same SearchView.
        return d_2.b(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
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
