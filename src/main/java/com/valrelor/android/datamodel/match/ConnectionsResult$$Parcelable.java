/*
 * Converts a ConnectionsResult, together with the Connection, User and smaller objects it holds,
 * to and from an Android Parcel so it can travel as a Parcelable. Writing starts at writeToParcel
 * and goes through writeConnectionsResult, writeConnection and writeUser down to the small
 * per-type writers. Reading mirrors that path, from the Parcel constructor through
 * readConnectionsResult down to the small readers. Every field is written and read in one fixed
 * order, so any change on one side must be matched exactly on the other. Nullable objects carry a
 * 1 or -1 marker in front, and lists and arrays carry their size, or -1 for null.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

/**
 * Holds one ConnectionsResult, which may be null, and implements Parceler's ParcelWrapper so that
 * getParcel can hand the wrapped object back when it is unwrapped.
 */
public class ConnectionsResult$$Parcelable implements Parcelable, ParcelWrapper<ConnectionsResult> {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel,
     * and it builds each wrapper through the Parcel constructor.
     */
    public static final ConnectionsResultCreator CREATOR = new ConnectionsResultCreator();
    /**
     * The wrapped value; null is allowed and is written as a single -1 with nothing after it.
     */
    private ConnectionsResult connectionsResult$$0;

    // A leading -1 in the parcel marks a null value
    public ConnectionsResult$$Parcelable(Parcel parcel) {
        // writeToParcel writes 1 for a present value, so any marker other than -1 means a full
        // ConnectionsResult follows.
        this.connectionsResult$$0 = parcel.readInt() == -1?null:this.readConnectionsResult(parcel);
    }

    /**
     * Wraps an existing result for writing; the field keeps the same reference, so later changes
     * to the object show up in what gets written.
     */
    public ConnectionsResult$$Parcelable(ConnectionsResult result) {
        this.connectionsResult$$0 = result;
    }

    /**
     * Writes the same presence marker that the Parcel constructor reads, then the whole object
     * graph depth-first.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if(this.connectionsResult$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeConnectionsResult(this.connectionsResult$$0, parcel, flags);
        }

    }

    /**
     * Reads in exactly the order writeConnectionsResult writes: chat_requests, deleted, query_id,
     * nb_connections, base_url, dm_feature_activated, like_messages, dedicated_matchmaker,
     * connections, flow. Reading one field out of order shifts every read after it.
     */
    private ConnectionsResult readConnectionsResult(Parcel parcel) {
        ConnectionsResult result = new ConnectionsResult();
        ArrayList connectionList;
        int size = parcel.readInt();
        // A negative size means the list was null, while size 0 gives an empty, non-null list. For
        // example, -1 gives null, 0 gives [], and 2 followed by markers 1 and -1 gives
        // [connection, null].
        if(size < 0) {
            connectionList = null;
        } else {
            connectionList = new ArrayList();

            for(int i = 0; i < size; ++i) {
                // Each element has its own presence marker, so null entries inside the list
                // survive the round trip.
                connectionList.add(parcel.readInt() == -1?null:this.readConnection(parcel));
            }
        }

        // connectionList is reused for like_messages below; that is harmless only because this
        // list has already been stored here.
        result.chat_requests = connectionList;
        ArrayList deletedList;
        size = parcel.readInt();
        if(size < 0) {
            deletedList = null;
        } else {
            deletedList = new ArrayList();

            for(int i = 0; i < size; ++i) {
                // Strings in deleted have no per-element marker and rely on readString returning
                // null for a string written as null.
                deletedList.add(parcel.readString());
            }
        }

        result.deleted = deletedList;
        result.query_id = parcel.readString();
        result.nb_connections = parcel.readLong();
        result.base_url = parcel.readString();
        // Booleans travel as ints, and only 1 reads as true, matching the 1 or 0 the writer puts
        // out.
        result.dm_feature_activated = parcel.readInt() == 1;
        size = parcel.readInt();
        if(size < 0) {
            connectionList = null;
        } else {
            connectionList = new ArrayList();

            for(int i = 0; i < size; ++i) {
                connectionList.add(parcel.readInt() == -1?null:this.readConnection(parcel));
            }
        }

        result.like_messages = connectionList;
        // A single optional connection uses the same 1/-1 marker as the list elements.
        result.dedicated_matchmaker = parcel.readInt() == -1?null:this.readConnection(parcel);
        size = parcel.readInt();
        ArrayList connections;
        if(size < 0) {
            connections = null;
        } else {
            connections = new ArrayList();

            for(int i = 0; i < size; ++i) {
                connections.add(parcel.readInt() == -1?null:this.readConnection(parcel));
            }
        }

        result.connections = connections;
        result.flow = parcel.readString();
        return result;
    }

