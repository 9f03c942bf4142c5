/*
 * Shows the free-trial paywall. onCreate inflates the binding, goes full screen and applies
 * insets, then wires the buttons to SubscriptionTrialViewModel and observes its toast, state and
 * selectedProduct. The selected product fills the title, price and crowns texts and the terms
 * links, while state drives the button spinner. Success opens a congratulation dialog that closes
 * the screen. The observers are registered before viewModel.init() runs, and the background and
 * button colors are then picked from the app config's design color.
 */
package com.valrelor.android.v3.features.subscription.trial

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.updatePadding
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivitySubscriptionFreeTrialV2Binding
import com.valrelor.android.libs.Environment
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.models.appconfig.features.DesignColor
import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.signup.paywall.BillingLaunch
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionTrialActivity : Hilt_SubscriptionTrialActivity() {
    val viewModel by viewModels<SubscriptionTrialViewModel>()

    @Inject
    lateinit var env: Environment

    lateinit var bindings: ActivitySubscriptionFreeTrialV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before newFullScreen and setInset run, because setInset reads
        // views from the lateinit bindings and would throw if it were not yet assigned.
        bindings = ActivitySubscriptionFreeTrialV2Binding.inflate(layoutInflater)
        setContentView(bindings.root)

        newFullScreen()
        setInset()

        bindings.chooseSubButton.setOnClickListener {
            // The "free_trial" source string travels in BillingLaunch to the billing flow together
            // with this activity.
            viewModel.trialClicked(BillingLaunch(this, from = "free_trial"))
        }

        bindings.closeButton.setOnClickListener {
            back()
        }

        viewModel.toast.observe(this) {
            this.showShortToast(it)
        }

        // Each state sets or clears the button's loading spinner. Success additionally casts its
        // data to String for the dialog message, and that cast throws if the data is anything
        // else.
        viewModel.state.observe(this) {
            when (it) {
                is State.Error -> {
                    bindings.chooseSubButton.loading(false)
                }
                is State.Loading -> {
                    bindings.chooseSubButton.loading(true)
                }
                is State.Success -> {
                    bindings.chooseSubButton.loading(false)
                    showCongratzDialog(it.data as String)
                }
            }
        }

        // Runs on every product emission and rebuilds all texts from that product. For example, a
        // duration_trial of 7 puts "7" into the subtitle placeholder under the VIP title.
        viewModel.selectedProduct.observe(this) {
            bindings.titleVip.text = getString(R.string.com_valrelor_strings_new_vip_title) + "\n" + getString(
                R.string.com_valrelor_strings_subscription_free_trial_new_subtitle,
                it.duration_trial.toString()
            )

            bindings.recurring.text =
                getString(
                    R.string.com_valrelor_strings_vip_trial_terms_android_short,
                    it.displayPrice
                )
            bindings.crownsMonth.text = getString(
                R.string.com_valrelor_strings_subscription_new_sub_crowns_description,
                it.crowns.toString()
            )

            // Hides the crowns row when the product grants zero crowns. Nothing in this observer
            // shows the row again.
            if (it.crowns == 0) {
                bindings.crownLayout.gone()
            }

            setupTerms(it)
        }

        viewModel.init()

        // Only the five listed colors swap the sky image and the button background. Any other
        // value leaves the layout's defaults in place.
        when (env.currentAppConfig.features().featureSubscription.refreshedDesignColor) {
            DesignColor.Blue -> {
                bindings.sky.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.sky_blue))
                bindings.chooseSubButton.setBackground(R.drawable.bg_blue_gradient_no_border)
            }
            DesignColor.PURPLE -> {
                bindings.sky.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.sky_purple))
                bindings.chooseSubButton.setBackground(R.drawable.bg_purple_gradient_no_border)
            }
            DesignColor.RED -> {
                bindings.sky.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.sky_red))
                bindings.chooseSubButton.setBackground(R.drawable.bg_red_gradient_no_border)
            }
            DesignColor.PINK -> {
                bindings.sky.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_skymask_pink))
                bindings.chooseSubButton.setBackground(R.drawable.bg_pink_gradient_no_border)
            }
            DesignColor.GREEN -> {
                bindings.sky.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.sky_green))
                bindings.chooseSubButton.setBackground(R.drawable.bg_green_gradient_no_border)
            }
            else -> Unit
        }
    }

    fun setupTerms(sub: SubscriptionProduct) {
        // The terms text is set only when the product has a non-blank currency. Otherwise the view
        // keeps whatever text the layout gives it.
        if (sub.currency.isNotBlank()) {
            // Two anchor tags are built from the URL and label resources, substituted into the
            // terms string, and the result is parsed as HTML, so the labels render as links.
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
            // LinkMovementMethod is what makes the parsed anchors respond to taps. Without it the
            // link spans would show but do nothing when tapped.
            bindings.terms.movementMethod = LinkMovementMethod.getInstance()
            bindings.terms.setLinksClickable(true)
        }
    }

    private fun showCongratzDialog(message: String) {
        val dialog = SubscriptionCongratzDialogFragment.newInstance(message)
        // Closing the dialog through its delegate also leaves the paywall via back().
        dialog.setDelegate {
            back()
        }

        // mDialogHandler is nullable. When it is null, the dialog is not shown and back() is never
        // reached through the delegate.
        mDialogHandler?.displayDialog(dialog)
    }

    private fun setInset() {
        // The bottom padding of this view tracks the inset helper's bottom value, and the close
        // button below gets its top value. Each listener returns the insets unchanged so they
        // still reach other views.
        bindings.insetTrickPaywall.setOnApplyWindowInsetsListener { v, insets ->
            val systemInset = statusBarInsets(insets)
            v.updatePadding(
                bottom = systemInset.bottom
            )
            insets
        }

        bindings.closeButton.setOnApplyWindowInsetsListener { v, insets ->
            val systemInset = statusBarInsets(insets)
            v.updatePadding(
                top = systemInset.top
            )
            insets
        }
    }
}
