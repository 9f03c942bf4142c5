/*
 * Holds a school name and type as a value object that can travel as JSON, as an Android Parcelable
 * through Parceler, or by Java serialization. Equality and hashing are based on both strings, with
 * null allowed for each.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcels;

@org.parceler.Parcel
public class Education implements Parceled<Education>, java.io.Serializable {

    private static final long serialVersionUID = 1704237899660279791L;

    /**
     * Package-private so Education$$Parcelable can read and write the field directly.
     */
    String school_type;

    String school_name;

    /**
     * Unwraps a Parcelable produced by toParcel back into the Education it carries.
     */
    public static Education fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getSchool_type() {
        return school_type;
    }

    public void setSchool_type(String school_type) {
        this.school_type = school_type;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    @Override
    public String toString() {
        return "Education{" +
                "school_type='" + school_type + '\'' +
                ", school_name='" + school_name + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals an Education.
        if (o == null || getClass() != o.getClass()) return false;

        Education education = (Education) o;

        if (getSchool_type() != null ? !getSchool_type().equals(education.getSchool_type()) : education.getSchool_type() != null)
            return false;
        return getSchool_name() != null ? getSchool_name().equals(education.getSchool_name()) : education.getSchool_name() == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example both fields null gives 31 * 0 + 0 = 0.
        int result = getSchool_type() != null ? getSchool_type().hashCode() : 0;
        result = 31 * result + (getSchool_name() != null ? getSchool_name().hashCode() : 0);
        return result;
    }
}
