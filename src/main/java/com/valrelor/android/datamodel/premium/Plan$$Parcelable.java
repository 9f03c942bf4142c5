/*
 * Carries a Plan across Android Parcel boundaries. writeToParcel writes a presence int and then
 * the ten fields in a fixed order. The Parcel constructor, reached through CREATOR, reads that
 * flag and those fields back the same way. getParcel returns the Plan to Parcels.unwrap.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a Plan. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class Plan$$Parcelable
        implements Parcelable, ParcelWrapper<Plan>
{

    private Plan plan;
    /**
     * Android locates this field by name when rebuilding from a Parcel, so its name and modifiers
     * must stay.
     */
    public static final Plan$$Parcelable.PlanParcelCreator CREATOR = new Plan$$Parcelable.PlanParcelCreator();

    public Plan$$Parcelable(Parcel parcel)
    {
        // -1 means the wrapper held null and no fields follow; 1 means all ten fields follow.
        Plan value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_premium_Plan(parcel);
        plan = value;
    }

    public Plan$$Parcelable(Plan plan)
    {
        this.plan = plan;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(plan == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_premium_Plan(plan, parcel, flags);
        }
    }

    private Plan readcom_once_android_datamodel_premium_Plan(Parcel parcel)
    {
        Plan plan = new Plan();
        plan.extraCrownsPercent = parcel.readDouble();
        plan.displayPrice = parcel.readString();
        plan.price = parcel.readDouble();
        plan.name = parcel.readString();
        plan.caption = parcel.readString();
        // active and bestOffer travel as two separate ints in this order. Swapping them in only
        // the reader or only the writer would exchange the two flags.
        plan.active = parcel.readInt() == 1;
        plan.bestOffer = parcel.readInt() == 1;
        plan.currency = parcel.readString();
        plan.credit = parcel.readInt();
        plan.display_name = parcel.readString();
        return plan;
    }

    /**
     * Mirrors the reader. Doubles, strings and ints are interleaved, so moving any one line shifts
     * every later value.
     */
    private void writecom_once_android_datamodel_premium_Plan(Plan plan, Parcel parcel, int flags)
    {
        parcel.writeDouble(plan.extraCrownsPercent);
        parcel.writeString(plan.displayPrice);
        parcel.writeDouble(plan.price);
        parcel.writeString(plan.name);
        parcel.writeString(plan.caption);
        parcel.writeInt(plan.active ? 1 : 0);
        parcel.writeInt(plan.bestOffer ? 1 : 0);
        parcel.writeString(plan.currency);
        parcel.writeInt(plan.credit);
        parcel.writeString(plan.display_name);
    }

    /**
     * 0: the content holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public Plan getParcel()
    {
        return plan;
    }

    static final class PlanParcelCreator
            implements android.os.Parcelable.Creator<Plan$$Parcelable>
    {

        private PlanParcelCreator()
        {
        }

        public Plan$$Parcelable createFromParcel(Parcel parcel)
        {
            return createPlan(parcel);
        }

        /**
         * Builds an array of the given size with every slot null.
         */
        public Plan$$Parcelable[] newArray(int size)
        {
            return createPlanArray(size);
        }

        public Plan$$Parcelable createPlan(Parcel parcel)
        {
            return new Plan$$Parcelable(parcel);
        }

        public Plan$$Parcelable[] createPlanArray(int size)
        {
            return new Plan$$Parcelable[size];
        }

    }

}
