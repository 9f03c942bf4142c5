/*
 * Shows the signed-in user's own profile: a square, swipeable pager of secondary pictures under a
 * round main picture, plus the name, location and description, and it forwards each tap to the
 * view model's inputs. onCreateView attaches the view model, binds views, sizes the header in
 * initViews and gets the Router injected. It then subscribes to every view-model output and error
 * stream on the UI thread, each scoped to the fragment through AutoDispose. Outputs either render
 * data or navigate through the Router or dialog fragments, and every navigation stream is filtered
 * out while no activity is attached. onResume asks the view model to load the profile again, and
 * activity results are wrapped and passed to it.
 */
package com.valrelor.android.ui.fragments.profile;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.LoadingDialog;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.models.Picture;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.signup.LocationExtra;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.adapters.CircularPicturesAdapter;
import com.valrelor.android.ui.adapters.cicularpageadapter.CircularViewPagerHandler;
import com.valrelor.android.ui.customview.CircularCirclePageIndicator;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.customview.OnceScrollView;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment;
import com.valrelor.android.viewmodels.profile.ProfileFragmentViewModel;
import com.uber.autodispose.AutoDispose;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends MotherFragment<ProfileFragmentViewModel> {

    //region Binded

    private static final float HEADER_PICTURE_RATIO = 0.35f;

    /**
     * Filled by ProfileFragment_MembersInjector during component().inject(this) in onCreateView;
     * the navigation helpers below depend on that injection having run first.
     */
    protected Router mRouter;

    protected CurrentAppConfigType mCurrentAppConfig;

    /**
     * Filled by ButterKnife.bind in onCreateView and passed as the label when the description
     * screen is opened.
     */
    @BindString(R.string.com_valrelor_strings_label_profile_description)
    protected String mProfileDescriptionLabel;

    /**
     * Shown in mGreyPlaceholder colour whenever the user's description is null or empty.
     */
    @BindString(R.string.com_valrelor_strings_profile_description_placeholder)
    protected String mDescriptionPlaceholder;

    @BindColor(R.color.com_valrelor_color_gray_placeholder)
    protected int mGreyPlaceholder;

    /**
     * Text colour for a real description, as opposed to the placeholder colour.
     */
    @BindColor(R.color.com_valrelor_color_grey_blue)
    protected int mGreyBlue;

    @BindString(R.string.com_valrelor_strings_title_profile_description)
    protected String mProfileDescriptionTitle;

    /**
     * Shown in place of the location name when the user has none.
     */
    @BindString(R.string.com_valrelor_strings_label_settings_here)
    protected String mLocationNamePlaceholder;

    //endregion

    //region View binding

    @BindView(R.id.mProfileScrollView)
    protected OnceScrollView mProfileScrollView;
    /**
     * Resized in initViews to a square as wide as the screen.
     */
    @BindView(R.id.mProfileImageViewPager)
    protected ViewPager mProfileImageViewPager;
    /**
     * Placed in initViews so its centre sits on the top edge of mProfileLinearLayout.
     */
    @BindView(R.id.mMainUserPictureImageView)
    protected SimpleDraweeView mMainUserPictureImageView;
    @BindView(R.id.mProfileNameTextView)
    protected TextView mProfileNameTextView;
    @BindView(R.id.mLocationTextView)
    protected TextView mLocationTextView;
    @BindView(R.id.mWhiteArcBottomLinearLayout)
    protected View mWhiteArcBottomLinearLayout;
    @BindView(R.id.mProfileLinearLayout)
    protected LinearLayout mProfileLinearLayout;
    @BindView(R.id.mProfileDescriptionTextView)
    protected TextView mProfileDescriptionTextView;
    @BindView(R.id.mProfilePicturesEditFAB)
    protected OnceFAB mProfilePicturesEditFAB;
    @BindView(R.id.mProfileLocationOnceProfileItem)
    protected LinearLayout mProfileLocationOnceProfileItem;
    @BindView(R.id.mProfilePicturesContainerRelativeLayout)
    protected RelativeLayout mProfilePicturesContainerRelativeLayout;

    //endregion

    //region Binding indicators

    @BindView(R.id.mProfilePicturesViewPagerIndicator)
    protected CircularCirclePageIndicator mProfilePicturesViewPagerIndicator;

    //endregion

    //region Variables

    private CircularPicturesAdapter mCircularPicturesAdapter;

    /**
     * Screen width in pixels, read once in initViews and used for both sides of the picture pager.
     */
    private int mPictureWidth;

    //endregion

    //region Click Events

    @OnClick(R.id.mProfileLocationOnceProfileItem)
    protected void onMyDescriptionClicked() {
        // The location item's tap goes to the description input; the location picker is reached
        // through mLocationImageView instead.
        viewModel.inputs.onMyDescriptionClicked();
    }

    @OnClick(R.id.mInformationOnceProfileItem)
    protected void onMyInformationClicked() {
        viewModel.inputs.onMyInformationClicked();
    }

    @OnClick(R.id.mMatchSettingsOnceProfileItem)
    protected void onMatchSettingsClicked() {
        viewModel.inputs.onMatchSettingsClicked();
    }

    /**
     * Any of these three views starts the same picture-editing flow.
     */
    @OnClick({R.id.mAddPictureIcon, R.id.mProfilePicturesEditFAB, R.id.mAddIcon})
    protected void onProfilePicturesEditClicked() {
        viewModel.inputs.onProfilePicturesEditClicked();
    }

    @OnClick(R.id.mLocationImageView)
    protected void onProfileLocationClicked() {
        viewModel.inputs.onProfileLocationClicked();
    }

    //endregion

    //region Override methods

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * The flag is stored in the arguments Bundle under KEY_OPEN_DESCRIPTION, and fragment
     * arguments are kept when the fragment is recreated.
     */
    public static ProfileFragment newInstance(boolean openDescription) {
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("KEY_OPEN_DESCRIPTION", openDescription);
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attached first so that viewModel is set before any subscription below uses it.
        attachViewModel(ProfileFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding has to come before initViews, which reads and resizes the bound views; they
        // would still be null otherwise.
        ButterKnife.bind(this, rootView);

        initViews(savedInstanceState);

        // Injection sets mRouter before any subscription exists, so no navigation callback can run
        // against a null router.
        component().inject(this);

        // Local alias shared by the lambdas and method references in the subscriptions below.
        ProfileFragment fragment = this;

        // Each UserMe emission refills the name, location, description and pictures through
        // initProfile.
        viewModel.outputs.initProfile()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(fragment::initProfile);

        // Emissions that arrive while the fragment is detached are dropped, since navigation needs
        // the host activity.
        viewModel.outputs.showMyDescription()
                .compose(Transformers.observeForUI())
                .filter((Predicate<String>) s -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(fragment::showMyDescription);

        viewModel.outputs.showProfileDetails()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) b -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(b -> fragment.showProfileDetails());

        viewModel.outputs.showMatchSettings()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) b -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(b -> fragment.showMatchSettings());

        viewModel.outputs.showEditMyPictures()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) b -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(b -> fragment.showEditMyPictures());

        viewModel.outputs.showPickLocation()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) b -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(b -> fragment.showPickLocation());

        // Lets the view model refresh only the description text, for example after it has been
        // edited, without rebuilding the whole profile.
        viewModel.outputs.initDescription()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(fragment::initDescriptionView);

        viewModel.outputs.showLoadingDialog()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(fragment::displayLoadingDialog);

        // Besides needing an activity, the dialog is shown only while isOnForeground reports true,
        // because showNow commits the transaction immediately.
        viewModel.outputs.showUnlockFeatureDialog()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) b -> ObjectUtils.isNotNull(fragment.getActivity()))
                .filter((Predicate<Boolean>) b -> fragment.isOnForeground())
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(b -> fragment.showUnlockFeatureDialog());

        viewModel.outputs.showPickTomorrow()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) b -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(b -> fragment.showPickTomorrow());

        viewModel.outputs.showPickLocationMap()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Irrelevant>) i -> ObjectUtils.isNotNull(fragment.getActivity()))
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(i -> fragment.showPickLocationMap());

        // Both error streams end up as a short toast carrying the envelope's message.
        viewModel.errors.updateDescriptionError()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(fragment::showErrorToast);

        viewModel.errors.fetchUserMeError()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(this.getScopeProvider()))
                .subscribe(fragment::showErrorToast);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The three raw values are wrapped in one ActivityResult so the view model can handle
        // results from screens started by this fragment.
        viewModel.inputs.onActivityResult(ActivityResult.create(requestCode, resultCode, data));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the profile is requested again each time the fragment comes
        // back into view.
        viewModel.inputs.shouldInitProfile();
    }

    //endregion

    //region Private methods

    private void initViews(Bundle savedInstanceState) {
        Point size = new Point();
        // Fills size with the default display's dimensions in pixels; size.x is the width.
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getSize(size);

        mPictureWidth = size.x;
        // The pager becomes square; a 1080 px wide screen gives a 1080 x 1080 pager.
        mProfileImageViewPager.setLayoutParams(new RelativeLayout.LayoutParams(mPictureWidth,
                mPictureWidth));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProfileLinearLayout.getLayoutParams();
        // The profile card starts 35% of the way down the pictures; with 1080 px that is
        // (int)(1080 * 0.35) = 378 px, so the card overlaps the pager's lower part.
        layoutParams.topMargin = (int) (mPictureWidth * HEADER_PICTURE_RATIO);
        mProfileLinearLayout.setLayoutParams(layoutParams);

        layoutParams =
                (RelativeLayout.LayoutParams) mMainUserPictureImageView.getLayoutParams();
        // Subtracting half the round picture's size centres it on the card's top edge; with a 200
        // px picture that is 378 - 100 = 278 px.
        layoutParams.topMargin = (int) (mPictureWidth * HEADER_PICTURE_RATIO) - getResources().getDimensionPixelSize(R.dimen.huge_circular_picture) / 2;
        mMainUserPictureImageView.setLayoutParams(layoutParams);

        // The adapter starts with no picture data; initPictures supplies the URLs once a UserMe
        // arrives.
        mCircularPicturesAdapter = new CircularPicturesAdapter(onGetLayoutInflater(savedInstanceState), null, "PICTURE_SOURCE_PROFILE", R.layout.widget_picture);
        mProfileImageViewPager.setAdapter(mCircularPicturesAdapter);
        // The handler is registered as a page-change listener on the same pager the adapter is
        // attached to.
        CircularViewPagerHandler handler = new CircularViewPagerHandler(mProfileImageViewPager);
        mProfileImageViewPager.addOnPageChangeListener(handler);
        // The indicator follows the pager's current page.
        mProfilePicturesViewPagerIndicator.setViewPager(mProfileImageViewPager);
    }

    private void initProfile(UserMe me) {
        // Each field falls back or is skipped on its own, so a user with an empty description
        // still gets the name, location and pictures filled in.
        initDescriptionView(me.getDescription());
        initLocationView(me.getLocationName());
        initFirstName(me.getFirstName());
        initPictures(me);
    }

    private void initDescriptionView(String description) {
        if (StringUtils.isNotEmpty(description)) {
            mProfileDescriptionTextView.setText(description);
            mProfileDescriptionTextView.setTextColor(mGreyBlue);
        } else {
            mProfileDescriptionTextView.setText(mDescriptionPlaceholder);
            mProfileDescriptionTextView.setTextColor(mGreyPlaceholder);
        }
    }

    private void initLocationView(String locationName) {
        if (StringUtils.isNotEmpty(locationName)) {
            mLocationTextView.setText(locationName);
        } else {
            mLocationTextView.setText(mLocationNamePlaceholder);
        }
    }

    /**
     * With a null or empty name the view keeps whatever text it already had.
     */
    private void initFirstName(String firstName) {
        if (StringUtils.isNotEmpty(firstName)) {
            mProfileNameTextView.setText(firstName);
        }
    }

    private void initPictures(UserMe me) {
        // Copied so that removing the first picture below leaves the UserMe's own list untouched.
        List<Picture> pictures = new ArrayList<>(me.getPictures());

        // With zero or one picture the pager has nothing to page through, so the indicator is
        // hidden.
        if (pictures.size() <= 1) {
            mProfilePicturesViewPagerIndicator.setVisibility(View.GONE);
        }

        // With 3 pictures, the first is dropped, the pager gets the 2 remaining medium URLs, and
        // the round view streams the main picture's medium URL.
        if (pictures.size() > 0) {
            List<String> pictureUrls = new ArrayList<>();

            // The first picture is the main one, shown separately
            pictures.remove(0);
            for (Picture picture : pictures) {
                pictureUrls.add(picture.getMedium());
            }

            mCircularPicturesAdapter.setPicturesData(mProfileImageViewPager, pictureUrls, true, 1f);
            FrescoUtils.stream(me.getMainPicture().getMedium(), mMainUserPictureImageView);
        }
    }

    private void showMyDescription(String description) {
        // Passes the fragment itself, not its activity, along with the bound title and label and
        // the current description text.
        mRouter.goToMyDescription(this, mProfileDescriptionTitle, mProfileDescriptionLabel, description);
    }

    private void showProfileDetails() {
        mRouter.goToProfileDetails(getActivity());
    }

    private void showMatchSettings() {
        mRouter.goToMatchSettings(getActivity());
    }

    private void showEditMyPictures() {
        mRouter.goToMyPictures(getActivity());
    }

    private void showPickLocation() {
        PickLocationDialogFragment dialogFragment = PickLocationDialogFragment.newInstance();
        // The dialog reports its choice back straight to the view model's inputs.
        dialogFragment.setDelegate(viewModel.inputs);
        dialogFragment.show(getFragmentManager(), "dialog-pick-location");
    }

    private void showErrorToast(ErrorEnvelope errorEnvelope) {
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getMessage());
    }

    private void displayLoadingDialog(boolean shouldDisplay) {
        if (shouldDisplay) {
            // A true value shows the shared loading dialog; false dismisses it.
            LoadingDialog.show(getFragmentManager());
        } else {
            LoadingDialog.dismiss();
        }
    }

    private void showUnlockFeatureDialog() {
        UnlockFeatureDialogFragment dialogFragment = UnlockFeatureDialogFragment.newInstance(1);
        dialogFragment.setDelegate(viewModel.inputs);
        // showNow adds the dialog synchronously rather than scheduling the transaction.
        dialogFragment.showNow(getFragmentManager(), "dialog-unlock-pick-tomorrow-feature");
    }

    private void showPickTomorrow() {
        mRouter.goToPickTomorrow(getActivity());
    }

    private void showPickLocationMap() {
        mRouter.goToPickLocationMap(getActivity(), new LocationExtra(false, "profile"));
    }

    //endregion

}
