/*
 * Shows an agreement screen whose description contains a tappable phrase that opens a fixed terms
 * page in the device browser. The URL received under "KEY_URL" is stored in onCreate, before any
 * listener can fire, and every later action except the terms phrase reuses it. Continue opens that
 * URL in the browser. The deactivation link and back navigation hand it to the injected Router,
 * going to deactivation or the banner screen, and then finish this activity.
 */
package com.valrelor.android.ui.activities.banner

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityAgreementBinding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.openDeviceBrowser
import com.valrelor.android.libs.utils.setUnderline
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AgreementActivity : Hilt_AgreementActivity(), View.OnClickListener {

    /**
     * Null when the starting intent has no extras or no "KEY_URL" entry; it is passed on as is.
     */
    var link: String? = null

    @Inject
    lateinit var router: Router

    lateinit var bindings: ActivityAgreementBinding

    // region Overriding Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        link = intent.extras?.getString("KEY_URL")
        bindings.continueButton.setOnClickListener(this)
        bindings.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        bindings.deactivation.setOnClickListener(this)
        bindings.deactivation.setUnderline(getString(R.string.banner_deactivate_account))
        val clickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openDeviceBrowser(URL_TERMS)
                }
            }
        val sp = SpannableString(getString(R.string.banner_agreement))
        val term = this.getString(R.string.banner_link)
        // The first occurrence of the link text inside the full agreement string marks where the
        // clickable span starts, and the span covers exactly term.length characters from there.
        val termStartIndex = sp.indexOf(term)
        val spannable: Spannable = SpannableString(sp)
        spannable.setSpan(clickableSpan, termStartIndex, termStartIndex + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindings.description.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        bindings.description.movementMethod = LinkMovementMethod.getInstance()
        // Stops a tap on the link from leaving a coloured selection background behind.
        bindings.description.highlightColor = Color.TRANSPARENT
    }

    /**
     * The toolbar's navigation icon calls this too, so both back paths return to the banner with
     * the same link.
     */
    override fun onBackPressed() {
        router.goToBanner(this, link)
        finish()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            bindings.continueButton.id -> openDeviceBrowser(link)
            bindings.deactivation.id -> {
                router.goToDeactivation(this, link)
                finish()
            }
        }
    }

    // endregion

    // region Companion

    companion object {
        private const val URL_TERMS = "https://app.example/en/terms#privacy"
    }

    // endregion
}
