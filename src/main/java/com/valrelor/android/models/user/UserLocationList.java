/*
 * An ArrayList of UserLocation entries that can also be written with Java serialization.
 */
package com.valrelor.android.models.user;

import java.io.Serializable;
import java.util.ArrayList;

public class UserLocationList extends ArrayList<UserLocation> implements Serializable {
    private static final long serialVersionUID = 1313152252346895852L;
}
