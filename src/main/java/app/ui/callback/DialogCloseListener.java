/*
 * Callback invoked with the DialogPlus instance when that dialog is closed.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

public interface DialogCloseListener {

    void onClose(@NonNull DialogPlus dialog);

}
