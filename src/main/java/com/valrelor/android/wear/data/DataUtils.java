/*
 * Resolves a Wear data asset to a file descriptor asynchronously through the Wearable DataApi and
 * decodes the resulting stream into a Bitmap, which goes to a listener from the result callback.
 * Any failure reaches the listener as a null bitmap, so callers never see an error object.
 */
package com.valrelor.android.wear.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;

public class DataUtils {

    private DataUtils() {
    }

    /**
     * Returns at once, and the listener is called later from the result callback. A null asset
     * throws immediately, while a null listener only skips the notification.
     */
    public static void loadBitmapFromAsset(GoogleApiClient apiClient, Asset asset, final BitmapLoadedFromAssetListener listener) {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }
            Wearable.DataApi.getFdForAsset(
                    apiClient, asset).setResultCallback(new ResultCallback() {
                // The raw ResultCallback delivers a plain Result, which is cast to the descriptor
                // result that getFdForAsset produces.
                @Override
                public void onResult(@NonNull Result result) {
                    decodeAssetResult((DataApi.GetFdForAssetResult) result);
                }

                public void decodeAssetResult(@NonNull DataApi.GetFdForAssetResult result) {
                    if (result.getStatus().isSuccess()) {
                        // decodeStream can itself return null when the data is not an image, so a
                        // successful status can still give the listener null.
                        Bitmap bitmap = BitmapFactory.decodeStream(result.getInputStream());
                        if (listener != null) {
                            listener.onBitmapLoaded(bitmap);
                        }
                    } else {
                        if (listener != null) {
                            listener.onBitmapLoaded(null);
                        }
                    }
                }
            });
    }

    public interface BitmapLoadedFromAssetListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

}
