/*
 * Exposes the BankCardView held by a MyBankModule through the get(), proxyProvide, provideProxy
 * chain.
 */
package app.provider;

import app.mvp.contract.BankCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBankViewFactory implements Factory<BankCardView> {
    private final MyBankModule module;

    public MyBankViewFactory(MyBankModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static BankCardView provideProxy(MyBankModule module) {
        // NullPointerException with this message if MyBankModule was given null; otherwise the
        // same BankCardView on every call, since the module never reassigns it.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module only; nothing is looked up before get().
     */
    public static MyBankViewFactory create(MyBankModule module) {
        return new MyBankViewFactory(module);
    }

    @Override
    public BankCardView get() {
        return proxyProvide(module);
    }

    public static BankCardView proxyProvide(MyBankModule module) {
        return provideProxy(module);
    }
}
