package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 伙伴月数据
 */
public interface PartnerMonthDataModel extends IModel {
}
