package com.valrelor.android.models.chat;

import java.io.Serializable;

/**
 * Class that contains infos of the received generic push
 */
public class GeneralPushInfo extends PushInfo implements Serializable {

	/**
	 * Adds no fields; only the push type separates it from other pushes.
	 */
	private static final long serialVersionUID = 4569644674274944910L;
}
