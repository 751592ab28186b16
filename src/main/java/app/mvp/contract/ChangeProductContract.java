package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 更换产品页的数据层，没有网络请求
 */
public interface ChangeProductContract extends IModel {
}
