/*
 * Supplies the ExchangeRecordDetailView held by an ExchangeRecordDetailModule. get(), proxyProvide
 * and provideProxy are chained, so every route goes through one null check.
 */
package app.provider;

import app.mvp.contract.ExchangeRecordDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordDetailViewFactory implements Factory<ExchangeRecordDetailView> {
    private final ExchangeRecordDetailModule module;

    public ExchangeRecordDetailViewFactory(ExchangeRecordDetailModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ExchangeRecordDetailView provideProxy(ExchangeRecordDetailModule module) {
        // The field is assigned only in the module's constructor, so the answer here is fixed for
        // the module's life; if it was null, every call throws NullPointerException.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeRecordDetailViewFactory create(ExchangeRecordDetailModule module) {
        return new ExchangeRecordDetailViewFactory(module);
    }

    @Override
    public ExchangeRecordDetailView get() {
        return proxyProvide(module);
    }

    public static ExchangeRecordDetailView proxyProvide(ExchangeRecordDetailModule module) {
        return provideProxy(module);
    }
}
