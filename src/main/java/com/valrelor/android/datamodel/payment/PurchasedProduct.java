/*
 * Holds one store purchase as an ORMLite table row and as a Parceler bundle. The database fills
 * the fields through their annotations, while toParcel and fromParcel wrap and unwrap the same
 * object so it can pass between Android components.
 */
package com.valrelor.android.datamodel.payment;

import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * A store purchase the app keeps until the server has taken it; ORMLite rows are found by id, sku, payload
 * or status.
 */
@DatabaseTable
@Parcel
public class PurchasedProduct implements Parceled<PurchasedProduct> {

    /**
     * The database assigns the id on insert, so a new purchase keeps the default 0 here until it
     * is stored.
     */
    @DatabaseField(generatedId = true)
    long id;
    @DatabaseField
    String sku;
    @DatabaseField
    String payload;
    /**
     * A plain int with no values fixed in this class; callers decide which numbers mark which
     * stage of a purchase.
     */
    @DatabaseField
    int status;

    public PurchasedProduct() {
    }

    public static PurchasedProduct fromParcel(Parcelable parcelable) {
        // Parcels.unwrap takes the wrapper that toParcel built and returns the object inside it.
        return Parcels.unwrap(parcelable);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PurchasedProduct{" +
                "id=" + id +
                ", sku='" + sku + '\'' +
                ", payload='" + payload + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
