/*
 * Keeps the TakeMoneyDetailView given to its constructor for WalletTakeMoneyDetailViewFactory and
 * returns a WalletTakeMoneyDetailModel unchanged as a NoticeModel for
 * WalletTakeMoneyDetailFactory.
 */
package app.provider;

import app.mvp.contract.NoticeModel;
import app.mvp.contract.TakeMoneyDetailView;
import com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel;

/**
 * 钱包明细接口
 *
 */
public class WalletTakeMoneyDetailModule {
    private TakeMoneyDetailView delegate;

    public WalletTakeMoneyDetailModule(TakeMoneyDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * The parameter shadows the field.
     */
    NoticeModel adapt(WalletTakeMoneyDetailModel delegate) {
        return delegate;
    }

    TakeMoneyDetailView getDelegate() {
        return delegate;
    }

}
