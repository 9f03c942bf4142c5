/*
 * Wraps libphonenumber for the phone login screen. It provides example mobile numbers as a
 * calling-code and national-number pair, falling back to a French sample. It checks calling codes
 * and full numbers, and builds the E.164 string to submit. Parse failures are caught: validation
 * then returns false, and building logs the error and still formats whatever fields were set.
 */
package com.valrelor.android.v3.features.signup.login.phone

import android.text.TextUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.valrelor.android.libs.OLog
import java.util.Locale

class PhoneNumberBuilder {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Uses the device locale's country; if libphonenumber has no mobile example for it, the pair
     * is ("+33", "0700000000").
     */
    fun buildPhoneNumberExample(): Pair<String, String> {
        return phoneNumberUtil.getExampleNumberForType(
            Locale.getDefault().country, PhoneNumberUtil.PhoneNumberType.MOBILE
        )?.let {
            "+${it.countryCode}" to it.nationalNumber.toString()
        } ?: ("+33" to "0700000000")
    }

    fun buildPhoneNumberExample(country: String): Pair<String, String> {
        return phoneNumberUtil.getExampleNumberForType(
            country, PhoneNumberUtil.PhoneNumberType.MOBILE
        )?.let {
            "+${it.countryCode}" to it.nationalNumber.toString()
        } ?: ("+33" to "0700000000")
    }

    fun isValidPhoneNumber(countryCode: String, phone: String): Boolean {
        return try {
            // With an empty default region the joined string needs a leading "+", as in "+33" +
            // "612345678"; otherwise parsing throws and the result is false.
            val phoneNumberDK = phoneNumberUtil.parse(countryCode + phone, "")
            phoneNumberUtil.isValidNumber(phoneNumberDK)
        } catch (exc: NumberParseException) {
            false
        }
    }

    fun isValidCountryCode(country: String): Boolean {
        val supportedCallingCodes = phoneNumberUtil.supportedCallingCodes
        val countryCode: String = country.removePrefix("+")

        // Rejects both "" and a bare "+".
        if (countryCode.isEmpty()) return false

        try {
            if (TextUtils.isDigitsOnly(countryCode) && countryCode.length < 1000) {
                // Digit strings too long for Int throw NumberFormatException, which is logged and
                // yields false.
                return supportedCallingCodes.contains(countryCode.toInt())
            }
        } catch (e: NumberFormatException) {
            OLog.reportText(
                "Phone number national number NumberFormatException: $countryCode",
                Thread.currentThread().stackTrace
            )
        }
        return false
    }

    /**
     * Worked case: "+33" and "06.12.34.56.78" become country code 33 and national number
     * 612345678, giving "+33612345678".
     */
    fun buildPhoneNumberToSubmit(country: String, phone: String): String {
        val phoneNumber = Phonenumber.PhoneNumber()

        val countryCode: String = country.removePrefix("+")
        try {
            phoneNumber.countryCode = countryCode.toInt()
        } catch (e: NumberFormatException) {
            OLog.reportText(
                "Phone number country code NumberFormatException: $countryCode",
                Thread.currentThread().stackTrace
            )
        }

        // Only one leading zero is removed.
        val nationalNumber: String = phone.removePrefix("0")
        try {
            // The regex strips every non-digit, so separators such as dots are removed before toLong.
            phoneNumber.nationalNumber =
                nationalNumber.replace("[^\\d]".toRegex(), "").toLong()
        } catch (e: NumberFormatException) {
            OLog.reportText(
                "Phone number national number NumberFormatException: $nationalNumber",
                Thread.currentThread().stackTrace
            )
        }

        return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
    }
}
