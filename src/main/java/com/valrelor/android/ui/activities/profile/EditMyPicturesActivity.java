/*
 * Lets the user reorder, delete and add profile pictures in a two-column staggered grid, padded
 * with required and empty slots. The grid is built from the User in the intent, or fetched with
 * userMe when that is absent. Adding runs through a floating menu: the Facebook path logs in and
 * picks from an album, the gallery path asks for storage permission, and both end in
 * CropPictureActivity, whose result appends the picture. Deletes are confirmed, and validating
 * sends the order only when it changed. Network results reach the onEventMainThread handlers, and
 * a blurred screen snapshot fades in behind the expanded menu.
 */
package com.valrelor.android.ui.activities.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.user.FacebookPicture;
import com.valrelor.android.datamodel.user.UserResult;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherToolbarValidationActivity;
import com.valrelor.android.ui.adapters.recyclerview.EditMyPicturesRecyclerViewAdapter;
import com.valrelor.android.ui.adapters.recyclerview.ItemTouchCallback;
import com.valrelor.android.ui.adapters.recyclerview.ItemTouchHelperListener;
import com.valrelor.android.ui.adapters.recyclerview.StaggeredPaddingItemDecoration;
import com.valrelor.android.ui.fragments.dialogs.FbWarningDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the ItemTouchCallback, so drags and swipes on grid items reach onItemMove and
 * onItemDismiss.
 */
public class EditMyPicturesActivity extends MotherToolbarValidationActivity implements ItemTouchHelperListener {

    @BindView(R.id.mEditPicturesContainerRelativeLayout)RelativeLayout mEditPicturesContainerRelativeLayout;
    @BindView(R.id.mPicturesRecyclerView)RecyclerView mPicturesRecyclerView;

    @BindView(R.id.mAddPictureFloatingActionsMenu)FloatingActionsMenu mAddPictureFloatingActionsMenu;
    @BindView(R.id.mAddPictureFacebookFloatingActionButton)FloatingActionButton mAddPictureFacebookFloatingActionButton;
    @BindView(R.id.mAddPictureGalleryFloatingActionButton)FloatingActionButton mAddPictureGalleryFloatingActionButton;

    @BindView(R.id.mBlurImageView)ImageView mBlurImageView;
    @BindView(R.id.mBackgroundOverlayView)View mBackgroundOverlayView;

    /**
     * Receives every activity result in onActivityResult and passes login results to the
     * LoginManager callback registered in onCreate.
     */
    private CallbackManager callbackManager;

    // User info and pictureList
    private User user;
    /**
     * Copied into each real picture item together with the user id.
     */
    private String baseUrl;

    // recyclerView stuff
    private RecyclerView.LayoutManager layoutManager;
    private EditMyPicturesRecyclerViewAdapter adapter;
    private ItemTouchCallback itemTouchCallback;
    /**
     * Set by createPictureItemContents from the gender-specific minimum. Slots below this count
     * are shown as required placeholders.
     */
    private int minPictures;

    /**
     * isEnterRunning and isLeaveRunning block a new show or hide while an animation plays.
     * isMenuIdle becomes true after the enter animation and false after the leave animation, and
     * it starts true because the menu begins visible. As a result, showAddButtons acts only after
     * a hide, and hideAddButtons only after a show.
     */
    private boolean isEnterRunning = false;
    private boolean isLeaveRunning = false;
    private boolean isMenuIdle = true;

