/*
 * A FrameLayout that adds only the two standard inflation constructors and a private tag string,
 * so it lays out its children exactly as FrameLayout does.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartnerChartDialogView extends FrameLayout {

    private String tag = "PartnerChartDialogView";

    public PartnerChartDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerChartDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
