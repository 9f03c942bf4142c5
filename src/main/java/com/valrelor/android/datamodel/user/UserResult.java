/*
 * Holds a User together with account flags, a plan string, a notifications block and rating
 * counters. It moves between plain-object and Parcel form through the Parceler library: toParcel
 * wraps it with Parcels.wrap, and the static fromParcel unwraps a Parcelable back into a
 * UserResult. It is also Serializable, so Java serialization can carry it as well.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.match.NotificationsSettings;
import com.valrelor.android.datamodel.match.User;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class UserResult implements Parceled<UserResult>, Serializable {
    /**
     * Fixes the Java serialization version, so serialized forms stay compatible as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -6294547831537897785L;

    /**
     * The fields are package-private rather than private because UserResult$$Parcelable, in the
     * same package, assigns them directly. Making them private would stop that class from
     * compiling.
     */
    User user;
    String base_url;
    NotificationsSettings notifications;
    boolean will_be_matched;
    boolean pending_validation;
    String passed_reason;
    boolean subscriber;
    boolean rating_incentive;
    boolean subscription_auto_renew;
    boolean dm_dating_optin;
    boolean has_rated_today;
    String plan;
    int nb_rated;
    float quality_ratio;

    /**
     * Expects a Parcelable that wraps a UserResult, such as the one returned by toParcel. The
     * generic result of Parcels.unwrap is inferred as UserResult.
     */
    public static UserResult fromParcel(Parcelable p) {
        return Parcels.unwrap(p);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public NotificationsSettings getNotifications() {
        return notifications;
    }

    public void setNotifications(NotificationsSettings notifications) {
        this.notifications = notifications;
    }

    public boolean isWill_be_matched() {
        return will_be_matched;
    }

    public void setWill_be_matched(boolean will_be_matched) {
        this.will_be_matched = will_be_matched;
    }

    public boolean isPending_validation() {
        return pending_validation;
    }

    public void setPending_validation(boolean pending_validation) {
        this.pending_validation = pending_validation;
    }

    public String getPassed_reason() {
        return passed_reason;
    }

    public void setPassed_reason(String passed_reason) {
        this.passed_reason = passed_reason;
    }

    public boolean isSubscriber() {
        return subscriber;
    }

    public void setSubscriber(boolean subscriber) {
        this.subscriber = subscriber;
    }

    public boolean isRating_incentive() {
        return rating_incentive;
    }

    public void setRating_incentive(boolean rating_incentive) {
        this.rating_incentive = rating_incentive;
    }

    public boolean isSubscription_auto_renew() {
        return subscription_auto_renew;
    }

    public void setSubscription_auto_renew(boolean subscription_auto_renew) {
        this.subscription_auto_renew = subscription_auto_renew;
    }

    public boolean isDm_dating_optin() {
        return dm_dating_optin;
    }

    public void setDm_dating_optin(boolean dm_dating_optin) {
        this.dm_dating_optin = dm_dating_optin;
    }

    public boolean isHas_rated_today() {
        return has_rated_today;
    }

    public void setHas_rated_today(boolean has_rated_today) {
        this.has_rated_today = has_rated_today;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getNb_rated() {
        return nb_rated;
    }

    public void setNb_rated(int nb_rated) {
        this.nb_rated = nb_rated;
    }

    public float getQuality_ratio() {
        return quality_ratio;
    }

    public void setQuality_ratio(float quality_ratio) {
        this.quality_ratio = quality_ratio;
    }

    @Override
    public String toString() {
        // user and notifications print through their own toString. Null references print as null,
        // and the string fields are wrapped in single quotes.
        return "UserResult{" +
                "user=" + user +
                ", base_url='" + base_url + '\'' +
                ", notifications=" + notifications +
                ", will_be_matched=" + will_be_matched +
                ", pending_validation=" + pending_validation +
                ", passed_reason='" + passed_reason + '\'' +
                ", subscriber=" + subscriber +
                ", rating_incentive=" + rating_incentive +
                ", subscription_auto_renew=" + subscription_auto_renew +
                ", dm_dating_optin=" + dm_dating_optin +
                ", has_rated_today=" + has_rated_today +
                ", plan='" + plan + '\'' +
                ", nb_rated=" + nb_rated +
                ", quality_ratio=" + quality_ratio +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Parcels.wrap supplies the Parceler wrapper for this class, which Parceled requires here
        // as a Parcelable. Writing it to a Parcel serializes the whole object tree, including user
        // and notifications.
        return Parcels.wrap(this);
    }
}
