/*
 * Declares the injection method for CourseLearnPlanActivity and a nested builder contract. Its
 * setModule takes a LearnPlanView and its setAppComponent takes the app component; both return the
 * builder so calls can be chained before build.
 */
package app.di;

import app.mvp.contract.LearnPlanView;
import com.evmelia.partner.tool.mvp.ui.activity.CourseLearnPlanActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects CourseLearnPlanActivity; CourseLearnPlanComponent is the implementation.
 */
public interface CourseLearnPlanComponentInterface {
    void inject(CourseLearnPlanActivity courseLearnPlanActivity);

    interface CourseLearnPlanComponentBuilder {
        CourseLearnPlanComponentBuilder setModule(LearnPlanView learnPlanView);

        CourseLearnPlanComponentBuilder setAppComponent(AppComponent appComponent);

        CourseLearnPlanComponentInterface build();
    }
}
