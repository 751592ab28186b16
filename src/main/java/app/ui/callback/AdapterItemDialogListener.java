/*
 * Item-click callback that also receives the DialogPlus hosting the item, besides item, view and
 * position.
 */
package app.ui.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

public interface AdapterItemDialogListener {
    void onItemClick(@NonNull DialogPlus dialog, @NonNull Object item, @NonNull View view, int position);
}
