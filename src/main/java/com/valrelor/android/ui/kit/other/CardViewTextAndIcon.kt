/*
 * Compound card view that inflates its layout into itself, fills two text views, an image and a
 * container background from XML attributes at construction, and lets callers replace each
 * afterwards. Attribute txt2 and setTitle both target textView2, while txt1 and setDesc target
 * textView.
 */
package com.valrelor.android.ui.kit.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrelor.android.ui.kit.R
import com.valrelor.android.ui.kit.databinding.CardviewTextAndIconBinding

class CardViewTextAndIcon(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout as this view's child.
     */
    val binding: CardviewTextAndIconBinding =
        CardviewTextAndIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardViewTextAndIcon
        )

        binding.also {
            // An attribute absent from XML yields null, leaving that view empty.
            it.textView.text = typedArray.getString(R.styleable.CardViewTextAndIcon_txt1)

            it.textView2.text = typedArray.getString(R.styleable.CardViewTextAndIcon_txt2)
            it.imageView.setImageDrawable(typedArray.getDrawable(R.styleable.CardViewTextAndIcon_icon))
            it.container.background = typedArray.getDrawable(R.styleable.CardViewTextAndIcon_bg)
        }

        // Recycling must come after every read, since the array cannot be used afterwards.
        typedArray.recycle()
    }

    fun setTitle(txt: String) {
        binding.textView2.text = txt
    }

    fun setDesc(txt: String) {
        binding.textView.text = txt
    }

    /**
     * The icon is a drawable resource id, resolved through the root view's context.
     */
    fun setIcon(icon: Int) {
        binding.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                rootView.context,
                icon
            )
        )
    }

    fun setBg(bg: Int) {
        binding.container.background = ContextCompat.getDrawable(rootView.context, bg)
    }

}
