/*
 * View contract that shows a subsidy list and a result passed as an untyped Object.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MySubsidyBean;

import java.util.List;

public interface SubsidyView extends IView {

    void showSubsidies(List<MySubsidyBean> mySubsidyBeanList);

    void showSubsidyResult(Object data);
}
