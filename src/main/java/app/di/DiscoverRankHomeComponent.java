/*
 * Declares the single injection method for DiscoverRankHomeActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankHomeActivity;

/**
 * 排行首页 dagerComponent
 *
 */
public interface DiscoverRankHomeComponent {

    void inject(DiscoverRankHomeActivity activity);
}
