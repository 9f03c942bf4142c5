/*
 * Wires the photo zoom screen. It finds the counter text, the pager and the dot indicator, hooks
 * the close icon's click to onCloseClick, and resolves the status and navigation bar colors into
 * the activity's int fields. The activity reads those colors in onCreate right after binding, so
 * they must be set before this constructor returns. unbind clears the view fields and the close
 * listener, and works only once.
 */
package com.valrelor.android.ui.activities.match;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.CircularCirclePageIndicator;

/**
 * Class: PhotosZoomActivity_ViewBinding class.
 */
public class PhotosZoomActivity_ViewBinding implements Unbinder {
  private PhotosZoomActivity target;

  private View view7f0b01f1;

  /**
   * PhotosZoomActivity_ViewBinding Constructor.
   */
  public PhotosZoomActivity_ViewBinding(PhotosZoomActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * PhotosZoomActivity_ViewBinding Constructor.
   * @param target the photos zoom activity
   * @param source the source
   */
  public PhotosZoomActivity_ViewBinding(final PhotosZoomActivity target, View source) {
    this.target = target;

    View view;
    target.mMatchPicturesZoomViewTextView = Utils.findRequiredViewAsType(source,
        R.id.mMatchPicturesZoomViewTextView, "field 'mMatchPicturesZoomViewTextView'", TextView.class);
    target.mPhotosViewPager = Utils.findRequiredViewAsType(source,
        R.id.mPhotosViewPager, "field 'mPhotosViewPager'", ViewPager.class);
    target.mMatchPicturesZoomViewPagerIndicator = Utils.findRequiredViewAsType(source,
        R.id.mMatchPicturesZoomViewPagerIndicator, "field 'mMatchPicturesZoomViewPagerIndicator'", CircularCirclePageIndicator.class);
    // The close icon has no field in the activity; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.mMatchPicturesZoomIconTextView, "method 'onCloseClick'");
    view7f0b01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });

    // The colors are resolved through the source view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.statusBarColor = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue_700);
    target.navBarColor = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue);
  }

  @Override
  public void unbind() {
    PhotosZoomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The two color ints are left as they are because they hold no view references.
    target.mMatchPicturesZoomViewTextView = null;
    target.mPhotosViewPager = null;
    target.mMatchPicturesZoomViewPagerIndicator = null;

    view7f0b01f1.setOnClickListener(null);
    view7f0b01f1 = null;
  }
}
