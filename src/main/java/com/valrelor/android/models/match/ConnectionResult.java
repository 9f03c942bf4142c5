/*
 * Wraps a single Connection, with JSON and Parcelable conversion handled by its companion mapper
 * and wrapper classes; unlike Commons it is not Serializable. Equality and hashing follow the
 * connection alone, with null equal to null.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcels;

@org.parceler.Parcel
public class ConnectionResult implements Parceled<ConnectionResult> {

    /**
     * Package-private so ConnectionResult$$Parcelable can set it directly during read.
     */
    Connection connection;


    public static ConnectionResult fromParcel(Parcelable parcelable) {
        // Throws ClassCastException if the parcelable holds a different type.
        return (ConnectionResult) Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }


    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    @Override
    public String toString() {
        return "ConnectionResult{" +
                "connection=" + connection +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConnectionResult that = (ConnectionResult) o;

        return connection != null ? connection.equals(that.connection) : that.connection == null;

    }

    @Override
    public int hashCode() {
        // 0 when there is no connection.
        return connection != null ? connection.hashCode() : 0;
    }
}
