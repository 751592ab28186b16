/*
 * Declares injection into CollegeFragment and a builder contract that takes an AppComponent and a
 * CourseView before building the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.CollegeFragment;
import app.mvp.contract.CourseView;
import com.jess.arms.di.component.AppComponent;

/**
 * 学院 dagerComponent
 *
 */
public interface CollegeComponent {

    void inject(CollegeFragment fragment);

    interface Builder{


        Builder appComponent(AppComponent appComponent);

        Builder module(CourseView module);

        CollegeComponent build();
    }
}
