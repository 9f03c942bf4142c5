/*
 * Rating result that adds a quality_ratio float and a ChatRequest to what PremiumResult carries.
 * It supports Java serialization and Parceler wrap and unwrap through toParcel and fromParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.premium.ChatRequest;
import com.valrelor.android.datamodel.premium.PremiumResult;

import java.io.Serializable;

import org.parceler.Parcels;

public class RateProfileResult extends PremiumResult implements Parceled<RateProfileResult>, Serializable {
    private static final long serialVersionUID = -2060934156132597295L;

    /**
     * quality_ratio is 0.0 and chat_request is null until set.
     */
    private float quality_ratio;
    private ChatRequest chat_request;

    public static RateProfileResult fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public float getQuality_ratio() {
        return quality_ratio;
    }

    public void setQuality_ratio(float quality_ratio) {
        this.quality_ratio = quality_ratio;
    }

    public ChatRequest getChat_request() {
        return chat_request;
    }

    public void setChat_request(ChatRequest chat_request) {
        this.chat_request = chat_request;
    }

    @Override
    public String toString() {
        // Only the two fields declared here are printed; anything inherited from PremiumResult is
        // left out of the text.
        return "RateProfileResult{" +
                "quality_ratio=" + quality_ratio +
                ", chat_request=" + chat_request +
                '}';
    }

    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
