// Stand-in for the OpenTok Android SDK (com.opentok.android), see Session: only the members this app calls.
package com.opentok.android;

import android.content.Context;

/** The publisher of the device's camera. */
public class Publisher extends PublisherKit {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    private int cameraId;
    private boolean previewing;

    public Publisher(Context context) {
        super(context);
    }

    public void startPreview() {
        previewing = true;
    }

    /** Switches to the next camera (front, back). */
    public void cycleCamera() {
        // Only toggles 0 and 1 here; the SDK switches the real camera.
        cameraId = (cameraId + 1) % 2;
    }

    public int getCameraId() {
        return cameraId;
    }
}
