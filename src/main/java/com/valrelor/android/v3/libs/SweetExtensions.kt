/*
 * Extension helpers for fragments and activities that show the account-reactivated dialog, toast
 * server errors, show or hide the soft keyboard, and lazily read typed intent extras or fragment
 * arguments. Every envelope toast goes through getErrorMessage, so its authorization-error
 * substitution applies to all of them. The extra delegates read nothing until first access, and
 * the fragment variants that call requireActivity throw if the fragment is not attached by then.
 */
package com.valrelor.android.v3.libs

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.valrelor.android.R
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.network.HttpError
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment
import java.util.Locale

private const val KEY_REACTIVATED_ACCOUNT_DIALOG = "KEY_REACTIVATED_ACCOUNT_DIALOG"

fun Fragment.showDialogAccountReactivated(okCallback: () -> Unit) {
    val dialog = InfoDialogFragment.newInstance(
        InfoDialogFragment.TYPE.ACCOUNT_REACTIVATED,
        getString(R.string.com_valrelor_strings_label_login_account_reactivated),
        getString(R.string.com_valrelor_strings_word_ok).uppercase(Locale.getDefault()),
        R.drawable.ic_frog_blue_gradient
    )
    dialog.setInfoDialogFragmentListener {
        okCallback()
    }
    dialog.show(this.parentFragmentManager, KEY_REACTIVATED_ACCOUNT_DIALOG)
}

/**
 * Only the wrong-authorization code is replaced with the generic network string; every other code
 * shows the server's error text unchanged.
 */
fun getErrorMessage(envelope: ErrorEnvelope, context: Context): String =
    if (envelope.code == HttpError.WrongAuthorizationInfo.code) {
        context.getString(R.string.com_valrelor_strings_error_network)
    } else {
        envelope.error
    }

fun Fragment.showShortToast(envelope: ErrorEnvelope) {
    ToastUtils.showToastShort(requireActivity(), getErrorMessage(envelope, requireActivity()))
}

fun Fragment.showShortToast(message: String) {
    ToastUtils.showToastShort(requireActivity(), message)
}

fun Activity.showShortToast(envelope: ErrorEnvelope) {
    ToastUtils.showToastShort(this, getErrorMessage(envelope, this))
}

fun Activity.showShortToast(message: String) {
    ToastUtils.showToastShort(this, message)
}

fun Fragment.showKeyboard() {
    val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state, so calling this while the keyboard is already
    // visible hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Fragment.hideKeyboard() {
    val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The fragment's view is null before its view is created or after it is destroyed, and then a
    // null token is passed.
    imm.hideSoftInputFromWindow(this.view?.windowToken, 0)
}

/**
 * A missing key and a value of another type both yield default; for example, an Int stored under
 * key and read as extra<String> gives default.
 */
inline fun <reified T> Activity.extra(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    if (value is T) value else default
}

/**
 * Throws IllegalArgumentException, with the key as its message, on first access when both value
 * and default are missing or mistyped.
 */
inline fun <reified T> Activity.extraNotNull(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    (if (value is T) value else default) ?: throw IllegalArgumentException(key)
}

/**
 * Reads the host activity's intent, not the fragment's own arguments.
 */
inline fun <reified T> Fragment.activityExtra(key: String, default: T? = null) = lazy {
    val value = requireActivity().intent?.extras?.get(key)
    if (value is T) value else default
}

inline fun <reified T> Fragment.activityExtraNotNull(key: String, default: T? = null) = lazy {
    val value = requireActivity().intent?.extras?.get(key)
    (if (value is T) value else default) ?: throw IllegalArgumentException(key)
}

inline fun <reified T> Fragment.extra(key: String, default: T? = null) = lazy {
    // Null arguments also yield default.
    val value = arguments?.get(key)
    if (value is T) value else default
}

inline fun <reified T> Fragment.extraNotNull(key: String, default: T? = null) = lazy {
    val value = arguments?.get(key)
    (if (value is T) value else default) ?: throw IllegalArgumentException(key)
}
