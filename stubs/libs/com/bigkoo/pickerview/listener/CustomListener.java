/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): hands the
 * inflated custom picker layout (setLayoutRes) to the caller, which binds its buttons. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
