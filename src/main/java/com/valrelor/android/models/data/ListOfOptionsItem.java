/*
 * Holds one option group: an item id, display strings, an optional list of Option entries, and
 * selection settings that default to multi-selection with a count of Integer.MAX_VALUE. The fields
 * are package-private under @Parcel, so the Parcel wrapper in this package sets them directly,
 * while the JSON mapper uses the setters. fromParcel and toParcel route through Parceler's Parcels
 * helper, and equals and hashCode give value equality.
 */
package com.valrelor.android.models.data;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;
import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ListOfOptionsItem implements Parceled<ListOfOptionsItem>, Serializable {
	/**
	 * Fixed so that Java serialization of stored instances keeps matching after changes to the
	 * class.
	 */
	private static final long serialVersionUID = 6399419938625448209L;

	String profile_item_id;
	String profile_details_entry;
	String profile_details_entry_icon;
	String match_section_title;
	/**
	 * May be null, which is distinct from empty; both the JSON and the Parcel paths preserve that
	 * difference.
	 */
	ArrayList<Option> profile_extra_info_list;

	/**
	 * These initial values survive a JSON parse that lacks the matching keys.
	 */
	boolean allow_multi_selection = true;
	int max_selection_count = Integer.MAX_VALUE;

	public static ListOfOptionsItem fromParcel(Parcelable parcelable) {
		// Parcels.unwrap returns the item held by a ParcelWrapper, such as the one toParcel
		// creates.
		return Parcels.unwrap(parcelable);
	}

	@Override
	public Parcelable toParcel() {
		// Parcels.wrap picks the ListOfOptionsItem$$Parcelable wrapper, which holds this reference
		// until it is written into a Parcel.
		return Parcels.wrap(this);
	}

	public String getProfile_details_entry() {
		return profile_details_entry;
	}

	public String getProfile_item_id() {
		return profile_item_id;
	}

	public void setProfile_item_id(String profile_item_id) {
		this.profile_item_id = profile_item_id;
	}

	public void setProfile_details_entry(String profile_details_entry) {
		this.profile_details_entry = profile_details_entry;
	}

	public String getMatch_section_title() {
		return match_section_title;
	}

	public void setMatch_section_title(String match_section_title) {
		this.match_section_title = match_section_title;
	}

	public ArrayList<Option> getProfile_extra_info_list() {
		return profile_extra_info_list;
	}

	public void setProfile_extra_info_list(ArrayList<Option> profile_extra_info_list) {
		this.profile_extra_info_list = profile_extra_info_list;
	}

	public boolean isAllow_multi_selection() {
		return allow_multi_selection;
	}

	public void setAllow_multi_selection(boolean allow_multi_selection) {
		this.allow_multi_selection = allow_multi_selection;
	}

	public int getMax_selection_count() {
		return max_selection_count;
	}

	public void setMax_selection_count(int max_selection_count) {
		this.max_selection_count = max_selection_count;
	}

	public String getProfile_details_entry_icon() {
		return profile_details_entry_icon;
	}

	public void setProfile_details_entry_icon(String profile_details_entry_icon) {
		this.profile_details_entry_icon = profile_details_entry_icon;
	}


	@Override
	public String toString() {
		return "ListOfOptionsItem{" +
				"profile_item_id='" + profile_item_id + '\'' +
				", profile_details_entry='" + profile_details_entry + '\'' +
				", profile_details_entry_icon='" + profile_details_entry_icon + '\'' +
				", match_section_title='" + match_section_title + '\'' +
				", allow_multi_selection=" + allow_multi_selection +
				", max_selection_count=" + max_selection_count +
				", profile_extra_info_list=" + profile_extra_info_list +
				'}';
	}

	/**
	 * profile_details_entry_icon takes no part in the comparison, so two items that differ only in
	 * that icon are equal. hashCode leaves it out too, which keeps the two methods consistent.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ListOfOptionsItem that = (ListOfOptionsItem) o;

		if (allow_multi_selection != that.allow_multi_selection) return false;
		if (max_selection_count != that.max_selection_count) return false;
		if (profile_item_id != null ? !profile_item_id.equals(that.profile_item_id) : that.profile_item_id != null) return false;
		if (profile_details_entry != null ? !profile_details_entry.equals(that.profile_details_entry) : that.profile_details_entry != null) return false;
		if (match_section_title != null ? !match_section_title.equals(that.match_section_title) : that.match_section_title != null) return false;
		// ArrayList.equals compares elements in order using Option.equals, so the same options in
		// a different order make two items unequal.
		return profile_extra_info_list != null ? profile_extra_info_list.equals(that.profile_extra_info_list) : that.profile_extra_info_list == null;

	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier scheme over the same fields as equals, with 0 for each
		// null.
		int result = profile_item_id != null ? profile_item_id.hashCode() : 0;
		result = 31 * result + (profile_details_entry != null ? profile_details_entry.hashCode() : 0);
		result = 31 * result + (match_section_title != null ? match_section_title.hashCode() : 0);
		result = 31 * result + (allow_multi_selection ? 1 : 0);
		// int arithmetic wraps on overflow. For an item whose strings and list are all null, 31 *
		// 1 + Integer.MAX_VALUE becomes -2147483618.
		result = 31 * result + max_selection_count;
		result = 31 * result + (profile_extra_info_list != null ? profile_extra_info_list.hashCode() : 0);
		return result;
	}
}
