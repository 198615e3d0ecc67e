// Stand-in for Android-Image-Cropper 2.8 (com.theartofdev.edmodo:android-image-cropper, not served): the crop screen. It returns the picked image uncropped: the
// image is copied to a file in the app's cache and its file URI handed back (RESULT_OK), or the error (code 204).
// Needs an <activity> entry in the app manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        try {
            Uri result = copyToCache(source);
            setResult(RESULT_OK, resultIntent(new CropImage.ActivityResult(source, result, null)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    resultIntent(new CropImage.ActivityResult(source, null, e)));
        }
        finish();
    }

    private Uri copyToCache(Uri source) throws IOException {
        if (source == null) throw new IOException("no image to crop");
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = "file".equals(source.getScheme())
                ? new java.io.FileInputStream(source.getPath())
                : getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot read " + source);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
        }
        return Uri.fromFile(out);
    }

    private static Intent resultIntent(CropImage.ActivityResult result) {
        return new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
    }
}
