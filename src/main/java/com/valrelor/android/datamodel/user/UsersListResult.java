/*
 * Holds one user list response. It carries short user records, full User objects, paging values, a
 * base url, a query id and two boolean flags. It can be Java-serialized or wrapped as a Parcelable
 * through Parceler, and fromParcel returns what toParcel wrapped. The class only stores values and
 * checks nothing between them.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.match.User;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class UsersListResult implements Parceled<UsersListResult>, Serializable {

    /**
     * A fixed version id keeps stored serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6026040816036053372L;

    private List<UserMinInfo> upcoming;
    private List<User> users;
    /**
     * Stored apart from nbPages, and nothing here keeps the two consistent.
     */
    private boolean nextPage;
    private String baseUrl;
    private String queryId;
    private int nbPages;
    private boolean chatRequestMayBeFree;
    private boolean hasRatedToday;

    public UsersListResult() {
    }

    public static UsersListResult fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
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

    /**
     * The accessors use underscore names, for example isNext_page for nextPage and getNb_pages for
     * nbPages, so callers must use those names and not the field names.
     */
    public boolean isNext_page() {
        return nextPage;
    }

    public void setNext_page(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public String getBase_url() {
        return baseUrl;
    }

    public void setBase_url(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getQuery_id() {
        return queryId;
    }

    public void setQuery_id(String queryId) {
        this.queryId = queryId;
    }

    public int getNb_pages() {
        return nbPages;
    }

    public void setNb_pages(int nbPages) {
        this.nbPages = nbPages;
    }

    public boolean isChat_request_may_be_free() {
        return chatRequestMayBeFree;
    }

    public void setChat_request_may_be_free(boolean chatRequestMayBeFree) {
        this.chatRequestMayBeFree = chatRequestMayBeFree;
    }

    public boolean isHas_rated_today() {
        return hasRatedToday;
    }

    public void setHas_rated_today(boolean hasRatedToday) {
        this.hasRatedToday = hasRatedToday;
    }

    /**
     * Concatenates both lists through their own toString, so the length of the output grows with
     * the number of entries.
     */
    @Override
    public String toString() {
        return "UsersListResult{" +
                "upcoming=" + upcoming +
                ", users=" + users +
                ", next_page=" + nextPage +
                ", base_url='" + baseUrl + '\'' +
                ", query_id='" + queryId + '\'' +
                ", nb_pages=" + nbPages +
                ", chat_request_may_be_free=" + chatRequestMayBeFree +
                ", has_rated_today=" + hasRatedToday +
                '}';
    }

    /**
     * Parcels.wrap wraps this instance; passing the result to fromParcel gives the same data back.
     */
    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
