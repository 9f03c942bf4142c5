/*
 * A selectable label with a check icon. setSelected switches between green text with a green check
 * that plays a scale-in animation, and the stored text color with an empty circle. Every
 * constructor runs init, which inflates the layout, binds the views, reads the text and color
 * attributes, loads the animation and then applies the unselected look. mTextColor keeps the
 * unselected color, so setTextColor also changes what later deselection restores.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceCheckableTextView extends RelativeLayout {

  @BindView(R.id.mTextButtonTextView)
  TextView mTextButtonTextView;

  @BindView(R.id.mCheckIconImageView)
  ImageView mCheckIconImageView;

  private Animation mCheckAnimation;

  /**
   * Color restored on deselection. Without attributes it stays 0, a fully transparent ARGB value,
   * until setTextColor is called.
   */
  private int mTextColor;

  public OnceCheckableTextView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  public OnceCheckableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  public OnceCheckableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public OnceCheckableTextView(Context context) {
    super(context);
    init(null);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.widget_checkable_textview, this);
    ButterKnife.bind(this);
    if (attrs != null) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(
          attrs,
          R.styleable.OnceCheckableTextView,
          0, 0);

      TypedArray a2 = getContext().getTheme().obtainStyledAttributes(
          attrs,
          R.styleable.OnceTheme,
          0, 0);
      try {
        //Text
        int textId = a.getResourceId(0, 0);
        if (textId != 0) {
          String text = a.getResources().getString(textId);
          setText(text);
        }

        // Takes the first OnceTheme attribute as the unselected color, or grey when it is absent.
        mTextColor = a2.getColor(0,
            ContextCompat.getColor(getContext(), R.color.com_valrelor_color_grey));
      } finally {
        // Both arrays are recycled in finally, so they are released even if reading an attribute
        // throws.
        a.recycle();
        a2.recycle();
      }
    }
    mCheckAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in);
    setSelected(false);
  }

  public void setTextColor(int color) {
    mTextColor = color;
    mTextButtonTextView.setTextColor(color);
  }

  public void setText(int text) {
    mTextButtonTextView.setText(text);
  }

  public void setText(String text) {
    mTextButtonTextView.setText(text);
  }

  /**
   * super.setSelected is never called, so the View's own selected state is not changed here and
   * isSelected keeps its earlier value.
   */
  @Override
  public void setSelected(boolean selected) {
    // In the layout editor the label is drawn transparent.
    if (isInEditMode()) {
      mTextButtonTextView.setTextColor(Color.TRANSPARENT);
    } else if (selected) {
      mTextButtonTextView.setTextColor(
          ContextCompat.getColor(getContext(), R.color.com_valrelor_color_green));
      mCheckIconImageView.setBackgroundResource(R.drawable.ic_check_circle_green);
      mCheckIconImageView.startAnimation(mCheckAnimation);
    } else {
      // Resets the animation so the next selection plays the scale-in from its start.
      mCheckAnimation.reset();
      mTextButtonTextView.setTextColor(mTextColor);
      mCheckIconImageView.setBackgroundResource(R.drawable.ic_check_circle_empty);
    }
  }
}
