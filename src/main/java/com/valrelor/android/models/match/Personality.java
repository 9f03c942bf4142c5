/*
 * Value object for a user's personality result. Personality$$JsonObjectMapper fills it through its
 * setters, and User keeps it as a Java-serialized blob both in the database and in parcels. Java
 * serialization writes the whole object graph, so a non-null Dimension value goes along with it
 * and must itself be serializable for the write to succeed.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * A user's Love XP personality: archetype code, name, description and its four scores.
 */
@Parcel
public class Personality implements Parceled<Personality>, Serializable {

    /**
     * Fixed so personalities serialized into stored User rows stay readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 1L;

    String code;
    String name;
    String description;
    /**
     * Stays null when the JSON had no dimensions key, because parseField is never called for it.
     */
    Dimension dimensions;

    public Personality() {
    }


    public static Personality fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Dimension getDimensions() {
        return dimensions;
    }

    public void setDimensions(Dimension dimensions) {
        this.dimensions = dimensions;
    }


    @Override
    public String toString() {
        return "Personality{code=" + code +
                ", name=" + name +
                ", description=" + description +
                ", dimensions=" + dimensions +
                '}';
    }
}
