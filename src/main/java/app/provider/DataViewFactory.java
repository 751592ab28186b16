/*
 * Supplies the PartnerDetailView held by a DataModule. get, proxyProvide and provideProxy each
 * forward to the next, ending in module.getDelegate(), and a null view throws NullPointerException
 * carrying the message shown.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.PartnerDetailView;

public final class DataViewFactory implements Factory<PartnerDetailView> {
    private final DataModule module;

    public DataViewFactory(DataModule module) {
        this.module = module;
    }

    public static PartnerDetailView provideProxy(DataModule module) {
        // Null here means the module was built with a null view.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataViewFactory create(DataModule module) {
        return new DataViewFactory(module);
    }

    @Override
    public PartnerDetailView get() {
        return proxyProvide(module);
    }

    public static PartnerDetailView proxyProvide(DataModule module) {
        return provideProxy(module);
    }
}
