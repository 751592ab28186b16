/*
 * Supplies the PartnerListView2 stored in a MyPartnerModule; every path, whether instance get() or
 * static proxyProvide, reaches provideProxy and returns the same view object each time.
 */
package app.provider;

import app.mvp.contract.PartnerListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPartnerViewFactory implements Factory<PartnerListView2> {
    private final MyPartnerModule module;

    public MyPartnerViewFactory(MyPartnerModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PartnerListView2 provideProxy(MyPartnerModule module) {
        // A module built with a null view makes every get() throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyPartnerViewFactory create(MyPartnerModule module) {
        return new MyPartnerViewFactory(module);
    }

    @Override
    public PartnerListView2 get() {
        return proxyProvide(module);
    }

    public static PartnerListView2 proxyProvide(MyPartnerModule module) {
        return provideProxy(module);
    }
}
