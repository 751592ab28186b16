/*
 * Describes how MySubsidyActivity gets its dependencies. The Builder's setters take the
 * AppComponent and a SubsidyView module, each returning the builder for chaining, and build yields
 * the component.
 */
package app.di;

import app.mvp.contract.SubsidyView;
import com.evmelia.partner.tool.mvp.ui.activity.MySubsidyActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects MySubsidyActivity; DaggerMySubsidyActivityComponent is the implementation.
 */
public interface MySubsidyActivityComponent {
    void inject(MySubsidyActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(SubsidyView module);

        MySubsidyActivityComponent build();
    }
}
