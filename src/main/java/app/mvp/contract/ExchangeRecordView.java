/*
 * View callbacks that show an exchange code string and an exchange status.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ExchangeRecordView extends IView {

    void showExchangeCode(String code);

    void showExchangeStatus(int status);
}
