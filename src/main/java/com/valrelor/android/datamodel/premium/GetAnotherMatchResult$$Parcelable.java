/*
 * Turns a GetAnotherMatchResult, with the whole object graph under it, into an Android Parcel and
 * builds it back from one. That graph holds a Match with its two User objects, chat messages,
 * Commons, pictures, MatchSettings and Location. Writing starts at writeToParcel and goes down
 * through one private write method per model type. Reading starts at the Parcel constructor and
 * goes down through the read method for the same type. The stream carries no field names or tags,
 * so each read method must take values in exactly the order and with exactly the types its write
 * method put them in. Nested objects are preceded by a marker int (-1 for null, 1 otherwise), and
 * arrays, lists and maps by their element count, or -1 for null.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.Message$$PackageHelper;
import com.valrelor.android.datamodel.match.Commons;
import com.valrelor.android.datamodel.match.Commons$$PackageHelper;
import com.valrelor.android.datamodel.match.Distance;
import com.valrelor.android.datamodel.match.Distance$$PackageHelper;
import com.valrelor.android.datamodel.match.Education;
import com.valrelor.android.datamodel.match.Education$$PackageHelper;
import com.valrelor.android.datamodel.match.FacebookData;
import com.valrelor.android.datamodel.match.FacebookData$$PackageHelper;
import com.valrelor.android.datamodel.match.FacebookFriend;
import com.valrelor.android.datamodel.match.FacebookFriend$$PackageHelper;
import com.valrelor.android.datamodel.match.FacebookLike;
import com.valrelor.android.datamodel.match.FacebookLike$$PackageHelper;
import com.valrelor.android.datamodel.match.Location;
import com.valrelor.android.datamodel.match.Location$$PackageHelper;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.Match$$PackageHelper;
import com.valrelor.android.datamodel.match.MatchSettings;
import com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper;
import com.valrelor.android.datamodel.match.Occupation;
import com.valrelor.android.datamodel.match.Occupation$$PackageHelper;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.PictureData$$PackageHelper;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.match.User$$PackageHelper;

import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Carries one GetAnotherMatchResult through a Parcel. As a ParcelWrapper it hands that object back
 * through getParcel once the wrapper has been rebuilt on the receiving side.
 */
