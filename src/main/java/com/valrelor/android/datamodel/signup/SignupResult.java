/*
 * Holds the result of a sign-up: id, email, first_name, gender and birthday as strings, plus a
 * was_disabled flag. The fields have getters and setters, and Parceler carries the object through
 * toParcel and fromParcel.
 */
package com.valrelor.android.datamodel.signup;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds SignupResult$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class SignupResult implements Parceled<SignupResult> {

    String id;
    String email;
    String first_name;
    String gender;
    /**
     * Kept as text; no date format is checked or parsed here.
     */
    String birthday;
    /**
     * false by default; only a setter or the parcel reader sets it.
     */
    boolean was_disabled;

    /**
     * The parcel reader builds instances with this constructor before filling the fields.
     */
    public SignupResult() {
    }

    public static SignupResult fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isWas_disabled() {
        return was_disabled;
    }

    public void setWas_disabled(boolean was_disabled) {
        this.was_disabled = was_disabled;
    }

    @Override
    public String toString() {
        // Includes email and the other personal fields word for word, so wherever this string is
        // logged receives them in full.
        return "SignupResult{" +
                "id='" + id + '\'' +
                ", email='" + email + '\'' +
                ", first_name='" + first_name + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", was_disabled=" + was_disabled +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Wraps this object in a SignupResult$$Parcelable for a Bundle or Intent.
        return Parcels.wrap(this);
    }
}
