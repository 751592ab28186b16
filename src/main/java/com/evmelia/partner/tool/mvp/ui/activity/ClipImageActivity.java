/*
 * Shows an image from the launching Intent's data URI in one of two ClipViewLayout croppers and
 * returns the cropped result as a JPEG file URI. The Intent's "type" extra, read once in onCreate
 * with a default of 2, picks the layout: 1 means clipViewLayout1, and any other value means
 * clipViewLayout2. onResume loads the image into the chosen layout. The OK button calls
 * saveCroppedImage, which writes the clip into the cache directory and finishes with that file's
 * URI; cancel finishes without setting a result.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.OssUtils;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import com.jess.arms.di.component.AppComponent;

public class ClipImageActivity extends MyBaseActivity implements View.OnClickListener {
    private TextView cancelView;
    private ClipViewLayout clipViewLayout1;
    private ClipViewLayout clipViewLayout2;
    /**
     * 1 selects clipViewLayout1; every other value, including the default 2, selects
     * clipViewLayout2.
     */
    private int cropType;
    private TextView okView;

    private void saveCroppedImage() {
        Bitmap bitmap;
        if (this.cropType == 1) {
            bitmap = this.clipViewLayout1.clip();
        } else {
            bitmap = this.clipViewLayout2.clip();
        }
        // When clip returns null, the activity stays open with no result set, so the user can
        // retry or cancel.
        if (bitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        // A fresh UUID in the name gives each crop its own cache file, so an earlier result is not
        // overwritten while a caller may still be reading it.
        Uri fromFile = Uri.fromFile(new File(getCacheDir(), "cropped_" + OssUtils.generateUuid() + ".jpg"));
        if (fromFile != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(fromFile);
                if (outputStream != null) {
                    // Quality 100 is JPEG's highest setting, trading file size for fidelity.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (IOException e) {
                Log.e("android", "Cannot open file: " + fromFile, e);
            } finally {
                // The stream is closed in finally so the file handle is released whether compress
                // succeeded or opening threw.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // The caller's onActivityResult receives RESULT_OK (-1) with the cache file's URI as
            // the Intent data.
            Intent intent = new Intent();
            intent.setData(fromFile);
            setResult(-1, intent);
            finish();
        }
    }

    /**
     * Must run after setContentView because findViewById searches the inflated layout; onCreate
     * calls it immediately after.
     */
    public void initViews() {
        this.clipViewLayout1 = (ClipViewLayout) findViewById(R.id.clipViewLayout1);
        this.clipViewLayout2 = (ClipViewLayout) findViewById(R.id.clipViewLayout2);
        this.cancelView = (TextView) findViewById(R.id.btn_cancel);
        this.okView = (TextView) findViewById(R.id.bt_ok);
        this.cancelView.setOnClickListener(this);
        this.okView.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("\u56fe\u7247\u88c1\u526a");
        StatusBarUtil.setLightMode(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.bt_ok) {
            saveCroppedImage();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_clip_image);
        this.cropType = getIntent().getIntExtra("type", 2);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen reloads the source image; the
        // chosen layout is set VISIBLE (0) and the other GONE (8), so only one cropper shows.
        if (this.cropType == 1) {
            this.clipViewLayout1.setVisibility(0);
            this.clipViewLayout2.setVisibility(8);
            this.clipViewLayout1.setImageSrc(getIntent().getData());
            return;
        }
        this.clipViewLayout2.setVisibility(0);
        this.clipViewLayout1.setVisibility(8);
        this.clipViewLayout2.setImageSrc(getIntent().getData());
    }
}
