/*
 * Model with no fields; its only member is a public no-argument constructor.
 */
package com.valrelor.android.datamodel;

public class Empty {

	public Empty() {
	}
}
