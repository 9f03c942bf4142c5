/*
 * Picture message that keeps the image both as a Bitmap and as a Uri, on top of the ids and
 * client_id it inherits.
 */
package com.valrelor.android.models.chat;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Picture message; carries both the decoded Bitmap and its Uri, and neither setter checks that the
 * two agree.
 */
public class SendMessagePicture extends SendMessageStoredInChat {
    private Bitmap picture;
    private Uri uri;

    public Bitmap getPicture() {
        return picture;
    }

    /**
     * Stores the reference it is given, so the Bitmap stays in memory as long as this message is
     * reachable.
     */
    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // Omits the inherited ids and client_id, so log lines for pictures show only the image and
        // uri.
        return "SendMessagePicture{" +
                "picture=" + picture +
                ", mUri=" + uri +
                '}';
    }
}
