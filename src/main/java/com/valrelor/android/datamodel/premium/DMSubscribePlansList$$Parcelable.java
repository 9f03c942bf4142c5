/*
 * Flattens a DMSubscribePlansList into an Android Parcel and rebuilds it, so the list can pass
 * wherever a Parcelable is expected. writeToParcel sends the list, its two ticket plans and its
 * plans list through the private write helpers. The Parcel constructor, reached through CREATOR,
 * replays the same sequence with the read helpers. The stream carries no field names, so every
 * read method must consume values in exactly the order its matching write method produced them.
 * Reordering only one side shifts every value that follows.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DMSubscribePlansList$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.premium.DMSubscribePlansList>
{

  /**
   * The wrapped object may be null; writeToParcel encodes that case instead of rejecting it.
   */
  private com.valrelor.android.datamodel.premium.DMSubscribePlansList plansList;

  public DMSubscribePlansList$$Parcelable(com.valrelor.android.datamodel.premium.DMSubscribePlansList plansList) {
    this.plansList = plansList;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // -1 marks a null value, 1 a present one
    if (plansList == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) 1));
      writeDMSubscribePlansList(plansList, parcel, flags);
    }
  }

  /**
   * Returns 0 because nothing written by this class is a file descriptor or other special content.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Writes ticket1, then ticket2, then plans. Each ticket gets a -1/1 presence marker, while the
   * plans list writes its size in place of the 1. For example, a list holding [planA, null]
   * produces 2, then 1 and planA's fields, then -1.
   */
  private void writeDMSubscribePlansList(com.valrelor.android.datamodel.premium.DMSubscribePlansList list, android.os.Parcel parcel, int flags) {
    if (list .ticket1 == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) 1));
      writeDMSubscribePlan(list .ticket1, parcel, flags);
    }
    if (list .ticket2 == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) 1));
      writeDMSubscribePlan(list .ticket2, parcel, flags);
    }
    if (list .plans == null) {
      parcel .writeInt(((int) -1));
    } else {
      // The size doubles as the presence marker: any value of 0 or more means a list is present,
      // and an empty list writes just 0 with no elements after it.
      parcel .writeInt(((int) list .plans.size()));
      for (com.valrelor.android.datamodel.premium.DMSubscribePlan plan : list .plans) {
        if (plan == null) {
          parcel .writeInt(((int) -1));
        } else {
          parcel .writeInt(((int) 1));
          writeDMSubscribePlan(plan, parcel, flags);
        }
      }
    }
  }

  /**
   * Writes fifteen values in a fixed order that readDMSubscribePlan must match. Strings go through
   * writeString, so null strings round-trip. The bestOffer boolean is stored as the int 1 or 0.
   */
  private void writeDMSubscribePlan(com.valrelor.android.datamodel.premium.DMSubscribePlan plan, android.os.Parcel parcel, int flags) {
    parcel .writeString(plan .interval_count);
    parcel .writeString(plan .amount);
    parcel .writeString(plan .livemode);
    parcel .writeString(plan .created);
    parcel .writeDouble(plan .amountPerMonth);
    parcel .writeDouble(plan .discount);
    parcel .writeInt(plan .bestOffer ? 1: 0);
    parcel .writeString(plan .trial_period_days);
    parcel .writeString(plan .statement_descriptor);
    parcel .writeString(plan .price);
    parcel .writeString(plan .name);
    parcel .writeString(plan .interval);
    parcel .writeString(plan .currency);
    parcel .writeString(plan .id);
    parcel .writeString(plan .object);
  }

  /**
   * Hands back the wrapped list; Parcels.unwrap relies on this method to get the object out of the
   * wrapper.
   */
  @SuppressWarnings("unchecked")
  public com.valrelor.android.datamodel.premium.DMSubscribePlansList getParcel() {
    return plansList;
  }

  /**
   * Android looks up this static field to recreate the wrapper on the receiving side.
   * createFromParcel defers to the Parcel constructor, and newArray only allocates an empty array.
   */
  public static final com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable.Creator<com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable> CREATOR = new Creator<com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable>() {


    public com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable(parcel);
    }

    public com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.datamodel.premium.DMSubscribePlansList$$Parcelable[size];
    }

  }
  ;

  /**
   * Reads the leading marker written by writeToParcel. Only an exact -1 yields null; any other
   * value leads into the full read.
   */
  public DMSubscribePlansList$$Parcelable(android.os.Parcel parcel) {
    if (parcel .readInt() == -1) {
      plansList = null;
    } else {
      plansList = readDMSubscribePlansList(parcel);
    }
  }

  /**
   * Mirrors writeDMSubscribePlansList: two marker-guarded tickets, then a size where any negative
   * number restores a null list. Elements are added to a fresh ArrayList, and null elements are
   * kept as null entries so that positions match the sender's list.
   */
  private com.valrelor.android.datamodel.premium.DMSubscribePlansList readDMSubscribePlansList(android.os.Parcel parcel) {
    java.util.ArrayList<com.valrelor.android.datamodel.premium.DMSubscribePlan> plans;
    com.valrelor.android.datamodel.premium.DMSubscribePlansList list = new com.valrelor.android.datamodel.premium.DMSubscribePlansList();
    if (parcel .readInt() == -1) {
      list .ticket1 = null;
    } else {
      list .ticket1 = readDMSubscribePlan(parcel);
    }
    if (parcel .readInt() == -1) {
      list .ticket2 = null;
    } else {
      list .ticket2 = readDMSubscribePlan(parcel);
    }
    int size = parcel .readInt();
    if (size < 0) {
      plans = null;
    } else {
      plans = new java.util.ArrayList<com.valrelor.android.datamodel.premium.DMSubscribePlan>();
      for (int i = 0; i < size; i++) {
        com.valrelor.android.datamodel.premium.DMSubscribePlan plan;
        if (parcel .readInt() == -1) {
          plan = null;
        } else {
          plan = readDMSubscribePlan(parcel);
        }
        plans .add(plan);
      }
    }
    list .plans = plans;
    return list;
  }

  private com.valrelor.android.datamodel.premium.DMSubscribePlan readDMSubscribePlan(android.os.Parcel parcel) {
    com.valrelor.android.datamodel.premium.DMSubscribePlan plan = new com.valrelor.android.datamodel.premium.DMSubscribePlan();
    plan .interval_count = parcel .readString();
    plan .amount = parcel .readString();
    plan .livemode = parcel .readString();
    plan .created = parcel .readString();
    plan .amountPerMonth = parcel .readDouble();
    plan .discount = parcel .readDouble();
    // Only 1 counts as true, matching the 1 or 0 that writeDMSubscribePlan stored for bestOffer.
    plan .bestOffer = parcel .readInt()==1;
    plan .trial_period_days = parcel .readString();
    plan .statement_descriptor = parcel .readString();
    plan .price = parcel .readString();
    plan .name = parcel .readString();
    plan .interval = parcel .readString();
    plan .currency = parcel .readString();
    plan .id = parcel .readString();
    plan .object = parcel .readString();
    return plan;
  }

}
