/*
 * Shows an unread badge as either a plain dot or a count. It inflates round_message_view into
 * itself and drives both child views from two pieces of state. setMessageNumber shows the count
 * text when it is positive and hides the dot. setHasMessage shows the dot only while there is no
 * positive count, so a count always takes precedence over the dot.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.evmelia.partner.tool.R;

import java.util.Locale;

public class RoundMessageView extends FrameLayout {

    private final TextView messageText;
    private final View dotView;
    private boolean hasMessage;
    private int messageNumber;

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.round_message_view, this, true);
        dotView = findViewById(R.id.oval);
        messageText = findViewById(R.id.msg);
        messageText.setTypeface(Typeface.DEFAULT_BOLD);
        // This starting size is replaced by 10 or 8 dip as soon as a positive count is set.
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6);
    }


    public int getMessageNumber() {
        return messageNumber;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        if (hasMessage) {
            dotView.setVisibility(messageNumber <= 0 ? VISIBLE : INVISIBLE);
        } else {
            dotView.setVisibility(INVISIBLE);
        }
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
        if (this.messageNumber > 0) {
            dotView.setVisibility(INVISIBLE);
            messageText.setVisibility(VISIBLE);
            // Single digits get 10 dip, while two-digit and capped values get 8 dip. For example,
            // 7 shows "7" at 10 dip and 150 shows "99+" at 8 dip.
            if (this.messageNumber < 10) {
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            }
            if (this.messageNumber <= 99) {
                messageText.setText(String.format(Locale.ENGLISH, "%d", this.messageNumber));
            } else {
                messageText.setText(String.format(Locale.ENGLISH, "%d+", 99));
            }
        } else {
            messageText.setVisibility(INVISIBLE);
            // With no count, the dot appears only if setHasMessage(true) was called; this branch
            // never hides the dot when hasMessage is false.
            if (hasMessage) {
                dotView.setVisibility(VISIBLE);
            }
        }
    }

    public void setMessageNumberColor(@ColorInt int color) {
        messageText.setTextColor(color);
    }
}
