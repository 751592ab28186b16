/*
 * Supplies the ExchangeRecordView2 stored in an ExchangeRecordPageModule. get() goes through
 * proxyProvide to provideProxy, so the instance and static routes share one null check.
 */
package app.provider;

import app.mvp.contract.ExchangeRecordView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordPageViewFactory implements Factory<ExchangeRecordView2> {
    private final ExchangeRecordPageModule module;

    public ExchangeRecordPageViewFactory(ExchangeRecordPageModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ExchangeRecordView2 provideProxy(ExchangeRecordPageModule module) {
        // getDelegate() returns the field set in the module's constructor, so a module created
        // with null throws NullPointerException here on every call.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeRecordPageViewFactory create(ExchangeRecordPageModule module) {
        return new ExchangeRecordPageViewFactory(module);
    }

    @Override
    public ExchangeRecordView2 get() {
        return proxyProvide(module);
    }

    public static ExchangeRecordView2 proxyProvide(ExchangeRecordPageModule module) {
        return provideProxy(module);
    }
}
