/*
 * View callbacks for dismissing loading and showing a contact name and phone.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ContactView extends IView {


    void dismissLoading();

    void showContactName(String name);

    void showContactPhone(String phone);

}
