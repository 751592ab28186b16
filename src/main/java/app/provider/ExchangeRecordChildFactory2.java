/*
 * Supplies the ExchangePointRecordView stored in an ExchangeRecordModule. The same module type
 * also feeds ExchangeRecordFactory, so one module instance can back both the view and the OrderApi
 * of a screen.
 */
package app.provider;

import app.mvp.contract.ExchangePointRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordChildFactory2 implements Factory<ExchangePointRecordView> {
    private final ExchangeRecordModule module;

    public ExchangeRecordChildFactory2(ExchangeRecordModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ExchangePointRecordView provideProxy(ExchangeRecordModule module) {
        // getDelegate() returns the constructor argument, so a module built with null throws
        // NullPointerException here on every request.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeRecordChildFactory2 create(ExchangeRecordModule module) {
        return new ExchangeRecordChildFactory2(module);
    }

    @Override
    public ExchangePointRecordView get() {
        return proxyProvide(module);
    }

    public static ExchangePointRecordView proxyProvide(ExchangeRecordModule module) {
        return provideProxy(module);
    }
}
