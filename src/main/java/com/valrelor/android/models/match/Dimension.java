/*
 * Holds up to four nullable scores and moves them between Android components through Parceler:
 * toParcel wraps the instance and fromParcel unwraps a wrapper back to it. It also supports Java
 * serialization.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * The four Love XP scores of a personality, A to D; a missing score is null.
 */
@Parcel
public class Dimension implements Parceled<Dimension>, Serializable {

    /**
     * Fixed at one so Java serialization keeps reading stored instances while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, like the other three, so an absent score stays null instead of becoming 0.
     */
    Long a;
    Long b;
    Long c;
    Long d;

    public Dimension() {
    }


    /**
     * The generic unwrap result is cast to Dimension on return, so a wrapper around another type
     * throws ClassCastException here.
     */
    public static Dimension fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public Long getA() {
        return a;
    }

    public void setA(Long a) {
        this.a = a;
    }

    public Long getB() {
        return b;
    }

    public void setB(Long b) {
        this.b = b;
    }

    public Long getC() {
        return c;
    }

    public void setC(Long c) {
        this.c = c;
    }

    public Long getD() {
        return d;
    }

    public void setD(Long d) {
        this.d = d;
    }


    @Override
    public String toString() {
        return "Dimension{a=" + a +
                ", b=" + b +
                ", c=" + c +
                ", d=" + d +
                '}';
    }
}
