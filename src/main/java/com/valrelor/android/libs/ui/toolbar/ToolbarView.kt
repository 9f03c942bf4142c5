/*
 * Drives an app bar whose visible pieces switch as a group according to a Mode. setCurrentMode
 * stores the mode, and handleMode sends every mode except DAILY_MATCH to one apply…UIState method,
 * which shows, hides or reconfigures the title, left icon, right icon container, crowns, matching
 * quality, next-match countdown and picture. Callers register delegate interfaces to receive
 * clicks, and the stored mode also decides where a right-side click goes. Some state survives mode
 * changes: the crown badge's visibility while the crowns are hidden, and the left container width
 * and title margin that CLOSE collapses and the back-navigation modes restore.
 */
package com.valrelor.android.libs.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.extensions.load
import com.valrelor.android.libs.extensions.loadPixelate
import com.valrelor.android.libs.extensions.setDefaultColor
import com.valrelor.android.libs.extensions.setGoldenGradient
import com.valrelor.android.ui.customview.OnceMatchingQualityLinearLayout

class ToolbarView : RelativeLayout {

    private val mContainerIconLeftFrameLayout: FrameLayout by bind(R.id.mContainerIconLeftFrameLayout)
    private val mIconLeftImageView: ImageView by bind(R.id.mIconLeftImageView)
    private val mTitleToolbarTextView: TextView by bind(R.id.mTitleToolbarTextView)
    private val mPictureToolbarSimpleDraweeView: SimpleDraweeView by bind(R.id.mPictureToolbarSimpleDraweeView)
    private val mContainerIconRightLinearLayout: LinearLayout by bind(R.id.mContainerIconRightLinearLayout)
    private val mIconRightImageView: ImageView by bind(R.id.mIconRightImageView)
    private val mCrownCounterToolbarTextView: TextView by bind(R.id.mCrownCounterToolbarTextView)
    private val mMatchingQualityToolbarLinearLayout: OnceMatchingQualityLinearLayout
            by bind(R.id.mMatchingQualityToolbarLinearLayout)
    private val mContainerNextMatchInToolbarLinearLayout: LinearLayout
            by bind(R.id.mContainerNextMatchInToolbarLinearLayout)
    private val mCountDownToolbarTextView: TextView by bind(R.id.mCountDownToolbarTextView)
    private val mIconCrownsImageView: ImageView by bind(R.id.mIconCrownsImageView)
    private val mBadgeCrownImageView: ImageView by bind(R.id.mBadgeCrownImageView)

    /**
     * Stays null until setCurrentMode is first called. While it is null, a right-side click falls
     * into the option-delegate branch and getCurrentMode throws.
     */
    private var mCurrentMode: Mode? = null
    // Badge visibility restored when the crowns are shown again
    private var mBadgeCrownSavedVisibility = View.GONE
    // Left icon container width and title margin saved before setMarginStartTitle changes them
    private var mIconLeftSavedWidth: Int? = null
    private var mTitleSavedLeftMargin = 0
    private var mBackDelegate: BackDelegate? = null
    private var mOptionDelegate: OptionDelegate? = null
    private var mOptionItemDelegate: OptionMenuItemDelegate? = null
    private var mPictureDelegate: PictureDelegate? = null
    private var mRefuseCallsDelegate: RefuseCallsDelegate? = null
    /**
     * Gates left-icon clicks. Every mode except CLOSE sets it; CLOSE leaves the previous value in
     * place but hides the left icon.
     */
    private var mBackButtonEnable: Boolean = false

    interface OptionMenuItemDelegate {
        fun onOptionMenuItemClicked(itemId: Int)
    }

    interface BackDelegate {
        fun onBackClicked()
    }

    interface OptionDelegate {
        fun onOptionClicked()
    }

    interface PictureDelegate {
        fun onPictureClicked()
    }

    interface RefuseCallsDelegate {
        fun displayRefuseCalls(): Boolean
    }

    enum class Mode {
        COUNTDOWN,
        PROGRESS_BAR,
        CENTER_TITLE,
        CENTER_TITLE_SETTINGS,
        NAV_BACK,
        NAV_BACK_VALIDATE,
        NAV_BACK_SETTINGS,
        CLOSE,
        DAILY_MATCH
    }

