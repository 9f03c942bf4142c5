/*
 * Copies a MatchDetails object graph into an Android Parcel and rebuilds an equal graph from one.
 * The wrapper holds one MatchDetails. writeToParcel walks the graph depth-first through the write*
 * helpers. The parcel constructor, reached through CREATOR, walks it again through the matching
 * read* helpers. Every pair shares one wire format: a nullable object is preceded by -1 (null) or
 * 1 (present), an array, list or map by its length or -1, a boolean is stored as the int 1 or 0,
 * and a single char as a one-element char array. Each read must consume exactly the values its
 * write produced, in the same order, so a field added to or moved in one method must be changed in
 * its partner too.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.Message$$PackageHelper;
import com.valrelor.android.datamodel.chat.PushInfo;
import com.valrelor.android.datamodel.premium.PremiumResult$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.ParcelWrapper;

/**
 * Implements both the Android Parcelable contract and Parceler's ParcelWrapper, whose getParcel
 * hands the wrapped MatchDetails back to Parcels.unwrap.
 */
public class MatchDetails$$Parcelable implements Parcelable, ParcelWrapper<MatchDetails> {

    /**
     * May be null; a null value is written as the single marker -1 and read back as null.
     */
    private MatchDetails matchDetails;

    /**
     * Android finds this public static field named CREATOR by reflection when it recreates the
     * object from a parcel, so its name and modifiers must stay as they are.
     */
    public static final MatchDetails$$Parcelable.MatchDetailsCreator CREATOR = new MatchDetails$$Parcelable.MatchDetailsCreator();

    /**
     * Expects the parcel to be positioned at the marker that writeToParcel wrote first. A marker
     * of -1 leaves the field null; any other value is taken as present and the whole graph is
     * read.
     */
    public MatchDetails$$Parcelable(Parcel parcel) {
        this.matchDetails = parcel.readInt() == -1?null:this.readMatchDetails(parcel);
    }

