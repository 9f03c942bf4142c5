/*
 * Abstract contract for the Answers analytics client: a generic track call with name/value extras,
 * plus dedicated sign-up, login, checkout, purchase and rating calls. TrackingClientAnswers
 * implements it, and the Dagger factory hands out instances by this type, so callers see only
 * these methods.
 */
package com.valrelor.android.libs.analytics;

import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;

import java.math.BigDecimal;

/**
 * Is a class which represents a client for sending your event to the appropriate backend.
 */
public abstract class TrackingClientAnswersType {

  public abstract void track(Event event, String... extras);

  public abstract void trackEventRegister(UserMe userMe, String flow);

  public abstract void trackEventLogin(ConnectEnvelope connectEnvelope, int loginType);

  public abstract void trackEventStartCheckout(String productId, String currency, BigDecimal price);

  public abstract void trackEventPurchase(String productId, boolean subscriptionActive,
                                          String currency, BigDecimal price);

  public abstract void trackEventRated();
}