public class GetAnotherMatchResult$$Parcelable
        implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.premium.GetAnotherMatchResult> {

    /**
     * Android looks up a Parcelable's factory through a public static field with exactly this
     * name. Renaming or removing it makes this wrapper impossible to unparcel.
     */
    public static final Creator CREATOR = new Creator();
    /**
     * The wrapped result. It may be null, which goes into the parcel as the single int -1 with no
     * fields after it.
     */
    private GetAnotherMatchResult getAnotherMatchResult$$0;

    /**
     * Rebuilds the result from a parcel positioned at data written by writeToParcel. A leading -1
     * gives a null result and nothing more is read. Any other value, normally 1, means the
     * result's fields follow.
     */
    public GetAnotherMatchResult$$Parcelable(Parcel parcel$$3) {
        getAnotherMatchResult$$0 = parcel$$3.readInt() == -1 ?
                null
                : readcom_once_android_datamodel_premium_GetAnotherMatchResult(parcel$$3);
    }

    /**
     * Wraps an existing result for writing. Only the reference is stored, so the object's field
     * values at the moment writeToParcel runs are what end up in the parcel.
     */
    public GetAnotherMatchResult$$Parcelable(com.valrelor.android.datamodel.premium.GetAnotherMatchResult getAnotherMatchResult$$2) {
        getAnotherMatchResult$$0 = getAnotherMatchResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A null result is encoded as just -1, matching the check in the Parcel constructor. No
        // fields follow it.
        if (getAnotherMatchResult$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            // The marker 1 tells the reader that a full result follows. The reader treats any
            // value other than -1 as present.
            parcel$$0.writeInt(1);
            writecom_once_android_datamodel_premium_GetAnotherMatchResult(getAnotherMatchResult$$0, parcel$$0, flags);
        }
    }

    /**
     * Reads the result in the order the matching write method wrote it: process_id, the Match
     * behind its null marker, state, deadline, then next_available_date. InjectionUtil sets
     * private fields by their string names, so renaming one of those fields in
     * GetAnotherMatchResult compiles fine but breaks here at run time.
     */
    private GetAnotherMatchResult readcom_once_android_datamodel_premium_GetAnotherMatchResult(Parcel parcel$$4) {
        GetAnotherMatchResult getAnotherMatchResult$$1;
            getAnotherMatchResult$$1 = new GetAnotherMatchResult();
        InjectionUtil.setField(GetAnotherMatchResult.class, getAnotherMatchResult$$1, "process_id", parcel$$4.readLong());
        com.valrelor.android.datamodel.match.Match match$$0;
          // When the marker is -1, the Match body is skipped entirely and the next value read is
          // state. For example, a result with no match is stored as process_id, -1, state,
          // deadline, next_available_date.
          match$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_Match(parcel$$4);
        InjectionUtil.setField(GetAnotherMatchResult.class, getAnotherMatchResult$$1, "match", match$$0);
        InjectionUtil.setField(GetAnotherMatchResult.class, getAnotherMatchResult$$1, "state", parcel$$4.readString());
        InjectionUtil.setField(GetAnotherMatchResult.class, getAnotherMatchResult$$1, "deadline", parcel$$4.readLong());
        // next_available_date is not one of the private fields declared in GetAnotherMatchResult,
        // and it is accessible here, so it is assigned directly rather than set by name.
        getAnotherMatchResult$$1.next_available_date = parcel$$4.readLong();
        return getAnotherMatchResult$$1;
    }

    /**
     * Reads a Match field by field in the exact order writecom_once_android_datamodel_match_Match
     * uses. Each field goes in through the Match$$PackageHelper setter for that name. Inserting,
     * removing or reordering a field on one side only shifts every later value and corrupts the
     * rest of the parcel.
     */
    private com.valrelor.android.datamodel.match.Match readcom_once_android_datamodel_match_Match(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.Match match$$1;
            match$$1 = new com.valrelor.android.datamodel.match.Match();
        // give travels as a Java serialized object. The cast fails with ClassCastException if the
        // stored object is of another class, and a stored null comes back as null.
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$give(match$$1, (com.valrelor.android.datamodel.match.Give) parcel$$4.readSerializable());
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$heartbeat(match$$1, parcel$$4.readInt());
        // Booleans travel as ints: the writer stores 1 for true and 0 for false, and here only 1
        // counts as true. Any other value, including a stray count or marker read out of step,
        // becomes false rather than an error.
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$dismissed(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.User user$$0;
          // dm is a full User read with the same method as the user field further down, behind its
          // own null marker.
          user$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_User(parcel$$4);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$dm(match$$1, user$$0);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$liked_me(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$type(match$$1, parcel$$4.readString());
        // The element count comes first. A negative count (the writer uses -1) gives a null array,
        // and 0 gives an empty array rather than null.
        int int$$0 = parcel$$4.readInt();
        com.valrelor.android.datamodel.chat.Message[] message$$0;
          if (int$$0 < 0) {
            message$$0 = null;
        } else {
            message$$0 = new com.valrelor.android.datamodel.chat.Message[int$$0];
        com.valrelor.android.datamodel.chat.Message message$$1;
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
              // Each slot carries its own null marker. For example, the sequence 2, 1, <message
              // fields>, -1 gives an array of length 2 whose second slot is null.
              message$$1 = parcel$$4.readInt() == -1 ?
                      null : readcom_once_android_datamodel_chat_Message(parcel$$4);
                message$$0[int$$1] = message$$1;
            }
        }
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$message(match$$1, message$$0);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$passed_me(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.Commons commons$$0;
          commons$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_Commons(parcel$$4);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$commons(match$$1, commons$$0);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$match_date(match$$1, parcel$$4.readLong());
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$liked(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$connected(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$number(match$$1, parcel$$4.readLong());
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$sorry(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$viewed_me_at(match$$1, parcel$$4.readLong());
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$viewed(match$$1, parcel$$4.readInt() == 1);
        int int$$2 = parcel$$4.readInt();
        // The intro map is rebuilt as a HashMap whatever map type the sender held, so the
        // iteration order of the entries is not kept. Each entry is a key string followed by a
        // value string. A count of 0 gives an empty map rather than null.
        HashMap<String, String> intermediate$$0;
          if (int$$2 < 0) {
            intermediate$$0 = null;
        } else {
            intermediate$$0 = new HashMap<String, String>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          String string$$0;
                string$$0 = parcel$$4.readString();
          String string$$1;
                string$$1 = parcel$$4.readString();
        // If the stream held the same key twice, put would keep only the later value. The writer
        // iterates a map, so it never produces such a stream.
        intermediate$$0.put(string$$0, string$$1);
            }
        }
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$intro(match$$1, intermediate$$0);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$dismissed_me(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$viewed_me(match$$1, parcel$$4.readInt() == 1);
        // suggestions uses the same count-then-elements form as the other string arrays. Elements
        // are plain strings without null markers, and readString returns null for a null written
        // by writeString.
        int int$$4 = parcel$$4.readInt();
        String[] string$$2;
          if (int$$4 < 0) {
            string$$2 = null;
        } else {
            string$$2 = new String[int$$4];
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                string$$2[int$$5] = parcel$$4.readString();
            }
        }
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$suggestions(match$$1, string$$2);
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$id(match$$1, parcel$$4.readString());
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$passed(match$$1, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.User user$$1;
          // The comparison is written the other way round, but it means the same as the other
          // markers: anything other than -1 means a User follows.
          user$$1 = parcel$$4.readInt() != -1 ?
                  readcom_once_android_datamodel_match_User(parcel$$4) : null;
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$user(match$$1, user$$1);
        // message_vip is the last Match field written, so after this the parcel is positioned at
        // whatever the caller wrote next (state, for the result).
        com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FS$message_vip(match$$1, parcel$$4.readString());
        return match$$1;
    }

    /**
     * Reads a User in the exact order writecom_once_android_datamodel_match_User writes it, 30
     * values in all, through User$$PackageHelper. Both Match.dm and Match.user go through this
     * method, so a change here affects both.
     */
    private com.valrelor.android.datamodel.match.User readcom_once_android_datamodel_match_User(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.User user$$2;
            user$$2 = new com.valrelor.android.datamodel.match.User();
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$birthday(user$$2, parcel$$4.readString());
        // A char travels as a one-element char array, so element 0 is the value. If the stream is
        // out of step and the array read is empty, this throws ArrayIndexOutOfBoundsException.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$interested_in(user$$2, parcel$$4.createCharArray()[0]);
        // The education list is created empty and grown with add, so the count only bounds the
        // loop. A null element still takes its own slot in the list.
        int int$$0 = parcel$$4.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.Education> education$$0;
          if (int$$0 < 0) {
            education$$0 = null;
        } else {
            education$$0 = new java.util.ArrayList<com.valrelor.android.datamodel.match.Education>();
        com.valrelor.android.datamodel.match.Education education$$1;
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
              education$$1 = parcel$$4.readInt() == -1 ?
                      null : readcom_once_android_datamodel_match_Education(parcel$$4);
            education$$0.add(education$$1);
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$education(user$$2, education$$0);
        com.valrelor.android.datamodel.match.Occupation occupation$$0;
          // occupation is a single nested object behind a null marker; its body is two strings.
          occupation$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_Occupation(parcel$$4);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$occupation(user$$2, occupation$$0);
        // gender uses the same one-element char array encoding as interested_in.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$gender(user$$2, parcel$$4.createCharArray()[0]);
        // ethnicity is a string array with count -1 for null. Its elements have no markers of
        // their own.
        int int$$2 = parcel$$4.readInt();
        String[] string$$0;
          if (int$$2 < 0) {
            string$$0 = null;
        } else {
            string$$0 = new String[int$$2];
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                string$$0[int$$3] = parcel$$4.readString();
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$ethnicity(user$$2, string$$0);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$description(user$$2, parcel$$4.readString());
        // pictures is a list of PictureData, each element behind its own null marker like the
        // education list.
        int int$$4 = parcel$$4.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData> pictureData$$0;
          if (int$$4 < 0) {
            pictureData$$0 = null;
        } else {
            pictureData$$0 = new java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData>();
        com.valrelor.android.datamodel.match.PictureData pictureData$$1;
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
              pictureData$$1 = parcel$$4.readInt() == -1 ?
                      null : readcom_once_android_datamodel_match_PictureData(parcel$$4);
            pictureData$$0.add(pictureData$$1);
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$pictures(user$$2, pictureData$$0);
        // picture_verified is decoded as true only when the int is 1, as with every boolean here.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$picture_verified(user$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$secondary_id(user$$2, parcel$$4.readString());
        // forced_location is read as a long, and the writer uses writeLong for it. Changing its
        // width on one side would shift every later field.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$forced_location(user$$2, parcel$$4.readLong());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$from(user$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$id(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$first_name(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$email(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$height(user$$2, parcel$$4.readInt());
        // MatchSettings sits behind a null marker. Its body mixes ints with two string arrays in a
        // fixed interleaved order.
        com.valrelor.android.datamodel.match.MatchSettings match_settings$$0;
          match_settings$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_MatchSettings(parcel$$4);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$match_settings(user$$2, match_settings$$0);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$wallet(user$$2, parcel$$4.readInt());
        // languages uses the same count-then-strings form as ethnicity.
        int int$$6 = parcel$$4.readInt();
        String[] string$$1;
          if (int$$6 < 0) {
            string$$1 = null;
        } else {
            string$$1 = new String[int$$6];
            for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                string$$1[int$$7] = parcel$$4.readString();
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$languages(user$$2, string$$1);
        // heartrate travels as a Java serialized object and is cast on read. A class mismatch
        // throws ClassCastException.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$heartrate(user$$2, (com.valrelor.android.datamodel.match.Heartrate) parcel$$4.readSerializable());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$last_name(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$last_online(user$$2, parcel$$4.readLong());
        // picture is a single PictureData, separate from the pictures list. It is read with the
        // same method, behind its own null marker.
        com.valrelor.android.datamodel.match.PictureData picture$$0;
          picture$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_PictureData(parcel$$4);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$picture(user$$2, picture$$0);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$religion(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$country_code(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$location_name(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$phone_verified(user$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$phone(user$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.Location location$$0;
          // The reversed comparison again means "present unless -1".
          location$$0 = parcel$$4.readInt() != -1 ?
                  readcom_once_android_datamodel_match_Location(parcel$$4) : null;
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$location(user$$2, location$$0);
        // age is the last User field written, so the read stops here and the caller continues with
        // the field that followed the User.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$age(user$$2, parcel$$4.readInt());
        return user$$2;
    }

    /**
     * An Education is two strings, school_type then school_name. Swapping them on one side would
     * silently swap the values.
     */
    private com.valrelor.android.datamodel.match.Education readcom_once_android_datamodel_match_Education(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.Education education$$2;
            education$$2 = new com.valrelor.android.datamodel.match.Education();
        com.valrelor.android.datamodel.match.Education$$PackageHelper.accessEducation$FS$school_type(education$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.Education$$PackageHelper.accessEducation$FS$school_name(education$$2, parcel$$4.readString());
        return education$$2;
    }

    /**
     * An Occupation is two strings, employer then position, with no null markers of their own.
     */
    private com.valrelor.android.datamodel.match.Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.Occupation occupation$$1;
            occupation$$1 = new com.valrelor.android.datamodel.match.Occupation();
        com.valrelor.android.datamodel.match.Occupation$$PackageHelper.accessOccupation$FS$employer(occupation$$1, parcel$$4.readString());
        com.valrelor.android.datamodel.match.Occupation$$PackageHelper.accessOccupation$FS$position(occupation$$1, parcel$$4.readString());
        return occupation$$1;
    }

    /**
     * A PictureData is eight values: three strings, a boolean as 1/0, the long id, then three more
     * strings. Every string field shares one wire type, so a reordering on one side would not
     * throw; it would just put URLs or names into the wrong fields.
     */
    private com.valrelor.android.datamodel.match.PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.PictureData pictureData$$2;
            pictureData$$2 = new com.valrelor.android.datamodel.match.PictureData();
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p300(pictureData$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$original(pictureData$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p600(pictureData$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$tmp(pictureData$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$id(pictureData$$2, parcel$$4.readLong());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p60(pictureData$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p120(pictureData$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$cropped(pictureData$$2, parcel$$4.readString());
        return pictureData$$2;
    }

    /**
     * A MatchSettings is distance, the ethnicity array, age_min, the religion array and age_max,
     * in that interleaved order. A negative array count gives null, and 0 gives an empty array.
     */
    private com.valrelor.android.datamodel.match.MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.MatchSettings matchSettings$$0;
            matchSettings$$0 = new com.valrelor.android.datamodel.match.MatchSettings();
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$distance(matchSettings$$0, parcel$$4.readInt());
        int int$$8 = parcel$$4.readInt();
        String[] string$$2;
          if (int$$8 < 0) {
            string$$2 = null;
        } else {
            string$$2 = new String[int$$8];
            for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                string$$2[int$$9] = parcel$$4.readString();
            }
        }
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$ethnicity(matchSettings$$0, string$$2);
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$age_min(matchSettings$$0, parcel$$4.readInt());
        int int$$10 = parcel$$4.readInt();
        String[] string$$3;
          if (int$$10 < 0) {
            string$$3 = null;
        } else {
            string$$3 = new String[int$$10];
            for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                string$$3[int$$11] = parcel$$4.readString();
            }
        }
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$religion(matchSettings$$0, string$$3);
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$age_max(matchSettings$$0, parcel$$4.readInt());
        return matchSettings$$0;
    }

    /**
     * lon is stored before lat, both as doubles. Swapping the order on one side would silently
     * swap the coordinates instead of failing.
     */
    private com.valrelor.android.datamodel.match.Location readcom_once_android_datamodel_match_Location(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.Location location$$1;
            location$$1 = new com.valrelor.android.datamodel.match.Location();
        com.valrelor.android.datamodel.match.Location$$PackageHelper.accessLocation$FS$lon(location$$1, parcel$$4.readDouble());
        com.valrelor.android.datamodel.match.Location$$PackageHelper.accessLocation$FS$lat(location$$1, parcel$$4.readDouble());
        return location$$1;
    }

    /**
     * A Message is 21 values in the order writecom_once_android_datamodel_chat_Message uses,
     * ending with info as a serialized object. Many of them are strings of the same wire type, so
     * an ordering slip moves values between fields without any error.
     */
    private com.valrelor.android.datamodel.chat.Message readcom_once_android_datamodel_chat_Message(Parcel parcel$$4) {
        com.valrelor.android.datamodel.chat.Message message$$2;
            message$$2 = new com.valrelor.android.datamodel.chat.Message();
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$read(message$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$receiver_id(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$image_url(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$match_id(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$created_at(message$$2, parcel$$4.readLong());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$tempPictureUri(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$message(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$type(message$$2, parcel$$4.readInt());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$client_id(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$sender_id(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$media_file(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$internalId(message$$2, parcel$$4.readLong());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$number(message$$2, parcel$$4.readLong());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$show_read(message$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$websocket(message$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$typing(message$$2, parcel$$4.readInt() == 1);
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$read_at(message$$2, parcel$$4.readLong());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$from(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$id(message$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$status(message$$2, parcel$$4.readInt());
        // info travels as a serialized object and is cast on read. A stored null comes back as
        // null.
        com.valrelor.android.datamodel.chat.Message$$PackageHelper.accessMessage$FS$info(message$$2, (com.valrelor.android.datamodel.chat.PushInfo) parcel$$4.readSerializable());
        return message$$2;
    }

    /**
     * A Commons holds two optional nested objects, distance then facebook, each behind its own
     * null marker. Either one, or both, can come back null.
     */
    private com.valrelor.android.datamodel.match.Commons readcom_once_android_datamodel_match_Commons(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.Commons commons$$1;
            commons$$1 = new com.valrelor.android.datamodel.match.Commons();
        com.valrelor.android.datamodel.match.Distance distance$$0;
          distance$$0 = parcel$$4.readInt() == -1 ?
                  null : readcom_once_android_datamodel_match_Distance(parcel$$4);
        com.valrelor.android.datamodel.match.Commons$$PackageHelper.accessCommons$FS$distance(commons$$1, distance$$0);
        com.valrelor.android.datamodel.match.FacebookData facebook$$0;
          facebook$$0 = parcel$$4.readInt() != -1 ?
                  readcom_once_android_datamodel_match_FacebookData(parcel$$4) : null;
        com.valrelor.android.datamodel.match.Commons$$PackageHelper.accessCommons$FS$facebook(commons$$1, facebook$$0);
        return commons$$1;
    }

    /**
     * A Distance is a single int, km.
     */
    private com.valrelor.android.datamodel.match.Distance readcom_once_android_datamodel_match_Distance(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.Distance distance$$1;
            distance$$1 = new com.valrelor.android.datamodel.match.Distance();
        com.valrelor.android.datamodel.match.Distance$$PackageHelper.accessDistance$FS$km(distance$$1, parcel$$4.readInt());
        return distance$$1;
    }

    /**
     * A FacebookData is two lists, friends then likes. Each is prefixed by its count or -1 for
     * null, and each element has its own null marker.
     */
    private com.valrelor.android.datamodel.match.FacebookData readcom_once_android_datamodel_match_FacebookData(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.FacebookData facebookData$$0;
            facebookData$$0 = new com.valrelor.android.datamodel.match.FacebookData();
        int int$$12 = parcel$$4.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.FacebookFriend> facebookFriend$$0;
          if (int$$12 < 0) {
            facebookFriend$$0 = null;
        } else {
            facebookFriend$$0 = new java.util.ArrayList<com.valrelor.android.datamodel.match.FacebookFriend>();
        com.valrelor.android.datamodel.match.FacebookFriend facebookFriend$$1;
            for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
              facebookFriend$$1 = parcel$$4.readInt() == -1 ?
                      null : readcom_once_android_datamodel_match_FacebookFriend(parcel$$4);
            facebookFriend$$0.add(facebookFriend$$1);
            }
        }
        // The friends list is stored before likes is read, and the likes count comes straight
        // after the last friend's fields.
        com.valrelor.android.datamodel.match.FacebookData$$PackageHelper.accessFacebookData$FS$friends(facebookData$$0, facebookFriend$$0);
        int int$$14 = parcel$$4.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.FacebookLike> facebookLike$$0;
          if (int$$14 < 0) {
            facebookLike$$0 = null;
        } else {
            facebookLike$$0 = new java.util.ArrayList<com.valrelor.android.datamodel.match.FacebookLike>();
        com.valrelor.android.datamodel.match.FacebookLike facebookLike$$1;
            for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
              facebookLike$$1 = parcel$$4.readInt() == -1 ?
                      null : readcom_once_android_datamodel_match_FacebookLike(parcel$$4);
            facebookLike$$0.add(facebookLike$$1);
            }
        }
        com.valrelor.android.datamodel.match.FacebookData$$PackageHelper.accessFacebookData$FS$likes(facebookData$$0, facebookLike$$0);
        return facebookData$$0;
    }

    /**
     * A FacebookFriend is three strings: last_name, id, first_name.
     */
    private com.valrelor.android.datamodel.match.FacebookFriend readcom_once_android_datamodel_match_FacebookFriend(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.FacebookFriend facebookFriend$$2;
            facebookFriend$$2 = new com.valrelor.android.datamodel.match.FacebookFriend();
        com.valrelor.android.datamodel.match.FacebookFriend$$PackageHelper.accessFacebookFriend$FS$last_name(facebookFriend$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.FacebookFriend$$PackageHelper.accessFacebookFriend$FS$id(facebookFriend$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.FacebookFriend$$PackageHelper.accessFacebookFriend$FS$first_name(facebookFriend$$2, parcel$$4.readString());
        return facebookFriend$$2;
    }

    /**
     * A FacebookLike is two strings: name then id.
     */
    private com.valrelor.android.datamodel.match.FacebookLike readcom_once_android_datamodel_match_FacebookLike(Parcel parcel$$4) {
        com.valrelor.android.datamodel.match.FacebookLike facebookLike$$2;
            facebookLike$$2 = new com.valrelor.android.datamodel.match.FacebookLike();
        com.valrelor.android.datamodel.match.FacebookLike$$PackageHelper.accessFacebookLike$FS$name(facebookLike$$2, parcel$$4.readString());
        com.valrelor.android.datamodel.match.FacebookLike$$PackageHelper.accessFacebookLike$FS$id(facebookLike$$2, parcel$$4.readString());
        return facebookLike$$2;
    }

    /**
     * Writes the result's fields in the order its read method expects: process_id, the Match
     * behind a marker, state, deadline, then next_available_date. The private fields are reached
     * by name through InjectionUtil, which ties this code to the exact field names in
     * GetAnotherMatchResult.
     */
    private void writecom_once_android_datamodel_premium_GetAnotherMatchResult(GetAnotherMatchResult  getAnotherMatchResult$$3,
                                                                               Parcel parcel$$5,
                                                                               int flags$$1) {
        parcel$$5.writeLong(
                InjectionUtil.getField(long.class, GetAnotherMatchResult.class, getAnotherMatchResult$$3, "process_id")
        );
        // The match field is fetched by name once for the null test and again to write it. A null
        // match writes only -1, so the reader skips straight to state.
        if (InjectionUtil.getField(com.valrelor.android.datamodel.match.Match.class, GetAnotherMatchResult.class, getAnotherMatchResult$$3, "match") == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_Match(

                    InjectionUtil.getField(com.valrelor.android.datamodel.match.Match.class, GetAnotherMatchResult.class, getAnotherMatchResult$$3, "match")
                    , parcel$$5, flags$$1);
        }
        parcel$$5.writeString(

                InjectionUtil.getField(java.lang.String.class, GetAnotherMatchResult.class, getAnotherMatchResult$$3, "state")
        );
        parcel$$5.writeLong(

                InjectionUtil.getField(long.class, GetAnotherMatchResult.class, getAnotherMatchResult$$3, "deadline")
        );
        // next_available_date is read directly because it is accessible here and is not one of the
        // four private fields named above.
        parcel$$5.writeLong(getAnotherMatchResult$$3.next_available_date);
    }

    /**
     * Writes a Match field by field. Booleans become 1 or 0, nested objects get a -1 or 1 marker,
     * and arrays and maps get their size first. The order here defines the stream
     * readcom_once_android_datamodel_match_Match must consume.
     */
    private void writecom_once_android_datamodel_match_Match(Match  match$$3,
                                                             Parcel parcel$$5,
                                                             int flags$$1) {
        // writeSerializable accepts null, and readSerializable then returns null, so give needs no
        // marker of its own.
        parcel$$5.writeSerializable(com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$give(match$$3));
        parcel$$5.writeInt(com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$heartbeat(match$$3));
        parcel$$5.writeInt(com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$dismissed(match$$3) ?
                1 : 0);
        // A null dm writes only -1. Otherwise 1 is followed by the whole User body.
        if (com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$dm(match$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_User(com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$dm(match$$3)
                    , parcel$$5, flags$$1);
        }
        parcel$$5.writeInt(com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$liked_me(match$$3) ?
                1 : 0);
        parcel$$5.writeString(com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$type(match$$3));
        // A null message array writes -1. For an empty array, 0 is written and no elements follow,
        // so the reader rebuilds an empty array rather than null.
        if (com.valrelor.android.datamodel.match.Match$$PackageHelper.accessMatch$FG$message(match$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            // The array length is written before the elements so the reader can allocate an array
            // of the right size up front. Each element then gets its own marker.
            parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$message(match$$3).length);
            for (Message  message$$3 : Match$$PackageHelper.accessMatch$FG$message(match$$3)) {
                if (message$$3 == null) {
                    parcel$$5.writeInt(-1);

                }
                else {
                    parcel$$5.writeInt(1);
                    writecom_once_android_datamodel_chat_Message(message$$3, parcel$$5, flags$$1);
                }
            }

        }
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$passed_me(match$$3) ?
                1 : 0);
        if (Match$$PackageHelper.accessMatch$FG$commons(match$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_Commons(

                    Match$$PackageHelper.accessMatch$FG$commons(match$$3)
                    , parcel$$5, flags$$1);
        }
        parcel$$5.writeLong(Match$$PackageHelper.accessMatch$FG$match_date(match$$3));
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$liked(match$$3) ?
                1 : 0);
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$connected(match$$3) ?
                1 : 0);
        parcel$$5.writeLong(Match$$PackageHelper.accessMatch$FG$number(match$$3));
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$sorry(match$$3) ?
                1 : 0);
        parcel$$5.writeLong(Match$$PackageHelper.accessMatch$FG$viewed_me_at(match$$3));
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$viewed(match$$3) ?
                1 : 0);
        // A null intro map writes -1. Otherwise the size is followed by key and value strings in
        // the map's own iteration order, which the reader's HashMap does not keep.
        if (Match$$PackageHelper.accessMatch$FG$intro(match$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$intro(match$$3).size());
            for (Map.Entry<String, String> entry$$0 : Match$$PackageHelper.accessMatch$FG$intro(match$$3).entrySet()) {
                parcel$$5.writeString(entry$$0.getKey());
                parcel$$5.writeString(entry$$0.getValue());
            }

        }
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$dismissed_me(match$$3) ?
                1 : 0);
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$viewed_me(match$$3) ?
                1 : 0);
        // suggestions is written as its length followed by plain strings. Null elements are
        // handled by writeString and readString, not by markers.
        if (Match$$PackageHelper.accessMatch$FG$suggestions(match$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$suggestions(match$$3).length);
            for (String string$$4 : Match$$PackageHelper.accessMatch$FG$suggestions(match$$3)) {
                parcel$$5.writeString(string$$4);
            }

        }
        parcel$$5.writeString(Match$$PackageHelper.accessMatch$FG$id(match$$3));
        parcel$$5.writeInt(Match$$PackageHelper.accessMatch$FG$passed(match$$3) ?
                1 : 0);
        // The second User in a Match, written with the same method as dm behind its own marker.
        if (Match$$PackageHelper.accessMatch$FG$user(match$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_User(Match$$PackageHelper

            .accessMatch$FG$user(match$$3)
                    , parcel$$5, flags$$1);
        }
        // message_vip closes the Match body. The caller's next field follows it directly in the
        // parcel.
        parcel$$5.writeString(Match$$PackageHelper.accessMatch$FG$message_vip(match$$3));
    }

    /**
     * Writes the User fields in the order readcom_once_android_datamodel_match_User reads them, 30
     * values in all. Adding a User field means adding it at the same position in both methods.
     */
    private void writecom_once_android_datamodel_match_User(User  user$$3,
                                                            Parcel parcel$$5,
                                                            int flags$$1) {
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$birthday(user$$3));
        // A char is wrapped in a one-element array, because the reader takes element 0 of
        // createCharArray.
        parcel$$5.writeCharArray(new char[]{User$$PackageHelper.accessUser$FG$interested_in(user$$3)});
        // Education is a list, so the size comes from size(). Each entry, including null ones, is
        // written with its own marker so the reader rebuilds a list of the same length.
        if (User$$PackageHelper.accessUser$FG$education(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$education(user$$3).size());
            for (Education  education$$3 : User$$PackageHelper.accessUser$FG$education(user$$3)) {
                if (education$$3 == null) {
                    parcel$$5.writeInt(-1);

                }
                else {
                    parcel$$5.writeInt(1);
                    writecom_once_android_datamodel_match_Education(

                            education$$3
                            , parcel$$5, flags$$1);
                }
            }

        }
        if (User$$PackageHelper.accessUser$FG$occupation(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_Occupation(

                    User$$PackageHelper.accessUser$FG$occupation(user$$3)
                    , parcel$$5, flags$$1);
        }
        // gender uses the same one-element char array form as interested_in.
        parcel$$5.writeCharArray(new char[]{User$$PackageHelper.accessUser$FG$gender(user$$3)});
        if (User$$PackageHelper.accessUser$FG$ethnicity(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$ethnicity(user$$3).length);
            for (String string$$5 : User$$PackageHelper.accessUser$FG$ethnicity(user$$3)) {
                parcel$$5.writeString(string$$5);
            }

        }
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$description(user$$3));
        // pictures follows the same size-then-marked-elements form as education.
        if (User$$PackageHelper.accessUser$FG$pictures(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$pictures(user$$3).size());
            for (PictureData  pictureData$$3 : User$$PackageHelper.accessUser$FG$pictures(user$$3)) {
                if (pictureData$$3 == null) {
                    parcel$$5.writeInt(-1);

                }
                else {
                    parcel$$5.writeInt(1);
                    writecom_once_android_datamodel_match_PictureData(

                            pictureData$$3
                            , parcel$$5, flags$$1);
                }
            }

        }
        parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$picture_verified(user$$3) ?
                1 : 0);
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$secondary_id(user$$3));
        parcel$$5.writeLong(User$$PackageHelper.accessUser$FG$forced_location(user$$3));
        parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$from(user$$3) ?
                1 : 0);
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$id(user$$3));
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$first_name(user$$3));
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$email(user$$3));
        parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$height(user$$3));
        // match_settings is optional. -1 alone marks it absent, and 1 is followed by its five
        // fields.
        if (User$$PackageHelper.accessUser$FG$match_settings(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_MatchSettings(

                    User$$PackageHelper.accessUser$FG$match_settings(user$$3)
                    , parcel$$5, flags$$1);
        }
        parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$wallet(user$$3));
        if (User$$PackageHelper.accessUser$FG$languages(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$languages(user$$3).length);
            for (String string$$6 : User$$PackageHelper.accessUser$FG$languages(user$$3)) {
                parcel$$5.writeString(string$$6);
            }

        }
        // heartrate is written as a serialized object and may be null.
        parcel$$5.writeSerializable(User$$PackageHelper.accessUser$FG$heartrate(user$$3));
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$last_name(user$$3));
        parcel$$5.writeLong(User$$PackageHelper.accessUser$FG$last_online(user$$3));
        // The single picture, behind its own marker and written with the same method as the
        // pictures list.
        if (User$$PackageHelper.accessUser$FG$picture(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_PictureData(

                    User$$PackageHelper.accessUser$FG$picture(user$$3)
                    , parcel$$5, flags$$1);
        }
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$religion(user$$3));
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$country_code(user$$3));
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$location_name(user$$3));
        parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$phone_verified(user$$3) ?
                1 : 0);
        parcel$$5.writeString(User$$PackageHelper.accessUser$FG$phone(user$$3));
        // Location is optional: -1 alone, or 1 followed by lon and lat as doubles.
        if (User$$PackageHelper.accessUser$FG$location(user$$3) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_Location(

                    User$$PackageHelper.accessUser$FG$location(user$$3)
                    , parcel$$5, flags$$1);
        }
        // age is the last User value. Its position must stay last to match the reader.
        parcel$$5.writeInt(User$$PackageHelper.accessUser$FG$age(user$$3));
    }

    /**
     * Two strings, school_type then school_name, with no marker. The caller writes the marker
     * before calling this.
     */
    private void writecom_once_android_datamodel_match_Education(Education  education$$3,
                                                                 Parcel parcel$$5,
                                                                 int flags$$1) {
        parcel$$5.writeString(Education$$PackageHelper.accessEducation$FG$school_type(education$$3));
        parcel$$5.writeString(Education$$PackageHelper.accessEducation$FG$school_name(education$$3));
    }

    /**
     * Two strings, employer then position. The caller has already written the presence marker.
     */
    private void writecom_once_android_datamodel_match_Occupation(Occupation  occupation$$3,
                                                                  Parcel parcel$$5,
                                                                  int flags$$1) {
        parcel$$5.writeString(Occupation$$PackageHelper.accessOccupation$FG$employer(occupation$$3));
        parcel$$5.writeString(Occupation$$PackageHelper.accessOccupation$FG$position(occupation$$3));
    }

    /**
     * Eight values in the order readcom_once_android_datamodel_match_PictureData expects: p300,
     * original, p600, tmp as 1/0, id as a long, p60, p120, cropped.
     */
    private void writecom_once_android_datamodel_match_PictureData(PictureData pictureData$$3,
                                                                   Parcel parcel$$5,
                                                                   int flags$$1) {
        parcel$$5.writeString(PictureData$$PackageHelper.accessPictureData$FG$p300(pictureData$$3));
        parcel$$5.writeString(PictureData$$PackageHelper.accessPictureData$FG$original(pictureData$$3));
        parcel$$5.writeString(PictureData$$PackageHelper.accessPictureData$FG$p600(pictureData$$3));
        parcel$$5.writeInt(PictureData$$PackageHelper.accessPictureData$FG$tmp(pictureData$$3) ?
                1 : 0);
        parcel$$5.writeLong(PictureData$$PackageHelper.accessPictureData$FG$id(pictureData$$3));
        parcel$$5.writeString(PictureData$$PackageHelper.accessPictureData$FG$p60(pictureData$$3));
        parcel$$5.writeString(PictureData$$PackageHelper.accessPictureData$FG$p120(pictureData$$3));
        parcel$$5.writeString(PictureData$$PackageHelper.accessPictureData$FG$cropped(pictureData$$3));
    }

    /**
     * distance, the ethnicity array, age_min, the religion array, then age_max. Each array is
     * written as its length followed by its strings, or -1 when it is null.
     */
    private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings$$1,
                                                                  Parcel parcel$$5,
                                                                  int flags$$1) {
        parcel$$5.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$distance(matchSettings$$1));
        if (MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings$$1) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings$$1).length);
            for (String string$$9 : MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings$$1)) {
                parcel$$5.writeString(string$$9);
            }

        }
        parcel$$5.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_min(matchSettings$$1));
        if (MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings$$1) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings$$1).length);
            for (String string$$10 : MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings$$1)) {
                parcel$$5.writeString(string$$10);
            }

        }
        parcel$$5.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_max(matchSettings$$1));
    }

    /**
     * lon first, then lat, both as doubles, matching the reader's order.
     */
    private void writecom_once_android_datamodel_match_Location(Location location$$2,
                                                                Parcel parcel$$5,
                                                                int flags$$1) {
        parcel$$5.writeDouble(Location$$PackageHelper.accessLocation$FG$lon(location$$2));
        parcel$$5.writeDouble(Location$$PackageHelper.accessLocation$FG$lat(location$$2));
    }

    /**
     * Writes the 21 Message values in the order readcom_once_android_datamodel_chat_Message reads
     * them. Booleans are 1/0 ints and timestamps and ids are longs.
     */
    private void writecom_once_android_datamodel_chat_Message(Message message$$4,
                                                              Parcel parcel$$5,
                                                              int flags$$1) {
        parcel$$5.writeInt(Message$$PackageHelper.accessMessage$FG$read(message$$4) ?
                1 : 0);
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$receiver_id(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$image_url(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$match_id(message$$4));
        parcel$$5.writeLong(Message$$PackageHelper.accessMessage$FG$created_at(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$tempPictureUri(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$message(message$$4));
        parcel$$5.writeInt(Message$$PackageHelper.accessMessage$FG$type(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$client_id(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$sender_id(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$media_file(message$$4));
        parcel$$5.writeLong(Message$$PackageHelper.accessMessage$FG$internalId(message$$4));
        parcel$$5.writeLong(Message$$PackageHelper.accessMessage$FG$number(message$$4));
        parcel$$5.writeInt(Message$$PackageHelper.accessMessage$FG$show_read(message$$4) ?
                1 : 0);
        parcel$$5.writeInt(Message$$PackageHelper.accessMessage$FG$websocket(message$$4) ?
                1 : 0);
        parcel$$5.writeInt(Message$$PackageHelper.accessMessage$FG$typing(message$$4) ?
                1 : 0);
        parcel$$5.writeLong(Message$$PackageHelper.accessMessage$FG$read_at(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$from(message$$4));
        parcel$$5.writeString(Message$$PackageHelper.accessMessage$FG$id(message$$4));
        parcel$$5.writeInt(Message$$PackageHelper.accessMessage$FG$status(message$$4));
        // info is written last as a serialized object, possibly null.
        parcel$$5.writeSerializable(Message$$PackageHelper.accessMessage$FG$info(message$$4));
    }

    /**
     * Writes distance then facebook, each as -1 when null or 1 followed by its body.
     */
    private void writecom_once_android_datamodel_match_Commons(Commons commons$$2,
                                                               Parcel parcel$$5,
                                                               int flags$$1) {
        if (Commons$$PackageHelper.accessCommons$FG$distance(commons$$2) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_Distance(

                    Commons$$PackageHelper.accessCommons$FG$distance(commons$$2)
                    , parcel$$5, flags$$1);
        }
        if (Commons$$PackageHelper.accessCommons$FG$facebook(commons$$2) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(1);
            writecom_once_android_datamodel_match_FacebookData(

                    Commons$$PackageHelper.accessCommons$FG$facebook(commons$$2)
                    , parcel$$5, flags$$1);
        }
    }

    /**
     * A Distance is a single int, km.
     */
    private void writecom_once_android_datamodel_match_Distance(Distance distance$$2,
                                                                Parcel parcel$$5,
                                                                int flags$$1) {
        parcel$$5.writeInt(Distance$$PackageHelper.accessDistance$FG$km(distance$$2));
    }

    /**
     * Writes friends then likes. Each list is written as its size, or -1 when null, and each
     * element gets its own -1 or 1 marker.
     */
    private void writecom_once_android_datamodel_match_FacebookData(FacebookData facebookData$$1,
                                                                    Parcel parcel$$5,
                                                                    int flags$$1) {
        if (FacebookData$$PackageHelper.accessFacebookData$FG$friends(facebookData$$1) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(FacebookData$$PackageHelper.accessFacebookData$FG$friends(facebookData$$1).size());
            for (FacebookFriend  facebookFriend$$3 : FacebookData$$PackageHelper.accessFacebookData$FG$friends(facebookData$$1)) {
                if (facebookFriend$$3 == null) {
                    parcel$$5.writeInt(-1);

                }
                else {
                    parcel$$5.writeInt(1);
                    writecom_once_android_datamodel_match_FacebookFriend(facebookFriend$$3, parcel$$5, flags$$1);
                }
            }

        }
        if (FacebookData$$PackageHelper.accessFacebookData$FG$likes(facebookData$$1) == null) {
            parcel$$5.writeInt(-1);

        }
        else {
            parcel$$5.writeInt(FacebookData$$PackageHelper.accessFacebookData$FG$likes(facebookData$$1).size());
            for (FacebookLike  facebookLike$$3 : FacebookData$$PackageHelper.accessFacebookData$FG$likes(facebookData$$1)) {
                if (facebookLike$$3 == null) {
                    parcel$$5.writeInt(-1);

                }
                else {
                    parcel$$5.writeInt(1);
                    writecom_once_android_datamodel_match_FacebookLike(

                            facebookLike$$3
                            , parcel$$5, flags$$1);
                }
            }

        }
    }

    /**
     * Three strings, last_name, id, first_name, in the order the reader expects.
     */
    private void writecom_once_android_datamodel_match_FacebookFriend(FacebookFriend facebookFriend$$3,
                                                                      Parcel parcel$$5,
                                                                      int flags$$1) {
        parcel$$5.writeString(FacebookFriend$$PackageHelper.accessFacebookFriend$FG$last_name(facebookFriend$$3));
        parcel$$5.writeString(FacebookFriend$$PackageHelper.accessFacebookFriend$FG$id(facebookFriend$$3));
        parcel$$5.writeString(FacebookFriend$$PackageHelper.accessFacebookFriend$FG$first_name(facebookFriend$$3));
    }

    /**
     * Two strings, name then id.
     */
    private void writecom_once_android_datamodel_match_FacebookLike(FacebookLike facebookLike$$3,
                                                                  Parcel parcel$$5,
                                                                  int flags$$1) {
        parcel$$5.writeString(FacebookLike$$PackageHelper.accessFacebookLike$FG$name(facebookLike$$3));
        parcel$$5.writeString(FacebookLike$$PackageHelper.accessFacebookLike$FG$id(facebookLike$$3));
    }

    /**
     * Returns 0 because the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped result, which is null when a null was written.
     */
    @Override
    public GetAnotherMatchResult getParcel() {
        return getAnotherMatchResult$$0;
    }

    /**
     * The factory that Android reaches through CREATOR. The private constructor means the one
     * instance in that field is the only one.
     */
    static final class Creator implements Parcelable.Creator<GetAnotherMatchResult$$Parcelable> {

        private Creator() {
        }

        /**
         * Delegates to the Parcel constructor, which reads the marker and then the whole result.
         */
        @Override
        public GetAnotherMatchResult$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new GetAnotherMatchResult$$Parcelable(parcel$$2);
        }

        /**
         * Allocates an array of the requested size with every slot null. Android fills the slots
         * when it unparcels arrays of this type.
         */
        @Override
        public GetAnotherMatchResult$$Parcelable[] newArray(int size) {
            return new GetAnotherMatchResult$$Parcelable[size];
        }
    }
}
