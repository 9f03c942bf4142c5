/*
 * Converts a ChatRequestInfo to and from an Android Parcel, together with its nested User and that
 * user's education, occupation, pictures, match settings and location, and acts as the Parceler
 * wrapper that carries the object. Writing starts at writeToParcel, which emits a presence marker
 * and then descends through one private write method per type. Reading starts at the Parcel
 * constructor, which mirrors that descent with one read method per type. The two paths share
 * nothing but the parcel, so every reader must consume values in exactly the order and types its
 * writer produced them. Nullable objects and collections are prefixed by an int: -1 for null,
 * otherwise a 1 marker or an element count.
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

public class ChatRequestInfo$$Parcelable implements Parcelable, ParcelWrapper<ChatRequestInfo> {

    /**
     * The wrapped object; it may be null, which round-trips as a single -1 marker with nothing
     * after it.
     */
    private ChatRequestInfo chatRequestInfo;

    /**
     * Android finds the creator through this public static field named CREATOR when it rebuilds
     * the wrapper from a parcel, so its name and modifiers must stay as they are.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    static final class ParcelCreator implements Parcelable.Creator<ChatRequestInfo$$Parcelable> {
        private ParcelCreator() {
        }

        @Override public ChatRequestInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new ChatRequestInfo$$Parcelable(parcel);
        }

        @Override public ChatRequestInfo$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract expects for typed array reads.
            return new ChatRequestInfo$$Parcelable[size];
        }
    }

    public ChatRequestInfo$$Parcelable(Parcel parcel) {
        // Only -1 means null; any other leading int, such as the 1 written by writeToParcel,
        // counts as present, and the nested read starts right after it.
        chatRequestInfo = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_premium_ChatRequestInfo(parcel);
    }

    public ChatRequestInfo$$Parcelable(ChatRequestInfo info) {
        // Holds the caller's object by reference, so changes made to it before writeToParcel runs
        // appear in the parcel.
        chatRequestInfo = info;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (chatRequestInfo == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_premium_ChatRequestInfo(chatRequestInfo, parcel, flags);
        }
    }

    /**
     * Reports no special contents, because only primitives, strings and a serializable value are
     * written.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Consumes the int distance, then a user marker with an optional User, then the long
     * next_available_date, matching the writer's order.
     */
    private ChatRequestInfo readcom_once_android_datamodel_premium_ChatRequestInfo(Parcel parcel) {
        ChatRequestInfo info;
        info = new ChatRequestInfo();
        info.distance_in_km = parcel.readInt();
        info.user = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_User(parcel);
        info.next_available_date = parcel.readLong();
        return info;
    }

    /**
     * Reads every User field in the writer's fixed order, which interleaves strings, chars, ints,
     * longs, booleans, lists, arrays and nested objects. Inserting, removing or reordering any
     * step here without the same change in the writer shifts every later read onto the wrong
     * bytes.
     */
    private User readcom_once_android_datamodel_match_User(Parcel parcel) {
        User user;
        user = new User();
        User$$PackageHelper.accessUser$FS$birthday(user, parcel.readString());
        // The writer stores each char as a one-element char array, so the value is the first
        // element.
        User$$PackageHelper.accessUser$FS$interested_in(user, parcel.createCharArray()[0]);
        int educationSize = parcel.readInt();
        // A negative count gives a null list and zero gives an empty list. Each element has its
        // own marker, so null entries survive: count 2 followed by markers 1 and -1 yields
        // [education, null].
        ArrayList<Education> educationList = educationSize < 0 ? null : new ArrayList();
        int educationIndex = 0;
        while (educationIndex < educationSize) {
            educationList.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Education(parcel));
            educationIndex++;
        }
        User$$PackageHelper.accessUser$FS$education(user, educationList);
        User$$PackageHelper.accessUser$FS$occupation(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Occupation(parcel));
        User$$PackageHelper.accessUser$FS$gender(user, parcel.createCharArray()[0]);
        int ethnicitySize = parcel.readInt();
        // Array elements carry no per-element marker, because Parcel's string encoding already
        // represents a null string.
        String[] ethnicities = ethnicitySize < 0 ? null : new String[ethnicitySize];
        int ethnicityIndex = 0;
        while (ethnicityIndex < ethnicitySize) {
            ethnicities[ethnicityIndex] = parcel.readString();
            ethnicityIndex++;
        }
        User$$PackageHelper.accessUser$FS$ethnicity(user, ethnicities);
        User$$PackageHelper.accessUser$FS$description(user, parcel.readString());
        int picturesSize = parcel.readInt();
        ArrayList<PictureData> pictureDataList = picturesSize < 0 ? null : new ArrayList();
        int pictureIndex = 0;
        while (pictureIndex < picturesSize) {
            pictureDataList.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel));
            pictureIndex++;
        }
        User$$PackageHelper.accessUser$FS$pictures(user, pictureDataList);
        // Booleans travel as ints, and only 1 reads back as true.
        User$$PackageHelper.accessUser$FS$picture_verified(user, parcel.readInt() == 1);
        User$$PackageHelper.accessUser$FS$secondary_id(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$forced_location(user, parcel.readLong());
        User$$PackageHelper.accessUser$FS$from(user, parcel.readInt() == 1);
        User$$PackageHelper.accessUser$FS$id(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$first_name(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$email(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$height(user, parcel.readInt());
        User$$PackageHelper.accessUser$FS$match_settings(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_MatchSettings(parcel));
        User$$PackageHelper.accessUser$FS$wallet(user, parcel.readInt());
        int languagesSize = parcel.readInt();
        String[] languages = languagesSize < 0 ? null : new String[languagesSize];
        int languageIndex = 0;
        while (languageIndex < languagesSize) {
            languages[languageIndex] = parcel.readString();
            languageIndex++;
        }
        User$$PackageHelper.accessUser$FS$languages(user, languages);
        // Uses Java serialization rather than field-by-field parceling; the cast assumes the
        // writer stored a Heartrate at this position.
        User$$PackageHelper.accessUser$FS$heartrate(user, (Heartrate) parcel.readSerializable());
        User$$PackageHelper.accessUser$FS$last_name(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$last_online(user, parcel.readLong());
        // The single profile picture goes through the same PictureData reader as the entries of
        // the pictures list.
        User$$PackageHelper.accessUser$FS$picture(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel));
        User$$PackageHelper.accessUser$FS$religion(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$country_code(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$location_name(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$phone_verified(user, parcel.readInt() == 1);
        User$$PackageHelper.accessUser$FS$phone(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$location(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Location(parcel));
        // Age is the last User value, so the reader hands control back to the ChatRequestInfo
        // reader, which reads next_available_date next.
        User$$PackageHelper.accessUser$FS$age(user, parcel.readInt());
        return user;
    }

    /**
     * Reads two strings: school_type first, then school_name.
     */
    private Education readcom_once_android_datamodel_match_Education(Parcel parcel) {
        Education education;
        education = new Education();
        Education$$PackageHelper.accessEducation$FS$school_type(education, parcel.readString());
        Education$$PackageHelper.accessEducation$FS$school_name(education, parcel.readString());
        return education;
    }

    private Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel) {
        Occupation occupation;
        occupation = new Occupation();
        Occupation$$PackageHelper.accessOccupation$FS$employer(occupation, parcel.readString());
        Occupation$$PackageHelper.accessOccupation$FS$position(occupation, parcel.readString());
        return occupation;
    }

    /**
     * Reads eight values in a fixed mix of types: three strings, the tmp flag as an int, the id as
     * a long, then three more strings.
     */
    private PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel) {
        PictureData pictureData;
        pictureData = new PictureData();
        PictureData$$PackageHelper.accessPictureData$FS$p300(pictureData, parcel.readString());
        PictureData$$PackageHelper.accessPictureData$FS$original(pictureData, parcel.readString());
        PictureData$$PackageHelper.accessPictureData$FS$p600(pictureData, parcel.readString());
        PictureData$$PackageHelper.accessPictureData$FS$tmp(pictureData, parcel.readInt() == 1);
        PictureData$$PackageHelper.accessPictureData$FS$id(pictureData, parcel.readLong());
        PictureData$$PackageHelper.accessPictureData$FS$p60(pictureData, parcel.readString());
        PictureData$$PackageHelper.accessPictureData$FS$p120(pictureData, parcel.readString());
        PictureData$$PackageHelper.accessPictureData$FS$cropped(pictureData, parcel.readString());
        return pictureData;
    }

    /**
     * Reads distance, the ethnicity array, age_min, the religion array and then age_max, so the
     * two arrays sit between the scalar values rather than after them.
     */
    private MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel) {
        MatchSettings matchSettings;
        matchSettings = new MatchSettings();
        MatchSettings$$PackageHelper.accessMatchSettings$FS$distance(matchSettings, parcel.readInt());
        int ethnicitySize = parcel.readInt();
        String[] ethnicities = ethnicitySize < 0 ? null : new String[ethnicitySize];
        int ethnicityIndex = 0;
        while (ethnicityIndex < ethnicitySize) {
            ethnicities[ethnicityIndex] = parcel.readString();
            ethnicityIndex++;
        }
        MatchSettings$$PackageHelper.accessMatchSettings$FS$ethnicity(matchSettings, ethnicities);
        MatchSettings$$PackageHelper.accessMatchSettings$FS$age_min(matchSettings, parcel.readInt());
        int religionSize = parcel.readInt();
        String[] religions = religionSize < 0 ? null : new String[religionSize];
        int religionIndex = 0;
        while (religionIndex < religionSize) {
            religions[religionIndex] = parcel.readString();
            religionIndex++;
        }
        MatchSettings$$PackageHelper.accessMatchSettings$FS$religion(matchSettings, religions);
        MatchSettings$$PackageHelper.accessMatchSettings$FS$age_max(matchSettings, parcel.readInt());
        return matchSettings;
    }

    /**
     * Longitude comes before latitude. Both are doubles, so swapping either side alone would not
     * fail; it would silently transpose the coordinates.
     */
    private Location readcom_once_android_datamodel_match_Location(Parcel parcel) {
        Location location;
        location = new Location();
        Location$$PackageHelper.accessLocation$FS$lon(location, parcel.readDouble());
        Location$$PackageHelper.accessLocation$FS$lat(location, parcel.readDouble());
        return location;
    }

    /**
     * Writes the int distance, a -1 or 1 marker followed by the User when present, and then the
     * long next_available_date.
     */
    private void writecom_once_android_datamodel_premium_ChatRequestInfo(ChatRequestInfo info, Parcel parcel, int flags) {
        parcel.writeInt(info.distance_in_km);
        if (info.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_User(info.user, parcel, flags);
        }
        parcel.writeLong(info.next_available_date);
    }

    /**
     * Emits every User field in the exact order its reader expects. Collection fields are fetched
     * again through the accessor for the null check, the size and the loop.
     */
    private void writecom_once_android_datamodel_match_User(User user, Parcel parcel, int flags) {
        parcel.writeString(User$$PackageHelper.accessUser$FG$birthday(user));
        // Wraps the char in a one-element array; the reader takes element zero.
        parcel.writeCharArray(new char[] {User$$PackageHelper.accessUser$FG$interested_in(user)});
        if (User$$PackageHelper.accessUser$FG$education(user) == null) {
            parcel.writeInt(-1);
        } else {
            // The count goes first, and then each element follows with its own -1 or 1 marker, so
            // null list entries are preserved.
            parcel.writeInt(User$$PackageHelper.accessUser$FG$education(user).size());
            for (Education education : User$$PackageHelper.accessUser$FG$education(user)) {
                if (education == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_Education(education, parcel, flags);
                }
            }
        }
        if (User$$PackageHelper.accessUser$FG$occupation(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Occupation(User$$PackageHelper.accessUser$FG$occupation(user), parcel, flags);
        }
        parcel.writeCharArray(new char[] {User$$PackageHelper.accessUser$FG$gender(user)});
        if (User$$PackageHelper.accessUser$FG$ethnicity(user) == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the length and then bare strings, with no per-element markers.
            parcel.writeInt(User$$PackageHelper.accessUser$FG$ethnicity(user).length);
            for (String string : User$$PackageHelper.accessUser$FG$ethnicity(user)) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(User$$PackageHelper.accessUser$FG$description(user));
        if (User$$PackageHelper.accessUser$FG$pictures(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(User$$PackageHelper.accessUser$FG$pictures(user).size());
            for (PictureData pictureData : User$$PackageHelper.accessUser$FG$pictures(user)) {
                if (pictureData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_PictureData(pictureData, parcel, flags);
                }
            }
        }
        // Writes true as 1 and false as 0, matching the reader's test for 1.
        parcel.writeInt(User$$PackageHelper.accessUser$FG$picture_verified(user) ? 1 : 0);
        parcel.writeString(User$$PackageHelper.accessUser$FG$secondary_id(user));
        parcel.writeLong(User$$PackageHelper.accessUser$FG$forced_location(user));
        parcel.writeInt(User$$PackageHelper.accessUser$FG$from(user) ? 1 : 0);
        parcel.writeString(User$$PackageHelper.accessUser$FG$id(user));
        parcel.writeString(User$$PackageHelper.accessUser$FG$first_name(user));
        parcel.writeString(User$$PackageHelper.accessUser$FG$email(user));
        parcel.writeInt(User$$PackageHelper.accessUser$FG$height(user));
        if (User$$PackageHelper.accessUser$FG$match_settings(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_MatchSettings(User$$PackageHelper.accessUser$FG$match_settings(user), parcel, flags);
        }
        parcel.writeInt(User$$PackageHelper.accessUser$FG$wallet(user));
        if (User$$PackageHelper.accessUser$FG$languages(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(User$$PackageHelper.accessUser$FG$languages(user).length);
            for (String string : User$$PackageHelper.accessUser$FG$languages(user)) {
                parcel.writeString(string);
            }
        }
        // Writes the Heartrate with Java serialization, so its serialized form must match on the
        // reading side.
        parcel.writeSerializable(User$$PackageHelper.accessUser$FG$heartrate(user));
        parcel.writeString(User$$PackageHelper.accessUser$FG$last_name(user));
        parcel.writeLong(User$$PackageHelper.accessUser$FG$last_online(user));
        if (User$$PackageHelper.accessUser$FG$picture(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_PictureData(User$$PackageHelper.accessUser$FG$picture(user), parcel, flags);
        }
        parcel.writeString(User$$PackageHelper.accessUser$FG$religion(user));
        parcel.writeString(User$$PackageHelper.accessUser$FG$country_code(user));
        parcel.writeString(User$$PackageHelper.accessUser$FG$location_name(user));
        parcel.writeInt(User$$PackageHelper.accessUser$FG$phone_verified(user) ? 1 : 0);
        parcel.writeString(User$$PackageHelper.accessUser$FG$phone(user));
        if (User$$PackageHelper.accessUser$FG$location(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Location(User$$PackageHelper.accessUser$FG$location(user), parcel, flags);
        }
        // Age is written last, mirroring the end of the User reader.
        parcel.writeInt(User$$PackageHelper.accessUser$FG$age(user));
    }

    private void writecom_once_android_datamodel_match_Education(Education education, Parcel parcel, int flags) {
        parcel.writeString(Education$$PackageHelper.accessEducation$FG$school_type(education));
        parcel.writeString(Education$$PackageHelper.accessEducation$FG$school_name(education));
    }

    private void writecom_once_android_datamodel_match_Occupation(Occupation occupation, Parcel parcel, int flags) {
        parcel.writeString(Occupation$$PackageHelper.accessOccupation$FG$employer(occupation));
        parcel.writeString(Occupation$$PackageHelper.accessOccupation$FG$position(occupation));
    }

    /**
     * Shared by the pictures list and the single picture field; the field order must match the
     * PictureData reader.
     */
    private void writecom_once_android_datamodel_match_PictureData(PictureData pictureData, Parcel parcel, int flags) {
        parcel.writeString(PictureData$$PackageHelper.accessPictureData$FG$p300(pictureData));
        parcel.writeString(PictureData$$PackageHelper.accessPictureData$FG$original(pictureData));
        parcel.writeString(PictureData$$PackageHelper.accessPictureData$FG$p600(pictureData));
        parcel.writeInt(PictureData$$PackageHelper.accessPictureData$FG$tmp(pictureData) ? 1 : 0);
        parcel.writeLong(PictureData$$PackageHelper.accessPictureData$FG$id(pictureData));
        parcel.writeString(PictureData$$PackageHelper.accessPictureData$FG$p60(pictureData));
        parcel.writeString(PictureData$$PackageHelper.accessPictureData$FG$p120(pictureData));
        parcel.writeString(PictureData$$PackageHelper.accessPictureData$FG$cropped(pictureData));
    }

    /**
     * Writes each array as a length, or -1 for null, followed by its strings, and places the
     * arrays between distance, age_min and age_max as the reader expects.
     */
    private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings, Parcel parcel, int flags) {
        parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$distance(matchSettings));
        if (MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings).length);
            for (String string : MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings)) {
                parcel.writeString(string);
            }
        }
        parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_min(matchSettings));
        if (MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings).length);
            for (String string : MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings)) {
                parcel.writeString(string);
            }
        }
        parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_max(matchSettings));
    }

    /**
     * Writes longitude before latitude, the same order the Location reader uses.
     */
    private void writecom_once_android_datamodel_match_Location(Location location, Parcel parcel, int flags) {
        parcel.writeDouble(Location$$PackageHelper.accessLocation$FG$lon(location));
        parcel.writeDouble(Location$$PackageHelper.accessLocation$FG$lat(location));
    }

    /**
     * Returns the wrapped object. This is null if the wrapper was built from a parcel that began
     * with -1 or was given null.
     */
    @Override public ChatRequestInfo getParcel() {
        return chatRequestInfo;
    }
}
