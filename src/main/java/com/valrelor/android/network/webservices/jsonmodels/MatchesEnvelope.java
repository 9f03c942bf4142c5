/*
 * Holds one match-list response: count, base URL, list of matches, next match time, VIP flag and a
 * nested status. These live as public mutable fields with matching accessors. The JSON mapper
 * fills it through the setters, while the Parcel wrapper reads and writes the public fields
 * directly, so a new field must be added in both. toParcel and fromParcel wrap and unwrap it
 * through Parceler's Parcels helper. equals and hashCode compare all six fields by value.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.AnotherMatchStatus;
import com.valrelor.android.models.match.Match;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class MatchesEnvelope implements Parceled<MatchesEnvelope> {
  public int nbMatches;
  public String baseUrl;
  public List<Match> matches;
  public long nextMatchTime;
  public boolean sorryVip;
  public AnotherMatchStatus anotherStatus;

  /**
   * Expects a Parcelable made by toParcel or MatchesEnvelope$$Parcelable. The unchecked result is
   * cast to MatchesEnvelope on return, so wrapping another type fails here with a
   * ClassCastException.
   */
  public static MatchesEnvelope fromParcel(Parcelable parcel) {
    return Parcels.unwrap(parcel);
  }

  /**
   * Both the JSON parse and the Parcel read start from this constructor, so every field begins at
   * its default of 0, null or false.
   */
  public MatchesEnvelope() {
  }

  @Override
  public Parcelable toParcel() {
    return Parcels.wrap(this);
  }

  public int getNbMatches() {
    return nbMatches;
  }

  public void setNbMatches(int nbMatches) {
    this.nbMatches = nbMatches;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /**
   * Returns the live list, not a copy, so a caller's changes show up in this envelope and in its
   * equals and hashCode.
   */
  public List<Match> getMatches() {
    return matches;
  }

  public void setMatches(List<Match> matches) {
    this.matches = matches;
  }

  public long getNextMatchTime() {
    return nextMatchTime;
  }

  public void setNextMatchTime(long nextMatchTime) {
    this.nextMatchTime = nextMatchTime;
  }

  public boolean isSorryVip() {
    return sorryVip;
  }

  public void setSorryVip(boolean sorryVip) {
    this.sorryVip = sorryVip;
  }

  public AnotherMatchStatus getAnotherStatus() {
    return anotherStatus;
  }

  public void setAnotherStatus(AnotherMatchStatus anotherStatus) {
    this.anotherStatus = anotherStatus;
  }

  @Override
  public String toString() {
    return "MatchesEnvelope{" +
        "nbMatches=" + nbMatches +
        ", baseUrl='" + baseUrl + '\'' +
        ", matches=" + matches +
        ", nextMatchTime=" + nextMatchTime +
        ", sorryVip=" + sorryVip +
        ", anotherStatus=" + anotherStatus +
        '}';
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    final MatchesEnvelope that = (MatchesEnvelope) obj;
    if (that.nbMatches != nbMatches) {
      return false;
    }
    if (that.nextMatchTime != nextMatchTime) {
      return false;
    }
    if (that.sorryVip != sorryVip) {
      return false;
    }
    // Each nullable field counts as equal when both sides are null, and unequal when only one side
    // is.
    if (baseUrl != null ? !baseUrl.equals(that.baseUrl) : that.baseUrl != null) {
      return false;
    }
    // List equality compares elements in order, using Match.equals.
    if (matches != null ? !matches.equals(that.matches) : that.matches != null) {
      return false;
    }
    return anotherStatus != null ? anotherStatus.equals(that.anotherStatus) : that.anotherStatus == null;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash. For example, nbMatches 2 with
    // every other field null, 0 or false gives 2, 62, 1922, 59582, 1847042 and finally 57258302.
    int result = nbMatches;
    result = 31 * result + (baseUrl != null ? baseUrl.hashCode() : 0);
    result = 31 * result + (matches != null ? matches.hashCode() : 0);
    // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves. For example, 2^32+1
    // becomes 2^32 and casts to 0.
    result = 31 * result + (int) (nextMatchTime ^ (nextMatchTime >>> 32));
    result = 31 * result + (sorryVip ? 1 : 0);
    result = 31 * result + (anotherStatus != null ? anotherStatus.hashCode() : 0);
    return result;
  }
}
