/*
 * View callback reporting a share outcome as a status and a message.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 分享视图
 */
public interface ShareView extends IView {
    void showShareResult(int status, String message);
}
