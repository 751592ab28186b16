/*
 * Avatar crop view built from two stacked children: an ImageView drawn through a Matrix, and a
 * ClipView overlay that darkens everything outside a centred square frame. setImageSrc decodes a
 * downsampled bitmap and fits it to cover the frame, which also sets the lower zoom bound. Touch
 * handling then drags with one finger and pinch-zooms with two, clamping the scale and calling
 * keepInFrame after each move so the frame stays covered. clip renders the ImageView into a bitmap
 * and cuts out the frame. All geometry comes from getClipRect, so the overlay, the fitting and the
 * cropping agree.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪：图片可拖动、双指缩放，中间正方形裁剪框外加半透明遮罩，clip() 取出框内的图
 */
public class ClipViewLayout extends RelativeLayout {

    /** 裁剪框左右留白 */
    private static final int HORIZONTAL_PADDING_DP = 30;
    /**
     * The zoom ceiling is relative to minScale: with minScale 0.6 the image can grow to 2.4.
     */
    private static final float MAX_SCALE = 4f;

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private ImageView imageView;
    private ClipView clipView;
    /**
     * matrix is the live transform and savedMatrix is the transform at gesture start, so each move
     * is recomputed from the snapshot instead of adding up small steps.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float oldDist = 1f;
    /**
     * Holds NONE, DRAG or ZOOM; it is set on finger down and up and read on move.
     */
    private int mode = NONE;
    private float minScale = 1f;
    private int horizontalPadding;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Converts 30 dp to pixels: at density 3 this is 90 px on each side.
        horizontalPadding = (int) (HORIZONTAL_PADDING_DP * context.getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        clipView = new ClipView(context);
        addView(clipView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Gestures are read from the ImageView, which fills the layout; the overlay is added after
        // it and so is drawn on top.
        imageView.setOnTouchListener(this::onImageTouch);
    }

    /**
     * 加载要裁剪的图片，缩放到刚好铺满裁剪框并居中
     */
    public void setImageSrc(final Uri uri) {
        if (uri == null) {
            return;
        }
        // Before layout the width is 0 and the frame cannot be computed, so the call is posted
        // again until the layout has a width.
        if (getWidth() == 0) {
            post(() -> setImageSrc(uri));
            return;
        }
        Bitmap bitmap = decodeBitmap(uri);
        if (bitmap == null) {
            return;
        }
        Rect frame = getClipRect();
        // The larger ratio makes the image cover the frame on both axes: a 2000x1500 bitmap and a
        // 900 px frame give max(0.45, 0.6) = 0.6, so the image becomes 1200x900.
        float scale = Math.max((float) frame.width() / bitmap.getWidth(), (float) frame.height() / bitmap.getHeight());
        minScale = scale;
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centring on the whole view lines up with the frame because the frame is centred too: in
        // a 1080x1920 view this translates by (-60, 510).
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        imageView.setImageBitmap(bitmap);
        imageView.setImageMatrix(matrix);
    }

    private Bitmap decodeBitmap(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, without allocating pixels, so the sample size
            // can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            int sample = 1;
            int max = Math.max(options.outWidth, options.outHeight);
            int limit = Math.max(getWidth(), getHeight()) * 2;
            // Doubles the sample until the longer side fits within twice the view's longer side: a
            // 4000 px image in a 1920 px tall view (limit 3840) gets sample 2 and decodes at 2000
            // px; a zero limit skips the loop.
            while (limit > 0 && max / sample > limit) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // The stream is opened again because the bounds pass has already read from the first
            // one.
            try (InputStream in2 = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in2, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            // An unreadable or refused URI gives null, and setImageSrc then leaves the current
            // image in place.
            return null;
        }
    }

    private boolean onImageTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts from a snapshot of the current matrix and of the touch
                // point.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers closer than 10 px are ignored so a tiny starting distance cannot yield a
                // huge ratio, and the mode then stays DRAG.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    // The zoom pivots on the midpoint of the first two fingers, fixed for the
                    // whole gesture.
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, and the remaining finger does nothing until
                // a new first touch.
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The translation is the total offset from the start point, applied to the
                    // saved matrix.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        float scale = newDist / oldDist;
                        float current = getScale(savedMatrix);
                        // The combined scale is clamped between minScale and minScale × MAX_SCALE:
                        // at current 2.0 with ratio 1.5 the target 3.0 exceeds 2.4, so the ratio
                        // becomes 1.2.
                        if (current * scale < minScale) {
                            scale = minScale / current;
                        } else if (current * scale > minScale * MAX_SCALE) {
                            scale = minScale * MAX_SCALE / current;
                        }
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                // Runs after every move, so after any drag or zoom the image is pushed back to
                // cover the frame.
                keepInFrame();
                imageView.setImageMatrix(matrix);
                break;
            default:
                break;
        }
        return true;
    }

    /** 保证图片始终盖住裁剪框 */
    private void keepInFrame() {
        if (imageView.getDrawable() == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, imageView.getDrawable().getIntrinsicWidth(), imageView.getDrawable().getIntrinsicHeight());
        matrix.mapRect(bounds);
        Rect frame = getClipRect();
        float dx = 0;
        float dy = 0;
        // Each axis is checked on its own: if the left edge has moved inside the frame, e.g. 100
        // against 90, the image shifts by -10; one correction per axis is enough while the image
        // is at least as large as the frame.
        if (bounds.left > frame.left) {
            dx = frame.left - bounds.left;
        } else if (bounds.right < frame.right) {
            dx = frame.right - bounds.right;
        }
        if (bounds.top > frame.top) {
            dy = frame.top - bounds.top;
        } else if (bounds.bottom < frame.bottom) {
            dy = frame.bottom - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private static float getScale(Matrix m) {
        float[] values = new float[9];
        m.getValues(values);
        // Reads only the x scale; the matrix here only gets equal x and y scales plus
        // translations, so this value stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** 裁剪框：水平留白后的正方形，边长不超过高度，居中 */
    private Rect getClipRect() {
        // The side is the width less both paddings, capped by the height: width 1080, padding 90
        // and height 1920 give 900, placed at (90, 510).
        int size = Math.min(getWidth() - 2 * horizontalPadding, getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    /**
     * 取出裁剪框内的图片，没有图片时返回 null
     */
    public Bitmap clip() {
        if (imageView.getDrawable() == null || getWidth() == 0) {
            return null;
        }
        // The ImageView fills the layout from its origin, so the frame's layout coordinates match
        // pixel positions in this full-size bitmap.
        Bitmap whole = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        imageView.draw(canvas);
        Rect frame = getClipRect();
        Bitmap clipped = Bitmap.createBitmap(whole, frame.left, frame.top, frame.width(), frame.height());
        // createBitmap can return the source itself, so the full bitmap is recycled only when a
        // separate copy was made.
        if (clipped != whole) {
            whole.recycle();
        }
        return clipped;
    }

    /**
     * 裁剪框遮罩
     */
    private class ClipView extends View {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ClipView(Context context) {
            super(context);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.parseColor("#99000000"));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The mask is drawn into an offscreen layer so that the CLEAR paint erases only the
            // mask inside the frame, letting the image beneath show through, before the white
            // border is stroked on top.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            Rect frame = getClipRect();
            canvas.drawRect(frame, clearPaint);
            canvas.drawRect(frame, borderPaint);
            canvas.restoreToCount(layer);
        }
    }
}
