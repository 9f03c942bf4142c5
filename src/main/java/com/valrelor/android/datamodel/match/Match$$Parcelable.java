/*
 * Flattens a Match, and every object it reaches, into an Android Parcel, and rebuilds it again,
 * acting as the Parcelable and ParcelWrapper used by org.parceler. writeToParcel walks the graph
 * through the write methods, and the Parcel constructor walks it back through the read methods,
 * field for field in the same order. A Parcel carries no field names, so any mismatch shifts every
 * later value. Each reference or collection is preceded by a marker: -1 for null, otherwise 1 for
 * an object or the element count for a list, array or map. The only state is the wrapped Match,
 * set once by a constructor.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.Message$$PackageHelper;
import com.valrelor.android.datamodel.chat.PushInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.ParcelWrapper;

/**
 * Wraps exactly one Match. getParcel hands it back, and CREATOR lets Android rebuild the wrapper
 * from a Parcel.
 */
public class Match$$Parcelable implements Parcelable, ParcelWrapper<Match> {
    private Match match;
    /**
     * Android looks for a public static final field named CREATOR on a Parcelable class to
     * recreate instances, so this field's name and modifiers must stay as they are.
     */
    public static final Match$$Parcelable.ParcelCreator CREATOR = new Match$$Parcelable.ParcelCreator();

    public Match$$Parcelable(Parcel in) {
        // Reads the leading marker written by writeToParcel. -1 means the wrapped Match was null;
        // any other value means a full Match follows.
        this.match = in.readInt() == -1?null:this.readcom_once_android_datamodel_match_Match(in);
    }

    /**
     * Keeps the caller's Match by reference. Nothing is read or copied until writeToParcel runs.
     */
    public Match$$Parcelable(Match match) {
        this.match = match;
    }

    /**
     * Android calls this to flatten the wrapper. The Parcel constructor must later consume exactly
     * the sequence written here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null Match is written as the single int -1, so the reader can restore null without
        // reading further.
        if(this.match == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_Match(this.match, parcel, flags);
        }

    }

    /**
     * Mirror of writecom_once_android_datamodel_match_Match. Each read must sit at the same
     * position as its write, so adding or moving a field means changing both methods together.
     * Booleans read as true only for 1, so the 1 and 0 the writer emits round-trip.
     */
    private Match readcom_once_android_datamodel_match_Match(Parcel parcel) {
        Match match = new Match();
        // give travels as one Java-serialized object rather than field by field.
        match.give = (Give)parcel.readSerializable();
        match.heartbeat = parcel.readInt();
        match.dismissed = parcel.readInt() == 1;
        // dm and, further down, user are both decoded by the same User reader, each behind its own
        // null marker.
        match.dm = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_User(parcel);
        match.liked_me = parcel.readInt() == 1;
        match.type = parcel.readString();
        // Example: for a message array of length 2 whose second slot is null, the writer emits 2,
        // then 1 and the first message's fields, then -1. Here messageCount is 2, slot 0 is read
        // as a Message, and slot 1 becomes null. A count of -1 gives a null array, while 0 gives
        // an empty array, so the two cases stay distinct.
        int messageCount = parcel.readInt();
        Message[] messages;
        if(messageCount < 0) {
            messages = null;
        } else {
            messages = new Message[messageCount];
            int i = 0;

            while(i < messageCount) {
                messages[i] = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_chat_Message(parcel);
                ++i;
            }
        }

        match.message = messages;
        match.passed_me = parcel.readInt() == 1;
        match.commons = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_Commons(parcel);
        match.match_date = parcel.readLong();
        match.liked = parcel.readInt() == 1;
        match.connected = parcel.readInt() == 1;
        match.number = parcel.readLong();
        match.sorry = parcel.readInt() == 1;
        match.viewed_me_at = parcel.readLong();
        match.viewed = parcel.readInt() == 1;
        // The intro map arrives as its size followed by alternating key and value strings. -1
        // restores null and 0 an empty map.
        int introSize = parcel.readInt();
        HashMap intro;
        if(introSize < 0) {
            intro = null;
        } else {
            intro = new HashMap();

            for(int i = 0; i < introSize; ++i) {
                // Java evaluates arguments left to right, so the first readString is the key and
                // the second the value, matching the writer's order.
                intro.put(parcel.readString(), parcel.readString());
            }
        }

        match.intro = intro;
        match.dismissed_me = parcel.readInt() == 1;
        match.viewed_me = parcel.readInt() == 1;
        // Same -1 or count scheme for suggestions. Elements are plain strings with no per-element
        // marker, because writeString and readString carry null themselves.
        int suggestionCount = parcel.readInt();
        String[] suggestions;
        if(suggestionCount < 0) {
            suggestions = null;
        } else {
            suggestions = new String[suggestionCount];

            for(int i = 0; i < suggestionCount; ++i) {
                suggestions[i] = parcel.readString();
            }
        }

        match.suggestions = suggestions;
        match.id = parcel.readString();
        match.passed = parcel.readInt() == 1;
        // user comes after every flag and list above and is followed only by message_vip, so its
        // whole nested User must be consumed before that last string is read.
        match.user = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_User(parcel);
        match.message_vip = parcel.readString();
        return match;
    }

