/*
 * Enumerates three cases, LOGIN, SIGNUP and ALBUMS, with no fields or methods.
 */
package com.valrelor.android.models.enums;

public enum FacebookConnect {
    LOGIN,
    SIGNUP,
    ALBUMS
}
