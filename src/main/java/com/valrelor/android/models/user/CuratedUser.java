/*
 * Model that pairs a User with an integer price, moved between Android components through Parceler
 * and compared by value. toParcel and fromParcel wrap and unwrap it with Parcels, which uses the
 * matching $$Parcelable class.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.User;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class CuratedUser implements Parceled<CuratedUser>{

    /**
     * Package-private, so the parcel wrapper in the same package reads and sets it directly.
     */
    User user;
    int price;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public static CuratedUser fromParcel(Parcelable p) {
        return Parcels.unwrap(p);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CuratedUser that = (CuratedUser) o;

        if (price != that.price) return false;
        // Two null users count as equal.
        return user != null ? user.equals(that.user) : that.user == null;

    }

    @Override
    public int hashCode() {
        int result = user != null ? user.hashCode() : 0;
        // For example, a null user with price 5 hashes to 31 * 0 + 5 = 5.
        result = 31 * result + price;
        return result;
    }

    @Override
    public String toString() {
        return "CuratedUser{" +
                "user=" + user +
                ", price=" + price +
                '}';
    }
}
