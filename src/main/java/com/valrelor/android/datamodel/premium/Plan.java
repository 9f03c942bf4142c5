/*
 * Holds one purchasable plan with both a numeric price and a ready-made displayPrice string, plus
 * credit, extraCrownsPercent and two flags. The fields are exposed by getters and setters and
 * passed between components through Parceler via toParcel and fromParcel.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds Plan$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class Plan implements Parceled<Plan> {

    /**
     * A plain double with no range check; nothing here applies it to credit.
     */
    double extraCrownsPercent;
    /**
     * Kept apart from price and currency; nothing here rebuilds it when either changes.
     */
    String displayPrice;
    double price;
    String name;
    String caption;
    /**
     * Both flags default to false and are independent. Nothing here limits bestOffer to one plan
     * or to active plans.
     */
    boolean active;
    boolean bestOffer;
    String currency;
    /**
     * A whole number, 0 by default.
     */
    int credit;
    /**
     * Separate from name; both are stored as given, and either may be null.
     */
    String display_name;

    /**
     * The parcel reader builds a Plan with this constructor before setting its fields, so it must
     * remain.
     */
    public Plan() {
    }

    public static Plan fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public double getExtraCrownsPercent() {
        return extraCrownsPercent;
    }

    public void setExtraCrownsPercent(double extraCrownsPercent) {
        this.extraCrownsPercent = extraCrownsPercent;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isBestOffer() {
        return bestOffer;
    }

    public void setBestOffer(boolean bestOffer) {
        this.bestOffer = bestOffer;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    @Override
    public String toString() {
        return "Plan{" +
                "extraCrownsPercent=" + extraCrownsPercent +
                ", displayPrice='" + displayPrice + '\'' +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", caption='" + caption + '\'' +
                ", active=" + active +
                ", bestOffer=" + bestOffer +
                ", currency='" + currency + '\'' +
                ", credit=" + credit +
                ", display_name='" + display_name + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Returns a Plan$$Parcelable that holds this Plan, ready to put into a Bundle or Intent.
        return Parcels.wrap(this);
    }
}
