/*
 * Runs as a short-lived screen with no layout of its own: onCreate launches the camera or the
 * gallery, and onActivityResult turns the reply into a Bitmap, crops and scales it with shape,
 * saves it as a JPEG with write, returns its Uri and finishes. A failed write also ends as a
 * cancel.
 */
package com.obtanor.obtanor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera ("image_picker_option" 0) or picks one from the gallery (1), cuts
 * it to the asked aspect ratio ("lock_aspect_ratio", "aspect_ratio_x", "aspect_ratio_Y"), shrinks
 * it to "max_width" x "max_height" when "set_bitmap_max_width_height" is set, and hands back the
 * result's Uri in the extra "path" (RESULT_OK). Cancelling or an unreadable image gives
 * RESULT_CANCELED.
 */
public class ImagePickerActivity extends AppCompatActivity {

    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_GALLERY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the chooser started earlier is still open and its result reaches this new
        // instance, so launching it again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getIntExtra("image_picker_option", 0) == 0) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // A capture Intent without an output Uri returns a small Bitmap in the "data"
                // extra.
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException e) {
                    bitmap = null;
                }
            }
        }
        Uri result = bitmap == null ? null : write(shape(bitmap));
        if (result == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", result));
        }
        finish();
    }

    private Bitmap shape(Bitmap bitmap) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
            // Zero or negative ratios become 1, which keeps the divisions below from dividing by
            // zero.
            int x = Math.max(1, intent.getIntExtra("aspect_ratio_x", 1));
            int y = Math.max(1, intent.getIntExtra("aspect_ratio_Y", 1));
            int width = bitmap.getWidth();
            // Crops the largest centred area with ratio x:y. Example: a 4000 x 3000 image at 1:1
            // gives height 4000, too tall, so height 3000 and width 3000, taken from offset 500,
            // 0.
            int height = width * y / x;
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = height * x / y;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            int maxWidth = intent.getIntExtra("max_width", bitmap.getWidth());
            int maxHeight = intent.getIntExtra("max_height", bitmap.getHeight());
            // Scale never exceeds 1, so small images keep their size. Example: 3000 x 3000 with
            // max 1000 x 1000 gives scale 1/3 and a 1000 x 1000 result; a missing max falls back
            // to the current size.
            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
        }
        return bitmap;
    }

    private Uri write(Bitmap bitmap) {
        // Each result gets a new cache file named by the current time in milliseconds; the Uri
        // returned is a file Uri to it.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
