/*
 * View callbacks for learn plans: opening a plan detail by id, showing the plan list, showing a
 * status with a progress value, and showing lesson details.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.LearnPlanBean;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;

import java.util.List;

public interface LearnPlanView extends IView {
    void showLearnPlanDetail(int id);

    void showLearnPlans(List<LearnPlanBean> learnPlanBeans);

    void showLearnPlanProgress(int status, int progress);

    void showLessonInfo(LessonDetailBean lessonDetailBeans);
}
