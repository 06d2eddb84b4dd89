/*
 * Decodes the picked image in two passes and keeps the bitmap in a field, which Done compresses
 * later. If the file cannot be decoded, the screen closes without setting a result, so the caller
 * gets RESULT_CANCELED and does not crop.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jaltanex.wowcabsdriver.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop step that BaseActivity.cropImage opens: it shows the picked image and, on Done, writes
 * it, cut to at most MAX_SIDE pixels a side, as a JPEG in the cache and answers with its Uri
 * string in "imagePath".
 */
public class CropImageActivity extends BaseActivity {

    private static final int MAX_SIDE = 1280;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crop layout is added inside the activity_base container rather than replacing it.
        getLayoutInflater().inflate(R.layout.activity_crop_image, baseBinding.flBaseContainer, true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        String path = getIntent().getStringExtra("path");
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // The sample size doubles until the longer side divided by it is within MAX_SIDE. For
        // example, a 4000x3000 photo gives 4000, then 2000, then 1000, so the size ends at 4 and
        // the bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.ivCrop)).setImageBitmap(bitmap);
        findViewById(R.id.btnDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDone) {
            // A timestamped name in the app's cache directory keeps separate crops from
            // overwriting each other.
            File cropped = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cropped)) {
                // JPEG quality 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                // If the write fails, the error is shown and the screen stays open, so the user
                // can tap Done again.
                displayError(e.getMessage());
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("imagePath", Uri.fromFile(cropped).toString()));
            finish();
        }
    }
}
