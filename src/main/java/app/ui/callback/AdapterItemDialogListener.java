package app.ui.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

public interface AdapterItemDialogListener {
    void onItemClick(@NonNull b_2 dialog, @NonNull Object item, @NonNull View view, int position);
}