    /**
     * Stores the reference as given, so changes made to the object before writeToParcel runs
     * appear in what gets written.
     */
    public MatchDetails$$Parcelable(MatchDetails matchDetails) {
        this.matchDetails = matchDetails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The leading marker lets the reading constructor tell a null wrapper from an empty
        // MatchDetails.
        if(this.matchDetails == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeMatchDetails(this.matchDetails, parcel, flags);
        }

    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public MatchDetails getParcel() {
        return this.matchDetails;
    }

    /**
     * Reads base_url, then the optional Match, then next_available_date, in the same order
     * writeMatchDetails writes them.
     */
    private MatchDetails readMatchDetails(Parcel parcel) {
        MatchDetails details = new MatchDetails();
        details.base_url = parcel.readString();
        details.match = parcel.readInt() == -1?null:this.readMatch(parcel);
        // next_available_date is a field of the PremiumResult superclass, so it is set through the
        // helper in that class's package rather than assigned here.
        PremiumResult$$PackageHelper.accessPremiumResult$FS$next_available_date(details, parcel.readLong());
        return details;
    }

    private Match readMatch(Parcel parcel) {
        Match match = new Match();
        // Give is not written field by field; it goes through Java serialization, and the cast
        // requires the stored object to be a Give.
        match.give = (Give)parcel.readSerializable();
        match.heartbeat = parcel.readInt();
        // Booleans travel as ints, and only the value 1 decodes as true, so any other stored value
        // reads back as false.
        match.dismissed = parcel.readInt() == 1;
        // dm holds the same User type as user further down and uses the same readUser, so both
        // must keep the User layout in step with writeUser.
        match.dm = parcel.readInt() == -1?null:this.readUser(parcel);
        match.liked_me = parcel.readInt() == 1;
        match.type = parcel.readString();
        // The count keeps null and empty apart. For example, -1 leaves messages null, 0 gives an
        // empty array, and 2 reads two entries that each begin with their own marker.
        int messageCount = parcel.readInt();
        Message[] messages = null;
        if(messageCount >= 0) {
            messages = new Message[messageCount];

            for(int i = 0; i < messageCount; ++i) {
                // Each slot carries its own -1/1 marker, so a null element inside the array
                // survives the round trip.
                messages[i] = parcel.readInt() == -1?null:this.readMessage(parcel);
            }
        }

        match.message = messages;
        match.passed_me = parcel.readInt() == 1;
        match.commons = parcel.readInt() == -1?null:this.readCommons(parcel);
        match.match_date = parcel.readLong();
        match.liked = parcel.readInt() == 1;
        match.connected = parcel.readInt() == 1;
        match.number = parcel.readLong();
        match.sorry = parcel.readInt() == 1;
        match.viewed_me_at = parcel.readLong();
        match.viewed = parcel.readInt() == 1;
        // The map is stored as its size followed by alternating keys and values. A two-entry map
        // becomes 2, k1, v1, k2, v2, and -1 stands for a null map.
        int introCount = parcel.readInt();
        HashMap<String, String> intro = null;
        if(introCount >= 0) {
            intro = new HashMap<>();

            for(int i = 0; i < introCount; ++i) {
                // Java evaluates arguments left to right, so the key is read before its value,
                // matching the order writeMatch uses.
                intro.put(parcel.readString(), parcel.readString());
            }
        }

        match.intro = intro;
        match.dismissed_me = parcel.readInt() == 1;
        match.viewed_me = parcel.readInt() == 1;
        // String arrays have no per-element markers; readString itself restores a null element.
        int suggestionCount = parcel.readInt();
        String[] suggestions = null;
        if(suggestionCount >= 0) {
            suggestions = new String[suggestionCount];

            for(int i = 0; i < suggestionCount; ++i) {
                suggestions[i] = parcel.readString();
            }
        }

        match.suggestions = suggestions;
        match.id = parcel.readString();
        match.passed = parcel.readInt() == 1;
        // The last optional object in Match; message_vip after it is the final value writeMatch
        // writes.
        match.user = parcel.readInt() == -1?null:this.readUser(parcel);
        match.message_vip = parcel.readString();
        return match;
    }

    /**
     * Reads the User fields in exactly the order writeUser writes them. The nested lists, arrays
     * and objects use the same count and marker rules as Match.
     */
    private User readUser(Parcel parcel) {
        User user = new User();
        user.birthday = parcel.readString();
        // writeUser stores the char as a one-element char array, so element 0 is the value. The
        // same holds for gender below.
        user.interested_in = parcel.createCharArray()[0];
        // Only the list itself can be null (-1). An element inside it may also be null through its
        // own marker.
        int educationCount = parcel.readInt();
        ArrayList<Education> education = null;
        if(educationCount >= 0) {
            education = new ArrayList<>();

            for(int i = 0; i < educationCount; ++i) {
                education.add(parcel.readInt() == -1?null:this.readEducation(parcel));
            }
        }

        user.education = education;
        user.occupation = parcel.readInt() == -1?null:this.readOccupation(parcel);
        user.gender = parcel.createCharArray()[0];
        int ethnicityCount = parcel.readInt();
        String[] ethnicity = null;
        if(ethnicityCount >= 0) {
            ethnicity = new String[ethnicityCount];

            for(int i = 0; i < ethnicityCount; ++i) {
                ethnicity[i] = parcel.readString();
            }
        }

        user.ethnicity = ethnicity;
        user.description = parcel.readString();
        // Pictures follow the same list rule as education. Each present entry is read by
        // readPictureData, which the single picture field below also uses.
        int pictureCount = parcel.readInt();
        ArrayList<PictureData> pictures = null;
        if(pictureCount >= 0) {
            pictures = new ArrayList<>();

            for(int i = 0; i < pictureCount; ++i) {
                pictures.add(parcel.readInt() == -1?null:this.readPictureData(parcel));
            }
        }

        user.pictures = pictures;
        user.picture_verified = parcel.readInt() == 1;
        user.secondary_id = parcel.readString();
        // forced_location is stored as a long, not a flag.
        user.forced_location = parcel.readLong();
        user.from = parcel.readInt() == 1;
        user.id = parcel.readString();
        user.first_name = parcel.readString();
        user.email = parcel.readString();
        user.height = parcel.readInt();
        // Optional nested settings object, present only when its marker is not -1.
        user.match_settings = parcel.readInt() == -1?null:this.readMatchSettings(parcel);
        user.wallet = parcel.readInt();
        int languageCount = parcel.readInt();
        String[] languages = null;
        if(languageCount >= 0) {
            languages = new String[languageCount];

            for(int i = 0; i < languageCount; ++i) {
                languages[i] = parcel.readString();
            }
        }

        user.languages = languages;
        // Heartrate is restored through Java serialization, like Give in readMatch.
        user.heartrate = (Heartrate)parcel.readSerializable();
        user.last_name = parcel.readString();
        user.last_online = parcel.readLong();
        user.picture = parcel.readInt() == -1?null:this.readPictureData(parcel);
        user.religion = parcel.readString();
        user.country_code = parcel.readString();
        user.location_name = parcel.readString();
        user.phone_verified = parcel.readInt() == 1;
        user.phone = parcel.readString();
        // Optional location, followed by age, which is the final int writeUser emits.
        user.location = parcel.readInt() == -1?null:this.readLocation(parcel);
        user.age = parcel.readInt();
        return user;
    }

    private Education readEducation(Parcel parcel) {
        Education education = new Education();
        education.school_type = parcel.readString();
        education.school_name = parcel.readString();
        return education;
    }

    private Occupation readOccupation(Parcel parcel) {
        Occupation occupation = new Occupation();
        occupation.employer = parcel.readString();
        occupation.position = parcel.readString();
        return occupation;
    }

    /**
     * Eight values in fixed order: five strings, a boolean-as-int, a long id, then three strings.
     */
    private PictureData readPictureData(Parcel parcel) {
        PictureData pictureData = new PictureData();
        pictureData.p300 = parcel.readString();
        pictureData.original = parcel.readString();
        pictureData.p600 = parcel.readString();
        pictureData.tmp = parcel.readInt() == 1;
        pictureData.id = parcel.readLong();
        pictureData.p60 = parcel.readString();
        pictureData.p120 = parcel.readString();
        pictureData.cropped = parcel.readString();
        return pictureData;
    }

    /**
     * Two string arrays sit between the int fields distance, age_min and age_max. Each array is
     * preceded by its length or -1.
     */
    private MatchSettings readMatchSettings(Parcel parcel) {
        MatchSettings matchSettings = new MatchSettings();
        matchSettings.distance = parcel.readInt();
        int ethnicityCount = parcel.readInt();
        String[] ethnicity = null;
        if(ethnicityCount >= 0) {
            ethnicity = new String[ethnicityCount];

            for(int i = 0; i < ethnicityCount; ++i) {
                ethnicity[i] = parcel.readString();
            }
        }

        matchSettings.ethnicity = ethnicity;
        matchSettings.age_min = parcel.readInt();
        int religionCount = parcel.readInt();
        String[] religion = null;
        if(religionCount >= 0) {
            religion = new String[religionCount];

            for(int i = 0; i < religionCount; ++i) {
                religion[i] = parcel.readString();
            }
        }

        matchSettings.religion = religion;
        matchSettings.age_max = parcel.readInt();
        return matchSettings;
    }

    private Location readLocation(Parcel parcel) {
        Location location = new Location();
        // lon is read before lat, matching writeLocation. Swapping either side alone would
        // silently exchange the coordinates.
        location.lon = parcel.readDouble();
        location.lat = parcel.readDouble();
        return location;
    }

    /**
     * Message fields are set through Message$$PackageHelper in Message's own package. The order of
     * the twenty-one values must match writeMessage exactly.
     */
    private Message readMessage(Parcel parcel) {
        Message message = new Message();
        Message$$PackageHelper.accessMessage$FS$read(message, parcel.readInt() == 1);
        Message$$PackageHelper.accessMessage$FS$receiver_id(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$image_url(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$match_id(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$created_at(message, parcel.readLong());
        Message$$PackageHelper.accessMessage$FS$tempPictureUri(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$message(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$type(message, parcel.readInt());
        Message$$PackageHelper.accessMessage$FS$client_id(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$sender_id(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$media_file(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$internalId(message, parcel.readLong());
        Message$$PackageHelper.accessMessage$FS$number(message, parcel.readLong());
        Message$$PackageHelper.accessMessage$FS$show_read(message, parcel.readInt() == 1);
        Message$$PackageHelper.accessMessage$FS$websocket(message, parcel.readInt() == 1);
        Message$$PackageHelper.accessMessage$FS$typing(message, parcel.readInt() == 1);
        Message$$PackageHelper.accessMessage$FS$read_at(message, parcel.readLong());
        Message$$PackageHelper.accessMessage$FS$from(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$id(message, parcel.readString());
        Message$$PackageHelper.accessMessage$FS$status(message, parcel.readInt());
        // PushInfo is restored through Java serialization and cast back to its type.
        Message$$PackageHelper.accessMessage$FS$info(message, (PushInfo)parcel.readSerializable());
        return message;
    }

    /**
     * distance and facebook each carry their own presence marker, so either one can be null on its
     * own.
     */
    private Commons readCommons(Parcel parcel) {
        Commons commons = new Commons();
        commons.distance = parcel.readInt() == -1?null:this.readDistance(parcel);
        commons.facebook = parcel.readInt() == -1?null:this.readFacebookData(parcel);
        return commons;
    }

    private Distance readDistance(Parcel parcel) {
        Distance distance = new Distance();
        distance.km = parcel.readInt();
        return distance;
    }

    /**
     * Two lists, friends and then likes, each stored as a count or -1, with a per-element marker
     * before every entry.
     */
    private FacebookData readFacebookData(Parcel parcel) {
        FacebookData facebookData = new FacebookData();
        int friendCount = parcel.readInt();
        ArrayList<FacebookFriend> friends = null;
        if(friendCount >= 0) {
            friends = new ArrayList<>();

            for(int i = 0; i < friendCount; ++i) {
                friends.add(parcel.readInt() == -1?null:this.readFacebookFriend(parcel));
            }
        }

        facebookData.friends = friends;
        int likeCount = parcel.readInt();
        ArrayList<FacebookLike> likes = null;
        if(likeCount >= 0) {
            likes = new ArrayList<>();

            for(int i = 0; i < likeCount; ++i) {
                likes.add(parcel.readInt() == -1?null:this.readFacebookLike(parcel));
            }
        }

        facebookData.likes = likes;
        return facebookData;
    }

    private FacebookFriend readFacebookFriend(Parcel parcel) {
        FacebookFriend facebookFriend = new FacebookFriend();
        facebookFriend.last_name = parcel.readString();
        facebookFriend.id = parcel.readString();
        facebookFriend.first_name = parcel.readString();
        return facebookFriend;
    }

    private FacebookLike readFacebookLike(Parcel parcel) {
        FacebookLike facebookLike = new FacebookLike();
        facebookLike.name = parcel.readString();
        facebookLike.id = parcel.readString();
        return facebookLike;
    }

    /**
     * Writes base_url, the optional Match and next_available_date, the layout readMatchDetails
     * expects.
     */
    private void writeMatchDetails(MatchDetails details, Parcel parcel, int flags) {
        parcel.writeString(details.base_url);
        if(details.match == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeMatch(details.match, parcel, flags);
        }

        // Read through the PremiumResult helper and written last, so readMatchDetails also reads
        // it last.
        parcel.writeLong(PremiumResult$$PackageHelper.accessPremiumResult$FG$next_available_date(details));
    }

    /**
     * Mirror of readMatch. Every value written here must be read there, at the same position and
     * with the same primitive width (int or long).
     */
    private void writeMatch(Match match, Parcel parcel, int flags) {
        parcel.writeSerializable(match.give);
        parcel.writeInt(match.heartbeat);
        // Booleans become 1 or 0, which readMatch turns back into true or false with the
        // comparison against 1.
        parcel.writeInt(match.dismissed?1:0);
        if(match.dm == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeUser(match.dm, parcel, flags);
        }

        parcel.writeInt(match.liked_me?1:0);
        parcel.writeString(match.type);
        if(match.message == null) {
            parcel.writeInt(-1);
        } else {
            // A non-null array is written as its length, then one marker per slot. For example,
            // {m, null} becomes 2, 1, the fields of m, -1.
            parcel.writeInt(match.message.length);
            Message[] messages = match.message;
            int length = messages.length;

            for(int i = 0; i < length; ++i) {
                Message message = messages[i];
                if(message == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeMessage(message, parcel, flags);
                }
            }
        }

        parcel.writeInt(match.passed_me?1:0);
        if(match.commons == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeCommons(match.commons, parcel, flags);
        }

        parcel.writeLong(match.match_date);
        parcel.writeInt(match.liked?1:0);
        parcel.writeInt(match.connected?1:0);
        parcel.writeLong(match.number);
        parcel.writeInt(match.sorry?1:0);
        parcel.writeLong(match.viewed_me_at);
        parcel.writeInt(match.viewed?1:0);
        if(match.intro == null) {
            parcel.writeInt(-1);
        } else {
            // The entries are written in the map's iteration order. readMatch inserts them into a
            // new HashMap, so that order is not kept, but every pair is.
            parcel.writeInt(match.intro.size());
            Iterator iterator = match.intro.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                parcel.writeString((String)entry.getKey());
                parcel.writeString((String)entry.getValue());
            }
        }

        parcel.writeInt(match.dismissed_me?1:0);
        parcel.writeInt(match.viewed_me?1:0);
        if(match.suggestions == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the length and then the raw strings, with no per-element markers, unlike the
            // object arrays.
            parcel.writeInt(match.suggestions.length);
            String[] suggestions = match.suggestions;
            int length = suggestions.length;

            for(int i = 0; i < length; ++i) {
                String suggestion = suggestions[i];
                parcel.writeString(suggestion);
            }
        }

        parcel.writeString(match.id);
        parcel.writeInt(match.passed?1:0);
        if(match.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Shares writeUser with dm above, so the two User slots in Match use the same layout.
            this.writeUser(match.user, parcel, flags);
        }

        parcel.writeString(match.message_vip);
    }

    /**
     * Mirror of readUser. Fields and nested objects are written in the exact order readUser
     * consumes them.
     */
    private void writeUser(User user, Parcel parcel, int flags) {
        parcel.writeString(user.birthday);
        // The single char is wrapped in a one-element array and written with writeCharArray.
        // readUser takes element 0 back out.
        char[] interestedIn = new char[]{user.interested_in};
        parcel.writeCharArray(interestedIn);
        if(user.education == null) {
            parcel.writeInt(-1);
        } else {
            // The size comes first so readUser knows how many marked entries follow. A null list
            // writes only -1.
            parcel.writeInt(user.education.size());
            Iterator iterator = user.education.iterator();

            while(iterator.hasNext()) {
                Education education = (Education)iterator.next();
                if(education == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeEducation(education, parcel, flags);
                }
            }
        }

        if(user.occupation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeOccupation(user.occupation, parcel, flags);
        }

        char[] gender = new char[]{user.gender};
        parcel.writeCharArray(gender);
        if(user.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            // String arrays are written as their length and then each string, and a null element
            // is handled by writeString itself.
            parcel.writeInt(user.ethnicity.length);
            String[] ethnicity = user.ethnicity;
            int length = ethnicity.length;

            for(int i = 0; i < length; ++i) {
                String value = ethnicity[i];
                parcel.writeString(value);
            }
        }

        parcel.writeString(user.description);
        if(user.pictures == null) {
            parcel.writeInt(-1);
        } else {
            // Each picture is marker-prefixed, so null entries in the list are kept.
            parcel.writeInt(user.pictures.size());
            Iterator iterator = user.pictures.iterator();

            while(iterator.hasNext()) {
                PictureData pictureData = (PictureData)iterator.next();
                if(pictureData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writePictureData(pictureData, parcel, flags);
                }
            }
        }

        parcel.writeInt(user.picture_verified?1:0);
        parcel.writeString(user.secondary_id);
        parcel.writeLong(user.forced_location);
        parcel.writeInt(user.from?1:0);
        parcel.writeString(user.id);
        parcel.writeString(user.first_name);
        parcel.writeString(user.email);
        parcel.writeInt(user.height);
        // A nested object behind a 1/-1 marker, written by writeMatchSettings.
        if(user.match_settings == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeMatchSettings(user.match_settings, parcel, flags);
        }

        parcel.writeInt(user.wallet);
        if(user.languages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.languages.length);
            String[] languages = user.languages;
            int length = languages.length;

            for(int i = 0; i < length; ++i) {
                String language = languages[i];
                parcel.writeString(language);
            }
        }

        // Written with Java serialization, so Heartrate must be serializable for this call to
        // succeed.
        parcel.writeSerializable(user.heartrate);
        parcel.writeString(user.last_name);
        parcel.writeLong(user.last_online);
        if(user.picture == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Reuses writePictureData, the same layout as the entries of the pictures list.
            this.writePictureData(user.picture, parcel, flags);
        }

        parcel.writeString(user.religion);
        parcel.writeString(user.country_code);
        parcel.writeString(user.location_name);
        parcel.writeInt(user.phone_verified?1:0);
        parcel.writeString(user.phone);
        if(user.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeLocation(user.location, parcel, flags);
        }

        // age closes the User record. readUser returns right after reading it, so a field added
        // after this must also be read after age.
        parcel.writeInt(user.age);
    }

    private void writeEducation(Education education, Parcel parcel, int flags) {
        parcel.writeString(education.school_type);
        parcel.writeString(education.school_name);
    }

    private void writeOccupation(Occupation occupation, Parcel parcel, int flags) {
        parcel.writeString(occupation.employer);
        parcel.writeString(occupation.position);
    }

    /**
     * Layout consumed by readPictureData: p300, original, p600, tmp as 1/0, id as a long, then
     * p60, p120 and cropped.
     */
    private void writePictureData(PictureData pictureData, Parcel parcel, int flags) {
        parcel.writeString(pictureData.p300);
        parcel.writeString(pictureData.original);
        parcel.writeString(pictureData.p600);
        parcel.writeInt(pictureData.tmp?1:0);
        parcel.writeLong(pictureData.id);
        parcel.writeString(pictureData.p60);
        parcel.writeString(pictureData.p120);
        parcel.writeString(pictureData.cropped);
    }

    /**
     * Writes distance, the ethnicity array, age_min, the religion array and age_max. A null array
     * writes only -1, an empty one writes 0.
     */
    private void writeMatchSettings(MatchSettings matchSettings, Parcel parcel, int flags) {
        parcel.writeInt(matchSettings.distance);
        if(matchSettings.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(matchSettings.ethnicity.length);
            String[] ethnicity = matchSettings.ethnicity;
            int length = ethnicity.length;

            for(int i = 0; i < length; ++i) {
                String value = ethnicity[i];
                parcel.writeString(value);
            }
        }

        parcel.writeInt(matchSettings.age_min);
        if(matchSettings.religion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(matchSettings.religion.length);
            String[] religion = matchSettings.religion;
            int length = religion.length;

            for(int i = 0; i < length; ++i) {
                String value = religion[i];
                parcel.writeString(value);
            }
        }

        parcel.writeInt(matchSettings.age_max);
    }

    /**
     * Two doubles, lon then lat, matching readLocation.
     */
    private void writeLocation(Location location, Parcel parcel, int flags) {
        parcel.writeDouble(location.lon);
        parcel.writeDouble(location.lat);
    }

    /**
     * Reads each Message field through the package helper and writes it at the position
     * readMessage expects. type and status go as ints, the flags as 1/0, and info through Java
     * serialization.
     */
    private void writeMessage(Message message, Parcel parcel, int flags) {
        parcel.writeInt(Message$$PackageHelper.accessMessage$FG$read(message)?1:0);
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$receiver_id(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$image_url(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$match_id(message));
        parcel.writeLong(Message$$PackageHelper.accessMessage$FG$created_at(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$tempPictureUri(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$message(message));
        parcel.writeInt(Message$$PackageHelper.accessMessage$FG$type(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$client_id(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$sender_id(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$media_file(message));
        parcel.writeLong(Message$$PackageHelper.accessMessage$FG$internalId(message));
        parcel.writeLong(Message$$PackageHelper.accessMessage$FG$number(message));
        parcel.writeInt(Message$$PackageHelper.accessMessage$FG$show_read(message)?1:0);
        parcel.writeInt(Message$$PackageHelper.accessMessage$FG$websocket(message)?1:0);
        parcel.writeInt(Message$$PackageHelper.accessMessage$FG$typing(message)?1:0);
        parcel.writeLong(Message$$PackageHelper.accessMessage$FG$read_at(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$from(message));
        parcel.writeString(Message$$PackageHelper.accessMessage$FG$id(message));
        parcel.writeInt(Message$$PackageHelper.accessMessage$FG$status(message));
        parcel.writeSerializable(Message$$PackageHelper.accessMessage$FG$info(message));
    }

    /**
     * Each sub-object gets its own marker, so a Commons holding only distance writes 1, the km
     * int, -1.
     */
    private void writeCommons(Commons commons, Parcel parcel, int flags) {
        if(commons.distance == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDistance(commons.distance, parcel, flags);
        }

        if(commons.facebook == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeFacebookData(commons.facebook, parcel, flags);
        }

    }

    private void writeDistance(Distance distance, Parcel parcel, int flags) {
        parcel.writeInt(distance.km);
    }

    /**
     * friends and then likes, each stored as a size or -1, with a marker before every element.
     * readFacebookData reads them back into new ArrayLists.
     */
    private void writeFacebookData(FacebookData facebookData, Parcel parcel, int flags) {
        if(facebookData.friends == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(facebookData.friends.size());
            Iterator iterator = facebookData.friends.iterator();

            while(iterator.hasNext()) {
                FacebookFriend facebookFriend = (FacebookFriend)iterator.next();
                if(facebookFriend == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeFacebookFriend(facebookFriend, parcel, flags);
                }
            }
        }

        if(facebookData.likes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(facebookData.likes.size());
            Iterator iterator = facebookData.likes.iterator();

            while(iterator.hasNext()) {
                FacebookLike facebookLike = (FacebookLike)iterator.next();
                if(facebookLike == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeFacebookLike(facebookLike, parcel, flags);
                }
            }
        }

    }

    /**
     * Three strings in the order last_name, id, first_name, as readFacebookFriend reads them.
     */
    private void writeFacebookFriend(FacebookFriend facebookFriend, Parcel parcel, int flags) {
        parcel.writeString(facebookFriend.last_name);
        parcel.writeString(facebookFriend.id);
        parcel.writeString(facebookFriend.first_name);
    }

    private void writeFacebookLike(FacebookLike facebookLike, Parcel parcel, int flags) {
        parcel.writeString(facebookLike.name);
        parcel.writeString(facebookLike.id);
    }

    /**
     * The private constructor means the CREATOR field is the only instance of this class.
     */
    static final class MatchDetailsCreator implements Creator<MatchDetails$$Parcelable> {

        private MatchDetailsCreator() {
        }

        @Override
        public MatchDetails$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the parcel constructor, which reads the leading presence marker and
            // then the graph.
            return new MatchDetails$$Parcelable(parcel);
        }

        @Override
        public MatchDetails$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // it reads arrays of this type.
            return new MatchDetails$$Parcelable[size];
        }
    }
}
