/*
 * A GSY standard video player that uses its own layout and start-button images. It posts every UI
 * state change on EventBus under the tag tag_video_play_state. On reaching the end it restarts the
 * video and pauses it, without calling the library's own auto-completion handling.
 */
package com.evmelia.partner.tool.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.evmelia.partner.tool.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.LogUtils;

public class MyVideoPlayer extends StandardGSYVideoPlayer {

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_normal;
    }

    @Override
    protected void showWifiDialog() {
        // With no network available, the player shows a toast and starts playback anyway, without
        // asking.
        if (!com.shuyu.gsyvideoplayer.utils.NetworkUtils.isAvailable(mContext)) {
            ToastUtils.showFormatted(getResources().getString(R.string.no_net), 1);
            startPlayLogic();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        // Confirming dismisses the dialog and starts playback; cancelling only dismisses it.
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> onPositiveClick(dialog, which));
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> onNegativeClick(dialog, which));
        builder.create().show();
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        startPlayLogic();
    }

    private static void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Posted after the superclass has applied the state, with the state number as the event.
        EventBus.getDefault().post(state, "tag_video_play_state");
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        LogUtils.debugInfo( "视频播放---onCompletion");
    }

    @Override
    public void onAutoCompletion() {
        // Runs through the override above, so subscribers also receive 5. startPlayLogic then
        // starts playback again and onVideoPause pauses it.
        setStateAndUi(5);
        startPlayLogic();
        onVideoPause();
    }

    @Override
    protected void updateStartImage() {
        View view = mStartButton;
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // Only state 2 shows the pause image; 7 and every other state show the play image.
            if (this.mCurrentState == 2) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (this.mCurrentState == 7) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }
}
