/*
 * Declares the single hook that fills the injected members of a RankActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.RankActivity;

/**
 * Injects RankActivity; DaggerRankComponent is the implementation.
 */
public interface RankComponent {
    void inject(RankActivity activity);
}
