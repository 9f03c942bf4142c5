/*
 * A clickable card that shows one subscription offer. Built from a SubscriptionProduct, it shows
 * or hides the best-value badge and fills two description lines chosen by trial length and
 * duration. select() and unselect() toggle the view's selected state and swap the text colour
 * between white and black. The owner must call unselect() on the other cards.
 */
package com.valrelor.android.v3.features.signup.paywall

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrelor.android.R
import com.valrelor.android.databinding.WidgetPaymentSubBinding
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import java.util.Locale

class SelectableSubView(context: Context, sub: SubscriptionProduct?, onClick: () -> Unit) : ConstraintLayout(context) {

    /**
     * Assigned once in init; the layout is inflated with this view as its attached parent.
     */
    var binding: WidgetPaymentSubBinding

    /**
     * With a null product no badge or text is set, so the layout defaults show and a click only
     * selects.
     */
    constructor(context: Context) : this(context, null, {})

    init {
        binding = WidgetPaymentSubBinding.inflate(LayoutInflater.from(context), this, true)

        // onClick runs before select(), so select() overrides any change the callback makes to
        // this card's selection.
        binding.subRoot.setOnClickListener {
            onClick()
            select()
        }
        sub?.let {
            if (sub.isBestValue) {
                binding.bestOffer.visible()
                binding.crown.visible()
            } else {
                binding.bestOffer.gone()
                binding.crown.gone()
            }

            // With an empty currency both description lines keep their layout text, although the
            // badge is still set.
            if (sub.currency.isNotEmpty()) {
                val price =
                    UiUtils.getAmountWithCurrency(Locale.getDefault(), sub.price, sub.currency)
                val totalPrice = UiUtils.getAmountWithCurrency(Locale.getDefault(), sub.priceAmount, sub.currency)

                // A zero trial picks the no-trial strings; any other value passes duration_trial
                // into the first line.
                if (sub.duration_trial == 0) {
                    // Only durations above 1 use the plural strings and show the total price. For
                    // example, duration 3 with duration_trial 7 formats the first line with 3 and
                    // 7, and the second line with price, 3 and totalPrice.
                    if (sub.duration > 1) {
                        binding.descLine1.text =
                            context.getString(R.string.com_valrelor_strings_label_paywall_sub_duration_no_trial_plural, sub.duration)
                        binding.descLine2.text =
                            context.getString(
                                R.string.com_valrelor_strings_label_paywall_sub_price_x_months,
                                price,
                                sub.duration,
                                totalPrice
                            )
                    } else {
                        binding.descLine1.text =
                            context.getString(R.string.com_valrelor_strings_label_paywall_sub_duration_no_trial_single)
                        binding.descLine2.text =
                            context.getString(R.string.com_valrelor_strings_label_paywall_sub_price_1_month, price)

                    }
                } else {
                    if (sub.duration > 1) {
                        binding.descLine1.text =
                            context.getString(R.string.com_valrelor_strings_label_paywall_sub_duration_plural, sub.duration, sub.duration_trial)
                        binding.descLine2.text =
                            context.getString(
                                R.string.com_valrelor_strings_label_paywall_sub_price_x_months,
                                price,
                                sub.duration,
                                totalPrice
                            )
                    } else {
                        binding.descLine1.text =
                            context.getString(R.string.com_valrelor_strings_label_paywall_sub_duration_single, sub.duration_trial)
                        binding.descLine2.text =
                            context.getString(R.string.com_valrelor_strings_label_paywall_sub_price_1_month, price)
                    }
                }
            }
        }
    }

    /**
     * Sets isSelected and makes both description lines white; unselect() sets them back to black.
     */
    fun select() {
        isSelected = true
        binding.descLine1.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.descLine2.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun unselect() {
        isSelected = false
        binding.descLine1.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.descLine2.setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}
