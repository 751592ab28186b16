package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 伙伴月数据
 */
public interface PartnerMonthDataView extends IView {
}
