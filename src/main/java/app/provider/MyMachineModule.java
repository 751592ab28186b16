/*
 * Keeps the MachineView given at construction for MyMachineViewFactory, and lets MyMachineFactory
 * expose a MyMachineModel as ProductModel.
 */
package app.provider;

import app.mvp.contract.MachineView;
import app.mvp.contract.ProductModel;
import com.evmelia.partner.tool.mvp.model.MyMachineModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MyMachineModule {
    private MachineView delegate;

    public MyMachineModule(MachineView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MyMachineModel argument unchanged, typed as ProductModel.
     */
    ProductModel adapt(MyMachineModel delegate) {
        // The parameter shadows the field, so this returns the argument, not the stored view.
        return delegate;
    }

    MachineView getDelegate() {
        return delegate;
    }

}
