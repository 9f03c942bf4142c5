/*
 * Has no fields or behavior of its own; an instance carries no data beyond its type.
 */
package com.valrelor.android.models.user;

import java.io.Serializable;

/**
 * A location the user picked before, kept in a UserLocationList.
 */
public class UserLocation implements Serializable {

    private static final long serialVersionUID = 1L;

    public UserLocation() {
    }
}
