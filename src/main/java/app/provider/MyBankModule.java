/*
 * Holds one BankCardView for MyBankViewFactory and upcasts a MyBankModel to SettingModel2 for
 * MyBankFactory.
 */
package app.provider;

import app.mvp.contract.BankCardView;
import app.mvp.contract.SettingModel2;
import com.evmelia.partner.tool.mvp.model.MyBankModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MyBankModule {
    /**
     * Set only by the constructor, so getDelegate always returns that reference, null included.
     */
    private BankCardView delegate;

    public MyBankModule(BankCardView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MyBankModel argument unchanged, typed as SettingModel2.
     */
    SettingModel2 adapt(MyBankModel delegate) {
        return delegate;
    }

    BankCardView getDelegate() {
        return delegate;
    }

}
