/*
 * Camera screen for photographing cards, built on a card-OCR base capture activity. initView sets
 * the title from an explicit title resource or from the card type. It shows the album button for
 * two card types and routes all four buttons through dispatchClick. The flash button toggles
 * flashOn, swaps its icon and switches the camera's torch mode. The startAction overloads put the
 * card type, and optionally a title resource and a url, into the intent extras and start the
 * screen for a result.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureActivity;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.evmelia.partner.tool.R;

public class CaptureActivity extends BaseCaptureActivity {

    /**
     * Tracks the torch state shown by the flash icon; it starts off and flips on each tap.
     */
    private boolean flashOn = false;

    @Override
    public int getLayoutId() {
        return R.layout.layout_take_photo;
    }

    @Override
    public void initView() {
        ImageView imageBack = findViewById(R.id.image_back);
        View captureButton = findViewById(R.id.btn_take_picture);
        ImageView lightOn = findViewById(R.id.iv_camera_light);
        TextView txtTitle = findViewById(R.id.txt_title);
        TextView tvAcquisitionAlbum = findViewById(R.id.tv_camera_album);
        // Only these two card types show the album option; for the others it keeps its layout
        // visibility.
        if (cardType == CardType.TYPE_NORMAL_NO_IDENTIFY) {
            tvAcquisitionAlbum.setVisibility(View.VISIBLE);
        }
        if (cardType == CardType.TYPE_REGISTER_IDENTIFY) {
            tvAcquisitionAlbum.setVisibility(View.VISIBLE);
        }

        // A titleRes of 0 means no explicit title, so one is chosen from cardType. Types not
        // listed keep R.string.txt_id_card_title.
        if (titleRes == 0) {
            int strRes = R.string.txt_id_card_title;
            switch (cardType) {
                case TYPE_ID_CARD_BACK:
                    strRes = R.string.txt_id_card_title2;
                    break;
                case TYPE_BANK:
                    strRes = R.string.txt_bank_card_title;
                    break;
                case TYPE_DRIVING_LICENSE_XINGSHI:
                    strRes = R.string.txt_driving_license_xingshi_title;
                    break;
                case TYPE_DRIVING_LICENSE_JIASHI:
                    strRes = R.string.txt_driving_license_jiashi_title;
                    break;
            }
            txtTitle.setText(strRes);
        } else {
            txtTitle.setText(titleRes);
        }
        // One listener serves all four buttons; dispatchClick tells them apart by comparing the
        // clicked view by identity.
        View.OnClickListener onClickListener = v -> dispatchClick(
                imageBack,
                captureButton,
                tvAcquisitionAlbum,
                lightOn, v
        );
        imageBack.setOnClickListener(onClickListener);
        captureButton.setOnClickListener(onClickListener);
        tvAcquisitionAlbum.setOnClickListener(onClickListener);
        lightOn.setOnClickListener(onClickListener);
    }

    private void dispatchClick(ImageView imageBack, View captureButton, TextView tvAcquisitionAlbum, ImageView lightOn, View v) {
        if (v == imageBack) {
            finish();
        } else if (v == captureButton) {
            takePicture();
        } else if (v == tvAcquisitionAlbum) {
            openAlbum();
        } else if (v == lightOn) {
            // The icon and flashOn change first, then setFlashEnabled applies the new state to the
            // camera.
            if (flashOn) {
                flashOn = false;
                lightOn.setImageResource(R.mipmap.btn_camera_flashlight_off);
            } else {
                flashOn = true;
                lightOn.setImageResource(R.mipmap.btn_camera_flashlight_on);
            }
            setFlashEnabled(flashOn);
        }
    }

    public static void startAction(Activity context, CardType type, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);

        Bundle bundle = new Bundle();
        // The card type is stored as a Serializable under "cardType"; the other overloads add
        // "title" and/or "url" to the same bundle.
        bundle.putSerializable("cardType", type);
        intent.putExtras(bundle);

        context.startActivityForResult(intent, requestCode);
    }

    /******************* 扩展 ************************/
    public static void startAction(Activity context, CardType type, @StringRes int title, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putInt("title", title);
        intent.putExtras(bundle);

        context.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity context, CardType type, String url, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putString("url", url);
        intent.putExtras(bundle);

        context.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity context, CardType type, @StringRes int title, String url, int requestCode) {
        Intent intent = new Intent(context, CaptureActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", type);
        bundle.putInt("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开或关闭闪光灯
     */
    public void setFlashEnabled(boolean flashEnabled) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (flashEnabled) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            camera.setParameters(parameters);
        } catch (Exception e) {
        }
    }
}
