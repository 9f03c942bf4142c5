package com.valrelor.android.ui.activities.profile;

import butterknife.internal.Utils;

import android.view.View;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.valrelor.android.R;

/**
 * View binding for EditMyPicturesActivity. It fills each injected field from the layout and wires
 * the two add-picture buttons to their click handlers.
 */
public class EditMyPicturesActivity_ViewBinding extends com.valrelor.android.ui.activities.MotherToolbarActivity_ViewBinding {
  private EditMyPicturesActivity target;

  public EditMyPicturesActivity_ViewBinding(EditMyPicturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMyPicturesActivity_ViewBinding(final EditMyPicturesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if an id is missing from the layout, so every field this binding sets
    // is non-null once it has run.
    view = Utils.findRequiredView(source, R.id.mEditPicturesContainerRelativeLayout, "field 'mEditPicturesContainerRelativeLayout'");
    target.mEditPicturesContainerRelativeLayout = Utils.castView(view, R.id.mEditPicturesContainerRelativeLayout, "field 'mEditPicturesContainerRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mPicturesRecyclerView, "field 'mPicturesRecyclerView'");
    target.mPicturesRecyclerView = Utils.castView(view, R.id.mPicturesRecyclerView, "field 'mPicturesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mAddPictureFloatingActionsMenu, "field 'mAddPictureFloatingActionsMenu'");
    target.mAddPictureFloatingActionsMenu = Utils.castView(view, R.id.mAddPictureFloatingActionsMenu, "field 'mAddPictureFloatingActionsMenu'", FloatingActionsMenu.class);
    view = Utils.findRequiredView(source, R.id.mAddPictureFacebookFloatingActionButton, "field 'mAddPictureFacebookFloatingActionButton' and method 'onAddPictureFacebookClicked'");
    target.mAddPictureFacebookFloatingActionButton = Utils.castView(view, R.id.mAddPictureFacebookFloatingActionButton, "field 'mAddPictureFacebookFloatingActionButton'", FloatingActionButton.class);
    // DebouncingOnClickListener drops extra clicks that follow right after one, on top of the
    // activity's own 200 ms disable.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onAddPictureFacebookClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mAddPictureGalleryFloatingActionButton, "field 'mAddPictureGalleryFloatingActionButton' and method 'onAddPictureGallerykClicked'");
    target.mAddPictureGalleryFloatingActionButton = Utils.castView(view, R.id.mAddPictureGalleryFloatingActionButton, "field 'mAddPictureGalleryFloatingActionButton'", FloatingActionButton.class);
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onAddPictureGallerykClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mBlurImageView, "field 'mBlurImageView'");
    target.mBlurImageView = Utils.castView(view, R.id.mBlurImageView, "field 'mBlurImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mBackgroundOverlayView, "field 'mBackgroundOverlayView'");
    // The overlay is a plain View, so it is assigned directly without a cast.
    target.mBackgroundOverlayView = view;
  }

  /**
   * Clears every bound field, so after reset any later use of these views fails with a null
   * pointer.
   */
  @Override
  public void unbind() {
    EditMyPicturesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mEditPicturesContainerRelativeLayout = null;
    target.mPicturesRecyclerView = null;
    target.mAddPictureFloatingActionsMenu = null;
    target.mAddPictureFacebookFloatingActionButton = null;
    target.mAddPictureGalleryFloatingActionButton = null;
    target.mBlurImageView = null;
    target.mBackgroundOverlayView = null;

    super.unbind();
  }
}
