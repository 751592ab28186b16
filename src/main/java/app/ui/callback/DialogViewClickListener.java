package app.ui.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

public interface DialogViewClickListener {

    void onViewClick(@NonNull b_2 dialog, @NonNull View view);

}
