package app.provider;

import app.mvp.contract.InviteContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteViewFactory implements Factory<InviteContractView> {
    private final InviteModelAdapter module;

    public InviteViewFactory(InviteModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static InviteContractView provideProxy(InviteModelAdapter module) {
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InviteViewFactory create(InviteModelAdapter module) {
        return new InviteViewFactory(module);
    }

    @Override
    public InviteContractView get() {
        return proxyProvide(module);
    }

    public static InviteContractView proxyProvide(InviteModelAdapter module) {
        return provideProxy(module);
    }
}
