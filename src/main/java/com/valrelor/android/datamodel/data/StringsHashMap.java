/*
 * Names a String-to-String HashMap type with a fixed serialVersionUID. It adds no methods.
 */
package com.valrelor.android.datamodel.data;

import java.io.Serializable;
import java.util.HashMap;

public class StringsHashMap extends  HashMap<String,String> implements Serializable {

	private static final long serialVersionUID = -2305193329664758378L;
}
