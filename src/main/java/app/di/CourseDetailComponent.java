/*
 * Declares the injection method for CourseDetailActivity and a builder contract. Its module setter
 * takes a CourseDetailView, and both the view and the app component are given before build.
 */
package app.di;

import app.mvp.contract.CourseDetailView;
import com.evmelia.partner.tool.mvp.ui.activity.CourseDetailActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects CourseDetailActivity; DaggerCourseDetailComponent is the implementation.
 */
public interface CourseDetailComponent {
    void inject(CourseDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(CourseDetailView view);

        CourseDetailComponent build();
    }
}
