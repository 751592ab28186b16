package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 邀请码扫码页
 */
public interface MarkerViewA extends IView {
}
