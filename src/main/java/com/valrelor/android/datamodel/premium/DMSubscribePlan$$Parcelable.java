/*
 * Carries a DMSubscribePlan across Android Parcel boundaries. writeToParcel puts an int flag and
 * then, for a present plan, every field in a fixed order. Reading goes through CREATOR, whose
 * createFromParcel calls the Parcel constructor; that constructor checks the flag and rebuilds the
 * plan field by field. getParcel hands the plan back to Parcels.unwrap. Any field added to
 * DMSubscribePlan has to be added to both the read list and the write list at the same position.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a DMSubscribePlan. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class DMSubscribePlan$$Parcelable
        implements Parcelable, ParcelWrapper<DMSubscribePlan>
{

    private DMSubscribePlan dMSubscribePlan;
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final DMSubscribePlan$$Parcelable.DMSubscribePlanParcelCreator CREATOR = new DMSubscribePlan$$Parcelable.DMSubscribePlanParcelCreator();

    public DMSubscribePlan$$Parcelable(Parcel parcel)
    {
        // -1 marks a null plan, as writeToParcel writes it, and nothing more is read. Any other
        // value means the fields follow, so a null plan comes back as a null held plan.
        DMSubscribePlan value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_premium_DMSubscribePlan(parcel);
        dMSubscribePlan = value;
    }

    public DMSubscribePlan$$Parcelable(DMSubscribePlan dMSubscribePlan)
    {
        this.dMSubscribePlan = dMSubscribePlan;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(dMSubscribePlan == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_premium_DMSubscribePlan(dMSubscribePlan, parcel, flags);
        }
    }

    private DMSubscribePlan readcom_once_android_datamodel_premium_DMSubscribePlan(Parcel parcel)
    {
        DMSubscribePlan dMSubscribePlan = new DMSubscribePlan();
        dMSubscribePlan.interval_count = parcel.readString();
        dMSubscribePlan.amount = parcel.readString();
        dMSubscribePlan.livemode = parcel.readString();
        dMSubscribePlan.created = parcel.readString();
        // The doubles and the boolean int sit between strings, so reading any of them out of order
        // would shift every later field.
        dMSubscribePlan.amountPerMonth = parcel.readDouble();
        dMSubscribePlan.discount = parcel.readDouble();
        // Booleans travel as ints. Only 1 reads back as true; the 0 written for false, or any
        // other value, reads as false.
        dMSubscribePlan.bestOffer = parcel.readInt() == 1;
        dMSubscribePlan.trial_period_days = parcel.readString();
        dMSubscribePlan.statement_descriptor = parcel.readString();
        dMSubscribePlan.price = parcel.readString();
        dMSubscribePlan.name = parcel.readString();
        dMSubscribePlan.interval = parcel.readString();
        dMSubscribePlan.currency = parcel.readString();
        dMSubscribePlan.id = parcel.readString();
        dMSubscribePlan.object = parcel.readString();
        return dMSubscribePlan;
    }

    private void writecom_once_android_datamodel_premium_DMSubscribePlan(DMSubscribePlan dMSubscribePlan, Parcel parcel, int flags)
    {
        // Must stay in the same order as the reads above. Most fields are strings, so a swapped
        // pair would quietly give each field the other's value.
        parcel.writeString(dMSubscribePlan.interval_count);
        parcel.writeString(dMSubscribePlan.amount);
        parcel.writeString(dMSubscribePlan.livemode);
        parcel.writeString(dMSubscribePlan.created);
        parcel.writeDouble(dMSubscribePlan.amountPerMonth);
        parcel.writeDouble(dMSubscribePlan.discount);
        parcel.writeInt(dMSubscribePlan.bestOffer ? 1 : 0);
        parcel.writeString(dMSubscribePlan.trial_period_days);
        parcel.writeString(dMSubscribePlan.statement_descriptor);
        parcel.writeString(dMSubscribePlan.price);
        parcel.writeString(dMSubscribePlan.name);
        parcel.writeString(dMSubscribePlan.interval);
        parcel.writeString(dMSubscribePlan.currency);
        parcel.writeString(dMSubscribePlan.id);
        parcel.writeString(dMSubscribePlan.object);
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public DMSubscribePlan getParcel()
    {
        return dMSubscribePlan;
    }

    static final class DMSubscribePlanParcelCreator
            implements android.os.Parcelable.Creator<DMSubscribePlan$$Parcelable>
    {

        private DMSubscribePlanParcelCreator()
        {
        }

        public DMSubscribePlan$$Parcelable createFromParcel(Parcel parcel)
        {
            return createDMSubscribePlan(parcel);
        }

        /**
         * Android calls this to allocate an empty array of wrappers; every slot starts null.
         */
        public DMSubscribePlan$$Parcelable[] newArray(int size)
        {
            return createDMSubscribePlanArray(size);
        }

        public DMSubscribePlan$$Parcelable createDMSubscribePlan(Parcel parcel)
        {
            return new DMSubscribePlan$$Parcelable(parcel);
        }

        public DMSubscribePlan$$Parcelable[] createDMSubscribePlanArray(int size)
        {
            return new DMSubscribePlan$$Parcelable[size];
        }

    }

}
