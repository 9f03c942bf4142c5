/*
 * Shows a signup paywall that lists subscription offers, lets the user pick one and start a
 * purchase, and closes when the purchase succeeds or the user dismisses it. The activity binds the
 * layout to SignupPaywallViewModel, then observes its state, action and toast streams before
 * calling init. ShowSubscriptions actions build one selectable view per offer. Choosing an offer
 * passes its sku to the view model and rewrites the terms text. Full-screen mode starts in
 * onCreate and is turned off on the close, back and success paths.
 */
package com.valrelor.android.v3.features.signup.paywall

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivitySignupPaywallBinding
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.ui.kit.helper.newDeactivateFullScreen
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SignupPaywallActivity: Hilt_SignupPaywallActivity() {

    private lateinit var binding: ActivitySignupPaywallBinding
    private val viewModel: SignupPaywallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        newFullScreen()
        setInset()

        // Observers are registered before init() so anything init emits reaches the handlers.
        viewModel.state.observe(this, ::handleState)
        viewModel.actions.observe(this, ::handleActions)
        viewModel.toast.observe(this) { showShortToast(it) }
        viewModel.init()

        binding.closeButton.setOnClickListener {
            viewModel.closeButtonClicked()
            // Full-screen mode is turned off before finish() so it does not remain active after
            // this screen closes.
            newDeactivateFullScreen()
            finish()
        }

        binding.chooseSubButton.setOnClickListener {
            viewModel.subscribe(BillingLaunch(this, "paywall_signup"))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        newDeactivateFullScreen()
    }

    private fun handleActions(actions: SignupPayWallAction) {
        when (actions) {
            is SignupPayWallAction.ShowSubscriptions -> showSubscription(actions.subs)
            is SignupPayWallAction.Loading -> {
                // The close button stays disabled for as long as loading is true.
                binding.chooseSubButton.loading(actions.loading)
                binding.closeButton.isEnabled = !actions.loading
            }
        }
    }

    /**
     * Only Success ends the screen; Error re-enables the close button and Loading disables it.
     */
    private fun handleState(state: State<Unit>) {
        when (state) {
            is State.Success -> {
                binding.closeButton.isEnabled = true
                newDeactivateFullScreen()
                finish()
            }

            is State.Error -> {
                binding.closeButton.isEnabled = true
            }

            is State.Loading -> {
                binding.closeButton.isEnabled = false
            }
        }
    }

    /**
     * Each offer's click callback first unselects every child of subContainer, then records that
     * offer's sku and terms. The cast assumes every child is a SelectableSubView.
     */
    fun showSubscription(subs: List<SubscriptionProduct>) {
        subs.forEach {
            val v = SelectableSubView(this, it) {
                for (i in 0 until binding.subContainer.childCount) {
                    (binding.subContainer.getChildAt(i) as SelectableSubView).unselect()
                }
                viewModel.selectOffer(it.sku)
                setupTerms(it)
            }
            binding.subContainer.addView(v)
            // The first offer added is selected by default
            if (binding.subContainer.childCount == 1) {
                v.select()
                viewModel.selectOffer(it.sku)
                setupTerms(it)
            }
        }
    }

    private fun setInset() {
        binding.insetTrickPaywall.setOnApplyWindowInsetsListener { v, insets ->
            val statusBars = statusBarInsets(insets)
            // Only the bottom padding changes, to the status-bar bottom inset. Returning the
            // insets unchanged passes them on to other views.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, statusBars.bottom)
            insets
        }
    }

    fun setupTerms(sub: SubscriptionProduct) {
        // A blank currency leaves textView37 as it was, so any earlier terms text stays.
        if (sub.currency.isNotBlank()) {
            val amountWithCurrency = UiUtils.getAmountWithCurrency(
                Locale.getDefault(),
                sub.price,
                sub.currency,
            )

            // A positive trialPeriod picks the trial template, which gets the monthly price in
            // bold plus terms and privacy links. Otherwise the template gets only the two links.
            if (sub.trialPeriod > 0) {
                val text = getString(
                    R.string.com_valrelor_strings_vip_trial_terms_android,
                    "<b>" + getString(R.string.com_valrelor_strings_label_subscription_per_month, amountWithCurrency) + "</b>",
                    """<a href="${getString(R.string.com_valrelor_strings_url_termsofservice)}">${getString(R.string.com_valrelor_strings_label_login_conditions_terms)}</a>""",
                    """<a href="${getString(R.string.com_valrelor_strings_url_privacy)}">${getString(R.string.com_valrelor_strings_label_login_conditions_privacy)}</a>""",
                )
                binding.textView37.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                val text = getString(
                    R.string.com_valrelor_strings_label_subscription_terms_android,
                    """<a href="${getString(R.string.com_valrelor_strings_url_termsofservice)}">${getString(R.string.com_valrelor_strings_label_login_conditions_terms)}</a>""",
                    """<a href="${getString(R.string.com_valrelor_strings_url_privacy)}">${getString(R.string.com_valrelor_strings_label_login_conditions_privacy)}</a>""",
                )
                binding.textView37.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // Without LinkMovementMethod, the anchor tags render as links but do not respond to
            // taps.
            binding.textView37.movementMethod = LinkMovementMethod.getInstance()
            binding.textView37.setLinksClickable(true)
        }
    }
}
