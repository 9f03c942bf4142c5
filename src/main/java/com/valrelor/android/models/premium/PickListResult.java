/*
 * Holds a result made of upcoming entries as UserMinInfo, two lists of User (users and
 * next_users), a next_page flag and a base_url string. The JSON mapper fills it through the
 * setters. fromParcel and toParcel pass it through Parceler's Parcels helper, and Serializable
 * covers Java serialization. Setters keep the given list reference as it is, so later changes to
 * that list show through the getters.
 */
package com.valrelor.android.models.premium;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.user.UserMinInfo;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcels;

public class PickListResult implements Parceled<PickListResult>, Serializable {
    private static final long serialVersionUID = -8071473262154629901L;
    private List<UserMinInfo> upcoming;
    private List<User> users;

    private List<User> next_users;

    private boolean next_page;
    private String base_url;

    /**
     * The reverse of toParcel: returns the object held inside a Parcelable produced by
     * Parcels.wrap.
     */
    public static PickListResult fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    /**
     * Leaves every list and base_url null and next_page false. The JSON mapper creates each
     * instance through this constructor before assigning fields.
     */
    public PickListResult() {

    }

    public List<UserMinInfo> getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(List<UserMinInfo> upcoming) {
        this.upcoming = upcoming;
    }


    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public List<User> getNext_users() {
        return next_users;
    }

    public void setNext_users(List<User> next_users) {
        this.next_users = next_users;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    @Override
    public String toString() {
        return "PickListResult{" +
                "upcoming=" + upcoming +
                ", users=" + users +
                ", next_users=" + next_users +
                ", next_page=" + next_page +
                ", base_url='" + base_url + '\'' +
                '}';
    }

    /**
     * Compares all five fields. Lists use List.equals, so both element order and element equality
     * count, and two null lists are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        PickListResult that = (PickListResult) o;

        if (next_page != that.next_page)
            return false;
        if (upcoming != null ? !upcoming.equals(that.upcoming) : that.upcoming != null)
            return false;
        if (users != null ? !users.equals(that.users) : that.users != null)
            return false;
        if (next_users != null ? !next_users.equals(that.next_users) : that.next_users != null)
            return false;
        return base_url != null ? base_url.equals(that.base_url) : that.base_url == null;

    }

    /**
     * Folds the same five fields as equals with a multiplier of 31, counting null as 0 and
     * next_page as 1 or 0. For example, all fields null with next_page true gives 0, 0, 0, then
     * 31*0+1 = 1, then 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        int result = upcoming != null ? upcoming.hashCode() : 0;
        result = 31 * result + (users != null ? users.hashCode() : 0);
        result = 31 * result + (next_users != null ? next_users.hashCode() : 0);
        result = 31 * result + (next_page ? 1 : 0);
        result = 31 * result + (base_url != null ? base_url.hashCode() : 0);
        return result;
    }
}