    /**
     * Both constructors repeat the same inflation and listener wiring, so any change to one must
     * be copied to the other. The listeners read the delegate fields when a click happens, so
     * delegates may be registered after construction.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.toolbar_view, this)

        // A left-icon click reaches the back delegate only while mBackButtonEnable is true;
        // otherwise it is ignored.
        mIconLeftImageView.setOnClickListener {
            if (mBackButtonEnable) {
                mBackDelegate?.onBackClicked()
            }
        }

        // Clicks on the whole right container, not only its icon, go through the mode-based
        // routing in handleIconRightClicked.
        mContainerIconRightLinearLayout.setOnClickListener {
            handleIconRightClicked()
        }

        mPictureToolbarSimpleDraweeView.setOnClickListener {
            mPictureDelegate?.onPictureClicked()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.toolbar_view, this)

        mIconLeftImageView.setOnClickListener {
            if (mBackButtonEnable) {
                mBackDelegate?.onBackClicked()
            }
        }

        mContainerIconRightLinearLayout.setOnClickListener {
            handleIconRightClicked()
        }

        mPictureToolbarSimpleDraweeView.setOnClickListener {
            mPictureDelegate?.onPictureClicked()
        }
    }

    fun updateCrowns(crowns: Int) {
        mCrownCounterToolbarTextView.text = crowns.toString()
    }

    fun updateMatchingQuality(quality: Float) {
        mMatchingQualityToolbarLinearLayout.setMatchingQuality(quality)
    }

    /**
     * This makes the picture visible even in a mode that hid it. The next mode change can hide it
     * again.
     */
    fun setUnbluredPicture(url: String) {
        mPictureToolbarSimpleDraweeView.visibility = View.VISIBLE
        mPictureToolbarSimpleDraweeView.load(url)
    }

    fun setBluredPicture(url: String, blur: Float) {
        mPictureToolbarSimpleDraweeView.visibility = View.VISIBLE
        mPictureToolbarSimpleDraweeView.loadPixelate(url, blur)
    }

    fun invisibleIconLeft() {
        mIconLeftImageView.visibility = View.INVISIBLE
    }

    fun hideIconLeft() {
        mIconLeftImageView.visibility = View.GONE
    }

    fun showIconLeft() {
        mIconLeftImageView.visibility = View.VISIBLE
    }

    fun hideContainerIconRight() {
        mContainerIconRightLinearLayout.visibility = View.GONE
    }

    fun showContainerIconRight() {
        mContainerIconRightLinearLayout.visibility = View.VISIBLE
    }

    fun setCountDown(countDown: String) {
        mCountDownToolbarTextView.text = countDown
    }

    fun setCurrentMode(mode: Mode) {
        mCurrentMode = mode
        handleMode(mode)
    }

    /**
     * The non-null assertion throws a NullPointerException if no mode has been set yet.
     */
    fun getCurrentMode(): Mode = mCurrentMode!!

    /**
     * Passing true applies the default color and false applies the golden gradient.
     */
    fun enableGoldCountDown(enable: Boolean) {
        if (enable) mCountDownToolbarTextView.setDefaultColor(context)
        else mCountDownToolbarTextView.setGoldenGradient(context)
    }

    /**
     * A null title leaves the current text unchanged. Text size and line count keep whatever the
     * last resource-based setter applied.
     */
    fun setTitle(title: String?) {
        title?.let {
            mTitleToolbarTextView.text = title
        }
    }

