/*
 * Moves a Stalking object through an Android Parcel. writeToParcel emits a presence marker
 * followed by the seven fields. The Parcel constructor, reached through CREATOR, rebuilds a new
 * Stalking by reading the same values in the same order. The second constructor wraps an existing
 * object for sending, and getParcel returns the held object to Parceler's unwrap. Fields are
 * assigned directly, which the package-private fields of Stalking allow.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Code for com.valrelor.android.datamodel.match.Stalking
@SuppressWarnings({"ConstantConditions", "UnusedDeclaration"})
public class Stalking$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.match.Stalking>
{
static final public Stalking$$Parcelable.StalkingCreator CREATOR = new StalkingCreator();

public Stalking$$Parcelable(Parcel parcel)
{

// Only -1 is treated as null; the writer uses 1 for a present object.
stalking = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Stalking(parcel);
}

public Stalking$$Parcelable(com.valrelor.android.datamodel.match.Stalking stalking)
{

this.stalking = stalking;
}

public void writeToParcel(Parcel parcel, int flags)
{
if (stalking == null)
{
parcel.writeInt(-1);
}
else
{
parcel.writeInt(1);
writecom_once_android_datamodel_match_Stalking(stalking, parcel, flags);
}
}

private com.valrelor.android.datamodel.match.Stalking readcom_once_android_datamodel_match_Stalking(Parcel parcel)
{
com.valrelor.android.datamodel.match.Stalking stalking1 = new com.valrelor.android.datamodel.match.Stalking();

// Reads mirror the write order exactly: float, int, long, int, long, long, string. Because the two
// ints and the three longs share types, a reordering would silently swap values rather than fail.
float aFloat = parcel.readFloat();
stalking1.charm_sensitivity = aFloat;
int anInt = parcel.readInt();
stalking1.checkout_time = anInt;
long along = parcel.readLong();
stalking1.viewed_me = along;
int anInt1 = parcel.readInt();
stalking1.pickiness = anInt1;
long along1 = parcel.readLong();
stalking1.liked_me = along1;
long along2 = parcel.readLong();
stalking1.passed_me = along2;
java.lang.String string = parcel.readString();
stalking1.frequency = string;


return stalking1;
}

private void writecom_once_android_datamodel_match_Stalking(com.valrelor.android.datamodel.match.Stalking stalking, Parcel parcel, int flags)
{
float aFloat = stalking.charm_sensitivity;
parcel.writeFloat(aFloat);
int anInt = stalking.checkout_time;
parcel.writeInt(anInt);
long along = stalking.viewed_me;
parcel.writeLong(along);
int anInt1 = stalking.pickiness;
parcel.writeInt(anInt1);
long along1 = stalking.liked_me;
parcel.writeLong(along1);
long along2 = stalking.passed_me;
parcel.writeLong(along2);
java.lang.String string = stalking.frequency;
// frequency may be null; writeString and readString carry null through unchanged.
parcel.writeString(string);

}

public int describeContents()
{
return 0;
}

public com.valrelor.android.datamodel.match.Stalking getParcel()
{
return stalking;
}

static final class StalkingCreator implements Parcelable.Creator<Stalking$$Parcelable>
{

private StalkingCreator()
{
}

public Stalking$$Parcelable createFromParcel(Parcel parcel)
{
return new Stalking$$Parcelable(parcel);
}

public Stalking$$Parcelable[] newArray(int size)
{
return new Stalking$$Parcelable[size];
}

}
private com.valrelor.android.datamodel.match.Stalking stalking;

}
