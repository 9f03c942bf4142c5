/*
 * Turns a ChatRequest, with its nested ChatRequestInfo and User graph, into an Android Parcel and
 * back, as the Parceler wrapper type. writeToParcel goes through writeChatRequest,
 * writeChatRequestInfo and writeUser, which call the Education, Occupation, PictureData,
 * MatchSettings and Location writers; the Parcel constructor runs the matching readers. The parcel
 * carries no field names, so each reader must take values in exactly the order and with exactly
 * the types its writer produced. Nullable objects are preceded by an int marker of -1 or 1, and
 * lists and arrays by their length, with -1 meaning null.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.match.Education;
import com.valrelor.android.datamodel.match.Education$$PackageHelper;
import com.valrelor.android.datamodel.match.Heartrate;
import com.valrelor.android.datamodel.match.Location;
import com.valrelor.android.datamodel.match.Location$$PackageHelper;
import com.valrelor.android.datamodel.match.MatchSettings;
import com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper;
import com.valrelor.android.datamodel.match.Occupation;
import com.valrelor.android.datamodel.match.Occupation$$PackageHelper;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.PictureData$$PackageHelper;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.match.User$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

// NOTE: This file has been automatically generated and should not be modified!
public class ChatRequest$$Parcelable implements Parcelable, ParcelWrapper<ChatRequest> {

	/**
	 * Holds the wrapped object. It is null when a null ChatRequest was wrapped or when the parcel
	 * began with the -1 marker.
	 */
	private ChatRequest chatRequest$$0;

	/**
	 * Rebuilds the object from a parcel positioned at the marker that writeToParcel wrote. A -1
	 * gives a null wrapped value; any other int leads into readChatRequest. CREATOR calls this
	 * constructor.
	 */
	@SuppressWarnings("unused")
	public ChatRequest$$Parcelable(Parcel parcel$$0) {
		this.chatRequest$$0 = parcel$$0.readInt() == -1 ? null : readChatRequest(parcel$$0);
	}

	/**
	 * Stores the given reference as is; it is only read when writeToParcel runs.
	 */
	public ChatRequest$$Parcelable(ChatRequest chatRequest$$0) {
		this.chatRequest$$0 = chatRequest$$0;
	}

	/**
	 * Writes the presence marker first and then the fields. For a null ChatRequest, only the
	 * single int -1 goes into the parcel.
	 */
	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		if (chatRequest$$0 == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeChatRequest(chatRequest$$0, parcel$$0, flags);
		}
	}

	/**
	 * Mirrors writeChatRequest field for field: a boolean as an int, info behind its presence
	 * marker, then two longs. Swapping any two reads would misalign every value that follows.
	 */
	private ChatRequest readChatRequest(Parcel parcel$$0) {
		ChatRequest chatRequest;
		chatRequest = new ChatRequest();
		// Only 1 reads as true; writeChatRequest writes either 1 or 0.
		chatRequest.show_modale = parcel$$0.readInt() == 1;
		chatRequest.info = parcel$$0.readInt() == -1 ? null : readChatRequestInfo(parcel$$0);
		chatRequest.timestamp = parcel$$0.readLong();
		chatRequest.next_available_date = parcel$$0.readLong();
		return chatRequest;
	}

	/**
	 * Reads distance_in_km, the optional user and next_available_date in the order
	 * writeChatRequestInfo wrote them.
	 */
	private ChatRequestInfo readChatRequestInfo(Parcel parcel$$0) {
		ChatRequestInfo chatRequestInfo;
		chatRequestInfo = new ChatRequestInfo();
		chatRequestInfo.distance_in_km = parcel$$0.readInt();
		chatRequestInfo.user = parcel$$0.readInt() == -1 ? null : readUser(parcel$$0);
		chatRequestInfo.next_available_date = parcel$$0.readLong();
		return chatRequestInfo;
	}

	/**
	 * Builds a User by setting each field through User$$PackageHelper's setter-style accessors, in
	 * the exact sequence writeUser emits. Adding, removing or reordering a field means changing
	 * both methods together.
	 */
	private User readUser(Parcel parcel$$0) {
		User user;
		user = new User();
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$birthday(user, parcel$$0.readString());
		// writeUser stores each char as a one-element char array, so element 0 is the char that
		// was written.
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$interested_in(user, (char) parcel$$0.createCharArray()[0]);
		// This is the length prefix of the education list: -1 means null and 0 means an empty
		// list. For example, a list [e, null] arrives as 2, then 1 followed by e's two strings,
		// then -1. It comes back as a two-element list whose second entry is null.
		int int$$1 = parcel$$0.readInt();
		ArrayList<com.valrelor.android.datamodel.match.Education> arrayList$$1;
		if (int$$1 < 0) {
			arrayList$$1 = null;
		} else {
			arrayList$$1 = new ArrayList<com.valrelor.android.datamodel.match.Education>();
			for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
				// Each element has its own presence marker, which is how null entries survive the
				// round trip.
				com.valrelor.android.datamodel.match.Education education$$1 = parcel$$0.readInt() == -1 ? null : readEducation(parcel$$0);
				arrayList$$1.add(education$$1);
			}
		}
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$education(user, arrayList$$1);
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$occupation(user, parcel$$0.readInt() == -1 ? null : readOccupation(parcel$$0));
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$gender(user, (char) parcel$$0.createCharArray()[0]);
		// A String array uses the same length prefix. Its strings are read with no per-element
		// marker, and an empty array (prefix 0) comes back as an empty array, not null.
		int int$$3 = parcel$$0.readInt();
		String[] strings$$1;
		if (int$$3 < 0) {
			strings$$1 = null;
		} else {
			strings$$1 = new String[int$$3];
			for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
				String string$$0 = parcel$$0.readString();
				strings$$1[int$$2] = string$$0;
			}
		}
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$ethnicity(user, strings$$1);
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$description(user, parcel$$0.readString());
		// The pictures list uses the same per-element markers as education, and readPictureData
		// reads each present entry.
		int int$$5 = parcel$$0.readInt();
		ArrayList<com.valrelor.android.datamodel.match.PictureData> arrayList$$3;
		if (int$$5 < 0) {
			arrayList$$3 = null;
		} else {
			arrayList$$3 = new ArrayList<com.valrelor.android.datamodel.match.PictureData>();
			for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
				com.valrelor.android.datamodel.match.PictureData pictureData$$1 = parcel$$0.readInt() == -1 ? null : readPictureData(parcel$$0);
				arrayList$$3.add(pictureData$$1);
			}
		}
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$pictures(user, arrayList$$3);
		// Booleans are carried as ints, and only 1 reads as true.
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$picture_verified(user, parcel$$0.readInt() == 1);
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$secondary_id(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$forced_location(user, parcel$$0.readLong());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$from(user, parcel$$0.readInt() == 1);
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$id(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$first_name(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$email(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$height(user, parcel$$0.readInt());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$match_settings(user, parcel$$0.readInt() == -1 ? null : readMatchSettings(parcel$$0));
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$wallet(user, parcel$$0.readInt());
		int int$$7 = parcel$$0.readInt();
		String[] strings$$3;
		if (int$$7 < 0) {
			strings$$3 = null;
		} else {
			strings$$3 = new String[int$$7];
			for (int int$$6 = 0; int$$6 < int$$7; int$$6++) {
				String string$$2 = parcel$$0.readString();
				strings$$3[int$$6] = string$$2;
			}
		}
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$languages(user, strings$$3);
		// Heartrate travels through Java serialization as one value rather than field by field.
		// The cast throws if the serialized object is not a Heartrate.
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$heartrate(user, (Heartrate) parcel$$0.readSerializable());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$last_name(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$last_online(user, parcel$$0.readLong());
		// The single picture field uses readPictureData, the same reader as the entries of the
		// pictures list.
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$picture(user, parcel$$0.readInt() == -1 ? null : readPictureData(parcel$$0));
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$religion(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$country_code(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$location_name(user, parcel$$0.readString());
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$phone_verified(user, parcel$$0.readInt() == 1);
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$phone(user, parcel$$0.readString());
		// This is the same marker test as elsewhere, written the other way round: anything other
		// than -1 means a Location follows.
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$location(user, parcel$$0.readInt() != -1 ? readLocation(parcel$$0) : null);
		// age is the last value of a User, after which reading continues in readChatRequestInfo
		// with next_available_date.
		com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$age(user, parcel$$0.readInt());
		return user;
	}

	/**
	 * Reads two strings, school_type then school_name, in the order writeEducation writes them.
	 */
	private Education readEducation(Parcel parcel$$0) {
		Education education;
		education = new Education();
		Education$$PackageHelper.accessEducation$FS$school_type(education, parcel$$0.readString());
		Education$$PackageHelper.accessEducation$FS$school_name(education, parcel$$0.readString());
		return education;
	}

	/**
	 * Reads employer then position, in the order writeOccupation writes them.
	 */
	private Occupation readOccupation(Parcel parcel$$0) {
		Occupation occupation;
		occupation = new Occupation();
		Occupation$$PackageHelper.accessOccupation$FS$employer(occupation, parcel$$0.readString());
		Occupation$$PackageHelper.accessOccupation$FS$position(occupation, parcel$$0.readString());
		return occupation;
	}

	/**
	 * Reads eight values in writePictureData's order: three strings, the tmp flag as an int, the
	 * id as a long, then three more strings.
	 */
	private PictureData readPictureData(Parcel parcel$$0) {
		PictureData pictureData;
		pictureData = new PictureData();
		PictureData$$PackageHelper.accessPictureData$FS$p300(pictureData, parcel$$0.readString());
		PictureData$$PackageHelper.accessPictureData$FS$original(pictureData, parcel$$0.readString());
		PictureData$$PackageHelper.accessPictureData$FS$p600(pictureData, parcel$$0.readString());
		PictureData$$PackageHelper.accessPictureData$FS$tmp(pictureData, parcel$$0.readInt() == 1);
		PictureData$$PackageHelper.accessPictureData$FS$id(pictureData, parcel$$0.readLong());
		PictureData$$PackageHelper.accessPictureData$FS$p60(pictureData, parcel$$0.readString());
		PictureData$$PackageHelper.accessPictureData$FS$p120(pictureData, parcel$$0.readString());
		PictureData$$PackageHelper.accessPictureData$FS$cropped(pictureData, parcel$$0.readString());
		return pictureData;
	}

	/**
	 * Reads distance, the ethnicity array, age_min, the religion array and age_max in
	 * writeMatchSettings order. Both arrays use the length prefix, with -1 for null.
	 */
	private MatchSettings readMatchSettings(Parcel parcel$$0) {
		MatchSettings matchSettings;
		matchSettings = new MatchSettings();
		MatchSettings$$PackageHelper.accessMatchSettings$FS$distance(matchSettings, parcel$$0.readInt());
		int int$$9 = parcel$$0.readInt();
		String[] strings$$5;
		if (int$$9 < 0) {
			strings$$5 = null;
		} else {
			strings$$5 = new String[int$$9];
			for (int int$$8 = 0; int$$8 < int$$9; int$$8++) {
				String string$$4 = parcel$$0.readString();
				strings$$5[int$$8] = string$$4;
			}
		}
		MatchSettings$$PackageHelper.accessMatchSettings$FS$ethnicity(matchSettings, strings$$5);
		MatchSettings$$PackageHelper.accessMatchSettings$FS$age_min(matchSettings, parcel$$0.readInt());
		int int$$11 = parcel$$0.readInt();
		String[] strings$$7;
		if (int$$11 < 0) {
			strings$$7 = null;
		} else {
			strings$$7 = new String[int$$11];
			for (int int$$10 = 0; int$$10 < int$$11; int$$10++) {
				String string$$6 = parcel$$0.readString();
				strings$$7[int$$10] = string$$6;
			}
		}
		MatchSettings$$PackageHelper.accessMatchSettings$FS$religion(matchSettings, strings$$7);
		MatchSettings$$PackageHelper.accessMatchSettings$FS$age_max(matchSettings, parcel$$0.readInt());
		return matchSettings;
	}

	/**
	 * lon is read before lat because writeLocation writes them in that order. Since both are
	 * doubles, reversing only one side would swap the coordinates with no error.
	 */
	private Location readLocation(Parcel parcel$$0) {
		Location location;
		location = new Location();
		Location$$PackageHelper.accessLocation$FS$lon(location, parcel$$0.readDouble());
		Location$$PackageHelper.accessLocation$FS$lat(location, parcel$$0.readDouble());
		return location;
	}

	/**
	 * Writes show_modale as 1 or 0, the marked optional info, then timestamp and
	 * next_available_date, which is the sequence readChatRequest expects.
	 */
	private void writeChatRequest(ChatRequest chatRequest, Parcel parcel$$0, int flags) {
		parcel$$0.writeInt(chatRequest.show_modale ? 1 : 0);
		if (chatRequest.info == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeChatRequestInfo(chatRequest.info, parcel$$0, flags);
		}
		parcel$$0.writeLong(chatRequest.timestamp);
		parcel$$0.writeLong(chatRequest.next_available_date);
	}

	/**
	 * Writes distance_in_km, the marked user and next_available_date, in the order
	 * readChatRequestInfo reads them.
	 */
	private void writeChatRequestInfo(ChatRequestInfo chatRequestInfo, Parcel parcel$$0, int flags) {
		parcel$$0.writeInt(chatRequestInfo.distance_in_km);
		if (chatRequestInfo.user == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeUser(chatRequestInfo.user, parcel$$0, flags);
		}
		parcel$$0.writeLong(chatRequestInfo.next_available_date);
	}

	/**
	 * Emits every User field in one fixed order through User$$PackageHelper's getter-style
	 * accessors. readUser reads the same order, so any change here needs the same change there.
	 */
	private void writeUser(User user, Parcel parcel$$0, int flags) {
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$birthday((com.valrelor.android.datamodel.match.User) user));
		// The char goes out as a one-element array, which readUser unpacks with
		// createCharArray()[0].
		parcel$$0.writeCharArray(new char[] {com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$interested_in((com.valrelor.android.datamodel.match.User) user)});
		// Writes -1 for a null list. Otherwise it writes the size, then for each element a marker
		// (-1 or 1) followed by the element's fields when present.
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$education((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$education((com.valrelor.android.datamodel.match.User) user).size());
			for (Education education : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$education((com.valrelor.android.datamodel.match.User) user)) {
				if (education == null) {
					parcel$$0.writeInt(-1);
				} else {
					parcel$$0.writeInt(1);
					writeEducation(education, parcel$$0, flags);
				}
			}
		}
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$occupation((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeOccupation(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$occupation((com.valrelor.android.datamodel.match.User) user), parcel$$0, flags);
		}
		// Sent as a one-element array, like interested_in.
		parcel$$0.writeCharArray(new char[] {com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$gender((com.valrelor.android.datamodel.match.User) user)});
		// A String array gets a length prefix (-1 for null) and then its strings with no
		// per-element marker, which is what readUser expects.
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$ethnicity((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$ethnicity((com.valrelor.android.datamodel.match.User) user).length);
			for (String string : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$ethnicity((com.valrelor.android.datamodel.match.User) user)) {
				parcel$$0.writeString(string);
			}
		}
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$description((com.valrelor.android.datamodel.match.User) user));
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$pictures((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$pictures((com.valrelor.android.datamodel.match.User) user).size());
			for (PictureData pictureData : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$pictures((com.valrelor.android.datamodel.match.User) user)) {
				if (pictureData == null) {
					parcel$$0.writeInt(-1);
				} else {
					parcel$$0.writeInt(1);
					writePictureData(pictureData, parcel$$0, flags);
				}
			}
		}
		// Booleans are written as 1 or 0.
		parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$picture_verified((com.valrelor.android.datamodel.match.User) user) ? 1 : 0);
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$secondary_id((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeLong(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$forced_location((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$from((com.valrelor.android.datamodel.match.User) user) ? 1 : 0);
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$id((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$first_name((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$email((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$height((com.valrelor.android.datamodel.match.User) user));
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$match_settings((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeMatchSettings(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$match_settings((com.valrelor.android.datamodel.match.User) user), parcel$$0, flags);
		}
		parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$wallet((com.valrelor.android.datamodel.match.User) user));
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$languages((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$languages((com.valrelor.android.datamodel.match.User) user).length);
			for (String string$$1 : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$languages((com.valrelor.android.datamodel.match.User) user)) {
				parcel$$0.writeString(string$$1);
			}
		}
		// The Heartrate object is written whole with Java serialization, and readUser casts it
		// back to Heartrate.
		parcel$$0.writeSerializable(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$heartrate((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$last_name((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeLong(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$last_online((com.valrelor.android.datamodel.match.User) user));
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$picture((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writePictureData(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$picture((com.valrelor.android.datamodel.match.User) user), parcel$$0, flags);
		}
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$religion((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$country_code((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$location_name((com.valrelor.android.datamodel.match.User) user));
		parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$phone_verified((com.valrelor.android.datamodel.match.User) user) ? 1 : 0);
		parcel$$0.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$phone((com.valrelor.android.datamodel.match.User) user));
		if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$location((com.valrelor.android.datamodel.match.User) user) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeLocation(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$location((com.valrelor.android.datamodel.match.User) user), parcel$$0, flags);
		}
		// age closes the User record, matching the last read in readUser.
		parcel$$0.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$age((com.valrelor.android.datamodel.match.User) user));
	}

	/**
	 * Writes school_type then school_name, the order readEducation reads them.
	 */
	private void writeEducation(Education education, Parcel parcel$$0, int flags) {
		parcel$$0.writeString(Education$$PackageHelper.accessEducation$FG$school_type(education));
		parcel$$0.writeString(Education$$PackageHelper.accessEducation$FG$school_name(education));
	}

	/**
	 * Writes employer then position, the order readOccupation reads them.
	 */
	private void writeOccupation(Occupation occupation, Parcel parcel$$0, int flags) {
		parcel$$0.writeString(Occupation$$PackageHelper.accessOccupation$FG$employer(occupation));
		parcel$$0.writeString(Occupation$$PackageHelper.accessOccupation$FG$position(occupation));
	}

	/**
	 * Uses the same eight-value layout that readPictureData reads: p300, original, p600, tmp as 1
	 * or 0, id as a long, then p60, p120 and cropped.
	 */
	private void writePictureData(PictureData pictureData, Parcel parcel$$0, int flags) {
		parcel$$0.writeString(PictureData$$PackageHelper.accessPictureData$FG$p300(pictureData));
		parcel$$0.writeString(PictureData$$PackageHelper.accessPictureData$FG$original(pictureData));
		parcel$$0.writeString(PictureData$$PackageHelper.accessPictureData$FG$p600(pictureData));
		parcel$$0.writeInt(PictureData$$PackageHelper.accessPictureData$FG$tmp(pictureData) ? 1 : 0);
		parcel$$0.writeLong(PictureData$$PackageHelper.accessPictureData$FG$id(pictureData));
		parcel$$0.writeString(PictureData$$PackageHelper.accessPictureData$FG$p60(pictureData));
		parcel$$0.writeString(PictureData$$PackageHelper.accessPictureData$FG$p120(pictureData));
		parcel$$0.writeString(PictureData$$PackageHelper.accessPictureData$FG$cropped(pictureData));
	}

	/**
	 * The array fields get a length prefix with -1 for null, and the ints between them are written
	 * bare, in the order readMatchSettings reads them.
	 */
	private void writeMatchSettings(MatchSettings matchSettings, Parcel parcel$$0, int flags) {
		parcel$$0.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$distance(matchSettings));
		if (MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings).length);
			for (String string : MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings)) {
				parcel$$0.writeString(string);
			}
		}
		parcel$$0.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_min(matchSettings));
		if (MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings) == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings).length);
			for (String string$$1 : MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings)) {
				parcel$$0.writeString(string$$1);
			}
		}
		parcel$$0.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_max(matchSettings));
	}

	/**
	 * Writes lon first, then lat.
	 */
	private void writeLocation(Location location, Parcel parcel$$0, int flags) {
		parcel$$0.writeDouble(Location$$PackageHelper.accessLocation$FG$lon(location));
		parcel$$0.writeDouble(Location$$PackageHelper.accessLocation$FG$lat(location));
	}

	/**
	 * 0 declares that the flattened contents hold no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped ChatRequest, which is null when a null one was wrapped or read.
	 */
	@Override
	public ChatRequest getParcel() {
		return chatRequest$$0;
	}

	/**
	 * Android creates Parcelable instances through a public static CREATOR field. createFromParcel
	 * passes the parcel to the reading constructor, and newArray returns an array of the given
	 * size with every slot null.
	 */
	public static final Creator<ChatRequest$$Parcelable> CREATOR = new Creator<ChatRequest$$Parcelable>() {
		@Override
		public ChatRequest$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new ChatRequest$$Parcelable(parcel$$0);
		}

		@Override
		public ChatRequest$$Parcelable[] newArray(int size) {
			return new ChatRequest$$Parcelable[size];
		}
	};
}
