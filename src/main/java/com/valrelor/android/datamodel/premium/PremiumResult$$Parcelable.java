/*
 * Moves a PremiumResult through an Android Parcel. writeToParcel writes a -1/1 presence marker
 * followed by next_available_date as a long. The Parcel constructor, reached from CREATOR, reads
 * the marker and then the long back in the same order.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PremiumResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.premium.PremiumResult>
{

  /**
   * The wrapped object may be null; only the marker is written in that case.
   */
  private com.valrelor.android.datamodel.premium.PremiumResult premiumResult;

  public PremiumResult$$Parcelable(com.valrelor.android.datamodel.premium.PremiumResult premiumResult) {
    this.premiumResult = premiumResult;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // -1 marks a null value, 1 a present one
    if (premiumResult == null) {
      parcel .writeInt(((int) -1));
    } else {
      parcel .writeInt(((int) 1));
      writePremiumResult(premiumResult, parcel, flags);
    }
  }

  /**
   * Returns 0 because the single long written here is not a file descriptor or other special
   * content.
   */
  public int describeContents() {
    return 0;
  }

  private void writePremiumResult(com.valrelor.android.datamodel.premium.PremiumResult result, android.os.Parcel parcel, int flags) {
    parcel .writeLong(result .next_available_date);
  }

  /**
   * Returns the wrapped result; Parcels.unwrap uses this to extract it.
   */
  @SuppressWarnings("unchecked")
  public com.valrelor.android.datamodel.premium.PremiumResult getParcel() {
    return premiumResult;
  }

  /**
   * Android reads this static field to rebuild the wrapper; createFromParcel delegates to the
   * Parcel constructor.
   */
  public static final com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable.Creator<com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable> CREATOR = new Creator<com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable>() {


    public com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable(parcel);
    }

    public com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.datamodel.premium.PremiumResult$$Parcelable[size];
    }

  }
  ;

  /**
   * Only an exact -1 yields null. Otherwise readPremiumResult consumes the single long that
   * writePremiumResult wrote.
   */
  public PremiumResult$$Parcelable(android.os.Parcel parcel) {
    if (parcel .readInt() == -1) {
      premiumResult = null;
    } else {
      premiumResult = readPremiumResult(parcel);
    }
  }

  private com.valrelor.android.datamodel.premium.PremiumResult readPremiumResult(android.os.Parcel parcel) {
    com.valrelor.android.datamodel.premium.PremiumResult result = new com.valrelor.android.datamodel.premium.PremiumResult();
    result .next_available_date = parcel .readLong();
    return result;
  }

}
