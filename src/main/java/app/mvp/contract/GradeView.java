/*
 * View contract whose callbacks clear the grades, show grades, report an error message and close
 * the page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.GradeBean;

import java.util.List;

public interface GradeView extends IView {

    void clearGrades();

    void showGrades(List<GradeBean> gradeBeanList);

    void showGradeError(String msg);

    void closePage();
}
