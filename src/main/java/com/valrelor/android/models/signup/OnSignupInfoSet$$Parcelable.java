/*
 * Wraps OnSignupInfoSet as an Android Parcelable through Parceler's ParcelWrapper. write and read
 * move the eight fields in one fixed order. Each record begins with an int key from an
 * IdentityCollection, so an instance seen before is written as its key alone and read back as the
 * same object. Each writeToParcel and createFromParcel call starts a new IdentityCollection, so
 * this sharing only spans one parcel operation.
 */
package com.valrelor.android.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OnSignupInfoSet$$Parcelable implements Parcelable, ParcelWrapper<OnSignupInfoSet> {

    private OnSignupInfoSet onSignupInfoSet$$0;

    public OnSignupInfoSet$$Parcelable(OnSignupInfoSet infoSet) {
        onSignupInfoSet$$0 = infoSet;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(onSignupInfoSet$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OnSignupInfoSet infoSet, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass. Otherwise only its key is
        // written and the fields are not repeated.
        int identity = identityMap.getKey(infoSet);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(infoSet));
            // This order must match read exactly, because Parcel values carry no names. Swapping
            // the phoneNumber and gender writes, for example, would silently swap those two fields
            // on read.
            parcel.writeString(infoSet.firstName);
            parcel.writeLong(infoSet.signupDuration);
            parcel.writeString(infoSet.phoneNumber);
            parcel.writeString(infoSet.gender);
            // The boolean is written as the int 1 or 0.
            parcel.writeInt(infoSet.phoneVerificationRequired ? 1 : 0);
            parcel.writeString(infoSet.registrationMethod);
            parcel.writeString(infoSet.interestedIn);
            parcel.writeInt(infoSet.age);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OnSignupInfoSet getParcel() {
        return onSignupInfoSet$$0;
    }

    public static final Parcelable.Creator<OnSignupInfoSet$$Parcelable> CREATOR = new Parcelable.Creator<OnSignupInfoSet$$Parcelable>() {
        @Override
        public OnSignupInfoSet$$Parcelable createFromParcel(Parcel parcel) {
            return new OnSignupInfoSet$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OnSignupInfoSet$$Parcelable[] newArray(int size) {
            return new OnSignupInfoSet$$Parcelable[size];
        }
    };

    public static OnSignupInfoSet read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means a record refers back to an instance
            // that is still being read, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OnSignupInfoSet) identityMap.get(identity);
        } else {
            // The new instance is registered under a reserved key before its fields are read.
            // Afterwards it is registered under the key from the parcel, so later records that
            // repeat that key get this same instance.
            int reservedKey = identityMap.reserve();
            OnSignupInfoSet infoSet = new OnSignupInfoSet();
            identityMap.put(reservedKey, infoSet);
            infoSet.firstName = parcel.readString();
            infoSet.signupDuration = parcel.readLong();
            infoSet.phoneNumber = parcel.readString();
            infoSet.gender = parcel.readString();
            // Only 1 maps to true, matching the 1 or 0 that write stores.
            infoSet.phoneVerificationRequired = parcel.readInt() == 1;
            infoSet.registrationMethod = parcel.readString();
            infoSet.interestedIn = parcel.readString();
            infoSet.age = parcel.readInt();
            identityMap.put(identity, infoSet);
            return infoSet;
        }
    }
}
