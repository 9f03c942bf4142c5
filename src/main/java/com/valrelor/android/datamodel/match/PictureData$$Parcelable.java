/*
 * Carries a PictureData through an Android Parcel. writeToParcel writes a presence marker and then
 * all eight fields in a fixed sequence. The Parcel constructor, reached through CREATOR, reads the
 * marker and the fields back in that same sequence into a fresh instance. The other constructor
 * wraps an existing object for writing, and getParcel returns the held object, which is how
 * Parceler's unwrap gets it back. Fields are set directly, which works because they are
 * package-private and this class shares their package.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Code for com.valrelor.android.datamodel.match.PictureData
@SuppressWarnings({"ConstantConditions", "UnusedDeclaration"})
public class PictureData$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.match.PictureData>
{
static final public PictureData$$Parcelable.PictureDataCreator CREATOR = new PictureDataCreator();

public PictureData$$Parcelable(Parcel parcel)
{

// -1 marks a null object; any other marker value means fields follow, matching the 1 written
// below.
pictureData = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel);
}

public PictureData$$Parcelable(com.valrelor.android.datamodel.match.PictureData pictureData)
{

this.pictureData = pictureData;
}

public void writeToParcel(Parcel parcel, int flags)
{
if (pictureData == null)
{
parcel.writeInt(-1);
}
else
{
parcel.writeInt(1);
writecom_once_android_datamodel_match_PictureData(pictureData, parcel, flags);
}
}

private com.valrelor.android.datamodel.match.PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel)
{
com.valrelor.android.datamodel.match.PictureData pictureData1 = new com.valrelor.android.datamodel.match.PictureData();

// Reads must follow exactly the write order below (p300, original, p600, tmp, id, p60, p120,
// cropped); swapping two string reads would silently exchange their values.
java.lang.String string = parcel.readString();
pictureData1.p300 = string;
java.lang.String string1 = parcel.readString();
pictureData1.original = string1;
java.lang.String string2 = parcel.readString();
pictureData1.p600 = string2;
// The boolean travels as an int: 1 reads as true, and 0 or any other value reads as false.
boolean flag = parcel.readInt() == 1;
pictureData1.tmp = flag;
long anID = parcel.readLong();
pictureData1.id = anID;
java.lang.String string3 = parcel.readString();
pictureData1.p60 = string3;
java.lang.String string4 = parcel.readString();
pictureData1.p120 = string4;
java.lang.String string5 = parcel.readString();
pictureData1.cropped = string5;


return pictureData1;
}

private void writecom_once_android_datamodel_match_PictureData(com.valrelor.android.datamodel.match.PictureData pictureData, Parcel parcel, int flags)
{
java.lang.String string = pictureData.p300;
// Parcel.writeString accepts null, so absent strings come back as null on read.
parcel.writeString(string);
java.lang.String string1 = pictureData.original;
parcel.writeString(string1);
java.lang.String string2 = pictureData.p600;
parcel.writeString(string2);
boolean flag = pictureData.tmp;
parcel.writeInt(flag ? 1 : 0);
long anID = pictureData.id;
parcel.writeLong(anID);
java.lang.String string3 = pictureData.p60;
parcel.writeString(string3);
java.lang.String string4 = pictureData.p120;
parcel.writeString(string4);
java.lang.String string5 = pictureData.cropped;
parcel.writeString(string5);

}

public int describeContents()
{
return 0;
}

public com.valrelor.android.datamodel.match.PictureData getParcel()
{
return pictureData;
}

static final class PictureDataCreator implements Parcelable.Creator<PictureData$$Parcelable>
{

private PictureDataCreator()
{
}

public PictureData$$Parcelable createFromParcel(Parcel parcel)
{
return new PictureData$$Parcelable(parcel);
}

public PictureData$$Parcelable[] newArray(int size)
{
return new PictureData$$Parcelable[size];
}

}
private com.valrelor.android.datamodel.match.PictureData pictureData;

}
