/*
 * Contract for an object that creates and keeps a view. createView inflates it, getView returns
 * it, and the setters change its background, key handling and the state of given views.
 */
package app.ui.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public interface ViewDelegate {

    /**
     * The parent may be null, but the view returned must never be null.
     */
    @NonNull
    View createView(@NonNull LayoutInflater inflater, ViewGroup parent);

    /**
     * Returns the view made by createView, so it should be called only after createView.
     */
    @NonNull
    View getView();

    void setBackgroundColorRes(@ColorRes int colorRes);

    void setOnKeyListener(View.OnKeyListener listener);

    void setViewEnabled(@NonNull View view, boolean enabled);

    void setViewVisible(@NonNull View view, boolean visible);

}
