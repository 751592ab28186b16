/*
 * The single entry point that DaggerAddAddressComponent implements by setting the activity's
 * presenter.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.AddAddressActivity;

/**
 * Injects AddAddressActivity.
 */
public interface AddAddressComponent {
    void inject(AddAddressActivity activity);
}
