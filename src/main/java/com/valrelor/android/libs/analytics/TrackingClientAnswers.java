/*
 * Sends analytics events to Crashlytics Answers. A generic event becomes a custom event named by
 * its full tag, and sign-up, login, checkout, purchase and rating each map to the matching Answers
 * event type. Every method builds one event object and logs it once through the injected Answers
 * instance. The Context is used only to check whether two other apps are installed, and no state
 * is kept between calls.
 */
package com.valrelor.android.libs.analytics;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.RatingEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.valrelor.android.libs.qualifiers.ApplicationContext;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * The tracking client which is going to send all event to Crashlytics.
 */
public final class TrackingClientAnswers extends TrackingClientAnswersType {

  private final Context context;
  private final Answers answers;

  public TrackingClientAnswers(@ApplicationContext Context context, Answers answers) {
    super();
    this.context = context;
    this.answers = answers;
  }

  @Override
  public void track(Event event, String... extras) {
    CustomEvent customEvent = new CustomEvent(event.fullTag());
    // Extras are read as at most three name/value pairs. With five extras, only pairs (0,1) and
    // (2,3) are added, and a trailing unpaired value or anything past index 5 is dropped.
    if (extras.length >= 2) {
      customEvent.putCustomAttribute(extras[0], extras[1]);
    }
    if (extras.length >= 4) {
      customEvent.putCustomAttribute(extras[2], extras[3]);
    }
    if (extras.length >= 6) {
      customEvent.putCustomAttribute(extras[4], extras[5]);
    }
    answers.logCustom(customEvent);
  }

  @Override
  public void trackEventRegister(UserMe userMe, String flow) {
    SignUpEvent signUpEvent = new SignUpEvent().putSuccess(true);
    signUpEvent.putMethod(flow);
    // Age is sent only when it is positive, so 0 or a negative age is left out of the event.
    if (userMe.getAge() > 0) {
      signUpEvent.putCustomAttribute("age", userMe.getAge());
    }
    // getGender() is dereferenced without a check, so callers must pass a user that has a gender.
    signUpEvent.putCustomAttribute("gender", userMe.getGender().getTag());
    signUpEvent.putCustomAttribute("Tinder Installed", String.valueOf(VariousUtils
        .appInstalledOrNot(context, "com.tinder")));
    signUpEvent.putCustomAttribute("Happn Installed", String.valueOf(VariousUtils
        .appInstalledOrNot(context, "com.ftw_and_co.happn")));
    answers.logSignUp(signUpEvent);
  }

  @Override
  public void trackEventLogin(ConnectEnvelope envelope, int loginType) {
    LoginEvent event = new LoginEvent().putSuccess(true);
    // The login gender comes from the envelope and may be null, in which case the attribute is
    // simply omitted.
    if (envelope.gender != null) {
      event.putCustomAttribute("gender", envelope.gender);
    }
    event.putCustomAttribute("Tinder Installed", String.valueOf(VariousUtils
        .appInstalledOrNot(context, "com.tinder")));
    event.putCustomAttribute("Happn Installed", String.valueOf(VariousUtils
        .appInstalledOrNot(context, "com.ftw_and_co.happn")));
    answers.logLogin(event);
  }

  @Override
  public void trackEventStartCheckout(String productId, String currency, BigDecimal price) {
    // Currency.getInstance throws IllegalArgumentException for anything that is not an ISO 4217
    // code, so currency must be a valid code such as "EUR".
    answers.logStartCheckout(new StartCheckoutEvent().putCustomAttribute("plan",
        productId).putCurrency(Currency.getInstance(currency)).putTotalPrice(price));
  }

  @Override
  public void trackEventPurchase(String id, boolean success, String currency, BigDecimal price) {
    // With a null id, only the success flag is logged, and currency and price are not read. With
    // an id, currency must be a valid ISO 4217 code.
    if (id != null) {
      answers.logPurchase(new PurchaseEvent().putItemId(id)
          .putCurrency(Currency.getInstance(currency))
          .putItemPrice(price).putSuccess(success));
    } else {
      answers.logPurchase(new PurchaseEvent().putSuccess(success));
    }
  }

  @Override
  public void trackEventRated() {
    answers.logRating(new RatingEvent());
  }
}
