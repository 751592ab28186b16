package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 伙伴日数据
 */
public interface PartnerDayDataModel extends IModel {
}
