/*
 * Declares the injection contract for PersonSearchActivity as a single inject method.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.PersonSearchActivity;

public interface PersonSearchActivityComponent {
    void inject(PersonSearchActivity activity);
}
