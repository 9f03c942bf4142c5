/*
 * Carries the users list of one reply; the mapper fills the public field directly.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.valrelor.android.models.match.User;

import java.util.List;

/**
 * One page of users.
 */
public class UsersEnvelope {

    public List<User> users;

    public UsersEnvelope() {
    }

    public List<User> getUsers() {
        return users;
    }
}
