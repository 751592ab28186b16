/* Stand-in for BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing, not served; the camera is a device,
 * so plain): the scanner view opens no camera; startCamera/showScanRect/startSpotAndShowRect and
 * stopCamera/onDestroy only set its state. A picture handed to decodeQRCode is decoded by the
 * subclass and a found code goes to the Delegate. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mCameraStarted;
    protected boolean mSpotAble;
    protected boolean mScanRectShown;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only sets a flag in this stub; BGAQRCode opens the camera and starts its preview here.
     */
    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mCameraStarted = false;
        mSpotAble = false;
        mScanRectShown = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public void showScanRect() {
        mScanRectShown = true;
    }

    public void startSpotAndShowRect() {
        mSpotAble = true;
        showScanRect();
    }

    /** Decodes the picture; a code found goes to the Delegate, nothing happens otherwise. */
    public void decodeQRCode(Bitmap bitmap) {
        String result = bitmap == null ? null : processBitmapData(bitmap);
        if (result != null && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /** The same for a picture file. */
    public void decodeQRCode(String picturePath) {
        decodeQRCode(BitmapFactory.decodeFile(picturePath));
    }

    /** The text of the code in the picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
