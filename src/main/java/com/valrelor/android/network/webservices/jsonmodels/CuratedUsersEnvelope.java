/*
 * Holds the users list as set; getUsers returns that same list with no copy, and it is null until
 * set.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.valrelor.android.models.user.CuratedUser;

import java.util.List;

/**
 * One page of curated users.
 */
public class CuratedUsersEnvelope {

    List<CuratedUser> users;

    public CuratedUsersEnvelope() {
    }

    public List<CuratedUser> getUsers() {
        return users;
    }

    public void setUsers(List<CuratedUser> users) {
        this.users = users;
    }
}
