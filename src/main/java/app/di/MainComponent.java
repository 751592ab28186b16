/*
 * Declares the one method that injects dependencies into a MainActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);
}
