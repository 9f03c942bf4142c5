/*
 * A school record of two strings, school_type and school_name, with getters, setters and a
 * toString. It is parceled through Parceler's wrap and unwrap, which use Education$$Parcelable,
 * and it can also go through Java serialization.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds Education$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class Education implements Parceled<Education>, Serializable {

    /**
     * Fixed so Java serialization accepts data across builds whose fields stay compatible;
     * altering it rejects data serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    String school_type;
    String school_name;

    public Education() {
    }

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
        // Both fields are quoted, so a null value prints as 'null' between the quotes.
        return "Education{" +
                "school_type='" + school_type + '\'' +
                ", school_name='" + school_name + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
