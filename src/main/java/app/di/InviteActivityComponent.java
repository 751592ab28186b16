/*
 * A one-method contract: an InviteActivity passed to inject has its dependencies filled by the
 * implementing class.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.InviteActivity;

/**
 * Injects InviteActivity; DaggerInviteActivityComponent is the implementation.
 */
public interface InviteActivityComponent {
    void inject(InviteActivity activity);
}
