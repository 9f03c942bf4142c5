/*
 * Writes a PurchasedProduct to an Android Parcel and rebuilds it from one, using a presence int
 * followed by id, sku, payload and status. writeToParcel and the Parcel constructor must use the
 * same order, because the parcel holds only values in sequence. CREATOR lets Android rebuild the
 * holder, and getParcel returns the wrapped product.
 */
package com.valrelor.android.datamodel.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a PurchasedProduct. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class PurchasedProduct$$Parcelable
        implements Parcelable, ParcelWrapper<PurchasedProduct>
{

    /**
     * The wrapped product; null is written as the -1 marker with no fields after it.
     */
    private PurchasedProduct purchasedProduct;
    public static final PurchasedProduct$$Parcelable.PurchasedProductParcelCreator CREATOR = new PurchasedProduct$$Parcelable.PurchasedProductParcelCreator();

    public PurchasedProduct$$Parcelable(Parcel parcel)
    {
        // -1 leaves the product null and reads nothing more; any other marker reads the four
        // fields.
        PurchasedProduct value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_payment_PurchasedProduct(parcel);
        purchasedProduct = value;
    }

    public PurchasedProduct$$Parcelable(PurchasedProduct purchasedProduct)
    {
        this.purchasedProduct = purchasedProduct;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(purchasedProduct == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_payment_PurchasedProduct(purchasedProduct, parcel, flags);
        }
    }

    /**
     * Reads a long, two strings and an int in the order the writer uses; swapping sku and payload
     * on only one side would exchange them silently.
     */
    private PurchasedProduct readcom_once_android_datamodel_payment_PurchasedProduct(Parcel parcel)
    {
        PurchasedProduct purchasedProduct = new PurchasedProduct();
        purchasedProduct.id = parcel.readLong();
        purchasedProduct.sku = parcel.readString();
        purchasedProduct.payload = parcel.readString();
        purchasedProduct.status = parcel.readInt();
        return purchasedProduct;
    }

    private void writecom_once_android_datamodel_payment_PurchasedProduct(PurchasedProduct purchasedProduct, Parcel parcel, int flags)
    {
        // id comes first because the reader starts with readLong.
        parcel.writeLong(purchasedProduct.id);
        parcel.writeString(purchasedProduct.sku);
        parcel.writeString(purchasedProduct.payload);
        parcel.writeInt(purchasedProduct.status);
    }

    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public PurchasedProduct getParcel()
    {
        return purchasedProduct;
    }

    /**
     * The private constructor means only CREATOR creates instances; newArray returns an array with
     * every slot null.
     */
    static final class PurchasedProductParcelCreator
            implements android.os.Parcelable.Creator<PurchasedProduct$$Parcelable>
    {

        private PurchasedProductParcelCreator()
        {
        }

        public PurchasedProduct$$Parcelable createFromParcel(Parcel parcel)
        {
            return createPurchasedProduct(parcel);
        }

        public PurchasedProduct$$Parcelable[] newArray(int size)
        {
            return createPurchasedProductArray(size);
        }

        public PurchasedProduct$$Parcelable createPurchasedProduct(Parcel parcel)
        {
            return new PurchasedProduct$$Parcelable(parcel);
        }

        public PurchasedProduct$$Parcelable[] createPurchasedProductArray(int size)
        {
            return new PurchasedProduct$$Parcelable[size];
        }

    }

}
