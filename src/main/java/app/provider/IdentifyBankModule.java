/*
 * Keeps the BankListView2 given to its constructor and returns an IdentifyBankModel as an
 * ArticleModel. adapt's parameter shadows the field, so the argument itself comes back.
 */
package app.provider;

import app.mvp.contract.ArticleModel;
import app.mvp.contract.BankListView2;
import com.evmelia.partner.tool.mvp.model.IdentifyBankModel;

public class IdentifyBankModule {
    private BankListView2 delegate;

    public IdentifyBankModule(BankListView2 delegate) {
        this.delegate = delegate;
    }

    ArticleModel adapt(IdentifyBankModel delegate) {
        return delegate;
    }

    BankListView2 getDelegate() {
        return delegate;
    }
}
