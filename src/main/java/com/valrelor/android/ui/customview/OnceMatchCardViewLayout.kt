/*
 * Inflates a fixed card layout into this CardView and fills its title, subtitle, icon and inner
 * background from the OnceMatchCardView XML attributes. It then exposes the icon, title and
 * subtitle views so callers can change them later.
 */
package com.valrelor.android.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.valrelor.android.R

class OnceMatchCardViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {
    /**
     * This must stay above the property declarations. Kotlin runs initializers in source order,
     * and icon, title and subtitle look up child views that exist only after init inflates the
     * layout.
     */
    init {
        init(attrs)
    }

    val icon: ImageView = findViewById<ImageView>(R.id.iconImageView)

    val title: TextView = findViewById<TextView>(R.id.titleTextView)

    val subtitle: TextView = findViewById<TextView>(R.id.subtitleTextView)

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.once_match_card_view_layout, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.OnceMatchCardView)

        try {
            a.getString(R.styleable.OnceMatchCardView_titleText)?.let {
                findViewById<TextView>(R.id.titleTextView).text = it
            }

            a.getString(R.styleable.OnceMatchCardView_subtitleText)?.let {
                findViewById<TextView>(R.id.subtitleTextView).text = it
            }

            // A resource id of 0 means the attribute was not given, so the inflated default image
            // is kept.
            a.getResourceId(R.styleable.OnceMatchCardView_iconImage, 0).let {
                if (it != 0) {
                    findViewById<ImageView>(R.id.iconImageView).setImageResource(it)
                }
            }

            // The background goes on the inner LinearLayout, not on the card itself, and is also
            // skipped when the id is 0.
            a.getResourceId(R.styleable.OnceMatchCardView_backgroundImage, 0).let {
                if (it != 0) {
                    findViewById<LinearLayout>(R.id.layoutLinearLayout).setBackgroundResource(it)
                }
            }
        } finally {
            a.recycle()
        }
    }
}
