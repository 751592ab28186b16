/*
 * Declares one method that injects dependencies into a DataFragment instance.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.DataFragment;

public interface DataFragmentComponent {
    void inject(DataFragment dataFragment);

}
