/*
 * An EditText that can show one drawable on its right side, or none at all.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.UiUtils;

public class OnceCenteredEditText extends AppCompatEditText {

    public OnceCenteredEditText(Context context) {
        super(context);
    }

    public OnceCenteredEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceCenteredEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * -1 clears every compound drawable. Any other id is shown on the right, with ic_blank set on
     * the left, so the text sits between a drawable on each side.
     */
    public void setDrawableRight(int drawableRes) {
        if (drawableRes == -1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable d = UiUtils.getDrawable(getContext(), drawableRes);
            setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(getContext(), R.drawable.ic_blank), null, d, null);
        }
    }
}
