package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.RankActivity;

/**
 * Injects RankActivity; RankComponent2 is the implementation.
 */
public interface RankComponent {
    void inject(RankActivity activity);
}