    /**
     * Besides setting the text, this fixes a large size and a single line. Those settings persist
     * for later setTitle(String) calls.
     */
    fun setTitle(resource: Int) {
        mTitleToolbarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.large_text_size))
        mTitleToolbarTextView.maxLines = 1
        mTitleToolbarTextView.setLines(1)
        mTitleToolbarTextView.text = context.getString(resource)
    }

    /**
     * Two lines at a smaller size. Like setTitle(resource), it overrides any earlier size and line
     * settings.
     */
    fun setTitleSmall(resource: Int) {
        mTitleToolbarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.small_medium_text_size))
        mTitleToolbarTextView.maxLines = 2
        mTitleToolbarTextView.setLines(2)
        mTitleToolbarTextView.text = context.getString(resource)
    }

    fun enableValidateButton(enable: Boolean) {
        if (enable) {
            mIconRightImageView.setImageResource(R.drawable.ic_check_blue)
        } else {
            mIconRightImageView.setImageResource(R.drawable.ic_check_light_grey)
        }
    }

    fun setBackDelegate(backDelegate: BackDelegate) {
        mBackDelegate = backDelegate
    }

    fun setOptionDelegate(optionDelegate: OptionDelegate) {
        mOptionDelegate = optionDelegate
    }

    fun setOptionMenuItemDelegate(optionItemDelegate: OptionMenuItemDelegate) {
        mOptionItemDelegate = optionItemDelegate
    }

    fun setPictureDelegate(pictureDelegate: PictureDelegate) {
        mPictureDelegate = pictureDelegate
    }

    fun setRefuseCallsDelegate(refuseCallsDelegate: RefuseCallsDelegate) {
        mRefuseCallsDelegate = refuseCallsDelegate
    }

    fun enableBackButton(enable: Boolean) {
        mBackButtonEnable = enable
    }

    /**
     * Resolves the theme's borderless selectable background to a resource id, with references
     * followed. It then undoes any collapse made by CLOSE, so the back arrow gets its container
     * width again.
     */
    private fun setIconBack() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        mIconLeftImageView.setBackgroundResource(outValue.resourceId)
        mIconLeftImageView.setImageResource(R.drawable.ic_back_arrow)
        showIconLeft()
        restoreIconLeftContainer()
    }

    private fun restoreIconLeftContainer() {
        // Returns early when nothing was saved. For example, with a saved width of 48, the
        // container goes back to 48, the title margin goes back to its saved value, and the saved
        // width is cleared.
        val savedWidth = mIconLeftSavedWidth ?: return
        val params = mContainerIconLeftFrameLayout.layoutParams as RelativeLayout.LayoutParams
        params.width = savedWidth
        mContainerIconLeftFrameLayout.layoutParams = params
        val paramsTitle = mTitleToolbarTextView.layoutParams as RelativeLayout.LayoutParams
        paramsTitle.leftMargin = mTitleSavedLeftMargin
        mTitleToolbarTextView.layoutParams = paramsTitle
        // Clearing the saved width lets the next CLOSE capture the layout values again.
        mIconLeftSavedWidth = null
    }

    /**
     * This changes only the background and image, not visibility. No mode calls it.
     */
    fun setIconProfile(enable: Boolean) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        mIconLeftImageView.setBackgroundResource(outValue.resourceId)
        if (enable) mIconLeftImageView.setImageResource(R.drawable.ic_profile_vip)
        else mIconLeftImageView.setImageResource(R.drawable.ic_icon_profile)
    }


    private fun hideTitle() {
        mTitleToolbarTextView.visibility = View.GONE
    }

    private fun showTitle() {
        mTitleToolbarTextView.visibility = View.VISIBLE
    }

    private fun hideMatchingQuality() {
        mMatchingQualityToolbarLinearLayout.visibility = View.GONE
    }

    private fun showMatchingQuality() {
        mMatchingQualityToolbarLinearLayout.visibility = View.VISIBLE
    }

    private fun hideCrowns() {
        mCrownCounterToolbarTextView.visibility = View.GONE
        mIconCrownsImageView.visibility = View.GONE
        // Saves the badge's visibility before hiding it, so showCrowns can bring back whatever
        // state the badge was in.
        mBadgeCrownSavedVisibility = mBadgeCrownImageView.visibility
        mBadgeCrownImageView.visibility = View.GONE
    }

    private fun showCrowns() {
        mCrownCounterToolbarTextView.visibility = View.VISIBLE
        mIconCrownsImageView.visibility = View.VISIBLE
        mBadgeCrownImageView.visibility = mBadgeCrownSavedVisibility
    }

    /**
     * Also clears the saved value, so a later showCrowns keeps the badge hidden.
     */
    fun hideBadgeCrowns() {
        mBadgeCrownSavedVisibility = View.GONE
        mBadgeCrownImageView.visibility = View.GONE
    }

    /**
     * The badge becomes visible right away, even while the crown counter and icon are hidden by
     * the current mode.
     */
    fun showBadgeCrowns() {
        mBadgeCrownImageView.visibility = View.VISIBLE
        mBadgeCrownSavedVisibility = View.VISIBLE
    }

    private fun hideIconOption() {
        mIconRightImageView.visibility = View.GONE
    }

    private fun showIconOption() {
        mIconRightImageView.visibility = View.VISIBLE
    }

    /**
     * NAV_BACK_VALIDATE always starts with the grey check. enableValidateButton swaps it for the
     * blue one.
     */
    private fun setIconValidate() {
        mIconRightImageView.setImageResource(R.drawable.ic_check_light_grey)
    }

    private fun setIconClose() {
        mIconRightImageView.setImageResource(R.drawable.ic_close_dark)
    }

    /**
     * Public because no mode sets this image; callers apply it after choosing a mode.
     */
    fun setIconMore() {
        mIconRightImageView.setImageResource(R.drawable.ic_more)
    }

    fun showIconWhoIRate() {
        mIconRightImageView.setImageResource(R.drawable.ic_you_rate_them)
    }

    private fun hideNextMatchIn() {
        mContainerNextMatchInToolbarLinearLayout.visibility = View.GONE
    }

    private fun showNextMatchIn() {
        mContainerNextMatchInToolbarLinearLayout.visibility = View.VISIBLE
    }

    private fun hidePicture() {
        mPictureToolbarSimpleDraweeView.visibility = View.GONE
    }

    private fun showPicture() {
        mPictureToolbarSimpleDraweeView.visibility = View.VISIBLE
    }

    private fun setCenterTitle() {
        mTitleToolbarTextView.gravity = Gravity.CENTER
    }

    private fun setMarginStartTitle() {
        // A width of 0 collapses the left icon container so the title can sit at the start edge.
        // The back-navigation modes restore the saved width and margin after leaving CLOSE.
        val params = mContainerIconLeftFrameLayout.layoutParams as RelativeLayout.LayoutParams
        // Values are saved only on the first collapse, so a second CLOSE does not overwrite them
        // with the collapsed state. For example, a width of 48 is saved, the container becomes 0,
        // and a repeated CLOSE keeps 48 for the restore.
        if (mIconLeftSavedWidth == null) {
            mIconLeftSavedWidth = params.width
            mTitleSavedLeftMargin = (mTitleToolbarTextView.layoutParams as RelativeLayout.LayoutParams).leftMargin
        }
        params.width = 0
        mContainerIconLeftFrameLayout.layoutParams = params

        val paramsTitle = mTitleToolbarTextView.layoutParams as RelativeLayout.LayoutParams
        paramsTitle.leftMargin = context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        mTitleToolbarTextView.layoutParams = paramsTitle
        // This overrides the center gravity set by the CENTER_TITLE modes. The back-navigation
        // modes restore width and margin but do not reset gravity.
        mTitleToolbarTextView.gravity = Gravity.START
    }

    private fun handleIconRightClicked() {
        // NAV_BACK_SETTINGS opens a popup menu, CENTER_TITLE_SETTINGS forwards straight to the
        // menu-item delegate, and every other mode, including a null mode, calls the option
        // delegate.
        when (mCurrentMode) {
            Mode.NAV_BACK_SETTINGS -> {
                handleChatOptionClicked()
            }
            Mode.CENTER_TITLE_SETTINGS -> {
                handleProfileOptionClicked()
            }
            else -> mOptionDelegate?.onOptionClicked()
        }
    }

    private fun handleChatOptionClicked() {
        val menu = PopupMenu(context, mContainerIconRightLinearLayout)
        // The non-null assertion means a RefuseCallsDelegate must be registered before the right
        // container is clicked in NAV_BACK_SETTINGS; otherwise this throws. The delegate's answer
        // chooses which menu resource is inflated.
        val displayRefuseCalls = mRefuseCallsDelegate?.displayRefuseCalls()!!
        if (displayRefuseCalls) {
            menu.inflate(R.menu.chat_match_actions_with_refuse)
        } else {
            menu.inflate(R.menu.chat_match_actions)
        }
        menu.setOnMenuItemClickListener {
            mOptionItemDelegate?.onOptionMenuItemClicked(it.itemId)
            // Returning true marks the menu click as handled.
            true
        }

        menu.show()
    }

    private fun handleProfileOptionClicked() {
        // No menu is shown here. The delegate receives the fixed id 0 instead of a menu item id.
        mOptionItemDelegate?.onOptionMenuItemClicked(0)
    }

    private fun handleMode(mode: Mode) {
        // DAILY_MATCH falls into the empty else branch, so it only records the mode and leaves the
        // views as they were.
        when (mode) {
            Mode.COUNTDOWN -> {
                applyCountdownUIState()
            }
            Mode.PROGRESS_BAR -> {
                applyProgressBarUIState()
            }
            Mode.CENTER_TITLE -> {
                applyCenteredTitleUIState()
            }
            Mode.CENTER_TITLE_SETTINGS -> {
                applyCenteredTitleSettingsUIState()
            }
            Mode.NAV_BACK -> {
                applyNavBackUIState()
            }
            Mode.NAV_BACK_VALIDATE -> {
                applyNavBackValidateUIState()
            }
            Mode.NAV_BACK_SETTINGS -> {
                applyNavBackSettingsUIState()
            }
            Mode.CLOSE -> {
                applyCloseUIState()
            }
            else -> {
            }
        }
    }

    /**
     * Each apply method sets only the pieces it names, and everything else keeps the previous
     * mode's state. Here, for example, the left icon, the title gravity and the right icon image
     * are left as they were.
     */
    private fun applyCountdownUIState() {
        showNextMatchIn()
        showContainerIconRight()
        showCrowns()
        hideTitle()
        hideIconOption()
        hideMatchingQuality()
        hidePicture()
        enableBackButton(true)
    }

    /**
     * The right image is replaced with the who-I-rate icon, and back clicks are disabled.
     */
    private fun applyProgressBarUIState() {
        showMatchingQuality()
        showContainerIconRight()
        showIconOption()
        hideCrowns()
        showIconWhoIRate()
        hideTitle()
        hideNextMatchIn()
        hidePicture()
        enableBackButton(false)
    }

    /**
     * Crowns are shown, restoring the saved badge visibility, while the right icon is hidden.
     */
    private fun applyCenteredTitleUIState() {
        showTitle()
        setCenterTitle()
        showContainerIconRight()
        showCrowns()
        hideMatchingQuality()
        hideIconOption()
        hideNextMatchIn()
        hidePicture()
        enableBackButton(false)
    }


    /**
     * The right click in this mode is routed to handleProfileOptionClicked.
     */
    private fun applyCenteredTitleSettingsUIState() {
        showTitle()
        setCenterTitle()
        showIconOption()
        showContainerIconRight()
        hideMatchingQuality()
        hideCrowns()
        hideNextMatchIn()
        hidePicture()
        enableBackButton(false)
    }

    private fun applyNavBackSettingsUIState() {
        // setIconBack runs first so that a layout collapsed by CLOSE is restored and the left icon
        // is visible before the rest of the state is applied.
        setIconBack()
        showPicture()
        showContainerIconRight()
        showIconOption()
        hideMatchingQuality()
        hideNextMatchIn()
        hideTitle()
        hideCrowns()
        enableBackButton(true)
    }

    /**
     * Hiding the whole right container means right-side clicks cannot occur in this mode.
     */
    private fun applyNavBackUIState() {
        setIconBack()
        showTitle()
        hideContainerIconRight()
        hidePicture()
        hideNextMatchIn()
        hideMatchingQuality()
        hideCrowns()
        enableBackButton(true)
    }

    /**
     * setIconValidate resets the right image to the grey check on every entry into this mode.
     */
    private fun applyNavBackValidateUIState() {
        setIconBack()
        setIconValidate()
        showTitle()
        showContainerIconRight()
        showIconOption()
        hidePicture()
        hideNextMatchIn()
        hideMatchingQuality()
        hideCrowns()
        enableBackButton(true)
    }

    /**
     * setMarginStartTitle runs after showTitle and saves the left container width before
     * collapsing it. The left icon is hidden with GONE, and only the back-navigation modes show it
     * again.
     */
    private fun applyCloseUIState() {
        setIconClose()
        showIconOption()
        showContainerIconRight()
        showTitle()
        setMarginStartTitle()
        hideIconLeft()
        hideCrowns()
        hideNextMatchIn()
        hideMatchingQuality()
        hidePicture()
    }
}
