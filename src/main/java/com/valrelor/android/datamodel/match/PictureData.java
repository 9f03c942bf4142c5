/*
 * Value object for one picture: a numeric id, a temporary flag and six string fields. It can
 * travel as Java Serializable or as an Android Parcelable through the Parceler library, where
 * toParcel wraps the instance and fromParcel unwraps one. Its fields are package-private so the
 * parcel and helper classes in this package can read and set them directly. equals and hashCode
 * cover all eight fields, so two instances holding the same data compare and hash alike.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class PictureData implements Parceled<PictureData>, Serializable {
    private static final long serialVersionUID = 8575268655526684210L;

    /**
     * Adding or renaming a field must be mirrored in PictureData$$Parcelable and
     * PictureData$$PackageHelper, which touch these fields by name.
     */
    long id;
    boolean tmp;
    String original;
    String cropped;
    String p60;
    String p120;
    String p300;
    String p600;

    public static PictureData fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isTmp() {
        return tmp;
    }

    public void setTmp(boolean tmp) {
        this.tmp = tmp;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getCropped() {
        return cropped;
    }

    public void setCropped(String cropped) {
        this.cropped = cropped;
    }

    public String getP60() {
        return p60;
    }

    public void setP60(String p60) {
        this.p60 = p60;
    }

    public String getP120() {
        return p120;
    }

    public void setP120(String p120) {
        this.p120 = p120;
    }

    public String getP300() {
        return p300;
    }

    public void setP300(String p300) {
        this.p300 = p300;
    }

    public String getP600() {
        return p600;
    }

    public void setP600(String p600) {
        this.p600 = p600;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means an instance of any subclass never equals a plain
        // PictureData.
        if (o == null || getClass() != o.getClass()) return false;

        PictureData that = (PictureData) o;

        if (id != that.id) return false;
        if (tmp != that.tmp) return false;
        // Each string pair matches when both are null or when equals succeeds; a null on only one
        // side fails.
        if (original != null ? !original.equals(that.original) : that.original != null)
            return false;
        if (cropped != null ? !cropped.equals(that.cropped) : that.cropped != null) return false;
        if (p60 != null ? !p60.equals(that.p60) : that.p60 != null) return false;
        if (p120 != null ? !p120.equals(that.p120) : that.p120 != null) return false;
        if (p300 != null ? !p300.equals(that.p300) : that.p300 != null) return false;
        return p600 != null ? p600.equals(that.p600) : that.p600 == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves. For example, id =
        // 2^32 + 1 gives 2^32, which casts to 0. Each later field is then mixed in by multiplying
        // by 31, with false and null strings counting as 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (tmp ? 1 : 0);
        result = 31 * result + (original != null ? original.hashCode() : 0);
        result = 31 * result + (cropped != null ? cropped.hashCode() : 0);
        result = 31 * result + (p60 != null ? p60.hashCode() : 0);
        result = 31 * result + (p120 != null ? p120.hashCode() : 0);
        result = 31 * result + (p300 != null ? p300.hashCode() : 0);
        result = 31 * result + (p600 != null ? p600.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PictureData{" +
                "id=" + id +
                ", tmp=" + tmp +
                ", original='" + original + '\'' +
                ", cropped='" + cropped + '\'' +
                ", p60='" + p60 + '\'' +
                ", p120='" + p120 + '\'' +
                ", p300='" + p300 + '\'' +
                ", p600='" + p600 + '\'' +
                '}';
    }

    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
