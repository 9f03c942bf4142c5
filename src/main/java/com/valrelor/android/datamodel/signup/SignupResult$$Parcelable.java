/*
 * Carries a SignupResult across Android Parcel boundaries. writeToParcel writes a presence int,
 * five strings and the was_disabled flag as an int. The Parcel constructor, which CREATOR calls,
 * reads them back in the same order. getParcel hands the result to Parcels.unwrap.
 */
package com.valrelor.android.datamodel.signup;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a SignupResult. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class SignupResult$$Parcelable
        implements Parcelable, ParcelWrapper<SignupResult>
{

    private SignupResult signupResult;
    /**
     * Android finds this field by name when rebuilding the wrapper from a Parcel; renaming it or
     * dropping static breaks unparceling.
     */
    public static final SignupResult$$Parcelable.SignupResultParcelCreator CREATOR = new SignupResult$$Parcelable.SignupResultParcelCreator();

    public SignupResult$$Parcelable(Parcel parcel)
    {
        // A -1 flag gives a null result and nothing further is read; otherwise the six fields
        // follow.
        SignupResult value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_signup_SignupResult(parcel);
        signupResult = value;
    }

    /**
     * Keeps the given reference; a null is written later as the -1 flag.
     */
    public SignupResult$$Parcelable(SignupResult signupResult)
    {
        this.signupResult = signupResult;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(signupResult == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_signup_SignupResult(signupResult, parcel, flags);
        }
    }

    private SignupResult readcom_once_android_datamodel_signup_SignupResult(Parcel parcel)
    {
        SignupResult signupResult = new SignupResult();
        signupResult.id = parcel.readString();
        signupResult.email = parcel.readString();
        signupResult.first_name = parcel.readString();
        signupResult.gender = parcel.readString();
        signupResult.birthday = parcel.readString();
        // 1 reads as true. The writer sends 1 or 0, so any other value reads as false.
        signupResult.was_disabled = parcel.readInt() == 1;
        return signupResult;
    }

    /**
     * Field order must match the reader exactly. Otherwise the five strings in a row would land in
     * the wrong fields without any error.
     */
    private void writecom_once_android_datamodel_signup_SignupResult(SignupResult signupResult, Parcel parcel, int flags)
    {
        parcel.writeString(signupResult.id);
        parcel.writeString(signupResult.email);
        parcel.writeString(signupResult.first_name);
        parcel.writeString(signupResult.gender);
        parcel.writeString(signupResult.birthday);
        parcel.writeInt(signupResult.was_disabled ? 1 : 0);
    }

    /**
     * 0: no file descriptors are written.
     */
    public int describeContents()
    {
        return 0;
    }

    public SignupResult getParcel()
    {
        return signupResult;
    }

    static final class SignupResultParcelCreator
            implements android.os.Parcelable.Creator<SignupResult$$Parcelable>
    {

        private SignupResultParcelCreator()
        {
        }

        public SignupResult$$Parcelable createFromParcel(Parcel parcel)
        {
            return createSignupResult(parcel);
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        public SignupResult$$Parcelable[] newArray(int size)
        {
            return createSignupResultArray(size);
        }

        public SignupResult$$Parcelable createSignupResult(Parcel parcel)
        {
            return new SignupResult$$Parcelable(parcel);
        }

        public SignupResult$$Parcelable[] createSignupResultArray(int size)
        {
            return new SignupResult$$Parcelable[size];
        }

    }

}