    /**
     * Mirrors writeConnection field by field; each nested User or ChatRequestConditions is
     * preceded by its own presence marker.
     */
    private Connection readConnection(Parcel parcel) {
        Connection connection = new Connection();
        // expires has its own marker: the writer puts -1 for null, or 1 followed by the long. Any
        // negative marker reads as null, so marker 1 followed by 500 gives Long 500.
        connection.expires = parcel.readInt() < 0?null:Long.valueOf(parcel.readLong());
        connection.read = parcel.readInt() == 1;
        connection.message_sent_at = parcel.readLong();
        connection.receiver_id = parcel.readString();
        connection.match_id = parcel.readString();
        connection.dm = parcel.readInt() == -1?null:this.readUser(parcel);
        connection.last_message = parcel.readString();
        // type is carried through Java serialization and cast back, so the enum or class behind
        // ConnectionType must stay serializable.
        connection.type = (Connection.ConnectionType)parcel.readSerializable();
        connection.can_talk = parcel.readInt() == 1;
        connection.sender_id = parcel.readString();
        connection.last_message_id = parcel.readLong();
        connection.condition = parcel.readInt() == -1?null:this.readChatRequestConditions(parcel);
        connection.id = parcel.readString();
        connection.free = parcel.readInt() == 1;
        connection.user = parcel.readInt() == -1?null:this.readUser(parcel);
        return connection;
    }

