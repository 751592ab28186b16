/*
 * Supplies a BankListView2 by asking an IdentifyBankModule for getDelegate() on each get(),
 * through proxyProvide and provideProxy. Nothing is cached, so every call asks the module again.
 */
package app.provider;

import app.mvp.contract.BankListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyBankViewFactory implements Factory<BankListView2> {
    private final IdentifyBankModule module;

    public IdentifyBankViewFactory(IdentifyBankModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static BankListView2 provideProxy(IdentifyBankModule module) {
        // A null from getDelegate() is never returned; checkNotNull throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IdentifyBankViewFactory create(IdentifyBankModule module) {
        return new IdentifyBankViewFactory(module);
    }

    @Override
    public BankListView2 get() {
        return proxyProvide(module);
    }

    public static BankListView2 proxyProvide(IdentifyBankModule module) {
        return provideProxy(module);
    }
}
