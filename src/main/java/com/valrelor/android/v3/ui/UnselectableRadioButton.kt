/*
 * A radio button that, unless forceSingleSelection is set, unchecks itself when tapped while
 * checked. This lets a group end with nothing selected.
 */
package com.valrelor.android.v3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class UnselectableRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {

    var forceSingleSelection = false

    override fun toggle() {
        // With the flag set, the standard behaviour applies: super.toggle() on a RadioButton only
        // ever checks.
        if (forceSingleSelection) {
            super.toggle()
        } else {
            if (isChecked) {
                if (parent != null && parent is RadioGroup) {
                    (parent as RadioGroup).clearCheck()
                }
                // RadioGroup extends LinearLayout, so for a RadioGroup parent both branches run.
                if (parent != null && parent is LinearLayout) {
                    isChecked = false
                }
            } else {
                super.toggle()
            }
        }
    }

}
