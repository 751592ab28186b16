/*
 * Holds a NoticeRedView reachable through getValue, and offers bindNoticeList to expose a
 * NoticeListModel as MerchantHomeModel.
 */
package app.provider;

import app.mvp.contract.MerchantHomeModel;
import app.mvp.contract.NoticeRedView;
import com.evmelia.partner.tool.mvp.model.NoticeListModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class NoticeListModule {
    private NoticeRedView delegate;

    public NoticeListModule(NoticeRedView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the NoticeListModel argument unchanged, typed as MerchantHomeModel.
     */
    MerchantHomeModel bindNoticeList(NoticeListModel delegate) {
        // Returns the shadowing parameter rather than the field; this compiles only because
        // NoticeListModel is assignable to MerchantHomeModel.
        return delegate;
    }

    NoticeRedView getValue() {
        return delegate;
    }

}
