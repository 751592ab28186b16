/*
 * Declares the one injection entry point for ChangePwdActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ChangePwdActivity;

/**
 *  修改密码 dagerComponent
 *
 */
public interface ChangePwdComponent {

    void inject(ChangePwdActivity activity);


}
