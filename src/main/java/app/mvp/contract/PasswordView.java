/*
 * View callbacks for password outcomes: set, reset, error, a message string, and hiding loading.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface PasswordView extends IView {
    void showPasswordSet();
    void showPasswordReset();
    void showPasswordError();
    void hideLoading2();
    void showPasswordMessage(String message);
}
