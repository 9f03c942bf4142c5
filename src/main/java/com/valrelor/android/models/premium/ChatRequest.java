/*
 * Plain data model for a chat request: a show-dialog flag, a nested ChatRequestInfo and a
 * timestamp. The JSON mapper fills it through its setters, while the Parcelable wrapper reads and
 * writes its package-private fields directly. toParcel and fromParcel wrap and unwrap it with
 * Parceler, and toString, equals and hashCode each cover all three fields.
 */
package com.valrelor.android.models.premium;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ChatRequest implements Parceled<ChatRequest>, Serializable {

    /**
     * The fields are package-private, not private, because the Parceler wrapper in the same
     * package accesses them directly.
     */
    boolean showDialog;

    ChatRequestInfo info;

    long timestamp;

    /**
     * Reverses toParcel. The parcelable must wrap a ChatRequest, because the result of
     * Parcels.unwrap is returned as that type.
     */
    public static ChatRequest fromParcel(final Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public ChatRequestInfo getInfo() {
        return info;
    }

    public void setInfo(ChatRequestInfo info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public String toString() {
        return "ChatRequest{" +
                "showDialog=" + showDialog +
                ", info=" + info +
                ", timestamp=" + timestamp +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ChatRequest that = (ChatRequest) o;

        if (showDialog != that.showDialog) {
            return false;
        }
        if (timestamp != that.timestamp) {
            return false;
        }
        // info is compared with its own equals, and a null info matches only a null info.
        return info != null ? info.equals(that.info) : that.info == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (showDialog ? 1 : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        // Folds the 64-bit timestamp into an int by XORing its high and low halves. For example, a
        // timestamp of 1L<<32 contributes 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }
}
