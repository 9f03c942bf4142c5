/*
 * Moves a Distance across an Android Parcel. writeToParcel puts a presence marker and then km, and
 * the Parcel constructor reads them back in that same order, so readDistance and writeDistance
 * must always change together. Android uses CREATOR to rebuild the wrapper on the receiving side,
 * and getParcel returns the held Distance, which is null when -1 was read.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Distance$$Parcelable
        implements Parcelable, ParcelWrapper<Distance>
{

    private Distance distance;
    /**
     * Android looks up a static field with exactly this name to rebuild the wrapper, so renaming
     * it breaks unparceling.
     */
    public static final Distance$$Parcelable.DistanceParcelCreator CREATOR = new Distance$$Parcelable.DistanceParcelCreator();

    public Distance$$Parcelable(Parcel parcel)
    {
        // -1 means the writer held null; any other marker is taken as present, so a km int must
        // follow.
        Distance value = parcel.readInt() == -1 ? null : readDistance(parcel);
        distance = value;
    }

    public Distance$$Parcelable(Distance distance)
    {
        this.distance = distance;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(distance == null)
        {
            // A null Distance becomes the single int -1; a Distance with km 12 becomes the ints 1
            // then 12.
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeDistance(distance, parcel, flags);
        }
    }

    private Distance readDistance(Parcel parcel)
    {
        // A new object is built on every read, so the result is never the instance that was
        // written.
        Distance distance = new Distance();
        distance.km = parcel.readInt();
        return distance;
    }

    private void writeDistance(Distance distance, Parcel parcel, int flags)
    {
        parcel.writeInt(distance.km);
    }

    public int describeContents()
    {
        // 0 tells Android the written data holds no file descriptors.
        return 0;
    }

    public Distance getParcel()
    {
        return distance;
    }

    static final class DistanceParcelCreator
            implements android.os.Parcelable.Creator<Distance$$Parcelable>
    {

        private DistanceParcelCreator()
        {
        }

        public Distance$$Parcelable createFromParcel(Parcel parcel)
        {
            return createDistance(parcel);
        }

        public Distance$$Parcelable[] newArray(int size)
        {
            return createDistanceArray(size);
        }

        public Distance$$Parcelable createDistance(Parcel parcel)
        {
            return new Distance$$Parcelable(parcel);
        }

        public Distance$$Parcelable[] createDistanceArray(int size)
        {
            return new Distance$$Parcelable[size];
        }

    }

}
