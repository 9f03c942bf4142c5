/*
 * An image view that shows the drawable for an archetype code and leaves its current image
 * unchanged when the code is unknown.
 */
package com.valrelor.android.v3.features.chemistry

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ArchetypeIcon : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setIcon(code: String) {
        Archetype.findIconeByCode(code)?.let { setImageResource(it) }
    }
}