    /**
     * Rebuilds a User in the exact order writecom_once_android_datamodel_match_User wrote it. It
     * serves both Match.dm and Match.user.
     */
    private User readcom_once_android_datamodel_match_User(Parcel parcel) {
        User user = new User();
        user.birthday = parcel.readString();
        // interested_in is carried as a one-element char array, so element 0 is the whole value.
        // gender below uses the same scheme.
        user.interested_in = parcel.createCharArray()[0];
        int educationCount = parcel.readInt();
        Object educations;
        // Each education entry has its own -1 or 1 marker, so null entries inside the list survive
        // the round trip in their original positions.
        if(educationCount < 0) {
            educations = null;
        } else {
            educations = new ArrayList();

            for(int i = 0; i < educationCount; ++i) {
                ((ArrayList)educations).add(parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_Education(parcel));
            }
        }

        user.education = (ArrayList)educations;
        user.occupation = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_Occupation(parcel);
        user.gender = parcel.createCharArray()[0];
        int ethnicityCount = parcel.readInt();
        String[] ethnicity;
        if(ethnicityCount < 0) {
            ethnicity = null;
        } else {
            ethnicity = new String[ethnicityCount];

            for(int i = 0; i < ethnicityCount; ++i) {
                ethnicity[i] = parcel.readString();
            }
        }

        user.ethnicity = ethnicity;
        user.description = parcel.readString();
        int pictureCount = parcel.readInt();
        ArrayList pictures;
        if(pictureCount < 0) {
            pictures = null;
        } else {
            pictures = new ArrayList();

            for(int i = 0; i < pictureCount; ++i) {
                pictures.add(parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_PictureData(parcel));
            }
        }

        user.pictures = pictures;
        // picture_verified is a boolean stored as 1 or 0, like every other boolean in this format.
        user.picture_verified = parcel.readInt() == 1;
        user.secondary_id = parcel.readString();
        user.forced_location = parcel.readLong();
        user.from = parcel.readInt() == 1;
        user.id = parcel.readString();
        user.first_name = parcel.readString();
        user.email = parcel.readString();
        user.height = parcel.readInt();
        // wallet is read only after any nested MatchSettings has been fully consumed. The nested
        // reader must therefore take exactly what its writer produced, or wallet and every later
        // field go wrong.
        user.match_settings = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_MatchSettings(parcel);
        user.wallet = parcel.readInt();
        int languageCount = parcel.readInt();
        String[] languages;
        if(languageCount < 0) {
            languages = null;
        } else {
            languages = new String[languageCount];

            for(int i = 0; i < languageCount; ++i) {
                languages[i] = parcel.readString();
            }
        }

        user.languages = languages;
        // heartrate uses Java serialization, like Match.give.
        user.heartrate = (Heartrate)parcel.readSerializable();
        user.last_name = parcel.readString();
        user.last_online = parcel.readLong();
        // picture is a single PictureData separate from the pictures list, guarded by its own null
        // marker.
        user.picture = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_PictureData(parcel);
        user.religion = parcel.readString();
        user.country_code = parcel.readString();
        user.location_name = parcel.readString();
        user.phone_verified = parcel.readInt() == 1;
        user.phone = parcel.readString();
        user.location = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_Location(parcel);
        user.age = parcel.readInt();
        return user;
    }

