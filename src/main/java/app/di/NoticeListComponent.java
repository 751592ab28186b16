/*
 * A one-method contract through which NoticeListActivity instances receive their dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.NoticeListActivity;

/**
 * Injects NoticeListActivity; DaggerNoticeListComponent is the implementation.
 */
public interface NoticeListComponent {
    void inject(NoticeListActivity activity);
}
