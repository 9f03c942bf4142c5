/*
 * Copies a Match into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so
 * each instance in one parcel is written once and later references carry only its key. write and
 * read handle the fields in one fixed sequence that must stay identical in both. Nested users,
 * commons and messages go through their own Parcelable helpers with the same identity collection,
 * while give uses Java serialization. Null collections are marked with a length of -1, and
 * booleans travel as ints.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.chat.Message$$Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$$Parcelable
    implements Parcelable, ParcelWrapper<Match>
{

    /**
     * Android looks up this static field to recreate the wrapper; each parcel is read with a fresh
     * IdentityCollection, so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<Match$$Parcelable> CREATOR = new Parcelable.Creator<Match$$Parcelable>() {


        @Override
        public Match$$Parcelable createFromParcel(Parcel parcel) {
            return new Match$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Match$$Parcelable[] newArray(int size) {
            return new Match$$Parcelable[size] ;
        }
    }
    ;
    /**
     * The wrapped model; getParcel returns this same reference.
     */
    private Match match;

    public Match$$Parcelable(Match match) {
        this.match = match;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new identity collection for each top-level write, matching the fresh one that
        // createFromParcel uses.
        write(match, parcel, flags, new IdentityCollection());
    }

    /**
     * Public and static so one identity collection can be passed in and shared across nested
     * writes.
     */
    public static void write(Match match, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; a known instance is written as its
        // key alone, which read resolves to the object already built.
        int identityKey = identityMap.getKey(match);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // The instance is registered before its fields, so a nested object that points back to
            // this match writes only the key instead of recursing.
            int key = identityMap.put(match);
            parcel.writeInt(key);
            // The field order below is the wire format: a field added, removed or moved here must
            // change in read at the same position, or every later value is read from the wrong
            // offset.
            parcel.writeInt(match.heartbeat);
            parcel.writeLong(match.passed_me_at);
            User$$Parcelable.write(match.dm, parcel, flags, identityMap);
            parcel.writeString(match.type);
            Commons$$Parcelable.write(match.commons, parcel, flags, identityMap);
            parcel.writeLong(match.match_date);
            // Booleans are written as 1 or 0.
            parcel.writeInt(match.liked ? 1 : 0);
            parcel.writeLong(match.number);
            parcel.writeInt(match.blocked ? 1 : 0);
            parcel.writeInt(match.sorry ? 1 : 0);
            parcel.writeInt(match.viewed ? 1 : 0);
            // -1 marks a null map so it stays distinct from an empty one; a map {a=x, b=y} is
            // written as 2, "a", "x", "b", "y".
            if (match.intro == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(match.intro.size());
                for (Map.Entry<String, String> entry : match.intro.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
            parcel.writeString(match.id);
            parcel.writeInt(match.passed ? 1 : 0);
            parcel.writeString(match.message_vip);
            parcel.writeInt(match.allowed_to_review ? 1 : 0);
            // give is stored through Java serialization rather than a Parcelable helper, so it
            // does not take part in the identity collection.
            parcel.writeSerializable(match.give);
            parcel.writeInt(match.dismissed ? 1 : 0);
            parcel.writeInt(match.liked_me ? 1 : 0);
            // The same -1 convention marks a null array; each element goes through the Message
            // helper with the shared collection.
            if (match.message == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(match.message.length);
                for (Message message : match.message) {
                    Message$$Parcelable.write(message, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(match.passed_me ? 1 : 0);
            parcel.writeInt(match.account_deleted ? 1 : 0);
            parcel.writeLong(match.liked_me_at);
            parcel.writeInt(match.connected ? 1 : 0);
            parcel.writeInt(match.account_disabled ? 1 : 0);
            parcel.writeLong(match.viewed_me_at);
            parcel.writeInt(match.blocked_me ? 1 : 0);
            parcel.writeInt(match.dismissed_me ? 1 : 0);
            parcel.writeInt(match.viewed_me ? 1 : 0);
            if (match.suggestions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(match.suggestions.length);
                for (String suggestion : match.suggestions) {
                    parcel.writeString(suggestion);
                }
            }
            User$$Parcelable.write(match.user, parcel, flags, identityMap);
        }
    }

    @Override
    public Match getParcel() {
        return match;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Reverses write: reads the key, then every field in the order write emitted them.
     */
    public static Match read(Parcel parcel, IdentityCollection identityMap) {
        int messageCount;
        Match match;
        int size;
        int identityKey = parcel.readInt();
        // A key seen before refers to an instance already built from this parcel; if its slot is
        // still only reserved, that object is mid-construction and reading stops with an
        // exception.
        if (identityMap.containsKey(identityKey)) {
            if (identityMap.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Match) identityMap.get(identityKey));
        } else {
            // The slot is reserved and filled with the empty instance before any nested read, so a
            // nested back-reference to this match gets this object.
            int reservedKey = identityMap.reserve();
            match = new Match();
            identityMap.put(reservedKey, match);
            match.heartbeat = parcel.readInt();
            match.passed_me_at = parcel.readLong();
            match.dm = User$$Parcelable.read(parcel, identityMap);
            match.type = parcel.readString();
            match.commons = Commons$$Parcelable.read(parcel, identityMap);
            match.match_date = parcel.readLong();
            // Only 1 reads as true; any other value gives false.
            match.liked = parcel.readInt() == 1;
            match.number = parcel.readLong();
            match.blocked = parcel.readInt() == 1;
            match.sorry = parcel.readInt() == 1;
            match.viewed = parcel.readInt() == 1;
            // A negative count restores null, while 0 gives an empty map.
            size = parcel.readInt();
            if (size < 0) {
                match.intro = null;
            } else {
                Map<String, String> introMap;
                // The map's capacity is sized from the entry count before any entry is added.
                match.intro = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(size));
                for (int index = 0; index < size; index++) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    introMap = match.intro;
                    introMap.put(key, value);
                }
            }
            match.id = parcel.readString();
            match.passed = parcel.readInt() == 1;
            match.message_vip = parcel.readString();
            match.allowed_to_review = parcel.readInt() == 1;
            match.give = (Give) parcel.readSerializable();
            match.dismissed = parcel.readInt() == 1;
            match.liked_me = parcel.readInt() == 1;
            messageCount = parcel.readInt();
            if (messageCount < 0) {
                match.message = null;
            } else {
                match.message = new Message[messageCount];
                for (int index = 0; index < messageCount; index++) {
                    match.message[index] = Message$$Parcelable.read(parcel, identityMap);
                }
            }
            match.passed_me = parcel.readInt() == 1;
            match.account_deleted = parcel.readInt() == 1;
            match.liked_me_at = parcel.readLong();
            match.connected = parcel.readInt() == 1;
            match.account_disabled = parcel.readInt() == 1;
            match.viewed_me_at = parcel.readLong();
            match.blocked_me = parcel.readInt() == 1;
            match.dismissed_me = parcel.readInt() == 1;
            match.viewed_me = parcel.readInt() == 1;
            size = parcel.readInt();
            if (size < 0) {
                match.suggestions = null;
            } else {
                match.suggestions = new String[size];
                for (int index = 0; index < size; index++) {
                    match.suggestions[index] = parcel.readString();
                }
            }
            match.user = User$$Parcelable.read(parcel, identityMap);
            // The key read from the stream is mapped to the instance as well, so later references
            // with that key return it.
            identityMap.put(identityKey, match);
            return match;
        }
    }

}
