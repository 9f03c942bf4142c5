/*
 * Runs the screen where the signed-in user manages their profile pictures. Pictures appear in a
 * two-column grid that can be reordered by drag, and new ones come from the gallery (cropped to a
 * square JPEG by UCrop), from Facebook albums or from Instagram. The activity holds no rules of
 * its own: clicks, touch moves and dialog answers go to the view model's inputs, and each view
 * model output is subscribed here and turned into a view change, a dialog, a permission request or
 * a navigation. For the save, the view model asks through fetchUserPicturesOrder, gets the
 * adapter's current list back, and a successful update closes the screen. onCreate builds the
 * views and the adapter first, then subscribes every output, and only then sends the two starting
 * inputs.
 */
package com.valrelor.android.ui.activities.profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.valrelor.android.R;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.AndroidUtils;
import com.valrelor.android.libs.utils.PermissionStatus;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.settings.WarningDialogParams;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.MyPicturesAdapter;
import com.valrelor.android.ui.adapters.recyclerview.GridSpacingItemDecoration;
import com.valrelor.android.ui.adapters.recyclerview.ItemTouchCallback;
import com.valrelor.android.ui.adapters.recyclerview.ItemTouchHelperListener;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.PicturesWarningDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.viewmodels.profile.MyPicturesViewModel;
import com.uber.autodispose.AutoDispose;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Pair;

public final class MyPicturesActivity extends MotherActivity<MyPicturesViewModel> {

    public static final String KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT";
    public static final String KEY_REASON = "KEY_REASON";
    public static final String KEY_TITLE = "KEY_TITLE";

    /**
     * Filled by component().inject in onCreate and used to open the Facebook picture picker and
     * the Instagram screen, so it is null until injection has run.
     */
    @Inject public Router mRouter;

    /**
     * Built in initViews before any binding is subscribed. Every use still checks it for null, so
     * an emission that arrives without an adapter is ignored instead of throwing.
     */
    private MyPicturesAdapter mAdapter;

    public Router getMRouter() {
        return mRouter;
    }

    public void setMRouter(Router mRouter) {
        this.mRouter = mRouter;
    }


    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    //
    // LIFECYCLE
    //
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The view model is attached before super.onCreate, using the factory that builds it from
        // an environment and a lifecycle scope provider, and the saved state is handed over with
        // it.
        super.attachViewModel(MyPicturesViewModelFactory.INSTANCE, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Both layouts must be set before initViews looks up the toolbar, grid and buttons by id,
        // since findViewById returns null until then.
        super.setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_my_pictures);
        // Injection has to come before the bindings, because the Facebook and Instagram outputs
        // call mRouter.
        component().inject(this);

        // initViews runs before the bindings so that mAdapter is already set when the first
        // picture list is emitted.
        initViews();


        /////////////////
        // BINDINGS
        ////////////////

