/*
 * Receives the SMS Retriever broadcast, pulls a numeric code out of the delivered message and
 * publishes it on the UI event bus. onReceive filters by action and success status. handleSMS
 * extracts the code, and handleSignupLoginFlow sends it as an SmsRetrieverUIEvent. The bus field
 * must be filled by injection before any of these steps run.
 */
package com.valrelor.android.network.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.utils.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@AndroidEntryPoint
public class OnceSMSBroadcastReceiver extends Hilt_OnceSMSBroadcastReceiver {

  @Inject
  protected RxEventUIBus mRxEventUIBus;

  @Override public void onReceive(Context context, Intent intent) {
    // The Hilt base class injects mRxEventUIBus inside this call, so it has to stay ahead of any
    // use of the bus.
    super.onReceive(context, intent);

    if (intent.getAction() == null || !intent.getAction()
        .equalsIgnoreCase(SmsRetriever.SMS_RETRIEVED_ACTION)) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras != null) {
      Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
      // Any other status, such as a retriever timeout, is dropped without sending an event.
      if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
        handleSMS(extras);
      }
    }
  }

  private void handleSMS(Bundle extras) {
    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
    if (message != null) {
      String smsCode = "";
      // The code is the first run of digits preceded by whitespace
      Pattern pattern = Pattern.compile("\\s\\d+");
      Matcher matcher = pattern.matcher(message);
      if (matcher.find()) {
        // For "Your code is 482913." the match is " 482913" and trimming leaves "482913". Digits
        // at the very start of the message have no whitespace before them and are not matched
        // there.
        smsCode = matcher.group().trim();
      }

      // If no digits follow whitespace, smsCode stays empty and nothing is sent.
      if (StringUtils.isNotEmpty(smsCode)) {
        handleSignupLoginFlow(smsCode);
      }
    }
  }

  private void handleSignupLoginFlow(String smsCode) {
    // Each extracted code is sent as its own event with no deduplication here.
    mRxEventUIBus.smsRetriever().send(new SmsRetrieverUIEvent(smsCode));
  }
}
