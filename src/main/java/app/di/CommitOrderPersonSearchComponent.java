/*
 * Declares injection into CommitOrderPersonSearchActivity. Its nested Builder takes the
 * AppComponent and a CommitOrderPersonSearchView before build() returns the component.
 */
package app.di;

import app.mvp.contract.CommitOrderPersonSearchView;
import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderPersonSearchActivity;

public interface CommitOrderPersonSearchComponent {
    void inject(CommitOrderPersonSearchActivity activity);

    interface Builder{
        Builder component(AppComponent component);
        Builder module(CommitOrderPersonSearchView searchView);

        CommitOrderPersonSearchComponent build();
    }
}
