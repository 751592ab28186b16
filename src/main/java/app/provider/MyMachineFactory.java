/*
 * Supplies ProductModel instances: each get() asks the model provider for a MyMachineModel, passes
 * it through MyMachineModule.adapt and rejects a null result. The static create, proxyProvide and
 * provideProxy methods let callers run the same path without holding a factory instance.
 */
package app.provider;

import app.mvp.contract.ProductModel;
import com.evmelia.partner.tool.mvp.model.MyMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyMachineFactory implements Factory<ProductModel> {
    private final MyMachineModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MyMachineModel> modelProvider;

    public MyMachineFactory(MyMachineModule module, Provider<MyMachineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProductModel provideProxy(MyMachineModule module, MyMachineModel model) {
        // Dagger's checkNotNull throws NullPointerException with this message when adapt returns
        // null; since adapt returns its argument, that happens exactly when the provider yielded
        // null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyMachineFactory create(MyMachineModule module, Provider<MyMachineModel> modelProvider) {
        return new MyMachineFactory(module, modelProvider);
    }

    @Override
    public ProductModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static ProductModel proxyProvide(MyMachineModule module, Provider<MyMachineModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
