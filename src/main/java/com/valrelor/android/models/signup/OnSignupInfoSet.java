/*
 * Holds signup values as public fields, which the JSON mapper and the Parcelable wrapper read and
 * write directly with no accessors in between. The class is annotated for Parceler, and toParcel
 * and fromParcel go through its Parcels helper. equals and hashCode cover the same eight instance
 * fields, so the class can serve as a key or set member.
 */
package com.valrelor.android.models.signup;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class OnSignupInfoSet implements Parceled<OnSignupInfoSet> {
    /**
     * Registration method names kept as constants. registrationMethod is a plain String, and
     * nothing in this class restricts it to these two values.
     */
    public static final String MAIL_METHOD = "Email";
    public static final String FB_METHOD = "Facebook";

    public String firstName;
    public String gender;
    public int age;
    public String interestedIn;
    public String phoneNumber;
    /**
     * True for every new instance, including one built by the JSON mapper or the Parcelable
     * reader. It stays true until something assigns false.
     */
    public boolean phoneVerificationRequired = true;
    public long signupDuration;

    public String registrationMethod;

    public static OnSignupInfoSet fromParcel(Parcelable parcelable) {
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

    /**
     * Compares all eight instance fields: primitives by value and strings with a null-safe equals.
     * The static constants take no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        OnSignupInfoSet that = (OnSignupInfoSet) o;

        if (age != that.age)
            return false;
        if (signupDuration != that.signupDuration)
            return false;
        if (phoneVerificationRequired != that.phoneVerificationRequired)
            return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null)
            return false;
        if (gender != null ? !gender.equals(that.gender) : that.gender != null)
            return false;
        if (interestedIn != null ? !interestedIn.equals(that.interestedIn) : that.interestedIn != null)
            return false;
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null)
            return false;
        return registrationMethod != null ? registrationMethod.equals(that.registrationMethod) : that.registrationMethod == null;

    }

    /**
     * Uses the same eight fields as equals, with a multiplier of 31. The long is folded to an int
     * by XORing its high and low halves. For example, signupDuration 4294967301 (2^32+5) XOR 1
     * gives 4294967300, which casts to the int 4.
     */
    @Override
    public int hashCode() {
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + age;
        result = 31 * result + (interestedIn != null ? interestedIn.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (int) (signupDuration ^ (signupDuration >>> 32));
        result = 31 * result + (registrationMethod != null ? registrationMethod.hashCode() : 0);
        result = 31 * result + (phoneVerificationRequired ? 1 : 0);
        return result;
    }
}
