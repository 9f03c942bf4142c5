/*
 * Connects an OnceUserInfoRelativeLayout's six annotated view fields to views found by id, and
 * clears them again. The two-argument constructor looks up each id under source and casts it to
 * the field's type. A missing view or one of the wrong type fails with the quoted field name in
 * the message. The one-argument form uses the layout itself as the source. unbind clears the
 * fields and may run only once per binding.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator;
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon;

public class OnceUserInfoRelativeLayout_ViewBinding implements Unbinder {
  private OnceUserInfoRelativeLayout target;

  public OnceUserInfoRelativeLayout_ViewBinding(OnceUserInfoRelativeLayout target) {
    // Uses the layout itself as the source, so ids are searched among its own children.
    this(target, target);
  }

  public OnceUserInfoRelativeLayout_ViewBinding(OnceUserInfoRelativeLayout target, View source) {
    this.target = target;

    // A required lookup fails instead of leaving the field null when the id is absent.
    target.mUserContentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mUserContentRelativeLayout, "field 'mUserContentRelativeLayout'", ConstraintLayout.class);
    target.mPickUserPicturesViewPager = Utils.findRequiredViewAsType(source, R.id.mPickUserPicturesViewPager, "field 'mPickUserPicturesViewPager'", ClickableViewPager.class);
    target.mPickUserNameTextView = Utils.findRequiredViewAsType(source, R.id.mUserLikedNameTextView, "field 'mPickUserNameTextView'", TextView.class);
    target.mPickUserLocationTextView = Utils.findRequiredViewAsType(source, R.id.mUserLikedLocationTextView, "field 'mPickUserLocationTextView'", TextView.class);
    target.mPicturesViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'", CirclePageIndicator.class);
    target.archetype = Utils.findRequiredViewAsType(source, R.id.archetype, "field 'archetype'", ArchetypeIcon.class);
  }

  @Override
  public void unbind() {
    OnceUserInfoRelativeLayout target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails fast.
    this.target = null;

    target.mUserContentRelativeLayout = null;
    target.mPickUserPicturesViewPager = null;
    target.mPickUserNameTextView = null;
    target.mPickUserLocationTextView = null;
    target.mPicturesViewPagerIndicator = null;
    target.archetype = null;
  }
}
