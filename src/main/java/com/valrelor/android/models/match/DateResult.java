/*
 * Holds one optional date string with Parcels wrap and unwrap helpers and value equality on that
 * string; it is also marked Serializable.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcels;

public class DateResult implements Parceled<DateResult>, Serializable {

	private String dateOfMatch;

	public DateResult() {
	}

	/**
	 * Expects a Parcelable made by toParcel; Parcels.unwrap hands back the wrapped instance.
	 */
	static public DateResult fromParcel(Parcelable wrapped) {
		return Parcels.unwrap(wrapped);
	}

	public String getDateOfMatch() {
		return dateOfMatch;
	}

	public void setDateOfMatch(String dateOfMatch) {
		this.dateOfMatch = dateOfMatch;
	}

	@Override
	public Parcelable toParcel() {
		return Parcels.wrap(this);
	}

	@Override
	public String toString() {
		return "DateResult{" +
				"dateOfMatch='" + dateOfMatch + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DateResult that = (DateResult) o;

		// Two instances whose dates are both null are equal, in line with hashCode returning 0 for
		// null.
		return dateOfMatch != null ? dateOfMatch.equals(that.dateOfMatch) : that.dateOfMatch == null;

	}

	@Override
	public int hashCode() {
		return dateOfMatch != null ? dateOfMatch.hashCode() : 0;
	}
}
