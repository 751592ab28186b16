/*
 * Callback for a click on an adapter item, receiving the item, its view and position.
 */
package app.ui.callback;

import android.view.View;

import androidx.annotation.NonNull;

public interface AdapterItemClickListener {

    void onItemClick(@NonNull Object item, @NonNull View view, int position);

}