    // animations
    private Animation enterAnimation;
    private Animation leaveAnimation;
    private BitmapDrawable backgroundDrawable;
    private BitmapDrawable blurredDrawable;
    private TransitionDrawable blurTransition;
    private TransitionDrawable overlayTransition;
    /**
     * Two-layer arrays for the TransitionDrawables. Index 0 is the start state, and index 1 is the
     * end state that startTransition fades to.
     */
    private Drawable [] blurLayers = new Drawable[2];
    private Drawable [] overlayLayers = new Drawable[2];
    private int overlayColorRes = R.color.com_valrelor_color_black_alpha_30;
    /**
     * Used by both transitions. The 250 ms delays in onMenuCollapsed and hideAddButtons equal this
     * length, so the fade ends before the follow-up step runs.
     */
    private long animationDuration = 250;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment, R.layout.activity_edit_my_pictures);
        Segment.getInstance().screen("Edit pictures");

        // Without KEY_USER the user stays null, and the list is built later by the MeEvent handler
        // after userMe returns.
        user = User.fromParcel(getIntent().getParcelableExtra("KEY_USER"));
        baseUrl = getIntent().getStringExtra("KEY_BASE_URL");

        mAddPictureFloatingActionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override public void onMenuExpanded() {
                // Assumes the content frame's first child is a LinearLayout whose second child is
                // the screen content. Any other layout throws ClassCastException or yields null.
                // This view is snapshotted and blurred behind the menu.
                View contentView = ((LinearLayout) ((ContentFrameLayout) EditMyPicturesActivity.this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
                updateBlurBackground(contentView, mBackgroundOverlayView, OnceApplication.getAppContext());
                mBlurImageView.setVisibility(View.VISIBLE);
                mBackgroundOverlayView.setVisibility(View.VISIBLE);
                startEnterAnimation();
            }

            @Override public void onMenuCollapsed() {
                startLeaveAnimation();
                // Hiding waits 250 ms, the transition length, so the reverse fade is visible
                // before the blur views are removed.
                mAddPictureFloatingActionsMenu.postDelayed(this::hideBlurViews, 250);
            }

            public void hideBlurViews() {
                mBlurImageView.setVisibility(View.GONE);
                mBackgroundOverlayView.setVisibility(View.GONE);
            }
        });

        callbackManager = CallbackManager.Factory.create();
        // A successful login re-runs checkFacebookPermissions, which now sees the new token and
        // either opens the album or warns about missing permissions. A cancelled login does
        // nothing.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override public void onSuccess(LoginResult loginResult) { handleLoginResult(loginResult); }

            @Override public void onCancel() {}

            @Override public void onError(FacebookException exception) { ToastUtils.showToastLongError(EditMyPicturesActivity.this, exception.getMessage()); }

            public void handleLoginResult(LoginResult loginResult) { checkFacebookPermissions(); }
        });

        mAddPictureFloatingActionsMenu.postDelayed(this::showAddPictureMenu, 200);

        mBackgroundOverlayView.setOnClickListener(this::onBackgroundOverlayClicked);
        // The overlay accepts clicks only while the add buttons are shown: the enter animation
        // switches this on and the leave animation switches it off.
        mBackgroundOverlayView.setClickable(false);

        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_pass_like_buttons);
        Animation.AnimationListener enterAnimationListener = new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                // Child index 3 of the menu is the view that slides in and out. It is shown and
                // enabled as soon as the enter animation starts.
                mAddPictureFloatingActionsMenu.getChildAt(3).setVisibility(View.VISIBLE);
                mAddPictureFloatingActionsMenu.getChildAt(3).setEnabled(true);
                mBackgroundOverlayView.setClickable(true);
            }

            @Override public void onAnimationEnd(Animation animation) {
                isEnterRunning = false;
                isMenuIdle = true;
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        };
        enterAnimation.setAnimationListener(enterAnimationListener);

        leaveAnimation = AnimationUtils.loadAnimation(this, R.anim.leave_bottom_pass_like_buttons);
        Animation.AnimationListener leaveAnimationListener = new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}

            @Override public void onAnimationEnd(Animation animation) {
                isLeaveRunning = false;
                // Marks the buttons as hidden so the next showAddButtons can run. The animation is
                // cleared, and the whole menu is hidden rather than only the child.
                isMenuIdle = false;
                mAddPictureFloatingActionsMenu.clearAnimation();
                mAddPictureFloatingActionsMenu.getChildAt(3).setVisibility(View.GONE);
                mAddPictureFloatingActionsMenu.getChildAt(3).setEnabled(false);
                mAddPictureFloatingActionsMenu.setVisibility(View.GONE);
                mBackgroundOverlayView.setClickable(false);
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        };
        leaveAnimation.setAnimationListener(leaveAnimationListener);

        mPicturesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                OLog.d("dx : " + dx + ", dy : " + dy);
                // The threshold is one thirtieth of the list height. With a 900 px list, scrolling
                // up by more than 30 px shows the buttons (only below the picture limit), and
                // scrolling down by more than 30 px hides them. At or over the limit, any other
                // scroll hides them.
                if (user != null && user.getPictures().size() < SharedPrefsUtils.getInstance().getLimitPictures() && dy < -mPicturesRecyclerView.getHeight() / 30 && user.getPictures().size() < SharedPrefsUtils.getInstance().getLimitPictures())
                    showAddButtons();
                else if (user != null && dy > mPicturesRecyclerView.getHeight() / 30)
                    hideAddButtons();
                else if (user != null && user.getPictures().size() >= SharedPrefsUtils.getInstance().getLimitPictures())
                    hideAddButtons();
            }
        });

        Point screenSize = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The column width is half the screen minus one and a half small margins. For a 1080 px
        // screen and a 16 px margin, that is 540 - 16 - 8 = 516 px, passed to the adapter for
        // sizing items.
        int pictureSizeWithMargins = (screenSize.x / 2) - getResources().getDimensionPixelSize(R.dimen.margin_small) - (getResources().getDimensionPixelSize(R.dimen.margin_small) / 2);
        adapter = new EditMyPicturesRecyclerViewAdapter(pictureSizeWithMargins);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mPicturesRecyclerView.setHasFixedSize(true);
        // Both this activity and the adapter are registered as listeners for item moves and
        // dismisses.
        itemTouchCallback = new ItemTouchCallback(true, false);
        itemTouchCallback.addListener(this);
        itemTouchCallback.addListener(adapter);
        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(mPicturesRecyclerView);
        mPicturesRecyclerView.setLayoutManager(layoutManager);
        mPicturesRecyclerView.addItemDecoration(new StaggeredPaddingItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_small)));
        mPicturesRecyclerView.setAdapter(adapter);
        mPicturesRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter.setOnItemClickListener(this::onPictureItemClicked);

        // With a user from the intent, the list and button state are set at once. Because
        // isMenuIdle starts true, showAddButtons does nothing here while the menu is already
        // visible; only hideAddButtons has an effect.
        if (user != null) {
            updatePicturesList();
            if (user.getPictures().size() < SharedPrefsUtils.getInstance().getLimitPictures())
                showAddButtons();
            else
                hideAddButtons();
        } else
            OnceNetwork.getInstance().userMe();
    }

    public void showAddPictureMenu() { mAddPictureFloatingActionsMenu.setVisibility(View.VISIBLE); }

    public void onBackgroundOverlayClicked(View view) { mAddPictureFloatingActionsMenu.toggle(); }

    /**
     * The selection is kept in the adapter, and refreshPictures clears it.
     */
    public void onPictureItemClicked(View button, Object entityObject) { adapter.setSelected((EditMyPicturesRecyclerViewAdapter.PictureItemContent) entityObject); }

    // Results of the Facebook login, album pick, gallery pick and crop
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Called for every result before the switch, so a login started by LoginManager gets its
        // result.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the album picker, 3 is the gallery chooser and 4 is the crop screen.
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 1:
                    openCropPicture(FacebookPicture.fromParcel(data.getParcelableExtra("KEY_FB_PICTURE")), data.getStringExtra("KEY_ACCESS_TOKEN"), null);
                    break;
                case 3:
                    if (data != null)
                        openCropPicture(null, null, data.getData());
                    break;
                case 4:
                    // The crop screen returns the whole updated user. Its last picture is the new
                    // one and is placed into the adapter at that index. After the 200 ms refresh
                    // delay, the list scrolls to it.
                    user = User.fromParcel(data.getParcelableExtra("KEY_USER"));
                    PictureData modifiedPictureData = user.getPictures().get(user.getPictures().size() - 1);
                    if ((user.getPictures().size() -1) > SharedPrefsUtils.getInstance().getLimitPictures())
                        OLog.e("Too many user pictures. Number of pictures = " + user.getPictures().size() + "max = " + SharedPrefsUtils.getInstance().getLimitPictures());
                    adapter.addPictureDataToPictureItemContent(user.getPictures().size() - 1, modifiedPictureData, baseUrl, user.getId());
                    if (user.getPictures().size() < SharedPrefsUtils.getInstance().getLimitPictures())
                        showAddButtons();
                    else
                        hideAddButtons();
                    scheduleRefresh(false, true);
                    break;
            }
    }

    @Override protected void onActionValidated() {
        // Compares the user's list with the adapter's current order, and sends only a changed
        // order. On success, finish happens in the OrderPicturesEvent handler.
        if (user != null && !user.getPictures().equals(adapter.getPicturesList())) {
            showLoadingDialog();
            OnceNetwork.getInstance().orderPictures(adapter.getPicturesList());
        } else
            finish();
    }

    /**
     * Both transitions are null until updateBlurBackground has built them, so each call is
     * guarded.
     */
    protected void startEnterAnimation() {
        if (blurTransition != null)
            blurTransition.startTransition((int) animationDuration);
        if (overlayTransition != null)
            overlayTransition.startTransition((int) animationDuration);
    }

    protected void startLeaveAnimation() {
        if (blurTransition != null)
            blurTransition.reverseTransition((int) animationDuration);
        if (overlayTransition != null)
            overlayTransition.reverseTransition((int) animationDuration);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void setBlurDrawable(TransitionDrawable blurDrawable) {
        // Applies only while a blurred drawable exists. updateBlurBackground calls this with null
        // to detach the old drawable before its bitmap is recycled.
        if (mBlurImageView != null && blurredDrawable != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                mBlurImageView.setImageDrawable(blurDrawable);
            else
                mBlurImageView.setImageDrawable(blurDrawable);
    }

    private void recycleBitmaps() {
        // A field is nulled only when its bitmap is recycled here, so a drawable whose bitmap was
        // already recycled keeps its reference.
        if (blurredDrawable != null && blurredDrawable.getBitmap() != null && !blurredDrawable.getBitmap().isRecycled()) {
            blurredDrawable.getBitmap().recycle();
            blurredDrawable = null;
        }
        if (backgroundDrawable != null && backgroundDrawable.getBitmap() != null && !backgroundDrawable.getBitmap().isRecycled()) {
            backgroundDrawable.getBitmap().recycle();
            backgroundDrawable = null;
        }
    }

    private void updateBlurBackground(final View currentView, final View overlayViewLocal, Context context) {
        // Order matters: the ImageView drops the old drawable before recycleBitmaps frees the
        // bitmaps it was drawing.
        blurTransition = null;
        setBlurDrawable((TransitionDrawable) null);
        recycleBitmaps();

        try {
            // An OutOfMemoryError during the snapshot is logged, and the blur step below runs only
            // if a bitmap is held.
            backgroundDrawable = new BitmapDrawable(UiUtils.loadBitmapFromView(currentView));
        } catch (OutOfMemoryError ex) {
            OLog.e(ex);
        }

        if (backgroundDrawable != null && backgroundDrawable.getBitmap() != null) {
            // The downscale factor is screen density divided by 1.5, rounded, with a minimum of 1.
            // Density 3.0 gives 2, density 4.0 gives 3 (2.67 rounded) and density 1.0 gives 1. At
            // factor 2, a 1080x1920 snapshot becomes 540x960 before the radius-25 blur.
            int BITMAP_SCALE = Math.max(Math.round((float) (UiUtils.getDensity(context) / 1.5d)), 1);
            Bitmap blurredScaledDownBitmap = Bitmap.createScaledBitmap(backgroundDrawable.getBitmap(), backgroundDrawable.getBitmap().getWidth() / BITMAP_SCALE, backgroundDrawable.getBitmap().getHeight() / BITMAP_SCALE, true);

            Bitmap blurredBitmap = UiUtils.blurBitmap(blurredScaledDownBitmap, context, 25f);

            // The scaled copy is only the blur's input, so it is recycled right after blurring.
            if (!blurredScaledDownBitmap.isRecycled())
                blurredScaledDownBitmap.recycle();

            if (blurredBitmap != null) {
                blurredDrawable = new BitmapDrawable(blurredBitmap);
                blurLayers[0] = backgroundDrawable;
                blurLayers[1] = blurredDrawable;
            } else {
                // When blurring returns null, the transition fades from transparent to a
                // translucent black instead.
                blurLayers[0] = new ColorDrawable(getResources().getColor(android.R.color.transparent));
                blurLayers[1] = new ColorDrawable(getResources().getColor(R.color.black_translucent));
            }

            if (blurTransition == null)
                blurTransition = new TransitionDrawable(blurLayers);

            setBlurDrawable(blurTransition);
        }

        // The overlay layers and their transition are built on the first expansion and reused
        // afterwards.
        if (overlayLayers[0] == null) {
            overlayLayers[0] = new ColorDrawable(getResources().getColor(android.R.color.transparent));
            overlayLayers[1] = new ColorDrawable(getResources().getColor(overlayColorRes));

            if (overlayTransition == null)
                overlayTransition = new TransitionDrawable(overlayLayers);
            overlayViewLocal.setBackground(overlayTransition);
        }
    }

    /**
     * Scrolls to the last real picture, not to the placeholder slots after it.
     */
    private void scrollToLastPosition() { mPicturesRecyclerView.smoothScrollToPosition(user.getPictures().size() - 1); }

    private void scrollToFirstPosition() {
        mPicturesRecyclerView.smoothScrollToPosition(0);
    }

    private void showAddButtons() {
        // Acts only when no animation is running and the buttons are hidden (isMenuIdle false).
        if (!isEnterRunning && !isLeaveRunning && !isMenuIdle) {
            mAddPictureFloatingActionsMenu.setVisibility(View.VISIBLE);
            isEnterRunning = true;
            isLeaveRunning = false;
            mAddPictureFloatingActionsMenu.getChildAt(3).startAnimation(enterAnimation);
        }
    }

    private void hideAddButtons() {
        // An expanded menu is collapsed first. The leave animation then starts 250 ms later
        // through startHideAddButtonsAnimation, after the collapse and the blur fade.
        if (!mAddPictureFloatingActionsMenu.isExpanded()) {
            if (!isLeaveRunning && !isEnterRunning && isMenuIdle) {
                isLeaveRunning = true;
                isEnterRunning = false;
                mAddPictureFloatingActionsMenu.getChildAt(3).startAnimation(leaveAnimation);
            }
        } else {
            mAddPictureFloatingActionsMenu.collapse();
            mAddPictureFloatingActionsMenu.postDelayed(this::startHideAddButtonsAnimation, 250);
        }
    }

    public void startHideAddButtonsAnimation() {
        if (!isLeaveRunning && !isEnterRunning && isMenuIdle) {
            isLeaveRunning = true;
            isEnterRunning = false;
            mAddPictureFloatingActionsMenu.getChildAt(3).startAnimation(leaveAnimation);
        }
    }

    private void updatePicturesList() {
        if (adapter != null && user != null)
            adapter.updatePicturesList(createPictureItemContents());
    }

    private List<EditMyPicturesRecyclerViewAdapter.PictureItemContent> createPictureItemContents() {
        List<EditMyPicturesRecyclerViewAdapter.PictureItemContent> pictureItemContents = new ArrayList<>();
        for (PictureData pictureData : user.getPictures()) {
            EditMyPicturesRecyclerViewAdapter.PictureItemContent pictureItemContent = new EditMyPicturesRecyclerViewAdapter.PictureItemContent();
            pictureItemContent.pictureData = pictureData;
            pictureItemContent.baseUrl = baseUrl;
            pictureItemContent.userId = user.getId();
            pictureItemContents.add(pictureItemContent);
        }

        // Any gender value other than 'm' uses the women's minimum.
        if (user.getGender() == 'm')
            minPictures = SharedPrefsUtils.getInstance().getMinPicturesMen();
        else
            minPictures = SharedPrefsUtils.getInstance().getMinPicturesWomen();
        // For example, with 2 pictures and a minimum of 3, one required slot follows the two
        // picture items.
        if (user.getPictures() != null && user.getPictures().size() < minPictures) {
            int picturesToFill = minPictures - user.getPictures().size();
            while (picturesToFill > 0) {
                EditMyPicturesRecyclerViewAdapter.PictureItemContent emptyPictureContent = new EditMyPicturesRecyclerViewAdapter.PictureItemContent();
                emptyPictureContent.required = true;
                pictureItemContents.add(emptyPictureContent);
                picturesToFill--;
            }
        }

        // The empty-slot count subtracts every item already added, required slots included. For
        // example, 2 pictures, 1 required slot and a limit of 6 give 6 - 3 = 3 empty slots, 6
        // items in all. No empty slots are added when the user is at or over the limit.
        if (user.getPictures() != null && user.getPictures().size() < SharedPrefsUtils.getInstance().getLimitPictures()) {
            int picturesToFill = SharedPrefsUtils.getInstance().getLimitPictures() - pictureItemContents.size();
            while (picturesToFill > 0) {
                EditMyPicturesRecyclerViewAdapter.PictureItemContent emptyPictureContent = new EditMyPicturesRecyclerViewAdapter.PictureItemContent();
                emptyPictureContent.empty = true;
                pictureItemContents.add(emptyPictureContent);
                picturesToFill--;
            }
        }
        return pictureItemContents;
    }

    /**
     * A drag only schedules a refresh that scrolls back to the top. The new order is read from the
     * adapter's getPicturesList on validation.
     */
    @Override public void onItemMove(int fromPosition, int toPosition) { scheduleRefresh(true, false); }

    /**
     * A swipe goes through the same confirmation as a delete event.
     */
    @Override public void onItemDismiss(int position) { confirmDeletePicture(adapter.getPicturePictureItemContent(position)); }

    private void openCropPicture(FacebookPicture facebookPicture, String accessToken, Uri uriPhonePicture) {
        Intent intent = new Intent(OnceApplication.getAppContext(), CropPictureActivity.class);
        if (facebookPicture != null) {
            intent.putExtra("KEY_FB_PICTURE", facebookPicture.toParcel());
            intent.putExtra("KEY_ACCESS_TOKEN", accessToken);
        } else if (uriPhonePicture != null) {
            intent.putExtra("KEY_PHONE_URI_PICTURE", uriPhonePicture);
            // Phone pictures also ask the crop screen for a rotate control and a size check.
            // Either way, the result returns under request code 4.
            intent.putExtra("KEY_SHOW_ROTATE", true);
            intent.putExtra("KEY_CHECK_SIZE", true);
        }
        startActivityForResult(intent, 4);
    }

    private void openFacebookAlbum(AccessToken accessToken) {
        Intent intent = new Intent(OnceApplication.getAppContext(), PickFacebookAlbumActivity.class);
        intent.putExtra("KEY_ACCESS_TOKEN", accessToken.getToken());
        startActivityForResult(intent, 1);
    }

    private void checkFacebookPermissions() {
        // A valid token with user_photos opens the album picker. With no token, a login asking for
        // user_photos starts, and its success calls this method again. A token that is expired or
        // lacks the permission shows a warning dialog.
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() && AccessToken.getCurrentAccessToken().getPermissions().contains("user_photos"))
            openFacebookAlbum(AccessToken.getCurrentAccessToken());
        else if (AccessToken.getCurrentAccessToken() == null) {
            List<String> permissions = new ArrayList<>();
            permissions.add("user_photos");
            LoginManager.getInstance().logInWithReadPermissions(this, permissions);
        } else {
            FbWarningDialogFragment dialogFragment = new FbWarningDialogFragment();
            dialogFragment.setOnlyOneButtonText(getString(R.string.com_valrelor_strings_startup_label_missing_permissions, getString(R.string.com_valrelor_strings_startup_label_photos), getString(R.string.FB_APPLICATION_ID)), getString(R.string.com_valrelor_strings_word_ok));
            dialogFragment.setFbWarningDialogFragmentFragmentListener(refuse -> onFbWarningResult(dialogFragment, refuse));
            dialogFragment.show(getSupportFragmentManager(), "FB_MISSING_PERMISSIONS_DIALOG_TAG");
        }
    }

    public void onFbWarningResult(FbWarningDialogFragment dialogFragment, boolean refuse) {
        // Only a true refuse value dismisses the dialog and retries the login with user_photos.
        if (refuse) {
            dialogFragment.dismiss();
            List<String> permissions = new ArrayList<>();
            permissions.add("user_photos");
            LoginManager.getInstance().logInWithReadPermissions(this, permissions);
        }
    }

    @OnClick(R.id.mAddPictureFacebookFloatingActionButton) public void onAddPictureFacebookClicked() {
        mAddPictureFloatingActionsMenu.toggle();
        // The button is disabled for 200 ms, so quick repeat taps cannot start the flow twice.
        mAddPictureFacebookFloatingActionButton.setEnabled(false);
        mAddPictureFacebookFloatingActionButton.postDelayed(this::enableFacebookButton, 200);
        checkFacebookPermissions();
    }

    public void enableFacebookButton() {
        mAddPictureFacebookFloatingActionButton.setEnabled(true);
    }

    @OnClick(R.id.mAddPictureGalleryFloatingActionButton) public void onAddPictureGallerykClicked() {
        // A new permission request is not started while another is in progress.
        if (!Dexter.isRequestOngoing())
            Dexter.checkPermission(new PermissionListener() {
                @Override public void onPermissionGranted(PermissionGrantedResponse response) { openGallery(); }

                @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                    // Only a permanent denial gets a snackbar with a settings action; an ordinary
                    // denial does nothing.
                    if (response.isPermanentlyDenied())
                        OnceAppUtils.makeSnackbar(EditMyPicturesActivity.this, mEditPicturesContainerRelativeLayout, getString(R.string.com_valrelor_strings_label_chat_need_access_to_external_storage), Snackbar.LENGTH_LONG).setAction(getString(R.string.com_valrelor_strings_label_navbar_settings), this::openAppSettings).show();
                }

                public void openAppSettings(View view) { OnceAppUtils.openMyAppSettingsDetailPage(EditMyPicturesActivity.this); }

                @Override public void onPermissionRationaleShouldBeShown(final PermissionRequest request, final PermissionToken token) { showPermissionRationaleDialog(getString(R.string.com_valrelor_strings_label_chat_need_access_to_external_storage), new QuestionDialogFragment.QuestionDialogFragmentListener() {
                        // Closing the dialog without an answer cancels the pending request.
                        @Override public void onQuestionDialogFragmentListenerDisappeared() { token.cancelPermissionRequest(); }

                        @Override public void answerClicked(String tag, String answer) {
                            dismissQuestionDialog();
                            if (answer.equals("OK"))
                                token.continuePermissionRequest();
                            else if (answer.equals("CANCEL"))
                                token.cancelPermissionRequest();
                        }
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void openGallery() {
        mAddPictureFloatingActionsMenu.toggle();
        mAddPictureGalleryFloatingActionButton.setEnabled(false);
        mAddPictureGalleryFloatingActionButton.postDelayed(this::enableGalleryButton, 200);
        Segment.getInstance().screen("Add picture from phone");
        Intent intent;
        // Before KitKat the generic content picker is used. From KitKat on, the image picker of
        // the external media store is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The chosen image comes back as request code 3, with its Uri in the result data.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.com_valrelor_strings_label_pictures_selectpicture)), 3);
    }

    public void enableGalleryButton() {
        mAddPictureGalleryFloatingActionButton.setEnabled(true);
    }

    private void scheduleRefresh(final boolean scrollFirst, final boolean scrollLast) {
        // Runs refreshPictures 200 ms later on the list's message queue.
        mPicturesRecyclerView.postDelayed(() -> refreshPictures(scrollFirst, scrollLast), 200);
    }

    public void refreshPictures(boolean scrollFirst, boolean scrollLast) {
        if (scrollFirst)
            scrollToFirstPosition();
        if (scrollLast)
            scrollToLastPosition();
        // Clears any selection and rebinds every item, placeholders included.
        adapter.setSelected(null);
        adapter.notifyDataSetChanged();
    }

    private void confirmDeletePicture(final EditMyPicturesRecyclerViewAdapter.PictureItemContent pictureItemContent) {
        // Placeholder slots have no pictureData, so they never reach the dialog. Only an OK answer
        // shows the loading dialog and sends the delete.
        if (pictureItemContent.pictureData != null)
            showQuestionDialog(getString(R.string.com_valrelor_strings_label_pictures_areyousuredeletepicture), QuestionDialogFragment.CLASSIC_QUESTIONS, null, null, new QuestionDialogFragment.QuestionDialogFragmentListenerNoDisappear() {
                @Override public void answerClicked(String dialogTag, String answer) {
                    dismissQuestionDialog();
                    if (answer.equals("OK")) {
                        showLoadingDialog();
                        OnceNetwork.getInstance().deletePictures(pictureItemContent);
                    }
                }
            });
    }

    // Events
    public void onEventMainThread(OnceUiEvents.OnMyPictureMakeFirstClicked event) {
        // Moves the tapped picture to index 0 in the adapter only. The server receives the new
        // order when it is validated.
        adapter.movePictureItemContent(event.pictureItemContent, 0);
        scheduleRefresh(true, false);
    }

    /**
     * Shows the add buttons if they were hidden, then toggles the floating menu.
     */
    public void onEventMainThread(OnceUiEvents.OnMyPictureItemBackgroundClicked event) {
        showAddButtons();
        mAddPictureFloatingActionsMenu.toggle();
    }

    public void onEventMainThread(OnceNetwork.MeEvent event) {
        if (event.isSuccessfull()) {
            // Replaces the user with the server's copy and rebuilds the list with its
            // placeholders.
            user = (((UserResult) event.getResponse().getResult()).getUser());
            updatePicturesList();
        }
    }

    public void onEventMainThread(OnceNetwork.OrderPicturesEvent event) {
        if (event.isSuccessfull()) {
            // The server's ordered list becomes the user's pictures and is saved as the current
            // user before the screen closes. On failure, the list is refreshed and scrolled to the
            // end.
            user.setPictures(event.pictures);
            SharedPrefsUtils.getInstance().setMeUser(user);
            Segment.getInstance().track("Reorder pictures");
            finish();
        } else {
            scheduleRefresh(false, true);
            ToastUtils.showToastShort(this, event.getMessage());
        }
        // Dismissed on both outcomes, closing the loading dialog shown by onActionValidated.
        dismissLoadingDialog();
    }

    public void onEventMainThread(OnceUiEvents.OnMyPictureDeleteClicked event) { confirmDeletePicture(event.pictureItemContent); }

    public void onEventMainThread(OnceNetwork.DeletePictureEvent event) {
        if (event.isSuccessfull()) {
            // The response carries the updated user. Rebuilding the list fills the freed position
            // with a placeholder slot, and the add buttons return if the count is now below the
            // limit.
            user = ((UserResult) event.getResponse().getResult()).getUser();
            updatePicturesList();
            Segment.getInstance().track("Delete picture");
            if (user.getPictures().size() < SharedPrefsUtils.getInstance().getLimitPictures())
                showAddButtons();
        } else
            ToastUtils.showToastShort(this, event.getMessage());
        dismissLoadingDialog();
    }
}
