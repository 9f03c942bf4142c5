/*
 * A HashMap from String keys to String values, made Serializable with a fixed serialVersionUID.
 */
package com.valrelor.android.models.data;

import java.io.Serializable;
import java.util.HashMap;

public class StringsHashMap extends HashMap<String, String> implements Serializable {
    private static final long serialVersionUID = -2305193329664758378L;
}
