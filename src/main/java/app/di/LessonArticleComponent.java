/*
 * Declares the injection entry point for LessonArticleActivity and a chaining Builder that takes
 * an AppComponent and a RecycleOrderView before build.
 */
package app.di;

import app.mvp.contract.RecycleOrderView;
import com.evmelia.partner.tool.mvp.ui.activity.LessonArticleActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects LessonArticleActivity; DaggerLessonArticleComponent is the implementation.
 */
public interface LessonArticleComponent {
    void inject(LessonArticleActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RecycleOrderView view);

        LessonArticleComponent build();
    }
}
