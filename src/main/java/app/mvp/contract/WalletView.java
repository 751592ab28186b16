/*
 * View callbacks for a wallet screen: bank and wallet info beans, an empty state, a countdown
 * start, a visibility flag and finishing the page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MyBankBean;
import com.evmelia.partner.tool.mvp.model.entity.WalletInfoBean;

public interface WalletView extends IView {
    void showMyBank(MyBankBean data);

    void showWalletEmpty();

    void showWalletInfo(WalletInfoBean bean);

    void startCountDown();

    /**
     * Visibility is passed as a flag.
     */
    void showWalletState(boolean visible);

    void finishPage();
}
