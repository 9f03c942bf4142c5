/*
 * Flattens a MatchesEnvelope into an Android Parcel and rebuilds it, following Parceler's wrapper
 * conventions. write and read are static so other wrappers can nest envelopes. Both must walk the
 * fields in exactly the same order: identity key, baseUrl, sorryVip, nextMatchTime, nbMatches,
 * match count and matches, then anotherStatus. One IdentityCollection is shared across a single
 * write or read, so an object met twice is stored once and afterwards referenced by its key.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import android.os.Parcelable;

import com.valrelor.android.models.match.AnotherMatchStatus$$Parcelable;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.Match$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchesEnvelope$$Parcelable implements Parcelable, ParcelWrapper<MatchesEnvelope> {

  /**
   * The wrapped envelope; getParcel hands back this same reference.
   */
  private MatchesEnvelope envelope$$0;

  public MatchesEnvelope$$Parcelable(MatchesEnvelope matchesEnvelope$$2) {
    envelope$$0 = matchesEnvelope$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(envelope$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(MatchesEnvelope matchesEnvelope$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    // A key other than -1 means this envelope was already written in this pass, so only its key is
    // written and the fields are not repeated.
    int identity$$1 = identityMap$$1.getKey(matchesEnvelope$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put registers the envelope and returns its new key. The key is written before the fields
      // so read can tell a first occurrence from a back-reference.
      parcel$$1.writeInt(identityMap$$1.put(matchesEnvelope$$1));
      parcel$$1.writeString(matchesEnvelope$$1.baseUrl);
      // Booleans travel as int 1 or 0.
      parcel$$1.writeInt(matchesEnvelope$$1.sorryVip ? 1 : 0);
      parcel$$1.writeLong(matchesEnvelope$$1.nextMatchTime);
      parcel$$1.writeInt(matchesEnvelope$$1.nbMatches);
      if (matchesEnvelope$$1.matches == null) {
        // -1 marks a null list, which keeps it distinct from an empty list written as count 0.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(matchesEnvelope$$1.matches.size());
        for (Match match$$1 : matchesEnvelope$$1.matches) {
          Match$$Parcelable.write(match$$1, parcel$$1, flags, identityMap$$1);
        }
      }
      // The status goes last, after the matches, matching the order in read.
      AnotherMatchStatus$$Parcelable.write(matchesEnvelope$$1.anotherStatus, parcel$$1, flags, identityMap$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MatchesEnvelope getParcel() {
    return envelope$$0;
  }

  public static final android.os.Parcelable.Creator<MatchesEnvelope$$Parcelable> CREATOR = new Creator<MatchesEnvelope$$Parcelable>() {
    @Override
    public MatchesEnvelope$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each unparcel starts a fresh IdentityCollection, so keys from one parcel never resolve
      // against another.
      return new MatchesEnvelope$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public MatchesEnvelope$$Parcelable[] newArray(int size) {
      return new MatchesEnvelope$$Parcelable[size];
    }
  };

  public static MatchesEnvelope read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    // A key already present is a back-reference to an earlier instance. A key that is only
    // reserved belongs to an object still being built, and reading it aborts with the exception
    // below.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (MatchesEnvelope) identityMap$$2.get(identity$$2);
    }
    // The empty envelope is registered before its fields are read. A nested match or status that
    // points back to it therefore gets this same instance instead of recursing.
    int key$$0 = identityMap$$2.reserve();
    MatchesEnvelope matchesEnvelope$$3 = new MatchesEnvelope();
    identityMap$$2.put(key$$0, matchesEnvelope$$3);
    matchesEnvelope$$3.baseUrl = parcel$$4.readString();
    // Any int other than 1 reads as false.
    matchesEnvelope$$3.sorryVip = parcel$$4.readInt() == 1;
    matchesEnvelope$$3.nextMatchTime = parcel$$4.readLong();
    matchesEnvelope$$3.nbMatches = parcel$$4.readInt();
    int count$$0 = parcel$$4.readInt();
    // A negative count restores a null list; count 0 gives an empty list.
    if (count$$0 < 0) {
      matchesEnvelope$$3.matches = null;
    } else {
      ArrayList<Match> list$$0 = new ArrayList<Match>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0.add(Match$$Parcelable.read(parcel$$4, identityMap$$2));
      }
      matchesEnvelope$$3.matches = list$$0;
    }
    matchesEnvelope$$3.anotherStatus = AnotherMatchStatus$$Parcelable.read(parcel$$4, identityMap$$2);
    // Also stores the instance under the key taken from the parcel, so later back-references in
    // the stream, which carry that key, resolve to it.
    identityMap$$2.put(identity$$2, matchesEnvelope$$3);
    return matchesEnvelope$$3;
  }
}
