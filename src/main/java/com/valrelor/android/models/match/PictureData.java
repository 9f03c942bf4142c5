/*
 * Holds one picture record made of a long id, a tmp flag and six nullable strings. It moves as
 * JSON through PictureData$$JsonObjectMapper, as a Parcel through PictureData$$Parcelable, and
 * through Java serialization. The fields are package-private so the Parcelable wrapper in the same
 * package reads and writes them directly, while the JSON mapper goes through the getters and
 * setters. toParcel and fromParcel pair up through Parcels.wrap and Parcels.unwrap, and equals and
 * hashCode take all eight fields into account.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class PictureData implements Parceled<PictureData>, Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 8575268655526684210L;

    /**
     * Package-private so PictureData$$Parcelable can assign it directly; making these fields
     * private would break that wrapper.
     */
    long id;
    boolean tmp;
    String original;
    String cropped;
    String p60;
    String p120;
    String p300;
    String p600;

    /**
     * Both the JSON mapper and the Parcelable reader create an empty instance with this
     * constructor and then fill its fields.
     */
    public PictureData() {
    }

    /**
     * Casts whatever Parcels.unwrap returns, so a parcelable that wraps another type throws
     * ClassCastException.
     */
    public static PictureData fromParcel(Parcelable parcelable) {
        return (PictureData) Parcels.unwrap(parcelable);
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

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a PictureData, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        PictureData that = (PictureData) o;

        if (getId() != that.getId()) return false;
        if (isTmp() != that.isTmp()) return false;
        // Each string pair counts as equal when both are null or both hold equal text.
        if (getOriginal() != null ? !getOriginal().equals(that.getOriginal()) : that.getOriginal() != null)
            return false;
        if (getCropped() != null ? !getCropped().equals(that.getCropped()) : that.getCropped() != null)
            return false;
        if (getP60() != null ? !getP60().equals(that.getP60()) : that.getP60() != null)
            return false;
        if (getP120() != null ? !getP120().equals(that.getP120()) : that.getP120() != null)
            return false;
        if (getP300() != null ? !getP300().equals(that.getP300()) : that.getP300() != null)
            return false;
        return getP600() != null ? getP600().equals(that.getP600()) : that.getP600() == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves. For id 1 that gives
        // 1, tmp true then gives 31 * 1 + 1 = 32, and a null original gives 31 * 32 = 992, since
        // each null string adds 0.
        int result = (int) (getId() ^ (getId() >>> 32));
        result = 31 * result + (isTmp() ? 1 : 0);
        result = 31 * result + (getOriginal() != null ? getOriginal().hashCode() : 0);
        result = 31 * result + (getCropped() != null ? getCropped().hashCode() : 0);
        result = 31 * result + (getP60() != null ? getP60().hashCode() : 0);
        result = 31 * result + (getP120() != null ? getP120().hashCode() : 0);
        result = 31 * result + (getP300() != null ? getP300().hashCode() : 0);
        result = 31 * result + (getP600() != null ? getP600().hashCode() : 0);
        return result;
    }
}
