/*
 * Declares the injection entry point for MachineSearchPersonActivity and a chaining Builder that
 * takes a PersonSearchView and an AppComponent; build is called last to obtain the component.
 */
package app.di;

import app.mvp.contract.PersonSearchView;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchPersonActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects MachineSearchPersonActivity; MachineSearchPersonActivityComponent is the implementation.
 */
public interface MachineSearchPersonComponent {
    void inject(MachineSearchPersonActivity activity);

    interface Builder {
        Builder personSearchViewModule(PersonSearchView resourceViewModule);

        Builder appComponent(AppComponent appComponent);

        MachineSearchPersonComponent build();
    }
}
