package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 优惠券记录页的数据层，没有网络请求
 */
public interface MarkerApiC extends IModel {
}
