/*
 * Holds one subscription plan as plain fields with getters and setters. Most values are kept as
 * strings, even numeric-looking ones such as amount, interval_count and created. Only
 * amountPerMonth, discount and bestOffer are typed. toParcel wraps the plan through Parcels.wrap
 * for passing between Android components, and fromParcel reverses it; DMSubscribePlan$$Parcelable
 * fixes the order on the wire.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds DMSubscribePlan$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class DMSubscribePlan implements Parceled<DMSubscribePlan> {

    /**
     * Kept as text, so any arithmetic on it needs parsing first; it is null when never set.
     */
    String interval_count;
    String amount;
    /**
     * A string, not a boolean; nothing here turns it into a flag.
     */
    String livemode;
    String created;
    /**
     * Not derived from amount or interval here. It holds only what a setter or the parcel put in,
     * and is 0.0 by default.
     */
    double amountPerMonth;
    /**
     * 0.0 unless set. Nothing here limits its range or says whether it is a fraction or a
     * percentage.
     */
    double discount;
    /**
     * false by default; nothing here stops several plans from being marked as the best offer.
     */
    boolean bestOffer;
    String trial_period_days;
    String statement_descriptor;
    /**
     * Text kept apart from amount; the two are not kept in step here.
     */
    String price;
    String name;
    String interval;
    String currency;
    /**
     * Text id, separate from any database key; no uniqueness is enforced here.
     */
    String id;
    String object;

    /**
     * The parcel reader builds plans through this no-argument constructor before filling the
     * fields, so it must stay.
     */
    public DMSubscribePlan() {
    }

    public static DMSubscribePlan fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getInterval_count() {
        return interval_count;
    }

    public void setInterval_count(String interval_count) {
        this.interval_count = interval_count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLivemode() {
        return livemode;
    }

    public void setLivemode(String livemode) {
        this.livemode = livemode;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public double getAmountPerMonth() {
        return amountPerMonth;
    }

    public void setAmountPerMonth(double amountPerMonth) {
        this.amountPerMonth = amountPerMonth;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isBestOffer() {
        return bestOffer;
    }

    public void setBestOffer(boolean bestOffer) {
        this.bestOffer = bestOffer;
    }

    public String getTrial_period_days() {
        return trial_period_days;
    }

    public void setTrial_period_days(String trial_period_days) {
        this.trial_period_days = trial_period_days;
    }

    public String getStatement_descriptor() {
        return statement_descriptor;
    }

    public void setStatement_descriptor(String statement_descriptor) {
        this.statement_descriptor = statement_descriptor;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    @Override
    public String toString() {
        // Prints every field and quotes the string fields, so a null string shows as 'null' in
        // quotes.
        return "DMSubscribePlan{" +
                "interval_count='" + interval_count + '\'' +
                ", amount='" + amount + '\'' +
                ", livemode='" + livemode + '\'' +
                ", created='" + created + '\'' +
                ", amountPerMonth=" + amountPerMonth +
                ", discount=" + discount +
                ", bestOffer=" + bestOffer +
                ", trial_period_days='" + trial_period_days + '\'' +
                ", statement_descriptor='" + statement_descriptor + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                ", interval='" + interval + '\'' +
                ", currency='" + currency + '\'' +
                ", id='" + id + '\'' +
                ", object='" + object + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Parcels.wrap looks up DMSubscribePlan$$Parcelable for this class and returns it holding
        // this object.
        return Parcels.wrap(this);
    }
}