        getViewModel().getOutputs()
                .back()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> super.back());

        // Each binding below follows the same pattern: it is moved to the UI thread by
        // observeForUI and is disposed with the activity's scope provider through AutoDispose, so
        // no callback reaches a destroyed activity.
        getViewModel().getOutputs()
                .userPictures()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(pictures -> {
                    if (mAdapter != null) {
                        mAdapter.takeItems(pictures);
                    }
                });

        // A successful save of the picture order leaves the screen the same way the toolbar back
        // action does.
        getViewModel().getOutputs()
                .updateUserPicturesOrderSuccessfully()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> super.back());

        // Gallery access goes in steps: the view model asks for a check, the check reports back as
        // previously granted or not yet granted, a request may follow, and launchGallery is
        // emitted only after the view model has the answer.
        getViewModel().getOutputs()
                .checkGalleryPermission()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> checkGalleryPermission());

        getViewModel().getOutputs()
                .askGalleryPermission()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> askGalleryPermission());

        getViewModel().getOutputs()
                .launchGallery()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> launchGalleryIntent());

        getViewModel().getOutputs()
                .launchUCrop()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::launchUCrop);

        // Shares the adapter handling of userPictures, so an initial load and a refresh both go
        // through takeItems.
        getViewModel().getOutputs()
                .refreshUserPictures()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(pictures -> {
                    if (mAdapter != null) {
                        mAdapter.takeItems(pictures);
                    }
                });

        getViewModel().getOutputs()
                .displayLoaderView()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::displayLoaderView);

        // The view model pulls the order from the view: the adapter's current list, drag moves
        // included, is sent back as freshUserPicturesOrder, or null when no adapter exists.
        getViewModel().getOutputs()
                .fetchUserPicturesOrder()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> getViewModel().getInputs().freshUserPicturesOrder(mAdapter != null ? mAdapter.getUserPictures() : null));

        getViewModel().getOutputs()
                .showConfirmDeleteDialog()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> showConfirmDeleteDialog());

        // After the picture at location is removed, an empty picture is inserted into the adapter.
        getViewModel().getOutputs()
                .deletePictureAtLocation()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(location -> {
                    if (mAdapter != null) {
                        mAdapter.removeItem(location);
                    }
                    if (mAdapter != null) {
                        mAdapter.insertEmptyPicture();
                    }
                });

        getViewModel().getOutputs()
                .askFacebookAlbumsConnection()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> askFacebookAlbumsConnection());

        getViewModel().getOutputs()
                .launchFacebookAlbums()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::launchFacebookAlbums);

        getViewModel().getOutputs()
                .updateInstagramButton()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::updateInstagramDisplay);

        getViewModel().getOutputs()
                .launchInstagram()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::launchInstagram);

        getViewModel().getOutputs()
                .showWarningDialog()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showWarningDialog);

        getViewModel().getOutputs()
                .displayAddButton()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::displayAddButton);

        // Closes the floating add menu on the view model's request, the same call the add buttons
        // make after a click.
        getViewModel().getOutputs()
                .toggleAddPictureButton()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> ((FloatingActionsMenu)findViewById(R.id.mAddPictureFloatingActionsMenu)).collapse());

        // This output removes the Instagram button from the layout (GONE) and does not change its
        // text.
        getViewModel().getOutputs()
                .enableInstagramButton()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> {
                    OnceTextCenteredButton button = findViewById(R.id.mMyPicturesInstagramButton);
                    button.setVisibility(View.GONE);
                });

        // Timeouts show a fixed network message, while submit errors show the server's own message
        // from the envelope.
        getViewModel().getErrors()
                .timeOutError()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(__ -> showToastNetworkError());

        getViewModel().getErrors()
                .submitPictureError()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showToastError);


        /////////////////
        // INPUTS
        ////////////////

        getViewModel().getInputs().initUserPictures();
        // Both starting inputs are sent only after every output above is subscribed, so their
        // results reach a subscriber.
        getViewModel().getInputs().couldDisplayInstagramButton();
    }

    /**
     * Also runs on return from other screens such as the Instagram one, so the button text is
     * checked again each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().getInputs().shouldUpdateInstagramButton();
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        // Supplies the exit animation pair from TransitionUtils for the parent activity.
        return TransitionUtils.exit();
    }


    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    //
    // PRIVATE METHODS
    //
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////

    private void initViews() {
        ((ToolbarView)findViewById(R.id.mToolbarView)).setBackDelegate(getViewModel().getInputs());
        ((ToolbarView)findViewById(R.id.mToolbarView)).setOptionDelegate(getViewModel().getInputs());
        ((ToolbarView)findViewById(R.id.mToolbarView)).setCurrentMode(ToolbarView.Mode.NAV_BACK_VALIDATE);
        ((ToolbarView)findViewById(R.id.mToolbarView)).enableValidateButton(true);
        ((ToolbarView)findViewById(R.id.mToolbarView)).setTitle(R.string.com_valrelor_strings_label_navbar_pictures);

        // The adapter gets the view model inputs so that cell events go straight to the view
        // model.
        mAdapter = new MyPicturesAdapter(getViewModel().getInputs());
        // The column count 2 here must match the 2 given to GridSpacingItemDecoration, or the
        // margin_big spacing is computed for the wrong number of columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ((RecyclerView)findViewById(R.id.mMyPicturesRecyclerView)).setLayoutManager(gridLayoutManager);

        ((RecyclerView)findViewById(R.id.mMyPicturesRecyclerView)).addItemDecoration(new GridSpacingItemDecoration(2, (int)getResources().getDimension(R.dimen.margin_big)));
        ((RecyclerView)findViewById(R.id.mMyPicturesRecyclerView)).setAdapter(mAdapter);
        ((RecyclerView)findViewById(R.id.mMyPicturesRecyclerView)).setNestedScrollingEnabled(false);

        // Swipe and drag events from ItemTouchHelper are forwarded to the adapter, so reordering
        // changes the adapter's list, which is later returned to the view model as the new order.
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback();
        itemTouchCallback.addListener(new ItemTouchHelperListener() {
            @Override
            public void onItemDismiss(int position) {
                if (mAdapter != null) {
                    mAdapter.onItemDismiss(position);
                }
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                if (mAdapter != null) {
                    mAdapter.onItemMove(fromPosition, toPosition);
                }
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        // Drag and swipe handling work only once the helper is attached to the grid.
        itemTouchHelper.attachToRecyclerView((RecyclerView)findViewById(R.id.mMyPicturesRecyclerView));

        ((FloatingActionButton)findViewById(R.id.mAddPictureGalleryFloatingActionButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each add button reports its source to the view model and collapses the floating
                // menu, so the menu does not stay open behind the next screen.
                getViewModel().getInputs().onClickAddPictureGallery();
                ((FloatingActionsMenu)findViewById(R.id.mAddPictureFloatingActionsMenu)).collapse();
            }
        });

        ((FloatingActionButton)findViewById(R.id.mAddPictureFacebookFloatingActionButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().getInputs().onClickAddPictureFacebook();
                ((FloatingActionsMenu)findViewById(R.id.mAddPictureFloatingActionsMenu)).collapse();
            }
        });

        ((OnceTextCenteredButton)findViewById(R.id.mMyPicturesInstagramButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().getInputs().onClickShowInstagram();
            }
        });
    }

    /**
     * Only reports the current status and never asks the user. The view model decides from the
     * answer whether to request the permission or open the gallery.
     */
    private void checkGalleryPermission() {
        if (AndroidUtils.getPermissionStatus(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionStatus.GRANTED) {
            getViewModel().getInputs().galleryPermissionPreviouslyGranted();
        } else {
            getViewModel().getInputs().galleryPermissionNotYetGranted();
        }
    }

    private void askGalleryPermission() {
        // Requests READ_EXTERNAL_STORAGE through Dexter. Only a grant is reported to the view
        // model, so a denial leaves the screen as it was and the gallery is not opened.
        Dexter.withActivity(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        getViewModel().getInputs().galleryPermissionGranted();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // The request goes on without showing any rationale to the user.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void launchGalleryIntent() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        // The picker is wrapped in a chooser with a localized title and started for a result under
        // request code 3.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.com_valrelor_strings_label_pictures_selectpicture)), 3);
    }

    private void launchUCrop(Uri uri) {
        // Configuring the crop image library
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // In UCrop the three values set what each tab allows: scaling on the first, rotating on
        // the second and no gestures on the third.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.com_valrelor_color_white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.com_valrelor_color_dark_blue));
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.com_valrelor_color_dark_blue));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.com_valrelor_color_dark_blue));
        options.setToolbarTitle(getString(R.string.com_valrelor_strings_label_navbar_crop_picture));

        // Every crop writes to the same file in the app cache, so a new crop replaces the previous
        // one's file.
        File file = new File(getApplicationContext().getCacheDir(), "/temp-cropped-image.jpg");

        // Launching the crop image library
        UCrop.of(uri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

    /**
     * Turns the view model's boolean into showing or hiding the activity's loading dialog.
     */
    private void displayLoaderView(final boolean displayLoader) {
        if (displayLoader) {
            showLoadingDialog(false);
        } else {
            dismissLoadingDialog();
        }
    }

    private void showConfirmDeleteDialog() {
        // The dialog's answers go to the view model inputs, which act as its listener. The dialog
        // is shown through the activity's dialog handler.
        QuestionDialogFragment questionDialogFragment = QuestionDialogFragment.newInstance(QuestionDialogFragment.TYPE.CONFIRM_IMAGE_DELETION);
        questionDialogFragment.setQuestionDialogFragmentListener(getViewModel().getInputs());
        mDialogHandler.displayDialog(questionDialogFragment);
    }

    private void askFacebookAlbumsConnection() {
        // The Facebook permission list comes from a comma-separated string resource. Splitting on
        // commas with optional whitespace around them turns "a, b ,c" into [a, b, c] before the
        // login is started through the view model.
        getViewModel().getInputs().onClickFacebookConnect(this, Arrays.asList(getString(R.string.fb_permissions_list).split("\\s*,\\s*")));
    }

    private void launchFacebookAlbums(final AccessToken token) {
        mRouter.goToPickFacebookPicture(this, token);
    }

    /**
     * Only the button text changes: one label for a connected account (see pictures) and another
     * for connecting one.
     */
    private void updateInstagramDisplay(final boolean isInstagramConnected) {
        if (isInstagramConnected) {
            ((OnceTextCenteredButton)findViewById(R.id.mMyPicturesInstagramButton)).setText(getString(R.string.com_valrelor_strings_button_connect_see_instagram_pictures));
        } else {
            ((OnceTextCenteredButton)findViewById(R.id.mMyPicturesInstagramButton)).setText(getString(R.string.com_valrelor_strings_button_connect_my_instagram));
        }
    }

    private void launchInstagram(final boolean isInstagramConnected) {
        // The router gets one of two mode strings: view pictures when an account is already
        // connected, otherwise log in.
        final String mode = isInstagramConnected ? "MODE_VIEW_INSTAGRAM_PICTURES" : "MODE_LOGIN_INSTAGRAM";
        mRouter.goToInstagramLogin(this, mode);
    }

    private void showToastNetworkError() {
        ToastUtils.showToastShort(this, R.string.com_valrelor_strings_error_network);
    }

    /**
     * Shows the message carried by the error envelope as a short toast.
     */
    private void showToastError(final ErrorEnvelope error) {
        ToastUtils.showToastShort(this, error.message);
    }

    private void showWarningDialog(final WarningDialogParams warningDialogParams) {
        // The banner image is chosen by the isAWoman flag. null is passed for the dialog's third
        // argument, and the camera icon and red gradient are fixed for every warning.
        int resId = warningDialogParams.isAWoman() ? R.drawable.banner_add_picture_women : R.drawable.banner_add_picture_men;
        PicturesWarningDialogFragment warningDialogFragment = PicturesWarningDialogFragment.
                newInstance(warningDialogParams.getTitle(), resId, null, warningDialogParams.getReason(),
                        warningDialogParams.getButtonText(), R.drawable.ic_camera_white, R.drawable.selector_rounded_red_warning_gradient);
        mDialogHandler.displayDialog(warningDialogFragment);
    }

    private void displayAddButton(final boolean shouldDisplay) {
        if (shouldDisplay) {
            findViewById(R.id.mAddPictureFloatingActionsMenu).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.mAddPictureFloatingActionsMenu).setVisibility(View.GONE);
        }
    }

    /**
     * Handles a ProfilePassedEvent by building the same warning dialog the view model can request,
     * from fixed title and button strings, the event's reason and the current user's gender.
     */
    public void onEventMainThread(final OnceUiEvents.ProfilePassedEvent onceUiEvent) {
        String title = getString(R.string.com_valrelor_strings_label_dialog_title_passed);
        String reason = onceUiEvent.reason;
        String buttonText = getString(R.string.com_valrelor_strings_button_dialog_change_picture);
        UserMe user = environment().getCurrentUser().getUser();
        // Throws IllegalArgumentException with the message "Required value was null." when no
        // current user is present, since the gender check needs a user.
        if (user == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean isWoman = GenderPredicate.isAWoman(user);
        showWarningDialog(new WarningDialogParams(title, reason, buttonText, isWoman));
    }
}
