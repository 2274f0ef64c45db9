/*
 * Opens the camera on resume, feeds each preview frame to a QR decoder, and returns the first
 * decoded text to the caller. The camera is released again on pause.
 */
package com.obtanor.obtanor;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Scans a QR code with the camera and hands its text back: in the extra "qrcodeVisitor" when
 * started with "isVisitor" true, else in "qrcodeParent".
 */
public class QRCodeScannerActivity extends AppCompatActivity implements Camera.PreviewCallback {

    private Camera camera;
    private SurfaceTexture previewTexture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() takes the first back-facing camera and returns null when the device has
        // none, in which case no preview starts.
        camera = Camera.open();
        if (camera != null) {
            // The preview needs a target. An off-screen SurfaceTexture lets frames reach
            // onPreviewFrame without any view being shown.
            previewTexture = new SurfaceTexture(0);
            try {
                camera.setPreviewTexture(previewTexture);
            } catch (IOException e) {
                // On failure both the camera and the texture are released and set to null, so
                // onPause finds nothing left to free.
                camera.release();
                camera = null;
                previewTexture.release();
                previewTexture = null;
                return;
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before stopping and releasing, so no frame is delivered for
            // a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }

    /** Decodes one camera frame (NV21); the first frame that holds a QR code ends the scan. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Reads the Y plane at the start of the NV21 data as luminance, with no crop (offset 0,0,
        // full size) and no mirroring. A 640x480 frame, for example, reads its first 307200 bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return; // no QR code in this frame
        }
        Intent result = new Intent();
        result.putExtra(getIntent().getBooleanExtra("isVisitor", false) ? "qrcodeVisitor" : "qrcodeParent", text);
        setResult(RESULT_OK, result);
        finish();
    }
}
