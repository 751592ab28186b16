package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 伙伴日数据
 */
public interface PartnerDayDataView extends IView {
}
