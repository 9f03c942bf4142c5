/*
 * A MaterialButton that adds nothing, built from XML through its two-argument constructor.
 */
package com.valrelor.android.ui.kit.button.radio

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

class LightRadioButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {

}
