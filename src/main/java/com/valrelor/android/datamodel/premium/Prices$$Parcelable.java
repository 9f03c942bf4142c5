/*
 * Carries a Prices object across an Android Parcel and back. writeToParcel emits a presence marker
 * and then, through writePrices, the credits map, the plans and plans_free lists of Plan, and the
 * optional FeaturesSettings. The Parcel constructor, invoked from CREATOR, rebuilds them with
 * readPrices, readPlan and readFeaturesSettings. The stream has no field names, so each read
 * helper must follow its write helper value by value. Any field added to Plan or FeaturesSettings
 * has to be added at the same position on both sides.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.data.StringsIntegerHashMap;

import org.parceler.ParcelWrapper;

public class Prices$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.premium.Prices>
{

  /**
   * The wrapped object may be null; only the marker is written in that case.
   */
  private com.valrelor.android.datamodel.premium.Prices prices;

  public Prices$$Parcelable(com.valrelor.android.datamodel.premium.Prices prices) {
    this.prices = prices;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // -1 marks a null value, 1 a present one
    if (prices == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) 1));
      writePrices(prices, parcel, flags);
    }
  }

  /**
   * Returns 0 because nothing written here is a file descriptor or other special content.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * The order is credits, plans, plans_free, then features_settings. The map goes through Java
   * serialization as one value, not entry by entry. Each list writes its size and then a
   * per-element marker, so an empty plans_free writes just 0 while a null one writes -1.
   */
  private void writePrices(com.valrelor.android.datamodel.premium.Prices source, android.os.Parcel parcel, int flags) {
    parcel .writeSerializable(source .credits);
    if (source .plans == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) source .plans.size()));
      for (com.valrelor.android.datamodel.premium.Plan plan : source .plans) {
        if (plan == null) {
          parcel .writeInt(((int) -1));
        } else {
          parcel .writeInt(((int) 1));
          writePlan(plan, parcel, flags);
        }
      }
    }
    if (source .plans_free == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) source .plans_free.size()));
      for (com.valrelor.android.datamodel.premium.Plan freePlan : source .plans_free) {
        if (freePlan == null) {
          parcel .writeInt(((int) -1));
        } else {
          parcel .writeInt(((int) 1));
          writePlan(freePlan, parcel, flags);
        }
      }
    }
    if (source .features_settings == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) 1));
      writeFeaturesSettings(source .features_settings, parcel, flags);
    }
  }

  /**
   * Writes ten values in a fixed order that readPlan mirrors; the active and bestOffer booleans
   * become the int 1 or 0.
   */
  private void writePlan(com.valrelor.android.datamodel.premium.Plan plan, android.os.Parcel parcel, int flags) {
    parcel .writeDouble(plan .extraCrownsPercent);
    parcel .writeString(plan .displayPrice);
    parcel .writeDouble(plan .price);
    parcel .writeString(plan .name);
    parcel .writeString(plan .caption);
    parcel .writeInt(plan .active ? 1: 0);
    parcel .writeInt(plan .bestOffer ? 1: 0);
    parcel .writeString(plan .currency);
    parcel .writeInt(plan .credit);
    parcel .writeString(plan .display_name);
  }

  /**
   * Writes four values in the order readFeaturesSettings expects; active is stored as 1 or 0.
   */
  private void writeFeaturesSettings(com.valrelor.android.datamodel.premium.FeaturesSettings featuresSettings, android.os.Parcel parcel, int flags) {
    parcel .writeString(featuresSettings .name);
    parcel .writeInt(featuresSettings .count);
    parcel .writeInt(featuresSettings .active ? 1: 0);
    parcel .writeLong(featuresSettings .credits_valid_until);
  }

  /**
   * Returns the wrapped Prices; Parcels.unwrap uses this to extract it.
   */
  @SuppressWarnings("unchecked")
  public com.valrelor.android.datamodel.premium.Prices getParcel() {
    return prices;
  }

  /**
   * Android looks up this static field to rebuild the wrapper; createFromParcel delegates to the
   * Parcel constructor.
   */
  public static final com.valrelor.android.datamodel.premium.Prices$$Parcelable.Creator<com.valrelor.android.datamodel.premium.Prices$$Parcelable> CREATOR = new Creator<com.valrelor.android.datamodel.premium.Prices$$Parcelable>() {


    public com.valrelor.android.datamodel.premium.Prices$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.valrelor.android.datamodel.premium.Prices$$Parcelable(parcel);
    }

    public com.valrelor.android.datamodel.premium.Prices$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.datamodel.premium.Prices$$Parcelable[size];
    }

  }
  ;

  /**
   * Reads the leading marker; only an exact -1 yields null, and any other value triggers
   * readPrices.
   */
  public Prices$$Parcelable(android.os.Parcel parcel) {
    if (parcel .readInt() == -1) {
      prices = null;
    } else {
      prices = readPrices(parcel);
    }
  }

  /**
   * Reads the same four parts in the order writePrices used. A negative size restores a null list;
   * any other size fills a new ArrayList with that many entries, each null or a fresh Plan
   * according to its marker. Because new ArrayLists are built, whatever List type the sender held
   * comes back as an ArrayList.
   */
  private com.valrelor.android.datamodel.premium.Prices readPrices(android.os.Parcel parcel) {
    java.util.ArrayList<com.valrelor.android.datamodel.premium.Plan> plans;
    com.valrelor.android.datamodel.premium.FeaturesSettings featuresSettings = null;
    com.valrelor.android.datamodel.premium.Prices result = new com.valrelor.android.datamodel.premium.Prices();
    // The cast throws ClassCastException if the serialized object is not a StringsIntegerHashMap.
    result .credits = ((StringsIntegerHashMap) parcel .readSerializable());
    int size = parcel .readInt();
    if (size < 0) {
      plans = null;
    } else {
      plans = new java.util.ArrayList<com.valrelor.android.datamodel.premium.Plan>();
      for (int i = 0; i < size; i++) {
        com.valrelor.android.datamodel.premium.Plan plan;
        if (parcel .readInt() == -1) {
          plan = null;
        } else {
          plan = readPlan(parcel);
        }
        plans .add(plan);
      }
    }
    result .plans = plans;
    int freeSize = parcel .readInt();
    java.util.ArrayList<com.valrelor.android.datamodel.premium.Plan> freePlans;
    if (freeSize < 0) {
      freePlans = null;
    } else {
      freePlans = new java.util.ArrayList<com.valrelor.android.datamodel.premium.Plan>();
      for (int i = 0; i < freeSize; i++) {
        com.valrelor.android.datamodel.premium.Plan freePlan;
        if (parcel .readInt() == -1) {
          freePlan = null;
        } else {
          freePlan = readPlan(parcel);
        }
        freePlans .add(freePlan);
      }
    }
    result .plans_free = freePlans;
    // A -1 marker leaves features_settings at the null held in the local featuresSettings.
    if (parcel .readInt() == -1) {
      result .features_settings = featuresSettings;
    } else {
      result .features_settings = readFeaturesSettings(parcel);
    }
    return result;
  }

  /**
   * Reads the ten Plan values in writePlan's order; only 1 counts as true for the two booleans.
   */
  private com.valrelor.android.datamodel.premium.Plan readPlan(android.os.Parcel parcel) {
    com.valrelor.android.datamodel.premium.Plan plan = new com.valrelor.android.datamodel.premium.Plan();
    plan .extraCrownsPercent = parcel .readDouble();
    plan .displayPrice = parcel .readString();
    plan .price = parcel .readDouble();
    plan .name = parcel .readString();
    plan .caption = parcel .readString();
    plan .active = parcel .readInt()==1;
    plan .bestOffer = parcel .readInt()==1;
    plan .currency = parcel .readString();
    plan .credit = parcel .readInt();
    plan .display_name = parcel .readString();
    return plan;
  }

  /**
   * Reads the four FeaturesSettings values in writeFeaturesSettings' order.
   */
  private com.valrelor.android.datamodel.premium.FeaturesSettings readFeaturesSettings(android.os.Parcel parcel) {
    com.valrelor.android.datamodel.premium.FeaturesSettings featuresSettings = new com.valrelor.android.datamodel.premium.FeaturesSettings();
    featuresSettings .name = parcel .readString();
    featuresSettings .count = parcel .readInt();
    featuresSettings .active = parcel .readInt()== 1;
    featuresSettings .credits_valid_until = parcel .readLong();
    return featuresSettings;
  }

}
