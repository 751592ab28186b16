package app.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 邀请页的数据层，没有网络请求
 */
public interface MarkerApiD extends IModel {
}
