/*
 * Declares the injection contract for GoodDetailActivity, plus a nested Builder that takes an
 * AppComponent and a GoodDetailView before build() returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.GoodDetailView;

public interface GoodDetailComponent {

    void inject(GoodDetailActivity activity);

    public interface Builder {
        public Builder setAppComponent(AppComponent appComponent);

        public Builder setModule(GoodDetailView module);

        public GoodDetailComponent build();
    }
}
