/*
 * Shows one subscription offer as a tappable card with a duration line and one or two price lines.
 * The four-argument constructor fills the text from the product, and the one-argument form passes
 * no product. A tap runs the caller's onClick and then select, which sets the view's selected
 * state and whitens the text. unselect puts back the dark colours and is left for the caller to
 * invoke.
 */
package com.valrelor.android.v3.features.subscription.pick

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valrelor.android.R
import com.valrelor.android.databinding.WidgetSubSelectBinding
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

import java.util.Locale

class SelectableSubPickView: ConstraintLayout {

    var binding: WidgetSubSelectBinding

    /**
     * Runs after super(context) and before the secondary constructor body, so binding is ready
     * when that body touches it.
     */
    init {
        binding = WidgetSubSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This form has no product, so the card keeps the text from its layout, uses the pink-on-white
     * rounded background and ignores taps beyond selecting itself.
     */
    constructor(context: Context): this(
        context,
        null,
        R.drawable.selector_rounded_white_pink,
        onClick = {})

    constructor(
        context: Context,
        sub: SubscriptionProduct?,
        @DrawableRes bgColor: Int,
        onClick: () -> Unit) : super(context) {

        // onClick runs before select, so the callback sees the card still unselected.
        binding.subRoot.setOnClickListener {
            onClick()
            select()
        }

        binding.subRoot.background = ContextCompat.getDrawable(context, bgColor)

        // A null product skips all text setup, and the bestOffer badge stays as the layout defines
        // it.
        sub?.let { item ->

            if (item.isMostPopular) {
                binding.bestOffer.visible()
            } else {
                binding.bestOffer.gone()
            }

            // An empty currency stops here after the badge is set, leaving the price and
            // description lines unfilled.
            if (item.currency.isEmpty()) return@let

            val price = item.price
            val currency = item.currency
            val formattedPrice = UiUtils.getAmountWithCurrency(Locale.getDefault(), price, currency)

            // price feeds the per-month line, while priceAmount feeds the total line shown only
            // for multi-month plans.
            val price2weeks = item.priceAmount
            val formatted2weeksPrice = UiUtils.getAmountWithCurrency(Locale.getDefault(), price2weeks, currency)

            // For example, duration 3 gives the plural description with 3, the per-month price and
            // a visible total; duration 1 or 0 gives the single description and hides the total.
            if (item.duration > 1) {
                binding.descLine1.text =
                    context.getString(R.string.com_valrelor_strings_label_paywall_sub_duration_no_trial_plural,
                        item.duration
                    )
                binding.prcieLine1.text =
                    context.getString(R.string.com_valrelor_strings_label_subscription_per_month,
                        formattedPrice
                    )
                binding.priceLine2.text =
                    context.getString(R.string.com_valrelor_strings_new_vip_total_sub, formatted2weeksPrice)
                binding.priceLine2.visible()
            } else {
                binding.descLine1.text = context.getString(R.string.com_valrelor_strings_label_paywall_sub_duration_no_trial_single)
                binding.prcieLine1.text =
                    context.getString(R.string.com_valrelor_strings_label_subscription_per_month,
                        formattedPrice
                    )
                binding.priceLine2.gone()
            }
        }
    }

    /**
     * Setting isSelected also changes the drawable state, so a selector background switches with
     * it.
     */
    fun select() {
        isSelected = true
        binding.descLine1.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.prcieLine1.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.priceLine2.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Does not call onClick; the second price line returns to grey instead of black.
     */
    fun unselect() {
        isSelected = false
        binding.descLine1.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.prcieLine1.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.priceLine2.setTextColor(ContextCompat.getColor(context, R.color.com_valrelor_color_grey_another))
    }
}
