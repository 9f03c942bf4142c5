/*
 * Runs the crown store screen. It reads the source, discount and trial flags from the launching
 * intent, hands source and discount to the view model, and draws offers when the view model emits
 * ShowCrownOffers. Each offer becomes a pick view, and a tap routes the selection through the view
 * model. A second tap on the selected offer, or the choose button, starts a purchase. The view
 * model's state drives the button spinner and the close button, and on success the screen returns
 * RESULT_OK and finishes.
 */
package com.valrelor.android.v3.features.crown

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityBuyCrownsBinding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.newFullScreen
import com.valrelor.android.ui.kit.helper.statusBarInsets
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.signup.paywall.BillingLaunch
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuyCrownsActivity : Hilt_BuyCrownsActivity() {
    /**
     * Assigned at the top of onCreate, before any observer or listener can touch it.
     */
    lateinit var binding: ActivityBuyCrownsBinding
    @Inject lateinit var router: Router

    val viewModel: BuyCrownsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyCrownsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        newFullScreen()
        setInset()

        // Observers are bound to this activity's lifecycle, so state, toasts and actions are only
        // delivered while it is active.
        viewModel.state.observe(this) { handleState(it) }

        viewModel.toast.observe(this) { showShortToast(it) }
        viewModel.actions.observe(this) { actions ->
            when (actions) {
                is BuyCrownAction.ShowCrownOffers -> showCrowns(actions.products, actions.showDiscount, actions.cheapestSub)
            }
        }

        // Null when the extra is absent; both purchase paths then fall back to "wallet".
        val source = intent.getStringExtra("KEY_FROM")
        // Defaults to false, which hides subscription offers and preselects the first crown pack
        // instead.
        val showDiscount = intent.getBooleanExtra("KEY_DISCOUNT", false)

        viewModel.init(source, showDiscount)

        binding.chooseSubButton.setOnClickListener {
            viewModel.purchase(BillingLaunch(this, source ?: "wallet"))
        }
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Opens the free trial screen on top right after the store is set up, without waiting for
        // offers.
        val showTrial = intent.getBooleanExtra("KEY_SHOW_TRIAL", false)
        if (showTrial) {
            router.goToSubscriptionFreeTrial(this)
        }
    }



    /**
     * Products with duration > 0 are subscription-style offers, drawn pink in the promo container
     * and only in discount mode. The rest are crown packs, drawn blue in the pack container. count
     * numbers only the packs, in list order, starting at 1.
     */
    private fun showCrowns(offers: List<InAppProduct>, discount: Boolean, cheapestSub: SubscriptionProduct?) {
        var count = 1
        offers.forEachIndexed { _, product ->
            val drawable = if (product.duration > 0) {
                R.drawable.selector_white_pink_bg
            } else {
                R.drawable.selector_white_blue_bg
            }

            // The selection check runs before selectProduct, so the first tap on an offer selects
            // it and a second tap on the same sku buys it.
            val pickView = SelectableCrownPickView(this, product, drawable) {
                // A second tap on the already selected product starts the purchase
                viewModel.selectedProduct?.value?.let { selected ->
                    if (selected.sku == product.sku) {
                        viewModel.purchase(BillingLaunch(this, intent.getStringExtra("KEY_FROM") ?: "wallet"))
                    }
                }
                // Every child of both containers is cast to SelectableCrownPickView, so adding any
                // other view type there would throw a ClassCastException.
                for (i in 0 until binding.subContainer.childCount) {
                    val subView = binding.subContainer.getChildAt(i) as SelectableCrownPickView
                    subView.unselect()
                }
                for (i in 0 until binding.promoContainer.childCount) {
                    val promoView = binding.promoContainer.getChildAt(i) as SelectableCrownPickView
                    promoView.unselect()
                }

                viewModel.selectProduct(product)
                // The button and sky colours follow the tapped offer: pink for duration > 0, blue
                // for packs.
                if (product.duration > 0) {
                    binding.chooseSubButton.setBackground(R.drawable.bg_pink_gradient_no_border)
                } else {
                    binding.chooseSubButton.setBackground(R.drawable.bg_blue_gradient_no_border)
                }
                if (product.duration > 0) {
                    binding.sky.setImageResource(R.drawable.ic_skymask_pink_frog)
                } else {
                    binding.sky.setImageResource(R.drawable.ic_skymask_frog)
                }
            }

            // Without the discount flag, a subscription pick view is built but never added, so it
            // stays off screen.
            if (product.duration > 0) {
                if (discount) {
                    binding.promoContainer.visible()
                    binding.promoContainer.addView(pickView)
                    binding.sky.setImageResource(R.drawable.ic_skymask_pink_frog)
                    binding.youNeed.gone()
                }
            } else {
                // Example: with four packs, they get crown_pack_4, crown_pack_3, ic_crown_pack_2
                // and crown_pack_1 in order, and any fifth or later pack also gets crown_pack_1.
                val icon = if (count == 1) {
                    R.drawable.crown_pack_4
                } else if (count == 2) {
                    R.drawable.crown_pack_3
                } else if (count == 3) {
                    R.drawable.ic_crown_pack_2
                } else {
                    R.drawable.crown_pack_1
                }
                // This branch only marks the view as selected and best offer; it does not call
                // viewModel.selectProduct.
                if(count == 1 && !discount){
                    pickView.select()
                    pickView.showBestOffer()
                }
                pickView.setImage(icon)
                binding.subContainer.addView(pickView)
                count++
            }

            // Runs after placement, so a discounted offer's icon replaces the pack icon set above,
            // and it becomes the view model's selection. If several offers are discounted, the
            // last one in the list stays selected.
            if (product.isDiscount) {
                pickView.select()
                // Passes true only for a subscription shown in discount mode.
                pickView.showBestOffer(product.duration > 0 && discount)
                pickView.setSub(product)
                pickView.setImage(R.drawable.ic_discount_icon)

                viewModel.selectProduct(product)
                if (product.duration > 0 && discount) {
                    binding.chooseSubButton.setBackground(R.drawable.bg_pink_gradient_no_border)
                    binding.sky.setImageResource(R.drawable.ic_skymask_pink_frog)
                } else {
                    binding.chooseSubButton.setBackground(R.drawable.bg_blue_gradient_no_border)
                    binding.sky.setImageResource(R.drawable.ic_skymask_frog)
                }
            }
        }

    }

    private fun handleState(state: State<String>) {
        when (state) {
            is State.Error -> {
                binding.chooseSubButton.loading(false)
                binding.closeButton.isEnabled = true
            }
            is State.Loading -> {
                // Close is disabled while loading, so the screen can't be dismissed mid-purchase.
                binding.chooseSubButton.loading(true)
                binding.closeButton.isEnabled = false
            }
            is State.Success -> {
                binding.chooseSubButton.loading(false)
                binding.closeButton.isEnabled = true
                billingResultSuccessfully()
            }
        }
    }

    /**
     * Echoes the caller's KEY_EXTRAS back unchanged; the result carries null if none was sent.
     */
    private fun billingResultSuccessfully() {
        val data = Intent()
        data.putExtra(
            "KEY_EXTRAS",
            intent.getParcelableExtra<Parcelable>("KEY_EXTRAS")
        )
        setResult(RESULT_OK, data)
        finish()
    }

    private fun setInset() {
        // Pads the paywall bottom by the bottom value of statusBarInsets and returns the insets,
        // so they are not consumed here.
        binding.insetTrickPaywall.setOnApplyWindowInsetsListener { v, insets ->
            val bottomInset = statusBarInsets(insets).bottom
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                bottomInset
            )
            insets
        }

        // Pushes the close button below the status bar using the top inset.
        binding.closeButton.setOnApplyWindowInsetsListener { v, insets ->
            val topInset = statusBarInsets(insets).top
            v.setPadding(
                v.paddingLeft,
                topInset,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }
    }
}
