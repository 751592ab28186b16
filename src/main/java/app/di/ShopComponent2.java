/*
 * Declares the single injection method for ShopActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ShopActivity;

public interface ShopComponent2 {
    void inject(ShopActivity shopActivity);
}
