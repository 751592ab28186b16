package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 邀请码扫码页的数据层，没有网络请求
 */
public interface MarkerApiA extends IModel {
}
