/*
 * Callable that fetches the image at the captured URL and decodes it into a Bitmap. call blocks on
 * network I/O for the whole download.
 */
package com.valrelor.android.viewmodels.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

final class DownloadFacebookPictureCallable implements Callable {
    final String $pictureUrl;

    DownloadFacebookPictureCallable(String str) {
        this.$pictureUrl = str;
    }

    @Override
    public final Bitmap call() throws IOException {
        // The connection goes through Firebase Performance instrumentation, so the request is
        // measured. decodeStream returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(this.$pictureUrl).openConnection())).getInputStream());
    }
}
