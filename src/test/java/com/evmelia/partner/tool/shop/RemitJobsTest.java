/*
 * Pays an order by offline remittance along the app's own path. The pay screen's remittance row
 * opens ConfirmRemitMoneyActivity, and the test picks a generated JPEG from the album and lets the
 * screen upload it. After submitting, the server's order detail must show payModelId 3,
 * auditStatus 0 and the uploaded proof's address.
 */
package com.evmelia.partner.tool.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmRemitMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying by offline remittance with a proof photo. */
@RunWith(RobolectricTestRunner.class)
public class RemitJobsTest {
    @Rule
    public ServerRule server = new ServerRule();
    private Shop shop;
    private int orderId;

    @Before
    public void order() {
        shop = new Shop(server);
        orderId = shop.unpaidOrder(3, 1);
    }

    /** The remittance screen as the pay screen opens it for "线下汇款". */
    private ConfirmRemitMoneyActivity remitScreen() {
        // The remittance screen is built from the intent the pay screen itself starts, so it gets
        // the extras the app gives it.
        PayActivity pay = Shop.payScreen("orderId", orderId, "orderType", 0, "goodName", "港版POS 单台");
        Ui.tap(pay.findViewById(R.id.rv_pay_list), "线下汇款");
        pay.findViewById(R.id.btn_pay).performClick();
        Intent remit = shop.waitForStart(ConfirmRemitMoneyActivity.class);
        return Robolectric.buildActivity(ConfirmRemitMoneyActivity.class, remit).setup().get();
    }

    private static File photo() throws IOException {
        // A 40x30 JPEG in the cache dir, a real image for the screen to read and upload.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void aProofPhotoFromTheAlbumIsUploadedAndSubmittedForReview() throws IOException {
        ConfirmRemitMoneyActivity remit = remitScreen();
        View screen = remit.getWindow().getDecorView();
        // The screen shows the good and the order's 199.00 amount passed on from the pay screen.
        assertTrue(Ui.text(screen), Ui.text(screen).contains("港版POS 单台|199.00元"));
        // Permissions are granted before the tile is tapped, so the screen's permission check
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        View list = remit.findViewById(R.id.rv_image_list);
        // The tap goes to the second child, so the list must have at least two children first.
        ServerRule.waitFor("the add tile", () -> ((android.view.ViewGroup) list).getChildCount() > 1);
        ((android.view.ViewGroup) list).getChildAt(1).findViewById(R.id.iv_img_feed).performClick();
        Ui.tap(screen, "从相册选择");
        ShadowActivity.IntentForResult album = shadowOf(remit).getNextStartedActivityForResult();
        // 101 is the album pick's request code; the result goes back under it with the photo's
        // file Uri.
        assertEquals(101, album.requestCode);
        shadowOf(remit).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // A third child appears once the photo has been uploaded and added.
        ServerRule.waitFor("the uploaded proof", () -> ((android.view.ViewGroup) list).getChildCount() > 2);
        remit.findViewById(R.id.tv_confirm_remit_upload).performClick();
        shop.waitForStart(OrderDetailActivity.class);
        JsonObject order = shop.read("order/detail", "orderId", "" + orderId).getAsJsonObject();
        assertEquals(3, order.get("payModelId").getAsInt());
        assertEquals(0, order.get("auditStatus").getAsInt());
        String proof = order.get("offlineImg").getAsString();
        // The proof's address must end in a date folder, an android folder and a numeric name.
        assertTrue(proof, proof.matches("https://files.example/kaidianshuapartner/order/\\d{4}-\\d\\d-\\d\\d/android/\\d+"));
    }
}
