/*
 * A serializable ArrayList of UserMinInfo with its own type name and no members of its own.
 */
package com.valrelor.android.models.premium;

import com.valrelor.android.models.user.UserMinInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class UserMinInfoList extends ArrayList<UserMinInfo> implements Serializable {
    private static final long serialVersionUID = 8013061795523578627L;
}
