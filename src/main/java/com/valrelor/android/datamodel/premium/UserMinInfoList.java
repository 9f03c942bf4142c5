/*
 * An ArrayList of UserMinInfo entries marked Serializable. It adds only a fixed serialVersionUID
 * and no behaviour of its own.
 */
package com.valrelor.android.datamodel.premium;

import com.valrelor.android.datamodel.user.UserMinInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class UserMinInfoList extends ArrayList<UserMinInfo> implements Serializable {

    private static final long serialVersionUID = 8013061795523578627L;

}
