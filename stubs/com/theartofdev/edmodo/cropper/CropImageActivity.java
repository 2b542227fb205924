/* Stand-in for Android-Image-Cropper's CropImageActivity: crops the source image to the requested ratio, centred, with no screen. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
            Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            CropImageOptions options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
            Bitmap image;
            try (InputStream input = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(input);
            }
            if (image == null) {
                throw new IOException("Cannot decode " + source);
            }
            int width = image.getWidth();
            int height = image.getHeight();
            if (options.fixAspectRatio) {
                // The largest aspectRatioX:aspectRatioY rectangle that fits: full height when the image is wider, else full width
                if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                    width = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
                } else {
                    height = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            // A new file per crop, so each slot keeps its own image
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream output = new FileOutputStream(file)) {
                // The JPEG format, quality 95 and a new cache file are fixed here. The library's
                // activity takes the format, quality (default 90) and output Uri from the options
                // instead.
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, output);
            }
            setResult(RESULT_OK, result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e)));
        }
        finish();
    }
}
