/*
 * Declares the injection contract for ConfirmDeliverRecycleActivity and a nested Builder that
 * takes an AppComponent and a GradeView, with chained setters, before build returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ConfirmDeliverRecycleActivity;

import app.mvp.contract.GradeView;
import com.jess.arms.di.component.AppComponent;

public interface ConfirmDeliverRecycleActivityComponent {
    void inject(ConfirmDeliverRecycleActivity confirmDeliverRecycleActivity);

    interface Builder {
        ConfirmDeliverRecycleActivityComponent build();

        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(GradeView module);
    }
}
