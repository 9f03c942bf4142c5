/*
 * A RadioGroup that can be declared in XML with its own styleable set, otherwise behaving as a
 * plain RadioGroup.
 */
package com.valrelor.android.v3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.valrelor.android.R

class FancyRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FancyRadioGroup).recycle()
    }

}
