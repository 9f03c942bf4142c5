/*
 * Carries a FacebookAlbumPicturesResult through an Android Parcel as two id strings followed by
 * its picture list. The list is written as its size, then a marker and four fields for each
 * picture. Null is kept at every level: -1 stands for a null result, a null list or a null
 * picture, and 1 comes before each object that is present. Reading walks the same sequence, so the
 * read and write helpers must stay in step. For example, a list whose second entry is null is
 * written as 2, 1, url, width, id, height, -1.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class FacebookAlbumPicturesResult$$Parcelable implements Parcelable, ParcelWrapper<FacebookAlbumPicturesResult> {

	private FacebookAlbumPicturesResult facebookAlbumPicturesResult$$0;

	public FacebookAlbumPicturesResult$$Parcelable(Parcel parcel) {
		// -1 marks a null instance
		facebookAlbumPicturesResult$$0 = parcel.readInt() == -1 ? null
				: readcom_once_android_datamodel_user_FacebookAlbumPicturesResult(parcel);
	}

	public FacebookAlbumPicturesResult$$Parcelable(FacebookAlbumPicturesResult result) {
		facebookAlbumPicturesResult$$0 = result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (facebookAlbumPicturesResult$$0 == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writecom_once_android_datamodel_user_FacebookAlbumPicturesResult(facebookAlbumPicturesResult$$0, parcel, i);
		}
	}

	private FacebookAlbumPicturesResult readcom_once_android_datamodel_user_FacebookAlbumPicturesResult(Parcel parcel) {
		FacebookAlbumPicturesResult result = new FacebookAlbumPicturesResult();
		result.query_id = parcel.readString();
		result.album_id = parcel.readString();
		int count = parcel.readInt();
		ArrayList<FacebookPicture> list;
		// A negative count, which the writer uses for a null list, gives back null rather than an
		// empty list, so null and empty stay distinct after a round trip.
		if (count < 0) {
			list = null;
		} else {
			list = new ArrayList<FacebookPicture>();
			for (int index = 0; index < count; index++) {
				FacebookPicture picture;
				int marker = parcel.readInt();
				// Each entry has its own marker, so null entries inside the list survive and keep
				// their positions.
				if (marker == -1) {
					picture = null;
				} else {
					picture = readcom_once_android_datamodel_user_FacebookPicture(parcel);
				}
				list.add(picture);
			}
		}
		result.pictures = list;
		return result;
	}

	/**
	 * The four fields are read in the same order that the picture write helper writes them: url,
	 * width, id, height.
	 */
	private FacebookPicture readcom_once_android_datamodel_user_FacebookPicture(Parcel parcel) {
		FacebookPicture picture = new FacebookPicture();
		picture.full_size_url = parcel.readString();
		picture.width = parcel.readInt();
		picture.id = parcel.readString();
		picture.height = parcel.readInt();
		return picture;
	}

	private void writecom_once_android_datamodel_user_FacebookAlbumPicturesResult(FacebookAlbumPicturesResult result, Parcel parcel, int i) {
		parcel.writeString(result.query_id);
		parcel.writeString(result.album_id);
		if (result.pictures == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(result.pictures.size());
			// Walks the list in its own order, so the reader rebuilds each picture at the same
			// index.
			for (com.valrelor.android.datamodel.user.FacebookPicture facebookPicture : result.pictures) {
				if (facebookPicture == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writecom_once_android_datamodel_user_FacebookPicture(facebookPicture, parcel, i);
				}
			}
		}
	}

	private void writecom_once_android_datamodel_user_FacebookPicture(FacebookPicture picture, Parcel parcel, int i) {
		parcel.writeString(picture.full_size_url);
		parcel.writeInt(picture.width);
		parcel.writeString(picture.id);
		parcel.writeInt(picture.height);
	}

	@Override
	public FacebookAlbumPicturesResult getParcel() {
		return facebookAlbumPicturesResult$$0;
	}

	public static final Parcelable.Creator<FacebookAlbumPicturesResult$$Parcelable> CREATOR = new Parcelable.Creator<FacebookAlbumPicturesResult$$Parcelable>() {
		@Override
		public FacebookAlbumPicturesResult$$Parcelable createFromParcel(Parcel parcel) {
			return new FacebookAlbumPicturesResult$$Parcelable(parcel);
		}

		@Override
		public FacebookAlbumPicturesResult$$Parcelable[] newArray(int i) {
			return new FacebookAlbumPicturesResult$$Parcelable[i];
		}
	};
}
