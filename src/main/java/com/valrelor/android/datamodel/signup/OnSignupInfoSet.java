/*
 * Holds the details gathered during signup as public fields. toParcel turns it into a Parcelable
 * through Parcels.wrap, and fromParcel gets it back through Parcels.unwrap, so it can be passed
 * between Android components.
 */
package com.valrelor.android.datamodel.signup;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class OnSignupInfoSet implements Parceled<OnSignupInfoSet> {

    public static final String MAIL_METHOD = "Email";
    public static final String FB_METHOD = "Facebook";

    public String firstName;
    public String gender;
    public int age;
    public String interestedIn;
    public String phoneNumber;
    /**
     * Starts true, so a new instance asks for phone verification until set otherwise; a parcel
     * round trip restores whatever value was written.
     */
    public boolean phoneVerificationRequired = true;
    public long signupDuration;
    public String registrationMethod; // Email / Facebook ...

    public static OnSignupInfoSet fromParcel(Parcelable parcelable) {
        // The generic result type of Parcels.unwrap is inferred from this method's return type, so
        // callers get an OnSignupInfoSet without a cast.
        return Parcels.unwrap(parcelable);
    }

    @Override
    public String toString() {
        return "OnSignupInfoSet{" +
                "firstName='" + firstName + '\'' +
                ", gender='" + gender + '\'' +
                ", age=" + age +
                ", interestedIn='" + interestedIn + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", signupDuration=" + signupDuration +
                ", registrationMethod='" + registrationMethod + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
