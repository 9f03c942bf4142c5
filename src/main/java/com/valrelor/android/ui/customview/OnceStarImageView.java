/*
 * Swaps a star image between two drawables by following the view's selected state, so callers only
 * need to call setSelected.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valrelor.android.R;

/**
 * Rating star: shows the active star while selected and the empty star otherwise.
 */
public class OnceStarImageView extends AppCompatImageView {

    public OnceStarImageView(Context context) {
        super(context);
        init();
    }

    public OnceStarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceStarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A new view is not selected, so it starts with the empty star.
        updateStar();
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected in updateStar reads the new state.
        super.setSelected(selected);
        updateStar();
    }

    private void updateStar() {
        setImageResource(isSelected() ? R.drawable.ic_profile_review_star_active : R.drawable.ic_profile_review_star);
    }
}
