package com.valrelor.android.datamodel;

import android.os.Parcelable;

/**
 * Interface making the link between java models and android Parcel object
 * T is the java model type
 *
 */
public interface Parceled<T> {

	/**
	 * Retrieve the Parcelable object
	 */
	public Parcelable toParcel();
}
