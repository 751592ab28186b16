/*
 * View callbacks for a reminder count and for a message with a status.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ReminderView extends IView {
    void showReminderCount(int count);

    void showReminderMessage(String message, int status);
}
