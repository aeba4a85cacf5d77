/*
 * Feeds the scan screen synthetic camera frames and checks how it handles a decoded QR payload
 * that holds a mobile number. A number that differs from the one in the phone preferences produces
 * a mismatch toast. A matching number finishes the screen and starts the signature screen with
 * type 1 and the stored studentId. show reads the QR view's private mCamera by reflection and
 * pushes a frame through the shadow camera's preview callback, and frame builds that NV21 buffer
 * from a ZXing matrix. A separate test checks that dismissing the loading dialog sets the window
 * alpha back to 1.
 */
package com.example.totomohiro.hnstudy.ui.scanCode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.WindowManager;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.my.apply.autograph.AutographActivity;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ScanCodeActivityTest extends BackendTest {

    @Test
    public void aCodeWithTheUsersPhoneOpensTheSignatureScreenAnotherShowsTheMismatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The phone preference holds the number the scanned mobile is compared with; the user
        // preferences supply the token and the studentId that is passed on.
        context.getSharedPreferences("phone", Context.MODE_PRIVATE).edit().putString("phone", "13800000001").apply();
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "token-zhangsan").putInt("studentId", 1).apply();

        scan("{\"mobile\":\"13800000002\"}");
        waitUntil(() -> "APP当前登陆用户和web端不是同一用户".equals(ShadowToast.getTextOfLatestToast()));

        ScanCodeActivity activity = scan("{\"mobile\":\"13800000001\"}");
        waitUntil(activity::isFinishing);
        // studentId is stored as an int but read back as a String extra, so the screen converts it
        // before starting the signature screen.
        Intent signature = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutographActivity.class.getName(), signature.getComponent().getClassName());
        assertEquals(1, signature.getIntExtra("type", 0));
        assertEquals("1", signature.getStringExtra("studentId"));
    }

    @Test
    public void scanningWorksAgainWhenTheAppComesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("phone", Context.MODE_PRIVATE).edit().putString("phone", "13800000001").apply();
        ActivityController<ScanCodeActivity> screen = Robolectric.buildActivity(ScanCodeActivity.class).setup();
        // Runs a full pause, stop, restart and resume cycle; the frame shown afterwards must still
        // be decoded and finish the screen.
        screen.pause().stop();
        screen.restart().start().resume();
        show(screen.get(), "{\"mobile\":\"13800000001\"}");
        waitUntil(screen.get()::isFinishing);
    }

    @Test
    public void dismissingTheLoadingDialogRestoresTheWindow() {
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        Dialog loading = ProgressUtils.showMyProgress(activity);
        loading.show();
        WindowManager.LayoutParams dimmed = activity.getWindow().getAttributes();
        // Alpha is set to 0.5 by hand so the reset to 1.0 on dismissal can be seen whatever
        // showing the dialog did to the window.
        dimmed.alpha = 0.5f;
        activity.getWindow().setAttributes(dimmed);
        ProgressUtils.dismissMyProgress(activity, loading);
        // Any restore posted to the main looper runs here, before alpha is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0f);
    }

    /** Opens the scan screen and shows its camera a preview frame holding a QR code of text. */
    private static ScanCodeActivity scan(String text) throws Exception {
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        show(activity, text);
        return activity;
    }

    /** Shows the screen's camera a preview frame holding a QR code of text. */
    private static void show(ScanCodeActivity activity, String text) throws Exception {
        // Idles the main looper so work posted during setup has run before the camera field is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Field field = QRCodeView.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(activity.findViewById(R.id.zxingview));
        // The frame matches the camera's preview size, so the decoder reads it with the width and
        // height it expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
    }

    /** An NV21 frame of width x height: the code black on white in the Y plane, neutral colour. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 is a full-size Y plane followed by interleaved V and U at quarter resolution, which
        // is width * height * 3 / 2 bytes; for example, 640x480 needs 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // 128 is the neutral chroma value, which keeps the image grey; the Y-plane part of the
        // buffer is overwritten below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A set module becomes luma 0 and an unset one becomes 255, and BitMatrix is
                // indexed as (x, y).
                nv21[y * width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }
}
