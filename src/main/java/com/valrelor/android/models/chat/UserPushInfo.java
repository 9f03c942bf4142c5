/*
 * Extends PushInfo with a single User reference and can be written with Java serialization.
 */
package com.valrelor.android.models.chat;

import com.valrelor.android.models.match.User;

import java.io.Serializable;

/**
 * Serializable, so the User field must itself be serializable or writing this object fails at
 * runtime.
 */
public class UserPushInfo extends PushInfo implements Serializable {

	/**
	 * Changing this id makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3088911430880813746L;

	/**
	 * Package-private and null until setUser is called, in which case toString prints user=null.
	 */
	User user;
	
	public User getUser() {
		return user;
	}
	
	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		return "UserPushInfo{" +
				"user=" + user +
				'}';
	}
}
