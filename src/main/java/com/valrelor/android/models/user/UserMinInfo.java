/*
 * Holds a short user summary: id, first name, age, picture data, main picture URL and match date.
 * UserMinInfo$$JsonObjectMapper fills it through its setters. It is Java-serializable, wraps and
 * unwraps through Parceler via toParcel and fromParcel, and bases equals and hashCode on all six
 * fields.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.PictureData;

import java.io.Serializable;

import org.parceler.Parcels;

@SuppressWarnings("unused")
public class UserMinInfo implements Parceled<UserMinInfo>, Serializable {

	private static final long serialVersionUID = -262553455423001845L;

	/**
	 * Main info
	 */
	private String user_id;
	private String first_name;
	/**
	 * Because age is a primitive, an age that was never set reads as 0 and cannot be told apart
	 * from a real 0.
	 */
	private int age;

	private PictureData picture;

	private String mainPictureUrl;

	/**
	 * Match/Like info
	 */
	private String match_date;


	public static UserMinInfo fromParcel(Parcelable parcel) {
		return Parcels.unwrap(parcel);
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	/**
	 * getPictureData and setPictureData share the picture field with getPicture and setPicture, so
	 * a value set through either pair is seen through both. The JSON mapper uses getPicture and
	 * setPicture.
	 */
	public PictureData getPictureData() {
		return picture;
	}

	public void setPictureData(PictureData data) {
		this.picture = data;
	}

	public String getMatch_date() {
		return match_date;
	}

	public void setMatch_date(String match_date) {
		this.match_date = match_date;
	}


	public PictureData getPicture() {
		return picture;
	}

	public void setPicture(PictureData picture) {
		this.picture = picture;
	}

	public String getMainPictureUrl() {
		return mainPictureUrl;
	}

	public void setMainPictureUrl(String mainPictureUrl) {
		this.mainPictureUrl = mainPictureUrl;
	}

	@Override
	public Parcelable toParcel() {
		return Parcels.wrap(this);
	}


	@Override
	public String toString() {
		return "UserMinInfo{" +
				"user_id='" + user_id + '\'' +
				", first_name='" + first_name + '\'' +
				", age=" + age +
				", picture=" + picture +
				", mainPictureUrl='" + mainPictureUrl + '\'' +
				", match_date='" + match_date + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UserMinInfo that = (UserMinInfo) o;

		// age is compared first because it is a primitive. Each reference field then uses the
		// null-safe pattern, in which two nulls count as equal.
		if (age != that.age) {
			return false;
		}
		if (user_id != null ? !user_id.equals(that.user_id) : that.user_id != null) {
			return false;
		}
		if (first_name != null ? !first_name.equals(that.first_name) : that.first_name != null) {
			return false;
		}
		if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
			return false;
		}
		if (mainPictureUrl != null ? !mainPictureUrl.equals(that.mainPictureUrl) : that.mainPictureUrl != null) {
			return false;
		}
		return match_date != null ? match_date.equals(that.match_date) : that.match_date == null;
	}

	@Override
	public int hashCode() {
		// Combines the same six fields as equals in a fixed order, multiplying by 31 at each step.
		// Null fields add 0, so an instance with every field at its default hashes to 0.
		int result = user_id != null ? user_id.hashCode() : 0;
		result = 31 * result + (first_name != null ? first_name.hashCode() : 0);
		result = 31 * result + age;
		result = 31 * result + (picture != null ? picture.hashCode() : 0);
		result = 31 * result + (mainPictureUrl != null ? mainPictureUrl.hashCode() : 0);
		result = 31 * result + (match_date != null ? match_date.hashCode() : 0);
		return result;
	}
}
