/*
 * Screen where the user picks a subscription plan and buys it. onCreate inflates the layout and
 * wires the buttons. It then observes the view model's toast, action and state streams before
 * calling init, which supplies the product tiles through a ShowSubscriptions action. Tapping a
 * tile records the offer with selectOffer and fills the terms; the choose button starts billing. A
 * Success state returns RESULT_OK with the origin and extras and shows the congratulation dialog.
 */
package com.valrelor.android.v3.features.subscription.pick

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.updatePadding
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivitySubscriptionPickBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.payment.InAppExtras
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.signup.paywall.BillingLaunch
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Subscription plans: the VIP advantages in a pager, one tile per subscription product, and the
 * button that launches billing for the selected one. Opened with "KEY_FROM", and by the premium
 * flows with "KEY_EXTRAS" (handed back with RESULT_OK once subscribed) and "KEY_SHOW_TRIAL".
 */
@AndroidEntryPoint
class SubscriptionPickActivity : Hilt_SubscriptionPickActivity() {

    /**
     * Obtained through viewModels, so it is scoped to this activity and survives configuration
     * changes.
     */
    val viewModel by viewModels<SubscriptionPickViewModel>()

    @Inject
    lateinit var env: Environment

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindings: ActivitySubscriptionPickBinding

    /**
     * Read from the intent on each access. A missing extra gives an empty string, which init,
     * billing and the result then receive.
     */
    private val from: String
        get() = intent.getStringExtra("KEY_FROM") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = ActivitySubscriptionPickBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        newFullScreen()
        setInset()
        initPager()

        bindings.chooseSubButton.setOnClickListener {
            // Each tap builds a new BillingLaunch carrying this activity and the origin and passes
            // it to subscribe; progress comes back through the state observer below.
            viewModel.subscribe(BillingLaunch(this, from = from))
        }

        bindings.closeButton.setOnClickListener {
            back()
        }

        viewModel.toast.observe(this) {
            this.showShortToast(it)
        }

        viewModel.actions.observe(this) { action ->
            when (action) {
                is SubscriptionPickAction.ShowSubscriptions -> showSubscriptions(action.subs)
            }
        }

