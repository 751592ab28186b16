package app.ui.callback;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

public interface DialogDismissListener {

    void onDismiss(@NonNull b_2 dialog);

}
