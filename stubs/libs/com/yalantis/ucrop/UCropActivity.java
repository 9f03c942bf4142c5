// Stand-in for uCrop (com.yalantis.ucrop): Maven Central serves only support-library releases without the members this app calls; only those members.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain crop step without UI: decodes the source image, keeps the largest centred rectangle of
 * the requested aspect ratio (the whole image when none is given), writes it to the destination
 * in the requested format and finishes with RESULT_OK and the output Uri, or RESULT_CANCELED.
 */
public class UCropActivity extends Activity {

    /** Gesture sets of {@link UCrop.Options#setAllowedGestures}. */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;

    private static final String TAG = "UCropActivity";
    private static final int COMPRESS_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
        if (title != null) {
            setTitle(title);
        }
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop runs at once with no screen, unlike uCrop's activity, where the user moves,
        // scales and rotates the image first.
        try {
            crop(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI), output,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME));
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            Log.e(TAG, "crop failed", e);
            // A failure gives RESULT_CANCELED with no error extra here; uCrop reports it as
            // UCrop.RESULT_ERROR with the error in the intent.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Uri input, Uri output, float ratioX, float ratioY, String formatName) throws Exception {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IllegalArgumentException("cannot decode " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source,
                (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap.CompressFormat format = formatName != null
                ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        // As uCrop does, the destination is a file Uri and is written as that file.
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            if (!cropped.compress(format, COMPRESS_QUALITY, out)) {
                throw new IllegalStateException("cannot write " + output);
            }
        }
    }
}
