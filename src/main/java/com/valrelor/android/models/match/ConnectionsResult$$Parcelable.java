/*
 * Wraps a ConnectionsResult as an Android Parcelable by writing its fields to a Parcel in a fixed
 * order and reading them back in exactly that order. An IdentityCollection records each instance
 * already handled in one pass. An instance seen a second time is written only as its integer key,
 * and on reading that key resolves back to the same object. Nested Connection values go through
 * Connection$$Parcelable's static write and read with the same identity map, so a single map
 * covers the whole object graph for one parcel operation.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","deprecation"})
public class ConnectionsResult$$Parcelable
    implements Parcelable, ParcelWrapper<ConnectionsResult>
{

    private ConnectionsResult connectionsResult$$0;

    public ConnectionsResult$$Parcelable(ConnectionsResult connectionsResult$$2) {
        connectionsResult$$0 = connectionsResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection is made for each top-level write, so identity keys only hold
        // within this one parcel.
        write(connectionsResult$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ConnectionsResult connectionsResult$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(connectionsResult$$1);
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is written and no fields follow.
        if (identity$$0  != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key is written before the fields so that read can register the instance
            // under it before reading the nested values.
            parcel$$1 .writeInt(identityMap$$0 .put(connectionsResult$$1));
            // Each list is written as its size followed by its elements, with -1 marking null so a
            // null list stays different from an empty one; a chat_requests list of two gives 2,
            // then the two Connections.
            if (connectionsResult$$1 .chat_requests == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(connectionsResult$$1 .chat_requests.size());
                for (Connection connection$$0 : connectionsResult$$1 .chat_requests) {
                    Connection$$Parcelable.write(connection$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The order of writes from here on is the wire format: read must take chat_requests,
            // remaining_connections, total, deleted, query_id, nb_connections, base_url, the flag,
            // like_messages, dedicated_matchmaker, connections and timestamp in this same order,
            // so adding or moving a field needs the same change in both methods.
            parcel$$1 .writeInt(connectionsResult$$1 .remaining_connections);
            parcel$$1 .writeInt(connectionsResult$$1 .total);
            if (connectionsResult$$1 .deleted == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(connectionsResult$$1 .deleted.size());
                for (String string$$0 : connectionsResult$$1 .deleted) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeString(connectionsResult$$1 .query_id);
            parcel$$1 .writeLong(connectionsResult$$1 .nb_connections);
            parcel$$1 .writeString(connectionsResult$$1 .base_url);
            // The boolean is stored as an int: 1 for true and 0 for false.
            parcel$$1 .writeInt(connectionsResult$$1 .dm_feature_activated ? 1 : 0);
            if (connectionsResult$$1 .like_messages == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(connectionsResult$$1 .like_messages.size());
                for (Connection connection$$1 : connectionsResult$$1 .like_messages) {
                    Connection$$Parcelable.write(connection$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // No null marker is written here; handling a null dedicated_matchmaker is left to
            // Connection$$Parcelable.write.
            Connection$$Parcelable.write(connectionsResult$$1 .dedicated_matchmaker, parcel$$1, flags$$0, identityMap$$0);
            if (connectionsResult$$1 .connections == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(connectionsResult$$1 .connections.size());
                for (Connection connection$$2 : connectionsResult$$1 .connections) {
                    Connection$$Parcelable.write(connection$$2, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeLong(connectionsResult$$1 .timestamp);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ConnectionsResult getParcel() {
        return connectionsResult$$0;
    }

    // Android uses CREATOR to rebuild the wrapper from a Parcel; each createFromParcel call starts
    // a new identity map, matching the one made in writeToParcel.
    public static final Parcelable.Creator<ConnectionsResult$$Parcelable> CREATOR = new Parcelable.Creator<ConnectionsResult$$Parcelable>() {


        @Override
        public ConnectionsResult$$Parcelable[] newArray(int size) {
            return new ConnectionsResult$$Parcelable[size] ;
        }

        @Override
        public ConnectionsResult$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ConnectionsResult$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    // Reads one ConnectionsResult written by write, or resolves a back-reference key to an
    // instance already rebuilt in this pass.
    public static ConnectionsResult read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is still reserved belongs to an instance that is not yet fully built, and
            // Parceler refuses to return it.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ConnectionsResult)identityMap$$1 .get(identity$$1));
        }
        // The new instance is registered under a freshly reserved key before its fields are read,
        // so references met while reading its nested values can resolve to this same partly filled
        // object.
        int key$$2 = identityMap$$1 .reserve();
        ConnectionsResult connectionsResult$$3 = new ConnectionsResult();
        identityMap$$1 .put(key$$2, connectionsResult$$3);
        int size$$0 = parcel$$3 .readInt();
        ArrayList<Connection> list$$0;
        // A negative size is the null marker written by write, so the list stays null rather than
        // empty.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Connection>(size$$0);
            for (int count$$0 = 0; count$$0 < size$$0; count$$0 ++) {
                Connection connection$$4 = Connection$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$0 .add(connection$$4);
            }
        }
        connectionsResult$$3 .chat_requests = list$$0;
        connectionsResult$$3 .remaining_connections = parcel$$3 .readInt();
        connectionsResult$$3 .total = parcel$$3 .readInt();
        int size$$1 = parcel$$3 .readInt();
        ArrayList<String> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<String>(size$$1);
            for (int count$$1 = 0; count$$1 < size$$1; count$$1 ++) {
                String string$$1 = parcel$$3 .readString();
                list$$1 .add(string$$1);
            }
        }
        connectionsResult$$3 .deleted = list$$1;
        connectionsResult$$3 .query_id = parcel$$3 .readString();
        connectionsResult$$3 .nb_connections = parcel$$3 .readLong();
        connectionsResult$$3 .base_url = parcel$$3 .readString();
        // Only the value 1 reads as true; any other int gives false.
        connectionsResult$$3 .dm_feature_activated = parcel$$3 .readInt()==1;
        int size$$2 = parcel$$3 .readInt();
        ArrayList<Connection> list$$2;
        if (size$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<Connection>(size$$2);
            for (int count$$2 = 0; count$$2 < size$$2; count$$2 ++) {
                Connection connection$$5 = Connection$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$2 .add(connection$$5);
            }
        }
        connectionsResult$$3 .like_messages = list$$2;
        Connection connection$$4 = Connection$$Parcelable.read(parcel$$3, identityMap$$1);
        connectionsResult$$3 .dedicated_matchmaker = connection$$4;
        int size$$3 = parcel$$3 .readInt();
        ArrayList<Connection> list$$3;
        if (size$$3 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<Connection>(size$$3);
            for (int count$$3 = 0; count$$3 < size$$3; count$$3 ++) {
                Connection connection$$6 = Connection$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$3 .add(connection$$6);
            }
        }
        connectionsResult$$3 .connections = list$$3;
        connectionsResult$$3 .timestamp = parcel$$3 .readLong();
        // The instance is also stored under the key read from the parcel, so later back-references
        // that carry that key return this object.
        identityMap$$1 .put(identity$$1, connectionsResult$$3);
        return connectionsResult$$3;
    }

}
