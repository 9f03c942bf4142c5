/*
 * Holds two single DMSubscribePlan tickets and a list of further plans. Parceler's @Parcel,
 * together with the toParcel and fromParcel pair, moves it through Android Parcels by way of
 * DMSubscribePlansList$$Parcelable. That class reads and writes the package-private fields
 * directly, so renaming or retyping them affects it too.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;
import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class DMSubscribePlansList implements Parceled<DMSubscribePlan>, Serializable {


    private static final long serialVersionUID = 6519290214721462172L;

    /**
     * Recovers the list from a Parcelable produced by toParcel, through Parcels.unwrap.
     */
    public static DMSubscribePlansList fromParcel(Parcelable dmSubscribePlansParcelable) {
        return Parcels.unwrap(dmSubscribePlansParcelable);
    }


    DMSubscribePlan ticket1;
    DMSubscribePlan ticket2;
    /**
     * When parcelled, a null list and an empty list stay distinct, and null entries survive in
     * place.
     */
    ArrayList<DMSubscribePlan> plans;

    public DMSubscribePlansList() {
    }

    public DMSubscribePlan getTicket1() {
        return ticket1;
    }

    public void setTicket1(DMSubscribePlan ticket1) {
        this.ticket1 = ticket1;
    }

    public DMSubscribePlan getTicket2() {
        return ticket2;
    }

    public void setTicket2(DMSubscribePlan ticket2) {
        this.ticket2 = ticket2;
    }

    public ArrayList<DMSubscribePlan> getPlans() {
        return plans;
    }

    public void setPlans(ArrayList<DMSubscribePlan> plans) {
        this.plans = plans;
    }

    @Override
    public String toString() {
        return "DMSubscribePlansList{" +
                "ticket1=" + ticket1 +
                ", ticket2=" + ticket2 +
                ", plans=" + plans +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
