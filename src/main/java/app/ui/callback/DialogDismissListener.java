/*
 * Callback invoked with the DialogPlus instance when that dialog is dismissed.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

public interface DialogDismissListener {

    void onDismiss(@NonNull DialogPlus dialog);

}
