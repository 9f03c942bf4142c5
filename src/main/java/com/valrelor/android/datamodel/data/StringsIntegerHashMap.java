/*
 * Names a String-to-Integer HashMap type with a fixed serialVersionUID. get returns null for a
 * missing key, and unboxing that null to int throws.
 */
package com.valrelor.android.datamodel.data;

import java.io.Serializable;
import java.util.HashMap;

public class StringsIntegerHashMap extends  HashMap<String,Integer> implements Serializable {

	private static final long serialVersionUID = 4263351804660853761L;
}
