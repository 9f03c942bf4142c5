/*
 * Flattens a Connection into an Android Parcel and rebuilds it, wrapping the object so it can
 * travel wherever a Parcelable is needed. write emits a fixed sequence of values, and read must
 * consume exactly the same sequence in the same order. Any field added, removed or reordered in
 * one therefore has to change in the other. An IdentityCollection shared with the nested Distance,
 * ChatRequestConditions and User writers and readers records each object already handled, so an
 * object reached twice is sent once and later only as its key. writeToParcel and CREATOR each
 * start with a fresh collection.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Connection$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.Connection> {

  /**
   * The wrapped connection: writeToParcel writes it and getParcel hands it back.
   */
  private com.valrelor.android.models.match.Connection connection$$0;

  public static final Creator<Connection$$Parcelable> CREATOR = new Creator<Connection$$Parcelable>() {

    @Override
    public Connection$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A new identity collection per parcel, mirroring writeToParcel, so keys from one parcel
      // never resolve against another.
      return new Connection$$Parcelable(Connection$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Connection$$Parcelable[] newArray(int size) {
      return new Connection$$Parcelable[size];
    }
  };

  public Connection$$Parcelable(com.valrelor.android.models.match.Connection connection$$1) {
    connection$$0 = connection$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(connection$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.Connection connection$$2, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    // -1 means this connection has not been written yet in this parcel. Otherwise only its
    // existing key is written and the fields are skipped.
    int identity$$0 = identityMap$$0.getKey(connection$$2);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      // The key from put is written first, so read can register the instance under it.
      parcel$$2.writeInt(identityMap$$0.put(connection$$2));
      // Nullable values use a marker int: -1 for null, or 1 followed by the value. For example,
      // expires 5000 writes 1 then 5000L, while null writes only -1.
      if (connection$$2.expires == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeLong(connection$$2.expires.longValue());
      }
      parcel$$2.writeInt(connection$$2.read ? 1 : 0);
      parcel$$2.writeInt(connection$$2.is_other_cat_protected ? 1 : 0);
      Distance$$Parcelable.write(connection$$2.distance, parcel$$2, flags, identityMap$$0);
      parcel$$2.writeLong(connection$$2.message_sent_at);
      parcel$$2.writeString(connection$$2.receiver_id);
      parcel$$2.writeString(connection$$2.match_id);
      parcel$$2.writeString(connection$$2.last_message);
      parcel$$2.writeInt(connection$$2.is_my_vid_accepted ? 1 : 0);
      com.valrelor.android.models.match.Connection.ConnectionType type$$0 = connection$$2.type;
      // The enum travels as its name, and null as a null string.
      parcel$$2.writeString(type$$0 == null ? null : type$$0.name());
      parcel$$2.writeInt(connection$$2.can_talk ? 1 : 0);
      parcel$$2.writeString(connection$$2.sender_id);
      parcel$$2.writeLong(connection$$2.last_message_id);
      ChatRequestConditions$$Parcelable.write(connection$$2.condition, parcel$$2, flags, identityMap$$0);
      parcel$$2.writeInt(connection$$2.is_other_vid_accepted ? 1 : 0);
      parcel$$2.writeInt(connection$$2.price);
      parcel$$2.writeInt(connection$$2.is_me_cat_protected ? 1 : 0);
      // The map is written as -1 when null, otherwise as its size followed by each key and a
      // marked value. {a=3, b=null} gives 2, "a", 1, 3, "b", -1, with entries in the map's
      // iteration order.
      if (connection$$2.last_message_extras == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(connection$$2.last_message_extras.size());
        for (java.util.Map.Entry<String, Integer> entry$$0 : connection$$2.last_message_extras.entrySet()) {
          parcel$$2.writeString(entry$$0.getKey());
          if (entry$$0.getValue() == null) {
            parcel$$2.writeInt(-1);
          } else {
            parcel$$2.writeInt(1);
            parcel$$2.writeInt(entry$$0.getValue().intValue());
          }
        }
      }
      parcel$$2.writeString(connection$$2.id);
      User$$Parcelable.write(connection$$2.user, parcel$$2, flags, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public com.valrelor.android.models.match.Connection getParcel() {
    return connection$$0;
  }

  public static com.valrelor.android.models.match.Connection read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A key already in the collection means this connection was read earlier in the same parcel,
    // and that instance is returned. If its slot is still only reserved, the library treats this
    // as a loop it cannot resolve and throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.Connection) identityMap$$1.get(identity$$1);
    }
    // The empty instance is registered before its nested objects are read, so a nested reference
    // back to it gets this same instance instead of recursing.
    int key$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.Connection connection$$3 = new com.valrelor.android.models.match.Connection();
    identityMap$$1.put(key$$0, connection$$3);
    // The marker must be read first; a negative marker means null, and no long follows.
    connection$$3.expires = parcel$$4.readInt() < 0 ? null : parcel$$4.readLong();
    connection$$3.read = parcel$$4.readInt() == 1;
    connection$$3.is_other_cat_protected = parcel$$4.readInt() == 1;
    connection$$3.distance = Distance$$Parcelable.read(parcel$$4, identityMap$$1);
    connection$$3.message_sent_at = parcel$$4.readLong();
    connection$$3.receiver_id = parcel$$4.readString();
    connection$$3.match_id = parcel$$4.readString();
    connection$$3.last_message = parcel$$4.readString();
    connection$$3.is_my_vid_accepted = parcel$$4.readInt() == 1;
    String name$$0 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that no longer exists in
    // ConnectionType.
    connection$$3.type = name$$0 == null ? null : (com.valrelor.android.models.match.Connection.ConnectionType) Enum.valueOf(com.valrelor.android.models.match.Connection.ConnectionType.class, name$$0);
    connection$$3.can_talk = parcel$$4.readInt() == 1;
    connection$$3.sender_id = parcel$$4.readString();
    connection$$3.last_message_id = parcel$$4.readLong();
    connection$$3.condition = ChatRequestConditions$$Parcelable.read(parcel$$4, identityMap$$1);
    connection$$3.is_other_vid_accepted = parcel$$4.readInt() == 1;
    connection$$3.price = parcel$$4.readInt();
    connection$$3.is_me_cat_protected = parcel$$4.readInt() == 1;
    // A count of -1 restores a null map, and zero gives an empty map.
    int count$$1 = parcel$$4.readInt();
    HashMap<String, Integer> map$$0;
    if (count$$1 >= 0) {
      map$$0 = new HashMap<String, Integer>(org.parceler.MapsUtil.initialHashMapCapacity(count$$1));
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
        String key$$1 = parcel$$4.readString();
        // Reads the marker, then reads the value only when the marker is not negative, matching
        // the two ints written for each non-null entry.
        java.lang.Integer value$$1 = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        map$$0.put(key$$1, value$$1);
      }
    } else {
      map$$0 = null;
    }
    connection$$3.last_message_extras = map$$0;
    connection$$3.id = parcel$$4.readString();
    connection$$3.user = User$$Parcelable.read(parcel$$4, identityMap$$1);
    // Also registered under the key read at the start, so later references in this parcel resolve
    // to this instance.
    identityMap$$1.put(identity$$1, connection$$3);
    return connection$$3;
  }
}
