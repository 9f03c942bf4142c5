/*
 * PushInfo for a push carrying several intros at once, kept in a StringsHashMap next to an int
 * intro_type, which stays 0 when never set.
 */
package com.valrelor.android.models.chat;

import com.valrelor.android.models.data.StringsHashMap;

import java.io.Serializable;

/**
 * Class that contains infos of the received intros push
 */
public class IntrosPushInfo extends PushInfo implements Serializable {

	/**
	 * Changing this value stops IntrosPushInfo objects serialized earlier, such as those a Message
	 * keeps in its info column, from being read back.
	 */
	private static final long serialVersionUID = 7526794281744083385L;

	/**
	 * A map of strings that holds several intros in one push, unlike IntroPushInfo, which carries
	 * a single intro.
	 */
	StringsHashMap intros;
	/**
	 * Which kind of intro the chat shows (1, 2 or 3).
	 */
	int intro_type;

	public StringsHashMap getIntros() {
		return intros;
	}

	public void setIntros(StringsHashMap intros) {
		this.intros = intros;
	}

	public int getIntro_type() {
		return intro_type;
	}

	public void setIntro_type(int intro_type) {
		this.intro_type = intro_type;
	}

	@Override
	public String toString() {
		return "IntrosPushInfo{" +
				"intros=" + intros +
				'}';
	}

}
