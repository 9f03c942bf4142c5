/*
 * Shows one in-app crown product as a selectable card. The full constructor inflates the binding,
 * wires clicks and fills in the credit line, then a caption or a per-crown price, then the display
 * price. select and unselect set isSelected and switch all text views between white and black,
 * affecting only this card. showBestOffer, setSub and setImage adjust the card after construction,
 * and setSub replaces both description lines with limited-offer text.
 */
package com.valrelor.android.v3.features.crown

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valrelor.android.R
import com.valrelor.android.databinding.WidgetCrownSelectBinding
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import java.text.NumberFormat
import java.util.Currency

class SelectableCrownPickView : ConstraintLayout {

    /**
     * Passes no product, so only the background and a no-op click are set and the texts keep their
     * layout defaults.
     */
    constructor(context: Context) : this(context, null, R.drawable.selector_white_blue_bg, { })
    constructor(context: Context, sub: InAppProduct?, bgColor: Int, onClick: () -> Unit) : super(context) {

        val inflater = LayoutInflater.from(context)

        // Both constructors end up here, so binding is always assigned before any other member
        // uses it.
        binding = WidgetCrownSelectBinding.inflate(inflater, this, true)

        binding.subRoot.setOnClickListener {
            // The callback runs before select, so it still sees the card as unselected.
            onClick()
            select()
        }
        binding.subRoot.background = ContextCompat.getDrawable(context, bgColor)

        sub?.apply {

            binding.descLine1.text = "${credit} Crowns"
            // The badge starts hidden; only showBestOffer reveals it.
            binding.bestOffer.gone()

            // A non-empty caption takes priority over the computed per-crown price.
            if (StringUtils.isNotEmpty(sub.caption)) {
                binding.descLine2.text = sub.caption
            } else {
                // A per-crown price of zero or less hides the second line.
                if (pricePerCrowns > 0.0) {

                    // Currency.getInstance throws IllegalArgumentException for an unknown currency
                    // code.
                    val currency = Currency.getInstance(currency)

                    // Uses the default locale with at most two decimals, e.g. 0.0456 in USD under
                    // a US locale prints as $0.05.
                    val format = NumberFormat.getCurrencyInstance().apply {
                        maximumFractionDigits = 2
                        setCurrency(currency)
                    }

                    binding.descLine2.text = context.getString(
                        R.string.com_valrelor_strings_label_plans_price_per_crown,
                        format.format(pricePerCrowns)
                    )

                    binding.descLine2.visible()

                } else binding.descLine2.gone()
            }


            binding.prcieLine1.text = displayPrice

        }
    }

    /**
     * littleAnd also reveals the andd view; nothing here hides the badge again.
     */
    fun showBestOffer(littleAnd : Boolean = false){
        binding.bestOffer.visible()
        binding.bestOffer.setText(R.string.com_valrelor_strings_label_paywall_best_offer)
        if (littleAnd) binding.andd.visible()
    }

    fun setSub(inapp: InAppProduct) {
        // The white text is applied whether or not the card is selected.
        TextViewCompat.setTextAppearance(binding.descLine2, R.style.LargeParaBold)
        binding.descLine2.setTextColor(ContextCompat.getColor(context, R.color.white));
        // A duration above 1 picks the plural string, e.g. 3 gives the plural text and 1 or 0 the
        // singular one.
        if (inapp.duration > 1) binding.descLine2.text = context.getString(R.string.com_valrelor_strings_limited_offer_vip_value_plural, inapp.duration)
        else binding.descLine2.text = context.getString(R.string.com_valrelor_strings_limited_offer_vip_value, inapp.duration)
        binding.descLine1.text = context.getString(R.string.com_valrelor_strings_limited_offer_crowns_value, inapp.credit)

    }

    fun setImage(res: Int) {
        binding.imageView46.setImageDrawable(ContextCompat.getDrawable(context, res))
    }

    /**
     * Only this card changes; other cards stay selected until their own unselect is called.
     */
    fun select() {
        this.isSelected = true
        binding.descLine1.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.prcieLine1.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.descLine2.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.andd.setTextColor(ContextCompat.getColor(context, R.color.white))

    }

    fun unselect() {
        this.isSelected = false
        binding.descLine1.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.prcieLine1.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.descLine2.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.andd.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Assigned in the full constructor, which the one-argument constructor delegates to.
     */
    lateinit var binding: WidgetCrownSelectBinding
}