    private Education readcom_once_android_datamodel_match_Education(Parcel parcel) {
        Education education = new Education();
        education.school_type = parcel.readString();
        education.school_name = parcel.readString();
        return education;
    }

    private Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel) {
        Occupation occupation = new Occupation();
        occupation.employer = parcel.readString();
        occupation.position = parcel.readString();
        return occupation;
    }

    /**
     * Leaf readers such as this one read fixed fields with no markers, so their order must match
     * the paired write method one for one.
     */
    private PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel) {
        PictureData pictureData = new PictureData();
        pictureData.p300 = parcel.readString();
        pictureData.original = parcel.readString();
        pictureData.p600 = parcel.readString();
        // tmp is the only boolean in PictureData and reads true only for 1.
        pictureData.tmp = parcel.readInt() == 1;
        pictureData.id = parcel.readLong();
        pictureData.p60 = parcel.readString();
        pictureData.p120 = parcel.readString();
        pictureData.cropped = parcel.readString();
        return pictureData;
    }

    /**
     * Two string arrays, ethnicity and religion, each use the -1 or count scheme and sit between
     * the int fields. The ints are read around them in write order.
     */
    private MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel) {
        MatchSettings matchSettings = new MatchSettings();
        matchSettings.distance = parcel.readInt();
        int ethnicityCount = parcel.readInt();
        String[] ethnicity;
        if(ethnicityCount < 0) {
            ethnicity = null;
        } else {
            ethnicity = new String[ethnicityCount];

            for(int i = 0; i < ethnicityCount; ++i) {
                ethnicity[i] = parcel.readString();
            }
        }

        matchSettings.ethnicity = ethnicity;
        matchSettings.age_min = parcel.readInt();
        int religionCount = parcel.readInt();
        String[] religion;
        if(religionCount < 0) {
            religion = null;
        } else {
            religion = new String[religionCount];

            for(int i = 0; i < religionCount; ++i) {
                religion[i] = parcel.readString();
            }
        }

        matchSettings.religion = religion;
        matchSettings.age_max = parcel.readInt();
        return matchSettings;
    }

    /**
     * lon is read before lat because the Location writer wrote them in that order. Swapping the
     * two reads would silently exchange the coordinates, since both are doubles.
     */
    private Location readcom_once_android_datamodel_match_Location(Parcel parcel) {
        Location location = new Location();
        location.lon = parcel.readDouble();
        location.lat = parcel.readDouble();
        return location;
    }

    /**
     * Message fields are set through Message$$PackageHelper setters instead of direct field
     * access. The call order is the wire order and must match
     * writecom_once_android_datamodel_chat_Message.
     */
    private Message readcom_once_android_datamodel_chat_Message(Parcel parcel) {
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
        // info is a PushInfo carried with Java serialization, and it is the last value of each
        // Message.
        Message$$PackageHelper.accessMessage$FS$info(message, (PushInfo)parcel.readSerializable());
        return message;
    }

    /**
     * distance and facebook each have a null marker, so a Commons missing either part is rebuilt
     * with that part null.
     */
    private Commons readcom_once_android_datamodel_match_Commons(Parcel parcel) {
        Commons commons = new Commons();
        commons.distance = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_Distance(parcel);
        commons.facebook = parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_FacebookData(parcel);
        return commons;
    }

    private Distance readcom_once_android_datamodel_match_Distance(Parcel parcel) {
        Distance distance = new Distance();
        distance.km = parcel.readInt();
        return distance;
    }

    /**
     * The friends list and then the likes list are read, each as a count followed by a marker per
     * element.
     */
    private FacebookData readcom_once_android_datamodel_match_FacebookData(Parcel parcel) {
        FacebookData facebookData = new FacebookData();
        int friendCount = parcel.readInt();
        Object friends;
        if(friendCount < 0) {
            friends = null;
        } else {
            friends = new ArrayList();

            for(int i = 0; i < friendCount; ++i) {
                ((ArrayList)friends).add(parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_FacebookFriend(parcel));
            }
        }

        facebookData.friends = (ArrayList)friends;
        int likeCount = parcel.readInt();
        ArrayList likes;
        if(likeCount < 0) {
            likes = null;
        } else {
            likes = new ArrayList();

            for(int i = 0; i < likeCount; ++i) {
                likes.add(parcel.readInt() == -1?null:this.readcom_once_android_datamodel_match_FacebookLike(parcel));
            }
        }

        facebookData.likes = likes;
        return facebookData;
    }

    private FacebookFriend readcom_once_android_datamodel_match_FacebookFriend(Parcel parcel) {
        FacebookFriend facebookFriend = new FacebookFriend();
        facebookFriend.last_name = parcel.readString();
        facebookFriend.id = parcel.readString();
        facebookFriend.first_name = parcel.readString();
        return facebookFriend;
    }

    private FacebookLike readcom_once_android_datamodel_match_FacebookLike(Parcel parcel) {
        FacebookLike facebookLike = new FacebookLike();
        facebookLike.name = parcel.readString();
        facebookLike.id = parcel.readString();
        return facebookLike;
    }

    /**
     * Writes Match fields in the fixed order the reader expects. flags is passed down unchanged to
     * the nested writers.
     */
    private void writecom_once_android_datamodel_match_Match(Match match, Parcel parcel, int flags) {
        parcel.writeSerializable(match.give);
        parcel.writeInt(match.heartbeat);
        // Booleans are written as the ints 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(match.dismissed?1:0);
        if(match.dm == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_User(match.dm, parcel, flags);
        }

        parcel.writeInt(match.liked_me?1:0);
        parcel.writeString(match.type);
        // A null array writes -1 and nothing else. Otherwise the length comes first, so the reader
        // can size the array before reading the elements.
        if(match.message == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(match.message.length);
            Message[] messages = match.message;
            int length = messages.length;

            for(int i = 0; i < length; ++i) {
                Message message = messages[i];
                // Each slot gets its own marker: -1 for null, or 1 before a full Message.
                if(message == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writecom_once_android_datamodel_chat_Message(message, parcel, flags);
                }
            }
        }

        parcel.writeInt(match.passed_me?1:0);
        if(match.commons == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_Commons(match.commons, parcel, flags);
        }

        parcel.writeLong(match.match_date);
        parcel.writeInt(match.liked?1:0);
        parcel.writeInt(match.connected?1:0);
        parcel.writeLong(match.number);
        parcel.writeInt(match.sorry?1:0);
        parcel.writeLong(match.viewed_me_at);
        parcel.writeInt(match.viewed?1:0);
        // The map size is written before the entries, which follow in HashMap iteration order. The
        // reader does not depend on that order because it puts each pair into a fresh map.
        if(match.intro == null) {
            parcel.writeInt(-1);
        } else {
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
        // Suggestion elements are written without per-element markers, since writeString handles
        // null entries itself.
        if(match.suggestions == null) {
            parcel.writeInt(-1);
        } else {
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
        // user is the last nested object written, followed only by message_vip.
        if(match.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_User(match.user, parcel, flags);
        }

        parcel.writeString(match.message_vip);
    }

    /**
     * Writes a User in the order the User reader expects. Both Match.user and Match.dm come
     * through here.
     */
    private void writecom_once_android_datamodel_match_User(User user, Parcel parcel, int flags) {
        parcel.writeString(user.birthday);
        // The char is wrapped in a one-element array so the reader can take element 0.
        parcel.writeCharArray(new char[]{user.interested_in});
        // The education list is written as its size, then a marker per element, in list order, so
        // indexes are preserved.
        if(user.education == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.education.size());
            Iterator iterator = user.education.iterator();

            while(iterator.hasNext()) {
                Education education = (Education)iterator.next();
                if(education == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writecom_once_android_datamodel_match_Education(education, parcel, flags);
                }
            }
        }

        if(user.occupation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_Occupation(user.occupation, parcel, flags);
        }

        parcel.writeCharArray(new char[]{user.gender});
        if(user.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            // ethnicity elements are plain strings with no per-element marker, unlike the object
            // lists.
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
            parcel.writeInt(user.pictures.size());
            Iterator iterator = user.pictures.iterator();

            while(iterator.hasNext()) {
                PictureData pictureData = (PictureData)iterator.next();
                if(pictureData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writecom_once_android_datamodel_match_PictureData(pictureData, parcel, flags);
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
        if(user.match_settings == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_MatchSettings(user.match_settings, parcel, flags);
        }

        // wallet is written after the optional MatchSettings block, matching the reader's position
        // for it.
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

        parcel.writeSerializable(user.heartrate);
        parcel.writeString(user.last_name);
        parcel.writeLong(user.last_online);
        if(user.picture == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_PictureData(user.picture, parcel, flags);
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
            this.writecom_once_android_datamodel_match_Location(user.location, parcel, flags);
        }

        parcel.writeInt(user.age);
    }

    private void writecom_once_android_datamodel_match_Education(Education education, Parcel parcel, int flags) {
        parcel.writeString(education.school_type);
        parcel.writeString(education.school_name);
    }

    private void writecom_once_android_datamodel_match_Occupation(Occupation occupation, Parcel parcel, int flags) {
        parcel.writeString(occupation.employer);
        parcel.writeString(occupation.position);
    }

    /**
     * This mix of strings, a boolean as 1 or 0, and a long must keep its exact sequence, because
     * the PictureData reader has no markers to resynchronize on.
     */
    private void writecom_once_android_datamodel_match_PictureData(PictureData pictureData, Parcel parcel, int flags) {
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
     * Interleaves the distance, age_min and age_max ints with the ethnicity and religion arrays in
     * the order the MatchSettings reader consumes them.
     */
    private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings, Parcel parcel, int flags) {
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

    private void writecom_once_android_datamodel_match_Location(Location location, Parcel parcel, int flags) {
        parcel.writeDouble(location.lon);
        parcel.writeDouble(location.lat);
    }

    /**
     * Reads every Message field through Message$$PackageHelper getters and writes them in the
     * order its reader sets them. A new Message field needs a line here and in the reader at the
     * same position.
     */
    private void writecom_once_android_datamodel_chat_Message(Message message, Parcel parcel, int flags) {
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
     * Writes a presence marker before each optional part, so either part may be null.
     */
    private void writecom_once_android_datamodel_match_Commons(Commons commons, Parcel parcel, int flags) {
        if(commons.distance == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_Distance(commons.distance, parcel, flags);
        }

        if(commons.facebook == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writecom_once_android_datamodel_match_FacebookData(commons.facebook, parcel, flags);
        }

    }

    private void writecom_once_android_datamodel_match_Distance(Distance distance, Parcel parcel, int flags) {
        parcel.writeInt(distance.km);
    }

    /**
     * Writes friends and then likes, each as a size followed by marked elements. A null list
     * writes -1 alone.
     */
    private void writecom_once_android_datamodel_match_FacebookData(FacebookData facebookData, Parcel parcel, int flags) {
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
                    this.writecom_once_android_datamodel_match_FacebookFriend(facebookFriend, parcel, flags);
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
                    this.writecom_once_android_datamodel_match_FacebookLike(facebookLike, parcel, flags);
                }
            }
        }

    }

    private void writecom_once_android_datamodel_match_FacebookFriend(FacebookFriend facebookFriend, Parcel parcel, int flags) {
        parcel.writeString(facebookFriend.last_name);
        parcel.writeString(facebookFriend.id);
        parcel.writeString(facebookFriend.first_name);
    }

    private void writecom_once_android_datamodel_match_FacebookLike(FacebookLike facebookLike, Parcel parcel, int flags) {
        parcel.writeString(facebookLike.name);
        parcel.writeString(facebookLike.id);
    }

    /**
     * Returns 0: no flag bits are reported for this parcel's contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives back the wrapped Match, which is null when a null was wrapped or read. Parcels.unwrap
     * obtains the Match through this method.
     */
    @Override
    public Match getParcel() {
        return this.match;
    }

    /**
     * Android's Parcelable.Creator for the wrapper. The constructor is private, and the only
     * instance created is the CREATOR field.
     */
    static final class ParcelCreator implements Creator<Match$$Parcelable> {
        private ParcelCreator() {
        }

        @Override
        public Match$$Parcelable createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the null marker and then the whole
            // Match.
            return new Match$$Parcelable(parcel);
        }

        @Override
        public Match$$Parcelable[] newArray(int size) {
            // Used by Android when unparcelling arrays of wrappers. Every slot starts null.
            return new Match$$Parcelable[size];
        }
    }
}