    /**
     * Mirrors writeUser; nested education entries, occupation, pictures, match settings, picture
     * and location each carry presence markers.
     */
    private User readUser(Parcel parcel) {
        User user = new User();
        user.birthday = parcel.readString();
        // Single chars are written as one-element char arrays, and the reader takes element 0.
        user.interested_in = parcel.createCharArray()[0];

        ArrayList educationList;
        int size = parcel.readInt();
        if(size < 0) {
            educationList = null;
        } else {
            educationList = new ArrayList();

            for(int i = 0; i < size; ++i) {
                educationList.add(parcel.readInt() == -1?null:this.readEducation(parcel));
            }
        }

        user.education = educationList;
        user.occupation = parcel.readInt() == -1?null:this.readOccupation(parcel);
        user.gender = parcel.createCharArray()[0];

        size = parcel.readInt();
        String[] ethnicity;
        if(size < 0) {
            ethnicity = null;
        } else {
            // Arrays are allocated at exactly the written length. For example, size 3 reads three
            // strings into ethnicity[0..2], and -1 leaves the field null.
            ethnicity = new String[size];

            for(int i = 0; i < size; ++i) {
                ethnicity[i] = parcel.readString();
            }
        }

        user.ethnicity = ethnicity;
        user.description = parcel.readString();
        size = parcel.readInt();
        ArrayList pictureList;
        if(size < 0) {
            pictureList = null;
        } else {
            pictureList = new ArrayList();

            for(int i = 0; i < size; ++i) {
                pictureList.add(parcel.readInt() == -1?null:this.readPictureData(parcel));
            }
        }

        user.pictures = pictureList;
        user.picture_verified = parcel.readInt() == 1;
        user.secondary_id = parcel.readString();
        user.forced_location = parcel.readLong();
        user.from = parcel.readInt() == 1;
        user.id = parcel.readString();
        user.first_name = parcel.readString();
        user.email = parcel.readString();
        user.height = parcel.readInt();
        user.match_settings = parcel.readInt() == -1?null:this.readMatchSettings(parcel);
        user.wallet = parcel.readInt();
        size = parcel.readInt();
        String[] languages;
        if(size < 0) {
            languages = null;
        } else {
            languages = new String[size];

            for(int i = 0; i < size; ++i) {
                languages[i] = parcel.readString();
            }
        }

        user.languages = languages;
        // heartrate goes through Java serialization, like Connection.type.
        user.heartrate = (Heartrate)parcel.readSerializable();
        user.last_name = parcel.readString();
        user.last_online = parcel.readLong();
        user.picture = parcel.readInt() == -1?null:this.readPictureData(parcel);
        user.religion = parcel.readString();
        user.country_code = parcel.readString();
        user.location_name = parcel.readString();
        user.phone_verified = parcel.readInt() == 1;
        user.phone = parcel.readString();
        user.location = parcel.readInt() == -1?null:this.readLocation(parcel);
        // age is the last value writeUser puts out, so anything added to User must go before it on
        // both sides or after it on both.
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
     * The order here (p300, original, p600, tmp, id, p60, p120, cropped) has to match
     * writePictureData exactly.
     */
    private PictureData readPictureData(Parcel parcel) {
        PictureData data = new PictureData();
        data.p300 = parcel.readString();
        data.original = parcel.readString();
        data.p600 = parcel.readString();
        data.tmp = parcel.readInt() == 1;
        data.id = parcel.readLong();
        data.p60 = parcel.readString();
        data.p120 = parcel.readString();
        data.cropped = parcel.readString();
        return data;
    }

    /**
     * The order is distance, ethnicity, age_min, religion, age_max, the same as
     * writeMatchSettings; the two string arrays use the size-or-minus-one convention.
     */
    private MatchSettings readMatchSettings(Parcel parcel) {
        MatchSettings settings = new MatchSettings();
        settings.distance = parcel.readInt();
        int size = parcel.readInt();
        String[] ethnicity;
        if(size < 0) {
            ethnicity = null;
        } else {
            ethnicity = new String[size];

            for(int i = 0; i < size; ++i) {
                ethnicity[i] = parcel.readString();
            }
        }

        settings.ethnicity = ethnicity;
        settings.age_min = parcel.readInt();
        size = parcel.readInt();
        String[] religion;
        if(size < 0) {
            religion = null;
        } else {
            religion = new String[size];

            for(int i = 0; i < size; ++i) {
                religion[i] = parcel.readString();
            }
        }

        settings.religion = religion;
        settings.age_max = parcel.readInt();
        return settings;
    }

    /**
     * lon is read before lat. Swapping the order on only one side would silently swap the
     * coordinates rather than fail.
     */
    private Location readLocation(Parcel parcel) {
        Location location = new Location();
        location.lon = parcel.readDouble();
        location.lat = parcel.readDouble();
        return location;
    }

    private ChatRequestConditions readChatRequestConditions(Parcel parcel) {
        ChatRequestConditions conditions = new ChatRequestConditions();
        conditions.age_delta = parcel.readInt();
        conditions.location_delta = parcel.readInt();
        return conditions;
    }

    /**
     * The counterpart of readConnectionsResult, so the field order here is the contract the reader
     * depends on.
     */
    private void writeConnectionsResult(ConnectionsResult result, Parcel parcel, int flags) {
        Iterator iterator;
        if(result.chat_requests == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes in before the elements so the reader knows how many entries to read
            // back.
            parcel.writeInt(result.chat_requests.size());
            iterator = result.chat_requests.iterator();

            while(iterator.hasNext()) {
                Connection connection = (Connection)iterator.next();
                if(connection == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeConnection(connection, parcel, flags);
                }
            }
        }

        if(result.deleted == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(result.deleted.size());
            iterator = result.deleted.iterator();

            while(iterator.hasNext()) {
                String deletedId = (String)iterator.next();
                // Strings are written directly, with no presence marker; writeString records null
                // itself.
                parcel.writeString(deletedId);
            }
        }

        parcel.writeString(result.query_id);
        parcel.writeLong(result.nb_connections);
        parcel.writeString(result.base_url);
        // A boolean is stored as 1 or 0 because the reader compares the int with 1.
        parcel.writeInt(result.dm_feature_activated?1:0);
        if(result.like_messages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(result.like_messages.size());
            iterator = result.like_messages.iterator();

            while(iterator.hasNext()) {
                Connection connection = (Connection)iterator.next();
                if(connection == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeConnection(connection, parcel, flags);
                }
            }
        }

        // The single optional connection is marked 1 or -1, like the list elements.
        if(result.dedicated_matchmaker == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeConnection(result.dedicated_matchmaker, parcel, flags);
        }

        if(result.connections == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(result.connections.size());
            iterator = result.connections.iterator();

            while(iterator.hasNext()) {
                Connection connection = (Connection)iterator.next();
                if(connection == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeConnection(connection, parcel, flags);
                }
            }
        }

        // flow is written last, and readConnectionsResult reads it last.
        parcel.writeString(result.flow);
    }

    /**
     * Writes a Connection in the order readConnection expects, placing a presence marker before
     * expires, dm, condition and user.
     */
    private void writeConnection(Connection connection, Parcel parcel, int flags) {
        // expires is a boxed Long, so it gets a marker: -1 for null, or 1 followed by the value.
        if(connection.expires == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(connection.expires.longValue());
        }

        parcel.writeInt(connection.read?1:0);
        parcel.writeLong(connection.message_sent_at);
        parcel.writeString(connection.receiver_id);
        parcel.writeString(connection.match_id);
        if(connection.dm == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeUser(connection.dm, parcel, flags);
        }

        parcel.writeString(connection.last_message);
        // type is written with Java serialization, and readConnection reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(connection.type);
        parcel.writeInt(connection.can_talk?1:0);
        parcel.writeString(connection.sender_id);
        parcel.writeLong(connection.last_message_id);
        if(connection.condition == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeChatRequestConditions(connection.condition, parcel, flags);
        }

        parcel.writeString(connection.id);
        parcel.writeInt(connection.free?1:0);
        if(connection.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeUser(connection.user, parcel, flags);
        }

    }

    /**
     * Writes a User in the order readUser expects; chars go in as one-element arrays, lists and
     * arrays go in with their sizes, and optional objects go in with markers.
     */
    private void writeUser(User user, Parcel parcel, int flags) {
        parcel.writeString(user.birthday);
        // The char is wrapped in a one-element array because readUser reads it back with
        // createCharArray and takes element 0.
        parcel.writeCharArray(new char[]{user.interested_in});
        Iterator iterator;
        if(user.education == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.education.size());
            iterator = user.education.iterator();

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

        parcel.writeCharArray(new char[]{user.gender});
        if(user.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            // For arrays, the length is written before the strings so readUser can allocate the
            // array at exactly that size.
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
            iterator = user.pictures.iterator();

            while(iterator.hasNext()) {
                PictureData data = (PictureData)iterator.next();
                if(data == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writePictureData(data, parcel, flags);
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

        // heartrate is written with Java serialization and read back with readSerializable.
        parcel.writeSerializable(user.heartrate);
        parcel.writeString(user.last_name);
        parcel.writeLong(user.last_online);
        if(user.picture == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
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

        // age is written last, to match its position as the final read in readUser.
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
     * The field order must stay identical to readPictureData, because the strings sit next to each
     * other and a swap would not be detected.
     */
    private void writePictureData(PictureData data, Parcel parcel, int flags) {
        parcel.writeString(data.p300);
        parcel.writeString(data.original);
        parcel.writeString(data.p600);
        parcel.writeInt(data.tmp?1:0);
        parcel.writeLong(data.id);
        parcel.writeString(data.p60);
        parcel.writeString(data.p120);
        parcel.writeString(data.cropped);
    }

    /**
     * Writes distance, the ethnicity array, age_min, the religion array and age_max in the order
     * readMatchSettings reads them.
     */
    private void writeMatchSettings(MatchSettings settings, Parcel parcel, int flags) {
        parcel.writeInt(settings.distance);
        if(settings.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(settings.ethnicity.length);
            String[] ethnicity = settings.ethnicity;
            int length = ethnicity.length;

            for(int i = 0; i < length; ++i) {
                String value = ethnicity[i];
                parcel.writeString(value);
            }
        }

        parcel.writeInt(settings.age_min);
        if(settings.religion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(settings.religion.length);
            String[] religion = settings.religion;
            int length = religion.length;

            for(int i = 0; i < length; ++i) {
                String value = religion[i];
                parcel.writeString(value);
            }
        }

        parcel.writeInt(settings.age_max);
    }

    /**
     * lon is written before lat, matching readLocation.
     */
    private void writeLocation(Location location, Parcel parcel, int flags) {
        parcel.writeDouble(location.lon);
        parcel.writeDouble(location.lat);
    }

    private void writeChatRequestConditions(ChatRequestConditions conditions, Parcel parcel, int flags) {
        parcel.writeInt(conditions.age_delta);
        parcel.writeInt(conditions.location_delta);
    }

    /**
     * Returns 0, meaning the contents hold no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels.unwrap returns the wrapped ConnectionsResult through this method.
     */
    public ConnectionsResult getParcel() {
        return this.connectionsResult$$0;
    }

    /**
     * The Android Parcelable.Creator behind CREATOR; its private constructor leaves the static
     * field as the only instance.
     */
    static final class ConnectionsResultCreator implements Parcelable.Creator {
        private ConnectionsResultCreator() {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Delegates to create, which builds a wrapper that reads the full object graph from
            // the parcel.
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a ConnectionsResult$$Parcelable[] rather than Object[], so the array has the
            // wrapper type.
            return newWrapperArray(size);
        }

        public ConnectionsResult$$Parcelable create(Parcel parcel) {
            return new ConnectionsResult$$Parcelable(parcel);
        }

        public ConnectionsResult$$Parcelable[] newWrapperArray(int size) {
            return new ConnectionsResult$$Parcelable[size];
        }
    }
}
