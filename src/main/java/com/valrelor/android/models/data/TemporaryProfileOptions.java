/*
 * Holds the list of option groups, with support for Parceler and for Java serialization. The field
 * is package-private under @Parcel, so the Parcel wrapper sets it directly, while the JSON mapper
 * uses the setter. fromParcel and toParcel go through Parceler's Parcels helper.
 */
package com.valrelor.android.models.data;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.datasending.TemporaryProfileOptionsBody;

import java.io.Serializable;
import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class TemporaryProfileOptions implements Parceled<TemporaryProfileOptionsBody>, Serializable {
	private static final long serialVersionUID = 3427534387528114902L;

	/**
	 * May be null, which the JSON and Parcel paths both keep distinct from an empty list.
	 */
	ArrayList<ListOfOptionsItem> list_of_option_items;

	public ArrayList<ListOfOptionsItem> getList_of_option_items() {
		return list_of_option_items;
	}

	public static TemporaryProfileOptions fromParcel(Parcelable parcelable) {
		return Parcels.unwrap(parcelable);
	}

	@Override
	public Parcelable toParcel() {
		return Parcels.wrap(this);
	}

	public void setList_of_option_items(ArrayList<ListOfOptionsItem> list_of_option_items) {
		this.list_of_option_items = list_of_option_items;
	}

	@Override
	public String toString() {
		return "TemporaryProfileOptionsBody{" +
				"list_of_option_items=" + list_of_option_items +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TemporaryProfileOptions that = (TemporaryProfileOptions) o;

		// Equality rests only on the list, compared element by element and in order via
		// ListOfOptionsItem.equals. Two instances with null lists are equal.
		return list_of_option_items != null ? list_of_option_items.equals(that.list_of_option_items) : that.list_of_option_items == null;

	}

	@Override
	public int hashCode() {
		// Agrees with equals: a null list hashes to 0.
		return list_of_option_items != null ? list_of_option_items.hashCode() : 0;
	}
}
