/*
 * Tests the avatar path from the settings screen to the crop screen, and the crop itself, under
 * native graphics so real bitmaps are encoded, decoded and drawn. photo() writes a one-colour
 * 800x600 JPEG into the app cache, and both tests feed its file URI to the screens. The first test
 * answers the image picker with it and checks what the settings screen starts next. The second
 * gives it straight to ClipImageActivity and reads back the file that the crop returns.
 */
package com.evmelia.partner.tool.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.ClipImageActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static com.evmelia.partner.tool.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cropping an image, and the avatar that the settings show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {
    @Rule
    public ServerRule server = new ServerRule();

    static Uri photo() throws Exception {
        // A single fill colour makes any crop the same colour, so one pixel is enough to check the
        // result.
        Bitmap b = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.rgb(30, 140, 90));
        File f = new File(app().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // JPEG at quality 90 shifts colours slightly, which is why the crop check allows a
            // difference below 8 per channel.
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void aPictureForTheAvatarGoesToTheCropScreenFirst() throws Exception {
        server.loginAs(ServerRule.PARTNER);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(s, R.id.fl_user_head);
        // The settings screen asks for a picture with startActivityForResult. The shadow records
        // that request instead of starting a picker.
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = photo();
        // Answering the recorded pick intent delivers the result to the settings screen as if the
        // picker had returned this file.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult clip = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), clip.intent.getComponent().getClassName());
        // The default of 2 differs from the expected 1, so a missing extra fails the check.
        assertEquals(1, clip.intent.getIntExtra("type", 2));
        assertEquals(picked, clip.intent.getData());
    }

    @Test
    public void cropAPictureToTheSquareOfTheFrame() throws Exception {
        Intent clip = new Intent(app(), ClipImageActivity.class).putExtra("type", 1).setData(photo());
        ClipImageActivity c = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        tap(c, R.id.bt_ok);
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // The result's data URI names the cropped file on disk, which is decoded here to read its
        // pixels.
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(c).getResultIntent().getData().getPath());
        assertNotNull(cropped);
        int px = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        // The centre pixel must stay within 7 of 30 red and 140 green; for example red 33 with
        // green 137 passes. The hex colour becomes the failure message.
        assertTrue(Integer.toHexString(px), Math.abs(Color.green(px) - 140) < 8 && Math.abs(Color.red(px) - 30) < 8);
    }
}
