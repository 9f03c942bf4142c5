/*
 * Holds one location to send: coordinates, a forced flag, a country code and a location name. The
 * JSON mapper fills it through the setters, while the parcel class reads and assigns the
 * package-private fields directly. equals and hashCode both cover all five fields.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class LocationToSend implements Parceled<LocationToSend> {
    /**
     * Package-private so that LocationToSend$$Parcelable in this package can read and assign it
     * directly; making these fields private would break that class.
     */
    double lat;
    double lon;
    boolean forced;
    String countryCode;
    String locationName;

    public static LocationToSend fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public String toString() {
        return "LocationToSend{lat=" + lat + ", lon=" + lon + ", forced=" + forced + ", countryCode='" + countryCode
                + "', locationName='" + locationName + "'}";
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationToSend that = (LocationToSend) o;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the doubleToLongBits values that hashCode uses.
        if (Double.compare(that.getLat(), getLat()) != 0) return false;
        if (Double.compare(that.getLon(), getLon()) != 0) return false;
        if (isForced() != that.isForced()) return false;
        if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null)
            return false;
        return getLocationName() != null ? getLocationName().equals(that.getLocationName()) : that.getLocationName() == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(getLat());
        // The 64-bit pattern is folded to 32 bits by xoring its halves. For lat 1.0 the bits are
        // 0x3FF0000000000000, so this gives 0x3FF00000 ^ 0, which is 1072693248.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLon());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (isForced() ? 1 : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        result = 31 * result + (getLocationName() != null ? getLocationName().hashCode() : 0);
        return result;
    }

    // Accessors as Lombok's @Getter/@Setter generated them (no Lombok processor runs in this build).
    public double getLat() {
        return lat;
    }

    /**
     * Only the JSON path calls the setters; parcel reads assign the fields directly, so checks
     * added here would not apply to unparcelled objects.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
