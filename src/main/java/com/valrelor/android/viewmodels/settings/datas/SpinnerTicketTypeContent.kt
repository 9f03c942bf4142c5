package com.valrelor.android.viewmodels.settings.datas

/**
 * One entry of the contact-us spinners: [key] is the ticket type sent to support, the label is the
 * text the spinner shows.
 */
class SpinnerTicketTypeContent(val key: String, private val label: String) {

    // ArrayAdapter displays its items through toString().
    override fun toString(): String = label
}
