// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode-Android), which no registry here
// serves with this Delegate (the served 1.1.7/1.1.9 lack onCameraAmbientBrightnessChanged). A view
// holding the camera preview (a SurfaceView) that opens the back camera (android.hardware.Camera),
// takes preview frames (NV21, the camera's preview size) while spotting, has the subclass decode
// them (processData, off the main thread) and reports the text to the Delegate on the main thread.
// After a result no more frames are taken until startSpot is called again; a frame without a code
// asks for the next one. It also tells the Delegate when the frames turn dark or bright again, and
// when the camera cannot be opened.
// startSpotDelay(ms) opens the camera and takes frames after ms; startSpot() does so at once (on the
// next main-looper turn). The opened camera is the protected field mCamera: under Robolectric a test
// reads it (reflection) and feeds a frame with shadowOf(camera).invokePreviewCallback(nv21), sized
// from camera.getParameters().getPreviewSize().
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_LUMINANCE = 60;

    protected Camera mCamera;
    protected Delegate mDelegate;
    private final SurfaceView preview;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int previewWidth;
    private int previewHeight;
    private boolean spotting;
    private boolean armed;
    private boolean dark;

    private final Runnable arm = new Runnable() {
        @Override
        public void run() {
            if (mCamera != null && spotting) {
                armed = true;
                mCamera.setOneShotPreviewCallback(QRCodeView.this);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startSpot() {
        startSpotDelay(0);
    }

    public void startSpotDelay(int delay) {
        spotting = true;
        startCamera();
        handler.removeCallbacks(arm);
        handler.postDelayed(arm, delay);
    }

    public void stopCamera() {
        spotting = false;
        armed = false;
        handler.removeCallbacks(arm);
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        handler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    private void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCamera.setDisplayOrientation(90);
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        if (preview.getHolder().getSurface() != null && preview.getHolder().getSurface().isValid()) {
            startPreview(preview.getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!armed || !spotting) {
            return;
        }
        armed = false;
        checkBrightness(data);
        final int width = previewWidth;
        final int height = previewHeight;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = processData(data, width, height);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!spotting) {
                            return;
                        }
                        if (result == null || result.isEmpty()) {
                            arm.run();
                        } else if (mDelegate != null) {
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }, "qrcode-decode").start();
    }

    /** Mean luminance of the frame's Y plane (sampled); tells the delegate when it crosses dark. */
    private void checkBrightness(byte[] data) {
        int count = previewWidth * previewHeight;
        long sum = 0;
        int samples = 0;
        for (int i = 0; i < count && i < data.length; i += 10) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean isDark = samples > 0 && sum / samples < DARK_LUMINANCE;
        if (isDark != dark) {
            dark = isDark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    /** Decodes one NV21 frame; returns the text found, or null. Called off the main thread. */
    protected abstract String processData(byte[] data, int width, int height);
}
