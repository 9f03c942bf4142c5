/*
 * PushInfo for an intro push, holding the matched User, the intro text and the match id, all
 * nullable and reached through plain accessors. Java serialization writes the User along with it,
 * so serializing an IntroPushInfo fails with NotSerializableException unless User is Serializable.
 */
package com.valrelor.android.models.chat;

import com.valrelor.android.models.match.User;

import java.io.Serializable;

/**
 * Class that contains infos of the received intro push
 */
public class IntroPushInfo extends PushInfo implements Serializable {

	/**
	 * Changing serialVersionUID breaks reading back instances that were serialized earlier.
	 */
	private static final long serialVersionUID = -5853447764528824379L;

	// match info (user + intro + match id)
	User user;
	String intro;
	String matchId;

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}
	
	/**
	 * The accessors use the snake_case name match_id, while the field is camelCase.
	 */
	public String getMatch_id() {
		return matchId;
	}

	public void setMatch_id(String matchId) {
		this.matchId = matchId;
	}

	@Override
	public String toString() {
		// The user part uses the User's own toString.
		return "IntroPushInfo{" +
				"user=" + user +
				", intro='" + intro + '\'' +
				", match_id='" + matchId + '\'' +
				'}';
	}

}
