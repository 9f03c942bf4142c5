/*
 * Builds a custom button as a LinearLayout by inflating its layout into itself, then applies the
 * text, color, size, icon and caps attributes read from XML in init. The button shows either its
 * label or a white spinner. Its enabled state lives in the enable field, which isEnabled reports
 * and setIsEnabled changes along with opacity, clickability, focus and the press animator.
 * loading(true) swaps the label for the spinner and disables the button through setIsEnabled;
 * loading(false) reverses both.
 */
package com.valrelor.android.ui.kit.button.plain

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.valrelor.android.ui.kit.R
import com.valrelor.android.ui.kit.databinding.ButtonLoaderBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.invisible
import com.valrelor.android.ui.kit.helper.visible

class OnceLoaderButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout; the binding is
     * declared before init, so it is ready when init runs.
     */
    val binding = ButtonLoaderBinding.inflate(LayoutInflater.from(context), this, true)

    var enable: Boolean = true

    /**
     * Reports the enable flag, not the View's own enabled state, so calling setEnabled leaves this
     * result unchanged.
     */
    override fun isEnabled(): Boolean = this.enable

    init {

        enable = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnceLoaderButton)

        binding.buttonText.text = typedArray.getString(R.styleable.OnceLoaderButton_android_text)
        binding.buttonText.setTextColor(
            typedArray.getColor(
                R.styleable.OnceLoaderButton_android_textColor,
                ContextCompat.getColor(context, R.color.white)
            )
        )
        // A default of 0 means the attribute is unset, which keeps the layout's own size; the
        // value is already converted to pixels, so COMPLEX_UNIT_PX stops it being scaled a second
        // time.
        val textSizePx = typedArray.getDimensionPixelSize(R.styleable.OnceLoaderButton_android_textSize, 0)

        if (textSizePx > 0) {
            binding.buttonText.setTextSize(
                COMPLEX_UNIT_PX,
                textSizePx.toFloat() // Text size in pixels
            )
        }

        val icon = typedArray.getDrawable(R.styleable.OnceLoaderButton_btnIcon)
        // With an icon, the start icon and its container are shown and the end icon is made
        // invisible, so it still takes up space.
        if (icon != null) {
            binding.leftIcLayout.visible()
            binding.icBegin.setImageDrawable(icon)
            binding.icBegin.visible()
            binding.icEnd.invisible()
        }

        binding.buttonText.isAllCaps =
            typedArray.getBoolean(R.styleable.OnceLoaderButton_android_textAllCaps, true)
        // Recycling must follow the last read from typedArray.
        typedArray.recycle()

        binding.buttonLoader.visibility = View.GONE

        // SRC_IN keeps the spinner's shape and replaces its color with white.
        val porterDuffColorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.buttonLoader.indeterminateDrawable.colorFilter = porterDuffColorFilter

    }

    fun setText(txt:String){
        binding.buttonText.text = txt
    }

    /**
     * Hides the end icon, as init does when an icon attribute is set.
     */
    fun setIconLeft(res:Int){
        binding.icBegin.setImageDrawable(ContextCompat.getDrawable(context, res))
        binding.icBegin.visible()
        binding.icEnd.invisible()
        binding.leftIcLayout.visible()
    }

    /**
     * Leaves the start icon and its container as they are.
     */
    fun setIconRight(res:Int){
        binding.icEnd.setImageDrawable(ContextCompat.getDrawable(context, res))
        binding.icEnd.visible()
    }

    fun hideEndIcon(){
        binding.icEnd.gone()
    }

    fun hideMiniText(){
        binding.miniText.gone()
    }

    fun setMiniText(txt:String){
        binding.miniText.text = txt
        binding.miniText.visible()
    }

    /**
     * Finishing with false always re-enables the button, even if it was disabled before loading
     * began.
     */
    fun loading(isLoading:Boolean) {
        if (isLoading) {
            binding.buttonLoader.visibility = View.VISIBLE
            binding.buttonText.visibility = View.GONE
            setIsEnabled(false)
        } else {
            binding.buttonLoader.visibility = View.GONE
            binding.buttonText.visibility = View.VISIBLE
            setIsEnabled(true)
        }
    }

    fun setBackground(res:Int){
        binding.onceLoaderButtonLinearLayout.background = ContextCompat.getDrawable(context, res)
    }

    /**
     * On API 22 and above, enabling reloads the raised_button animator on every call, and
     * disabling removes the press animation.
     */
    fun setIsEnabled(value:Boolean){
        enable = value
        if (enable) {
            this.alpha = 1.0f
            this.isClickable = true
            this.isFocusable = true
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.stateListAnimator = AnimatorInflater
                    .loadStateListAnimator(this.context, R.animator.raised_button)
            }
        } else {
            this.alpha = 0.5f
            this.isClickable = false
            this.isFocusable = false
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.stateListAnimator = null
            }
        }
    }

}
