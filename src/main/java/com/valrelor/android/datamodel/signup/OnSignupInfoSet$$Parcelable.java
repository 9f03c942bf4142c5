/*
 * Carries an OnSignupInfoSet through an Android Parcel. It writes a presence marker and then each
 * field in a fixed order, and rebuilds the object by reading the same order back. The write helper
 * and the read helper must list the fields in the same order and with the same types. If one is
 * changed without the other, every later field is read from the wrong position. getParcel returns
 * the wrapped instance, and CREATOR is the hook the platform uses to rebuild the wrapper from a
 * Parcel.
 */
package com.valrelor.android.datamodel.signup;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OnSignupInfoSet$$Parcelable implements Parcelable, ParcelWrapper<OnSignupInfoSet> {

	private OnSignupInfoSet onSignupInfoSet$$0;

	public OnSignupInfoSet$$Parcelable(Parcel parcel) {
		// -1 marks a null instance
		onSignupInfoSet$$0 = parcel.readInt() == -1 ? null
				: readcom_once_android_datamodel_signup_OnSignupInfoSet(parcel);
	}

	public OnSignupInfoSet$$Parcelable(OnSignupInfoSet set) {
		onSignupInfoSet$$0 = set;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (onSignupInfoSet$$0 == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writecom_once_android_datamodel_signup_OnSignupInfoSet(onSignupInfoSet$$0, parcel, i);
		}
	}

	/**
	 * Reads must follow exactly the order used in the write helper below: first name, duration,
	 * phone, gender, verification flag, method, interest, then age.
	 */
	private OnSignupInfoSet readcom_once_android_datamodel_signup_OnSignupInfoSet(Parcel parcel) {
		OnSignupInfoSet set = new OnSignupInfoSet();
		set.firstName = parcel.readString();
		set.signupDuration = parcel.readLong();
		set.phoneNumber = parcel.readString();
		set.gender = parcel.readString();
		// The boolean travels as an int, 1 for true and 0 for false, so only a stored 1 reads back
		// as true.
		set.phoneVerificationRequired = parcel.readInt() == 1;
		set.registrationMethod = parcel.readString();
		set.interestedIn = parcel.readString();
		set.age = parcel.readInt();
		return set;
	}

	/**
	 * Takes the instance as a parameter and does not check it for null; writeToParcel calls it
	 * only after the null check.
	 */
	private void writecom_once_android_datamodel_signup_OnSignupInfoSet(OnSignupInfoSet set, Parcel parcel, int i) {
		parcel.writeString(set.firstName);
		parcel.writeLong(set.signupDuration);
		parcel.writeString(set.phoneNumber);
		parcel.writeString(set.gender);
		parcel.writeInt(set.phoneVerificationRequired ? 1 : 0);
		parcel.writeString(set.registrationMethod);
		parcel.writeString(set.interestedIn);
		parcel.writeInt(set.age);
	}

	@Override
	public OnSignupInfoSet getParcel() {
		return onSignupInfoSet$$0;
	}

	public static final Parcelable.Creator<OnSignupInfoSet$$Parcelable> CREATOR = new Parcelable.Creator<OnSignupInfoSet$$Parcelable>() {
		@Override
		public OnSignupInfoSet$$Parcelable createFromParcel(Parcel parcel) {
			return new OnSignupInfoSet$$Parcelable(parcel);
		}

		@Override
		public OnSignupInfoSet$$Parcelable[] newArray(int i) {
			return new OnSignupInfoSet$$Parcelable[i];
		}
	};
}
