/*
 * View callbacks for a course page: showing course and lesson details, reporting a learn plan
 * progress value, and closing the page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.CourseDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;

public interface CourseDetailView extends IView {
    void showCourseDetail(CourseDetailBean courseDetail);

    void onLearnPlanChanged(int progress);

    void showLessonDetail(LessonDetailBean lessonDetail);

    void closePage();
}
