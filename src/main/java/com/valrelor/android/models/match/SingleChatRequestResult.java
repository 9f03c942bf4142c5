/*
 * Holds a user, a free flag, a price, request conditions, an optional expiry and a distance. It
 * moves as JSON through SingleChatRequestResult$$JsonObjectMapper, as a Parcel through
 * SingleChatRequestResult$$Parcelable, and through Java serialization, and it is also marked with
 * ORMLite's DatabaseTable. toParcel and fromParcel pair up through Parcels.wrap and
 * Parcels.unwrap. equals and hashCode cover all six fields and defer to the nested types' own
 * equals and hashCode.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@DatabaseTable
@Parcel
public class SingleChatRequestResult implements Parceled<SingleChatRequestResult>, Serializable {
    private static final long serialVersionUID = -8153228576754332562L;

    /**
     * Fields are package-private so the Parcelable wrapper in this package can assign them
     * directly.
     */
    User user;

    boolean free;

    ChatRequestConditions condition;

    /**
     * A Long rather than long, so a missing expiry is null; the JSON and Parcel paths both carry
     * that null through.
     */
    Long expires;

    /**
     * Starts at 2 and keeps that value whenever the JSON has no price key, while a Parcel read
     * overwrites it every time.
     */
    int price = 2;

    Distance distance;

    public SingleChatRequestResult() {
    }

    /**
     * Casts the result of Parcels.unwrap, so a parcelable wrapping another type throws
     * ClassCastException.
     */
    public static SingleChatRequestResult fromParcel(Parcelable parcelable) {
        return (SingleChatRequestResult) Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public ChatRequestConditions getCondition() {
        return condition;
    }

    public void setCondition(ChatRequestConditions condition) {
        this.condition = condition;
    }

    public Long getExpires() {
        return expires;
    }

    public void setExpires(Long expires) {
        this.expires = expires;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) return false;

        SingleChatRequestResult that = (SingleChatRequestResult) o;

        if (free != that.free) return false;
        if (price != that.price) return false;
        if (user != null ? !user.equals(that.user) : that.user != null)
            return false;
        if (condition != null ? !condition.equals(that.condition) : that.condition != null)
            return false;
        if (expires != null ? !expires.equals(that.expires) : that.expires != null)
            return false;
        return distance != null ? distance.equals(that.distance) : that.distance == null;

    }

    @Override
    public int hashCode() {
        // Starts from the user's hash, 0 when null, and folds in each later field with multiplier
        // 31. For a null user, free true, price 2 and everything else null, the steps give 1, 31,
        // 961, 31 * 961 + 2 = 29793 and 31 * 29793 = 923583.
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (free ? 1 : 0);
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (expires != null ? expires.hashCode() : 0);
        result = 31 * result + price;
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        return result;
    }
}
