package app.ui.callback;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

public interface DialogCancelListener {

    void onCancel(@NonNull b_2 dialog);

}
