/*
 * Declares the single injection method for MyPartnerActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MyPartnerActivity;

public interface MyPartnerComponent {
    void inject(MyPartnerActivity activity);
}
