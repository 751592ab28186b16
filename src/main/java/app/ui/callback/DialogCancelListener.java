/*
 * Callback invoked with the DialogPlus instance when that dialog is cancelled.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

public interface DialogCancelListener {

    void onCancel(@NonNull DialogPlus dialog);

}
