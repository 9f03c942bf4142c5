/*
 * Holds a user object and a base URL parsed from JSON. It wraps and unwraps through Parceler via
 * toParcel and fromParcel, and compares and hashes by both fields.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.User;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class UserDetails implements Parceled<UserDetails> {

	/**
	 * Fields are package-private so that UserDetails$$Parcelable, in the same package, can read
	 * and assign them directly.
	 */
	User user;
	String base_url;

	public static UserDetails fromParcel(Parcelable parcel) {
		return Parcels.unwrap(parcel);
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getBase_url() {
		return base_url;
	}

	public void setBase_url(String base_url) {
		this.base_url = base_url;
	}

	@Override
	public String toString() {
		return "UserDetails{" +
				"user=" + user +
				", base_url='" + base_url + '\'' +
				'}';
	}

	@Override
	public Parcelable toParcel() {
		return Parcels.wrap(this);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UserDetails that = (UserDetails) o;

		// This is a null-safe comparison: two null users are equal, but a null and a non-null user
		// are not. base_url is then compared the same way.
		if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
			return false;
		}
		return getBase_url() != null ? getBase_url().equals(that.getBase_url()) : that.getBase_url() == null;

	}

	@Override
	public int hashCode() {
		int result = getUser() != null ? getUser().hashCode() : 0;
		result = 31 * result + (getBase_url() != null ? getBase_url().hashCode() : 0);
		return result;
	}
}
