/*
 * Declares the injection method for ConfirmRemitMoneyActivity and a builder contract. Its view
 * setter takes an ExchangeRecordView, and both that view and the app component are supplied before
 * build.
 */
package app.di;

import app.mvp.contract.ExchangeRecordView;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmRemitMoneyActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects ConfirmRemitMoneyActivity; DaggerConfirmRemitMoneyComponent is the implementation.
 */
public interface ConfirmRemitMoneyComponent {
    void inject(ConfirmRemitMoneyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ExchangeRecordView view);

        ConfirmRemitMoneyComponent build();
    }
}
