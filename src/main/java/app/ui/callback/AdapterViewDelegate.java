/*
 * Extends ViewDelegate with list wiring: an adapter to display and a listener for item clicks.
 */
package app.ui.callback;

import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

public interface AdapterViewDelegate extends ViewDelegate {

    void setAdapter(@NonNull BaseAdapter adapter);

    void setOnItemClickListener(AdapterItemClickListener onItemClickListener);

}
