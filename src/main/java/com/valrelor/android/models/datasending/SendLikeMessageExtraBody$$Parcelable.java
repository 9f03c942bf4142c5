/*
 * Wraps a SendLikeMessageExtraBody as an Android Parcelable. write emits an identity int, then the
 * extras map, then the message, and read consumes the same sequence, so the two methods must
 * change together. An IdentityCollection shared through one parcel lets an instance that was
 * already written travel as its identity alone.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendLikeMessageExtraBody$$Parcelable
    implements Parcelable, ParcelWrapper<SendLikeMessageExtraBody>
{

    private SendLikeMessageExtraBody sendLikeMessageExtraBody$$0;

    public SendLikeMessageExtraBody$$Parcelable(SendLikeMessageExtraBody sendLikeMessageExtraBody$$2) {
        sendLikeMessageExtraBody$$0 = sendLikeMessageExtraBody$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(sendLikeMessageExtraBody$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SendLikeMessageExtraBody sendLikeMessageExtraBody$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(sendLikeMessageExtraBody$$1);
        // A known instance is written as just its identity int, which read resolves to the object
        // it built earlier.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(sendLikeMessageExtraBody$$1);
            parcel$$1 .writeInt(identity$$0);
            // The size slot doubles as a null marker: -1 for a null map, otherwise the entry
            // count. An empty map (size 0) therefore stays distinct from null after a round trip.
            if (sendLikeMessageExtraBody$$1.extras == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(sendLikeMessageExtraBody$$1.extras.size());
                for (Map.Entry<String, Integer> entry$$0 : sendLikeMessageExtraBody$$1.extras .entrySet()) {
                    parcel$$1 .writeString(entry$$0 .getKey());
                    // Each value is preceded by a presence flag: -1 for null, or 1 followed by the
                    // int. For {"a":5,"b":null} the stream after the count 2 is "a", 1, 5, "b",
                    // -1, in the HashMap's entry order.
                    if (entry$$0 .getValue() == null) {
                        parcel$$1 .writeInt(-1);
                    } else {
                        parcel$$1 .writeInt(1);
                        parcel$$1 .writeInt(entry$$0 .getValue());
                    }
                }
            }
            parcel$$1 .writeString(sendLikeMessageExtraBody$$1.message);
        }
    }

    public SendLikeMessageExtraBody getParcel() {
        return sendLikeMessageExtraBody$$0;
    }

    public static final Parcelable.Creator<SendLikeMessageExtraBody$$Parcelable> CREATOR = new Parcelable.Creator<SendLikeMessageExtraBody$$Parcelable>() {
        public SendLikeMessageExtraBody$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level unparcel uses a fresh IdentityCollection, so back-references resolve
            // only within a single parcel.
            return new SendLikeMessageExtraBody$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public SendLikeMessageExtraBody$$Parcelable[] newArray(int size) {
            return new SendLikeMessageExtraBody$$Parcelable[size] ;
        }
    };

    public static SendLikeMessageExtraBody read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // An identity whose entry is still marked reserved has no finished instance behind
                // it, so reading cannot continue and throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SendLikeMessageExtraBody) identityMap$$1 .get(identity$$1));
        } else {
            // The instance is registered under a reserved key before its fields are read, and
            // stored under the parcel's identity once they are set.
            int key$$0 = identityMap$$1 .reserve();
            SendLikeMessageExtraBody sendLikeMessageExtraBody$$3 = new SendLikeMessageExtraBody();
            identityMap$$1 .put(key$$0, sendLikeMessageExtraBody$$3);
            HashMap<String, Integer> extras$$0;
            int size$$0 = parcel$$3 .readInt();
            // Any negative size, not only -1, reads back as a null map.
            if (size$$0 < 0) {
                extras$$0 = null;
            } else {
                extras$$0 = new HashMap<String, Integer>(MapsUtil.initialHashMapCapacity(size$$0));
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    String key$$1 = parcel$$3 .readString();
                    Integer value$$0;
                    // Any negative flag means a null value; otherwise the next int is the value,
                    // so the flag must be consumed even when a value follows.
                    if (parcel$$3 .readInt() < 0) {
                        value$$0 = null;
                    } else {
                        value$$0 = parcel$$3 .readInt();
                    }
                    extras$$0 .put(key$$1, value$$0);
                }
            }
            sendLikeMessageExtraBody$$3.extras = extras$$0;
            sendLikeMessageExtraBody$$3.message = parcel$$3 .readString();
            identityMap$$1 .put(identity$$1, sendLikeMessageExtraBody$$3);
            return sendLikeMessageExtraBody$$3;
        }
    }

}
