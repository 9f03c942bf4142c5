/*
 * Push payload holding a StringsHashMap of intros instead of the single intro that IntroPushInfo
 * carries; the map stays null until setIntros is called, and toString prints the map's own string
 * form.
 */
package com.valrelor.android.datamodel.chat;

import com.valrelor.android.datamodel.data.StringsHashMap;

import java.io.Serializable;

/**
 * Class that contains infos of the received intros push
 */
public class IntrosPushInfo extends PushInfo implements Serializable {

	private static final long serialVersionUID = 7526794281744083385L;

	StringsHashMap intros;

	public StringsHashMap getIntros() {
		return intros;
	}

	public void setIntros(StringsHashMap intros) {
		this.intros = intros;
	}

	@Override
	public String toString() {
		return "IntrosPushInfo{" +
				"intros=" + intros +
				'}';
	}

}
