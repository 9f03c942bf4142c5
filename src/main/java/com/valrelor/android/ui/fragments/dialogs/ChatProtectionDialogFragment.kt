/*
 * Shows a blurred falling dialog about another user and reports whether its see-profile button was
 * pressed. newInstance packs the user as a parcel into the arguments, onCreate unpacks it, and
 * initDialog resets the confirmation flag and picks a gendered subtitle. Both buttons end in
 * cancel(), and okClicked first sets the flag. onDialogDisappeared then passes that flag to the
 * listener, so the flag's value at dismissal is the result.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.valrelor.android.R
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment
import kotlin.jvm.JvmStatic

class ChatProtectionDialogFragment : BlurFallingDialogFragment() {

  @BindView(R.id.mChatProtectionSubtitleTextView) @JvmField
  var mChatProtectionSubtitleTextView: TextView? = null

  private var mOtherUser: User? = null
  /**
   * Stays false unless okClicked runs before the dialog disappears; initDialog resets it each time
   * the dialog is set up.
   */
  private var mActionConfirmed: Boolean = false
  private var mChatProtectionDialogFragmentListener: ChatProtectionDialogFragmentFragmentListener? = null

  override fun getLayoutResourceId(): Int = R.layout.dialog_chat_protection

  interface ChatProtectionDialogFragmentFragmentListener {
    fun onDialogDisappeared(actionConfirmed: Boolean)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = this.arguments
    if (arguments != null) {
      // Read only when arguments exist, and initDialog dereferences mOtherUser with !!, so the
      // fragment has to be created through newInstance.
      mOtherUser = User.fromParcel(arguments.getParcelable(ARG_OTHER_USER))
    }
  }

  override fun onDialogEntered() {

  }

  override fun initDialog() {
    setBackgroundDismissable(true)
    setAddBackgroundStartOfContainer(true)
    mActionConfirmed = false
    // Only a gender exactly equal to "m" selects the "he" subtitle; any other value gives the
    // "she" text.
    mChatProtectionSubtitleTextView!!.setText(if (mOtherUser!!.gender == "m") R.string.com_valrelor_strings_label_dialog_chat_protection_subtitle_he else R.string.com_valrelor_strings_label_dialog_chat_protection_subtitle_she)
  }

  override fun getBackgroundViewToPutBlurredBackground(): ViewGroup {
    return mDialogBlurFallingRelativeLayout
  }

  /**
   * Without a listener the result is dropped.
   */
  override fun onDialogDisappeared() {
    if (mChatProtectionDialogFragmentListener != null) {
      mChatProtectionDialogFragmentListener!!.onDialogDisappeared(mActionConfirmed)
    }
  }

  @OnClick(R.id.mCloseButton)
  fun closeClicked() {
    cancel()
  }

  @OnClick(R.id.mSeeProfileButton)
  fun okClicked() {
    // Set before cancel() so the flag is already true when onDialogDisappeared reads it.
    mActionConfirmed = true
    cancel()
  }


  fun setChatProtectionDialogFragmentFragmentListener(listener: ChatProtectionDialogFragmentFragmentListener?) {
    mChatProtectionDialogFragmentListener = listener
  }

  companion object {

    private const val ARG_OTHER_USER = "ARG_OTHER_USER"
    /**
     * Lets Java callers use this as a static method on the class.
     */
    @JvmStatic
    fun newInstance(otherUser: User): ChatProtectionDialogFragment {
      val fragment = ChatProtectionDialogFragment()
      val b = Bundle()
      b.putParcelable(ARG_OTHER_USER, otherUser.toParcel())
      fragment.arguments = b
      return fragment
    }
  }
}
