/*
 * Builds the CustomerSupportEnvelope for a support Ticket. It combines the ticket's user, email,
 * message and reason with the app version from PackageInfo and device details from Build.
 */
package com.valrelor.android.network.webservices.adapters

import android.content.pm.PackageInfo
import android.os.Build

import com.valrelor.android.models.settings.Ticket
import com.valrelor.android.network.webservices.jsonmodels.customersupport.CustomerSupportEnvelope
import com.valrelor.android.network.webservices.jsonmodels.customersupport.CustomerSupportUserInfoEnvelope

import java.util.Locale

import kotlin.jvm.JvmStatic

object CustomerSupportAdapter {

    @JvmStatic
    fun toData(ticket: Ticket, packageInfo: PackageInfo): CustomerSupportEnvelope {
        // msLevel is sent twice: as a flag that is true only when it is above 0, and as a Double.
        // For example, msLevel 3 gives true and 3.0, while msLevel 0 gives false and 0.0.
        val userInfo = CustomerSupportUserInfoEnvelope(
            ticket.isVip,
            ticket.userMe.id,
            "android",
            ticket.msLevel > 0,
            ticket.msLevel.toDouble()
        )
        // The subject is the user id, a space, then the first name.
        val subject = ticket.userMe.id + " " + ticket.userMe.firstName
        val id = ticket.userMe.id
        val email = ticket.email
        // Despite its name, this holds the device's default language code, lowercased.
        val name = Locale.getDefault().language.lowercase(Locale.getDefault())
        val mainPictureUrl = ticket.userMe.mainPicture.medium

        val team = "Once: customer service"
        val description = ticket.message
        val origin = "source_android"
        val reason = ticket.reason
        // A null versionName becomes an empty string.
        val appVersion = packageInfo.versionName ?: ""
        // Produces text of the form model-manufacturer, api: 34, where 34 is the SDK level.
        val deviceModel = Build.MODEL + "-" + Build.MANUFACTURER + ", " +
                "api: " + Build.VERSION.SDK_INT

        return CustomerSupportEnvelope(
            subject,
            id,
            email,
            userInfo,
            name,
            mainPictureUrl,
            team,
            description,
            origin,
            reason,
            appVersion,
            deviceModel,
            null
        )
    }
}
