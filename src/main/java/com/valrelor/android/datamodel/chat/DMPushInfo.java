/*
 * Push payload holding a single User; toString embeds that User's own toString and prints null
 * when no user was set.
 */
package com.valrelor.android.datamodel.chat;

import com.valrelor.android.datamodel.match.User;

import java.io.Serializable;

/**
 * Class that contains infos of the received DM push
 */
public class DMPushInfo extends PushInfo implements Serializable {

	private static final long serialVersionUID = -1222184423930055781L;
	
	User dm;

	public User getDm() {
		return dm;
	}

	public void setDm(User dm) {
		this.dm = dm;
	}

	@Override
	public String toString() {
		return "DMPushInfo{" +
				"dm=" + dm +
				'}';
	}
}
