/*
 * Binds this screen's views onto the activity's fields after the base toolbar binder has run, and
 * wires the two add-picture floating buttons to the activity's click handlers. reset undoes the
 * binding by nulling the same fields. Each lookup goes through the finder, which fails with the
 * quoted description when an id is missing from the layout.
 */
package com.valrelor.android.ui.activities.profile;

import android.view.View;

import com.valrelor.android.R;

public class EditMyPicturesActivity$$ViewInjector<T extends com.valrelor.android.ui.activities.profile.EditMyPicturesActivity> extends com.valrelor.android.ui.activities.MotherToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The base fields are bound first so the toolbar views exist before this screen's views. reset
    // also calls the superclass first.
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field (and
    // handler) in that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.mEditPicturesContainerRelativeLayout, "field 'mEditPicturesContainerRelativeLayout'");
    target.mEditPicturesContainerRelativeLayout = finder.castView(view, R.id.mEditPicturesContainerRelativeLayout, "field 'mEditPicturesContainerRelativeLayout'");
    view = finder.findRequiredView(source, R.id.mPicturesRecyclerView, "field 'mPicturesRecyclerView'");
    target.mPicturesRecyclerView = finder.castView(view, R.id.mPicturesRecyclerView, "field 'mPicturesRecyclerView'");
    view = finder.findRequiredView(source, R.id.mAddPictureFloatingActionsMenu, "field 'mAddPictureFloatingActionsMenu'");
    target.mAddPictureFloatingActionsMenu = finder.castView(view, R.id.mAddPictureFloatingActionsMenu, "field 'mAddPictureFloatingActionsMenu'");
    view = finder.findRequiredView(source, R.id.mAddPictureFacebookFloatingActionButton, "field 'mAddPictureFacebookFloatingActionButton' and method 'onAddPictureFacebookClicked'");
    target.mAddPictureFacebookFloatingActionButton = finder.castView(view, R.id.mAddPictureFacebookFloatingActionButton, "field 'mAddPictureFacebookFloatingActionButton'");
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a rapid double tap reaches the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onAddPictureFacebookClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mAddPictureGalleryFloatingActionButton, "field 'mAddPictureGalleryFloatingActionButton' and method 'onAddPictureGallerykClicked'");
    target.mAddPictureGalleryFloatingActionButton = finder.castView(view, R.id.mAddPictureGalleryFloatingActionButton, "field 'mAddPictureGalleryFloatingActionButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onAddPictureGallerykClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mBlurImageView, "field 'mBlurImageView'");
    target.mBlurImageView = finder.castView(view, R.id.mBlurImageView, "field 'mBlurImageView'");
    view = finder.findRequiredView(source, R.id.mBackgroundOverlayView, "field 'mBackgroundOverlayView'");
    // The overlay field is declared as a plain View, so it needs no cast.
    target.mBackgroundOverlayView = view;
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Every field bound in inject is nulled here, so using any of them after reset throws
    // NullPointerException.
    target.mEditPicturesContainerRelativeLayout = null;
    target.mPicturesRecyclerView = null;
    target.mAddPictureFloatingActionsMenu = null;
    target.mAddPictureFacebookFloatingActionButton = null;
    target.mAddPictureGalleryFloatingActionButton = null;
    target.mBlurImageView = null;
    target.mBackgroundOverlayView = null;
  }
}
