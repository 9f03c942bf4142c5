/*
 * Receives SMS Retriever broadcasts and pulls a numeric verification code out of the retrieved
 * message. Only a SUCCESS status with a non-null message is processed. The first run of digits
 * preceded by whitespace becomes the code. A non-empty code is sent both as an SmsRetrieverUIEvent
 * on the injected UI bus and as an OTP_INTENT broadcast limited to this app's package.
 */
package com.valrelor.android.v3.features.signup.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent
import com.valrelor.android.libs.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class OnceSmsBroadcastReceiverV2 : Hilt_OnceSmsBroadcastReceiverV2() {

    @Inject lateinit var mRxEventUIBus: RxEventUIBus

    public override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated parent injects mRxEventUIBus in its onReceive, so this call must run
        // before the bus is used.
        super.onReceive(context, intent)

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            // Throws if the broadcast carries no extras.
            val extras: Bundle = intent.extras!!

            val smsRetrieverStatus: Status =
                extras.get(SmsRetriever.EXTRA_STATUS) as Status

            // Any status other than SUCCESS, such as a timeout, falls through and nothing is sent.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {

                    val smsMessage: String? =
                        extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?

                    smsMessage?.let { message ->
                        // The verification code is the first run of digits preceded by whitespace
                        val p = Pattern.compile("\\s\\d+")
                        val m: Matcher = p.matcher(message)
                        // For "Your code is 482913 thanks", find matches " 482913" and the trim
                        // gives "482913"; for "Code:482913" there is no whitespace before the
                        // digits, so the code is empty.
                        val finalCode: String =
                            if (m.find()) {
                                m.group().trim { it <= ' ' }
                            } else {
                                ""
                            }

                        if (StringUtils.isNotEmpty(finalCode)) {
                            handleSignupLoginFlow(finalCode)

                            val intentOTP = Intent(OTP_INTENT)
                            // Restricting the broadcast to this package keeps the code from
                            // reaching other apps' receivers.
                            intentOTP.setPackage(context.packageName)
                            intentOTP.putExtra(OTP_EXTRA, finalCode)
                            context.sendBroadcast(intentOTP)
                        }
                    }
                }
            }
        }
    }

    private fun handleSignupLoginFlow(verificationCode: String) {
        mRxEventUIBus.smsRetriever().send(SmsRetrieverUIEvent(verificationCode))
    }

    companion object {
        const val OTP_INTENT = "OTP_INTENT"
        const val OTP_EXTRA = "OTP_EXTRA"
    }
}
