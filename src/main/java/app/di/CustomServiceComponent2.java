/*
 * Declares one injection point that fills a CustomServiceActivity's dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.CustomServiceActivity;

public interface CustomServiceComponent2 {

    void inject(CustomServiceActivity homeActivity);
}