        viewModel.state.observe(this) {
            // Loading puts the choose button into its loading look, and both Error and Success
            // take it out again.
            when (it) {
                is State.Error -> bindings.chooseSubButton.loading(false)
                is State.Loading -> bindings.chooseSubButton.loading(true)
                is State.Success -> {
                    bindings.chooseSubButton.loading(false)
                    // The caller gets its extras back, so the premium flow that was refused can be
                    // tried again now that the user is subscribed.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("KEY_FROM", from)
                        // When the activity was opened without extras, getParcelableExtra yields
                        // null and the result carries a null KEY_EXTRAS.
                        putExtra("KEY_EXTRAS", intent.getParcelableExtra<InAppExtras>("KEY_EXTRAS"))
                    })
                    showCongratzDialog(it.data)
                }
            }
        }

        // Called after every observer is attached, so the products shown during init reach the
        // actions observer.
        viewModel.init(from)

        // As on the crowns screen, the trial screen is opened on top of this one.
        if (intent.getBooleanExtra("KEY_SHOW_TRIAL", false)) {
            env.router.goToSubscriptionFreeTrial(this)
        }
    }

    override fun exitTransition(): Pair<Int, Int> = TransitionUtils.slideOutDown()

    private fun initPager() {
        // Six advantages each pair a drawable with a label. mapNotNull drops any whose drawable
        // fails to load, so the pager can show fewer than six pages.
        val items = listOf(
            R.drawable.banner_more_matches to R.string.com_valrelor_strings_label_subscription_plan_more_matches,
            R.drawable.banner_premium_matches to R.string.com_valrelor_strings_label_subscription_plan_premium_match,
            R.drawable.banner_unblured to R.string.com_valrelor_strings_label_subscription_plan_unblured_chat_request,
            R.drawable.banner_passed_liked to R.string.com_valrelor_strings_label_subscription_plan_liked_or_passed_me,
            R.drawable.ic_pin_love to R.string.com_valrelor_strings_label_subscription_plan_max_distance,
            R.drawable.banner_who_rate_me to R.string.com_valrelor_strings_label_subscription_plan_who_rate_me
        ).mapNotNull { (img, text) ->
            AppCompatResources.getDrawable(this, img)?.let { SubPagerItem(getString(text), it) }
        }
        bindings.subViewPager.adapter = SubViewPagerAdapter(items)
        bindings.subViewPagerIndicator.setViewPager(bindings.subViewPager)
    }

    private fun showSubscriptions(subs: List<SubscriptionProduct>) {
        // Clearing first makes a repeated ShowSubscriptions action replace the tiles rather than
        // append to them.
        bindings.subContainer.removeAllViews()
        subs.forEach { sub ->
            // Each tile unselects every other tile before it is selected, so only one offer
            // appears selected.
            val v = SelectableSubPickView(this, sub, R.drawable.selector_rounded_white_pink) {
                // After removeAllViews, only SelectableSubPickView tiles are added to the
                // container, so the cast holds for every child, the tapped one included.
                for (i in 0 until bindings.subContainer.childCount) {
                    (bindings.subContainer.getChildAt(i) as SelectableSubPickView).unselect()
                }
                viewModel.selectOffer(sub)
                setupTerms(sub)
            }
            bindings.subContainer.addView(v)
            // The first offer added is selected by default
            if (bindings.subContainer.childCount == 1) {
                // With three products, only the first addView leaves childCount at 1, so the first
                // product is selected, passed to selectOffer and used for the terms.
                v.select()
                viewModel.selectOffer(sub)
                setupTerms(sub)
            }
        }
    }

    /**
     * Public and called on every selection. With a blank currency the terms keep whatever text
     * they already had, such as the previous offer's.
     */
    fun setupTerms(sub: SubscriptionProduct) {
        // Terms are only filled when the product has a non-blank currency.
        if (sub.currency.isNotBlank()) {
            // The terms and privacy labels are wrapped in anchors to their URL strings. They are
            // passed as the two format arguments of the terms string before the HTML is parsed.
            bindings.terms.text = HtmlCompat.fromHtml(
                getString(
                    R.string.com_valrelor_strings_new_vip_terms_sub,
                    ("<a href=\"" + getString(R.string.com_valrelor_strings_url_termsofservice) + "\">" + getString(
                        R.string.com_valrelor_strings_label_login_conditions_terms
                    ) + "</a>"),
                    ("<a href=\"" + getString(R.string.com_valrelor_strings_url_privacy) + "\">" + getString(R.string.com_valrelor_strings_label_login_conditions_privacy) + "</a>")
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            bindings.terms.movementMethod = LinkMovementMethod.getInstance()
            bindings.terms.setLinksClickable(true)
        }
    }

    private fun showCongratzDialog(message: String) {
        val dialog = SubscriptionCongratzDialogFragment.newInstance(message)
        // Closing the congratulation dialog also leaves this screen.
        dialog.setDelegate {
            back()
        }
        // When mDialogHandler is null, the dialog is not shown and its delegate never calls back.
        mDialogHandler?.displayDialog(dialog)
    }

    private fun setInset() {
        // Bottom padding takes the bottom value of statusBarInsets. The insets are returned as
        // received, so other views still get them.
        bindings.insetTrickPaywall.setOnApplyWindowInsetsListener { v, insets ->
            val systemInset = statusBarInsets(insets)
            v.updatePadding(
                bottom = systemInset.bottom
            )
            insets
        }

        // The close button is pushed below the status bar so it stays tappable.
        bindings.closeButton.setOnApplyWindowInsetsListener { v, insets ->
            val systemInset = statusBarInsets(insets)
            v.updatePadding(
                top = systemInset.top
            )
            insets
        }
    }
}
