/* Stand-in for the Bluemoon card-capture SDK (cn.com.bluemoon.cardocr, a private SDK, not served;
 * the camera is a device, so plain): the capture screen reads its extras ("cardType", "title",
 * "url" = folder for the picture), shows the subclass's layout and opens the camera if there is
 * one. A picture - taken, picked from the album, or handed to onPictureTaken - is saved as a JPEG
 * and returned with RESULT_OK and the extra "imagePath". No card text is recognised. */
package cn.com.bluemoon.cardocr.lib.base;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseCaptureActivity extends Activity {
    private static final int REQUEST_ALBUM = 0x4c41;

    protected CardType cardType = CardType.TYPE_ID_CARD_FRONT;
    /** A string resource for the title, or 0 for the card type's own. */
    protected int titleRes;
    protected String saveDir;
    protected Camera camera;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getSerializable("cardType") instanceof CardType) {
                cardType = (CardType) extras.getSerializable("cardType");
            }
            titleRes = extras.getInt("title", 0);
            saveDir = extras.getString("url");
        }
        setContentView(getLayoutId());
        initView();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
    }

    /** Takes a picture with the camera, when there is one. */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> onPictureTaken(data));
        } catch (RuntimeException e) {
            // no picture from this camera
        }
    }

    /** Lets the user pick a picture from the gallery instead. */
    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            onPictureTaken(out.toByteArray());
        } catch (IOException | RuntimeException e) {
            // the picked picture could not be read
        }
    }

    /** Saves the JPEG and returns its path to the caller. */
    public void onPictureTaken(byte[] jpeg) {
        if (jpeg == null || jpeg.length == 0) {
            return;
        }
        File dir = saveDir != null ? new File(saveDir) : getCacheDir();
        dir.mkdirs();
        File file = new File(dir, "card_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("imagePath", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }
}
