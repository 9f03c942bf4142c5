/*
 * Model of one image size holding only a url, which its Parcelable wrapper sets directly and its
 * JSON mapper sets through setUrl. It crosses component boundaries by Java serialization or by
 * Parceler through toParcel and fromParcel.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * One size of an Instagram image: its url.
 */
@Parcel
public class InstagramPictureDetails implements Parceled<InstagramPictureDetails>, Serializable {

    private static final long serialVersionUID = 1L;

    String url;

    public InstagramPictureDetails() {
    }


    public static InstagramPictureDetails fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public String toString() {
        return "InstagramPictureDetails{url=" + url +
                '}';
    }
}
