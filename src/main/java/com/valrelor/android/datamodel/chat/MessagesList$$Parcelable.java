/*
 * Flattens a MessagesList into an Android Parcel and rebuilds it from one, along with the User,
 * Message, Education, Occupation, MatchSettings, PictureData and Location objects nested inside
 * it. Writing starts in writeToParcel and descends through the private write methods. Reading
 * starts in the Parcel constructor, which Creator.createFromParcel calls, and descends through the
 * matching read methods. No field carries a tag, so each read method must consume values in
 * exactly the order and types its write method produced them; changing one side alone shifts every
 * later value. Nullable objects and collections are preceded by an int marker, with -1 meaning
 * null, and User and its parts are reached only through the PackageHelper accessors.
 */
package com.valrelor.android.datamodel.chat;

import android.os.Parcelable;

import com.valrelor.android.datamodel.match.Education$$PackageHelper;
import com.valrelor.android.datamodel.match.Heartrate;
import com.valrelor.android.datamodel.match.Location$$PackageHelper;
import com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper;
import com.valrelor.android.datamodel.match.Occupation$$PackageHelper;
import com.valrelor.android.datamodel.match.PictureData$$PackageHelper;
import com.valrelor.android.datamodel.match.User$$PackageHelper;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class MessagesList$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.chat.MessagesList>
{

    /**
     * The wrapped object. It may be null, which writeToParcel records as a single -1 and the
     * Parcel constructor turns back into null.
     */
    private com.valrelor.android.datamodel.chat.MessagesList messagesList;

    /**
     * Android looks up this public static field to rebuild instances of this class from a Parcel;
     * the Creator only delegates to the Parcel constructor.
     */
    public final static Creator CREATOR = new Creator();

    /**
     * Reads the top-level marker that writeToParcel wrote: -1 means the wrapped list was null, and
     * any other value means a full MessagesList body follows. The Parcel must be positioned
     * exactly where writeToParcel started writing.
     */
    public MessagesList$$Parcelable(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.chat.MessagesList list;
        if (parcel.readInt() == -1) {
            list = null;
        } else {
            list = readcom_once_android_datamodel_chat_MessagesList(parcel);
        }
        messagesList = list;
    }

    /**
     * Keeps a reference to the list for a later writeToParcel. Nothing is read yet, so changes
     * made to the list before writing are what ends up in the Parcel.
     */
    public MessagesList$$Parcelable(com.valrelor.android.datamodel.chat.MessagesList messagesList) {
        this.messagesList = messagesList;
    }

    /**
     * Writes 1 followed by the whole object graph, or just -1 when nothing is wrapped, which is
     * what the Parcel constructor expects. The flags value is passed down to every write method,
     * but none of them uses it except to pass it on.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (messagesList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_chat_MessagesList(messagesList, parcel, flags);
        }
    }

    /**
     * Rebuilds a User from a no-argument instance, filling every field through User$$PackageHelper
     * setters in the order writecom_once_android_datamodel_match_User writes them. Each nested
     * object is read by its own read method, after that object's -1/1 marker.
     */
    private com.valrelor.android.datamodel.match.User readcom_once_android_datamodel_match_User(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.User user = new com.valrelor.android.datamodel.match.User();
        User$$PackageHelper.accessUser$FS$birthday(user, parcel.readString());
        // Chars travel as one-element char arrays, so this takes index 0 of the array the writer
        // built around the single value.
        User$$PackageHelper.accessUser$FS$interested_in(user, parcel.createCharArray()[0]);
        // A count of -1 means the list was null, and any negative count is treated the same way. A
        // count of 0 yields an empty ArrayList rather than null, so an empty list and a null list
        // come back as different values.
        int educationCount = parcel.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.Education> educations;
        if (educationCount < 0) {
            educations = null;
        } else {
            educations = new java.util.ArrayList<com.valrelor.android.datamodel.match.Education>();
            for (int i = 0; i < educationCount; i++) {
                com.valrelor.android.datamodel.match.Education education;
                // Each element carries its own marker, so null entries keep their position. For
                // example, a list [e1, null] arrives as count 2, then 1 and e1's two strings, then
                // -1.
                if (parcel.readInt() == -1) {
                    education = null;
                } else {
                    education = readcom_once_android_datamodel_match_Education(parcel);
                }
                educations.add(education);
            }
        }
        User$$PackageHelper.accessUser$FS$education(user, educations);
        // A single nested object uses the same marker without a count: -1 gives null, and any
        // other value triggers a read of the object body.
        User$$PackageHelper.accessUser$FS$occupation(user, (parcel.readInt() == -1) ? null : readcom_once_android_datamodel_match_Occupation(parcel));
        User$$PackageHelper.accessUser$FS$gender(user, parcel.createCharArray()[0]);
        int ethnicityCount = parcel.readInt();
        java.lang.String[] ethnicities;
        if (ethnicityCount < 0) {
            ethnicities = null;
        } else {
            // String arrays have no per-element marker, because readString returns null for an
            // entry that was written as null. Only the count is checked here.
            ethnicities = new java.lang.String [ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                ethnicities[i] = parcel.readString();
            }
        }
        User$$PackageHelper.accessUser$FS$ethnicity(user, ethnicities);
        User$$PackageHelper.accessUser$FS$description(user, parcel.readString());
        int pictureCount = parcel.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData> pictures;
        if (pictureCount < 0) {
            pictures = null;
        } else {
            pictures = new java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData>();
            for (int i = 0; i < pictureCount; i++) {
                pictures.add((parcel.readInt() == -1) ? null : readcom_once_android_datamodel_match_PictureData(parcel));
            }
        }
        User$$PackageHelper.accessUser$FS$pictures(user, pictures);
        // Booleans are stored as ints, and only exactly 1 reads back as true; the writer emits
        // only 1 or 0.
        User$$PackageHelper.accessUser$FS$picture_verified(user, parcel.readInt() == 1);
        User$$PackageHelper.accessUser$FS$secondary_id(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$forced_location(user, parcel.readLong());
        User$$PackageHelper.accessUser$FS$from(user, parcel.readInt() == 1);
        User$$PackageHelper.accessUser$FS$id(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$first_name(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$email(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$height(user, parcel.readInt());
        User$$PackageHelper.accessUser$FS$match_settings(user, (parcel.readInt() == -1) ? null : readcom_once_android_datamodel_match_MatchSettings(parcel));
        User$$PackageHelper.accessUser$FS$wallet(user, parcel.readInt());
        int languageCount = parcel.readInt();
        java.lang.String[] languages;
        if (languageCount < 0) {
            languages = null;
        } else {
            languages = new java.lang.String [languageCount];
            for (int i = 0; i < languageCount; i++) {
                languages[i] = parcel.readString();
            }
        }
        User$$PackageHelper.accessUser$FS$languages(user, languages);
        // heartrate is copied through Java serialization rather than field by field, and the cast
        // assumes the writer serialized this same field at this position.
        User$$PackageHelper.accessUser$FS$heartrate(user, ((Heartrate)parcel.readSerializable()));
        User$$PackageHelper.accessUser$FS$last_name(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$last_online(user, parcel.readLong());
        User$$PackageHelper.accessUser$FS$picture(user, (parcel.readInt() == -1) ? null : readcom_once_android_datamodel_match_PictureData(parcel));
        User$$PackageHelper.accessUser$FS$religion(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$country_code(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$location_name(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$phone_verified(user, parcel.readInt() == 1);
        User$$PackageHelper.accessUser$FS$phone(user, parcel.readString());
        User$$PackageHelper.accessUser$FS$location(user, (parcel.readInt() == -1) ? null : readcom_once_android_datamodel_match_Location(parcel));
        User$$PackageHelper.accessUser$FS$age(user, parcel.readInt());
        return user;
    }

    /**
     * Reads school_type then school_name, the same order
     * writecom_once_android_datamodel_match_Education writes them.
     */
    private com.valrelor.android.datamodel.match.Education readcom_once_android_datamodel_match_Education(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.Education education = new com.valrelor.android.datamodel.match.Education();
        Education$$PackageHelper.accessEducation$FS$school_type(education, parcel.readString());
        Education$$PackageHelper.accessEducation$FS$school_name(education, parcel.readString());
        return education;
    }

    /**
     * Rebuilds a Message by assigning its fields directly, in the order
     * writecom_once_android_datamodel_chat_Message writes them. The caller has already consumed
     * the presence marker.
     */
    private Message readcom_once_android_datamodel_chat_Message(android.os.Parcel parcel) {
        Message message = new Message();
        message.read = parcel.readInt() == 1;
        message.receiver_id = parcel.readString();
        message.image_url = parcel.readString();
        message.match_id = parcel.readString();
        message.created_at = parcel.readLong();
        message.tempPictureUri = parcel.readString();
        message.message = parcel.readString();
        message.type = parcel.readInt();
        message.client_id = parcel.readString();
        message.sender_id = parcel.readString();
        message.media_file = parcel.readString();
        message.internalId = parcel.readLong();
        message.number = parcel.readLong();
        message.show_read = parcel.readInt() == 1;
        message.websocket = parcel.readInt() == 1;
        message.typing = parcel.readInt() == 1;
        message.read_at = parcel.readLong();
        message.from = parcel.readString();
        message.id = parcel.readString();
        message.status = parcel.readInt();
        // info is restored by Java serialization. Because PushInfo is abstract, the object
        // returned is whatever concrete subclass was written.
        message.info = ((PushInfo)parcel.readSerializable());
        return message;
    }

    /**
     * Reads employer then position, the same order the Occupation writer uses.
     */
    private com.valrelor.android.datamodel.match.Occupation readcom_once_android_datamodel_match_Occupation(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.Occupation occupation = new com.valrelor.android.datamodel.match.Occupation();
        Occupation$$PackageHelper.accessOccupation$FS$employer(occupation, parcel.readString());
        Occupation$$PackageHelper.accessOccupation$FS$position(occupation, parcel.readString());
        return occupation;
    }

    /**
     * Reads distance, the ethnicity array, age_min, the religion array and age_max, in the
     * interleaved order the writer emits them. Each array uses the count convention, with -1 for
     * null.
     */
    private com.valrelor.android.datamodel.match.MatchSettings readcom_once_android_datamodel_match_MatchSettings(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.MatchSettings settings = new com.valrelor.android.datamodel.match.MatchSettings();
        MatchSettings$$PackageHelper.accessMatchSettings$FS$distance(settings, parcel.readInt());
        int ethnicityCount = parcel.readInt();
        java.lang.String[] ethnicities;
        if (ethnicityCount < 0) {
            ethnicities = null;
        } else {
            ethnicities = new java.lang.String [ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                ethnicities[i] = parcel.readString();
            }
        }
        MatchSettings$$PackageHelper.accessMatchSettings$FS$ethnicity(settings, ethnicities);
        MatchSettings$$PackageHelper.accessMatchSettings$FS$age_min(settings, parcel.readInt());
        int religionCount = parcel.readInt();
        java.lang.String[] religions;
        if (religionCount < 0) {
            religions = null;
        } else {
            religions = new java.lang.String [religionCount];
            for (int i = 0; i < religionCount; i++) {
                religions[i] = parcel.readString();
            }
        }
        MatchSettings$$PackageHelper.accessMatchSettings$FS$religion(settings, religions);
        MatchSettings$$PackageHelper.accessMatchSettings$FS$age_max(settings, parcel.readInt());
        return settings;
    }

    /**
     * Rebuilds the top-level list from three strings, the message list, chat_key and the optional
     * user. This follows writecom_once_android_datamodel_chat_MessagesList, not the field
     * declaration order in MessagesList. A non-null messages value is always an ArrayList here,
     * whatever List type was written.
     */
    private com.valrelor.android.datamodel.chat.MessagesList readcom_once_android_datamodel_chat_MessagesList(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.chat.MessagesList list = new com.valrelor.android.datamodel.chat.MessagesList();
        list.chat_pictures_url = parcel.readString();
        list.keyboard_status = parcel.readString();
        list.base_url = parcel.readString();
        int messageCount = parcel.readInt();
        java.util.ArrayList<Message> messages;
        if (messageCount < 0) {
            messages = null;
        } else {
            messages = new java.util.ArrayList<Message>();
            for (int i = 0; i < messageCount; i++) {
                Message message;
                if (parcel.readInt() == -1) {
                    message = null;
                } else {
                    message = readcom_once_android_datamodel_chat_Message(parcel);
                }
                messages.add(message);
            }
        }
        list.messages = messages;
        list.chat_key = parcel.readString();
        // The -1/1 marker for user comes from writecom_once_android_datamodel_chat_MessagesList;
        // the User body itself starts with birthday and has no marker of its own.
        list.user = (parcel.readInt() == -1) ? null : readcom_once_android_datamodel_match_User(parcel);
        return list;
    }

    /**
     * lon is read before lat, matching the writer. Both are doubles, so swapping the order on one
     * side only would silently exchange the coordinates rather than fail.
     */
    private com.valrelor.android.datamodel.match.Location readcom_once_android_datamodel_match_Location(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.Location location = new com.valrelor.android.datamodel.match.Location();
        Location$$PackageHelper.accessLocation$FS$lon(location, parcel.readDouble());
        Location$$PackageHelper.accessLocation$FS$lat(location, parcel.readDouble());
        return location;
    }

    /**
     * Used both for each entry of User.pictures and for the single User.picture, so a change to
     * this layout affects both places in the stream.
     */
    private com.valrelor.android.datamodel.match.PictureData readcom_once_android_datamodel_match_PictureData(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.PictureData pictureData = new com.valrelor.android.datamodel.match.PictureData();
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
     * Writes every User field in the order readcom_once_android_datamodel_match_User reads them;
     * the caller has already written the 1 marker. A collection is written as its size followed by
     * its elements, and a null collection or nested object as a lone -1.
     */
    private void writecom_once_android_datamodel_match_User(com.valrelor.android.datamodel.match.User user, android.os.Parcel parcel, int flags) {
        parcel.writeString(User$$PackageHelper.accessUser$FG$birthday(user));
        // The single char is wrapped in a one-element array so that createCharArray on the reading
        // side returns an array that has an index 0.
        parcel.writeCharArray((new char[] { User$$PackageHelper.accessUser$FG$interested_in(user) }));
        if (User$$PackageHelper.accessUser$FG$education(user) == null) {
            parcel.writeInt(-1);
        } else {
            // The getter is called for the null check, for the size and for the loop. The stream
            // stays consistent only if the same list comes back each time and its size matches the
            // number of elements iterated.
            parcel.writeInt(User$$PackageHelper.accessUser$FG$education(user).size());
            for (com.valrelor.android.datamodel.match.Education education : User$$PackageHelper.accessUser$FG$education(user)) {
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
        parcel.writeCharArray((new char[] { User$$PackageHelper.accessUser$FG$gender(user) }));
        // String arrays are written as their length followed by each string. Null entries are
        // handled by writeString and need no separate marker.
        if (User$$PackageHelper.accessUser$FG$ethnicity(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(User$$PackageHelper.accessUser$FG$ethnicity(user).length);
            for (java.lang.String ethnicity : User$$PackageHelper.accessUser$FG$ethnicity(user)) {
                parcel.writeString(ethnicity);
            }
        }
        parcel.writeString(User$$PackageHelper.accessUser$FG$description(user));
        if (User$$PackageHelper.accessUser$FG$pictures(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(User$$PackageHelper.accessUser$FG$pictures(user).size());
            for (com.valrelor.android.datamodel.match.PictureData pictureData : User$$PackageHelper.accessUser$FG$pictures(user)) {
                if (pictureData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_PictureData(pictureData, parcel, flags);
                }
            }
        }
        // Booleans go out as 1 or 0 because the reader tests for exactly 1.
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
            for (java.lang.String language : User$$PackageHelper.accessUser$FG$languages(user)) {
                parcel.writeString(language);
            }
        }
        // writeSerializable uses Java serialization, so the whole object graph reachable from
        // heartrate is written, not just its top-level values.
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
        parcel.writeInt(User$$PackageHelper.accessUser$FG$age(user));
    }

    /**
     * The Education, Occupation and Location writers each emit exactly two values and no markers;
     * their callers write the presence marker.
     */
    private void writecom_once_android_datamodel_match_Education(com.valrelor.android.datamodel.match.Education education, android.os.Parcel parcel, int flags) {
        parcel.writeString(Education$$PackageHelper.accessEducation$FG$school_type(education));
        parcel.writeString(Education$$PackageHelper.accessEducation$FG$school_name(education));
    }

    private void writecom_once_android_datamodel_match_Occupation(com.valrelor.android.datamodel.match.Occupation occupation, android.os.Parcel parcel, int flags) {
        parcel.writeString(Occupation$$PackageHelper.accessOccupation$FG$employer(occupation));
        parcel.writeString(Occupation$$PackageHelper.accessOccupation$FG$position(occupation));
    }

    /**
     * Writes the MatchSettings fields interleaved with its two string arrays, in the order
     * readcom_once_android_datamodel_match_MatchSettings consumes them.
     */
    private void writecom_once_android_datamodel_match_MatchSettings(com.valrelor.android.datamodel.match.MatchSettings settings, android.os.Parcel parcel, int flags) {
        parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$distance(settings));
        if (MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(settings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(settings).length);
            for (java.lang.String ethnicity : MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(settings)) {
                parcel.writeString(ethnicity);
            }
        }
        parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_min(settings));
        if (MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(settings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(settings).length);
            for (java.lang.String religion : MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(settings)) {
                parcel.writeString(religion);
            }
        }
        parcel.writeInt(MatchSettings$$PackageHelper.accessMatchSettings$FG$age_max(settings));
    }

    /**
     * Called from writeToParcel after the 1 marker. For example, with two messages where the
     * second is null, it writes three strings, then 2, then 1 and the first message's fields, then
     * -1, then chat_key, and finally -1 or 1 plus the user.
     */
    private void writecom_once_android_datamodel_chat_MessagesList(com.valrelor.android.datamodel.chat.MessagesList list, android.os.Parcel parcel, int flags) {
        parcel.writeString(list.chat_pictures_url);
        parcel.writeString(list.keyboard_status);
        parcel.writeString(list.base_url);
        if (list.messages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.messages.size());
            for (Message message : list.messages) {
                if (message == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_chat_Message(message, parcel, flags);
                }
            }
        }
        parcel.writeString(list.chat_key);
        if (list.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_User(list.user, parcel, flags);
        }
    }

    /**
     * Writes Message fields directly, in the order readcom_once_android_datamodel_chat_Message
     * assigns them. The long fields created_at, internalId, number and read_at must be written and
     * read as longs on both sides.
     */
    private void writecom_once_android_datamodel_chat_Message(Message message, android.os.Parcel parcel, int flags) {
        parcel.writeInt(message.read ? 1 : 0);
        parcel.writeString(message.receiver_id);
        parcel.writeString(message.image_url);
        parcel.writeString(message.match_id);
        parcel.writeLong(message.created_at);
        parcel.writeString(message.tempPictureUri);
        parcel.writeString(message.message);
        parcel.writeInt(message.type);
        parcel.writeString(message.client_id);
        parcel.writeString(message.sender_id);
        parcel.writeString(message.media_file);
        parcel.writeLong(message.internalId);
        parcel.writeLong(message.number);
        parcel.writeInt(message.show_read ? 1 : 0);
        parcel.writeInt(message.websocket ? 1 : 0);
        parcel.writeInt(message.typing ? 1 : 0);
        parcel.writeLong(message.read_at);
        parcel.writeString(message.from);
        parcel.writeString(message.id);
        parcel.writeInt(message.status);
        // info goes through Java serialization, which carries its concrete PushInfo subclass along
        // with it.
        parcel.writeSerializable(message.info);
    }

    /**
     * Shared by the entries of the pictures list and the single picture field of User.
     */
    private void writecom_once_android_datamodel_match_PictureData(com.valrelor.android.datamodel.match.PictureData pictureData, android.os.Parcel parcel, int flags) {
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
     * Longitude is written before latitude.
     */
    private void writecom_once_android_datamodel_match_Location(com.valrelor.android.datamodel.match.Location location, android.os.Parcel parcel, int flags) {
        parcel.writeDouble(Location$$PackageHelper.accessLocation$FG$lon(location));
        parcel.writeDouble(Location$$PackageHelper.accessLocation$FG$lat(location));
    }

    /**
     * Returns 0 because nothing written by this class is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands the wrapped MessagesList to Parceler. After reading from a Parcel this is the rebuilt
     * list, or null if the constructor read -1.
     */
    @Override
    public com.valrelor.android.datamodel.chat.MessagesList getParcel() {
        return messagesList;
    }

    /**
     * Builds wrappers from a Parcel and allocates wrapper arrays. The only instance in this class
     * is CREATOR.
     */
    static final class Creator
        implements Parcelable.Creator
    {

        private Creator() {
        }

        @Override
        public com.valrelor.android.datamodel.chat.MessagesList$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.valrelor.android.datamodel.chat.MessagesList$$Parcelable(parcel);
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator.newArray
         * requires.
         */
        @Override
        public com.valrelor.android.datamodel.chat.MessagesList$$Parcelable[] newArray(int size) {
            return new com.valrelor.android.datamodel.chat.MessagesList$$Parcelable[size];
        }

    }

}
