/*
 * Looks up the profile screen's views in a root view, stores them on a ProfileFragment, and
 * forwards clicks on seven of those views to the fragment's handler methods. It also copies two
 * colours and four strings from the view's resources onto the fragment. The constructor does all
 * of this in one pass and keeps each clicked view in a view7f field so that unbind can detach its
 * listener later. unbind may run only once after construction, because it clears the target first
 * and a second call throws.
 */
package com.valrelor.android.ui.fragments.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.CircularCirclePageIndicator;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.customview.OnceScrollView;

/**
 * Holds the fragment and the clickable views only from construction until unbind; after unbind,
 * the target and every view7f reference are null.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
    private ProfileFragment target;
    private View view7f090211;
    private View view7f0902f7;
    private View view7f090306;
    private View view7f090303;
    private View view7f0902f0;
    private View view7f090275;
    private View view7f090246;

    /**
     * Every findRequiredView lookup fails rather than returning null when its id is missing from
     * source. The layout must therefore contain the views for all twelve fields plus the two
     * click-only rows. The quoted text names the field or method in that failure message.
     */
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        View view;
        target.mWhiteArcBottomLinearLayout = Utils.findRequiredView(source, R.id.mWhiteArcBottomLinearLayout, "field 'mWhiteArcBottomLinearLayout'");
        // One lookup serves both the field and the click listener: the view is found once, cast to
        // the field's type, and kept in view7f090211 for unbind. castView fails if the view is not
        // a SimpleDraweeView.
        view = Utils.findRequiredView(source, R.id.mMainUserPictureImageView, "field 'mMainUserPictureImageView' and method 'onProfilePicturesEditClicked'");
        target.mMainUserPictureImageView = Utils.castView(view, R.id.mMainUserPictureImageView, "field 'mMainUserPictureImageView'", SimpleDraweeView.class);
        view7f090211 = view;
        // The debouncing listener keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfilePicturesEditClicked();
            }
        });
        target.mProfilePicturesContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mProfilePicturesContainerRelativeLayout, "field 'mProfilePicturesContainerRelativeLayout'", RelativeLayout.class);
        target.mProfileLinearLayout = Utils.findRequiredViewAsType(source, R.id.mProfileLinearLayout, "field 'mProfileLinearLayout'", LinearLayout.class);
        target.mProfileScrollView = Utils.findRequiredViewAsType(source, R.id.mProfileScrollView, "field 'mProfileScrollView'", OnceScrollView.class);
        // The pager and the edit button below call the same handler as the main picture, so
        // tapping any of the three picture views starts the same edit action.
        view = Utils.findRequiredView(source, R.id.mProfileImageViewPager, "field 'mProfileImageViewPager' and method 'onProfilePicturesEditClicked'");
        target.mProfileImageViewPager = Utils.castView(view, R.id.mProfileImageViewPager, "field 'mProfileImageViewPager'", ViewPager.class);
        view7f0902f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfilePicturesEditClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mProfilePicturesEditFAB, "field 'mProfilePicturesEditFAB' and method 'onProfilePicturesEditClicked'");
        target.mProfilePicturesEditFAB = Utils.castView(view, R.id.mProfilePicturesEditFAB, "field 'mProfilePicturesEditFAB'", OnceFAB.class);
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfilePicturesEditClicked();
            }
        });
        target.mProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.mProfileNameTextView, "field 'mProfileNameTextView'", TextView.class);
        target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.mLocationTextView, "field 'mLocationTextView'", TextView.class);
        // The location row is bound as a plain LinearLayout, and its taps go to
        // onProfileLocationClicked.
        view = Utils.findRequiredView(source, R.id.mProfileLocationOnceProfileItem, "field 'mProfileLocationOnceProfileItem' and method 'onProfileLocationClicked'");
        target.mProfileLocationOnceProfileItem = Utils.castView(view, R.id.mProfileLocationOnceProfileItem, "field 'mProfileLocationOnceProfileItem'", LinearLayout.class);
        view7f090303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileLocationClicked();
            }
        });
        // The description text view is itself the click target for onMyDescriptionClicked.
        view = Utils.findRequiredView(source, R.id.mProfileDescriptionTextView, "field 'mProfileDescriptionTextView' and method 'onMyDescriptionClicked'");
        target.mProfileDescriptionTextView = Utils.castView(view, R.id.mProfileDescriptionTextView, "field 'mProfileDescriptionTextView'", TextView.class);
        view7f0902f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyDescriptionClicked();
            }
        });
        target.mProfilePicturesViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.mProfilePicturesViewPagerIndicator, "field 'mProfilePicturesViewPagerIndicator'", CircularCirclePageIndicator.class);
        // These two rows have no field on the fragment; they are looked up only to attach click
        // listeners, and view7f090275 and view7f090246 are their only references here.
        view = Utils.findRequiredView(source, R.id.mMyInformationItem, "method 'onMyInformationClicked'");
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyInformationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mMatchSettingsItem, "method 'onMatchSettingsClicked'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMatchSettingsClicked();
            }
        });
        // Colours and strings are resolved through the source view's context, so they follow that
        // context's configuration, such as its locale and theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mGreyPlaceholder = ContextCompat.getColor(context, R.color.com_valrelor_color_gray_placeholder);
        target.mGreyBlue = ContextCompat.getColor(context, R.color.com_valrelor_color_grey_blue);
        target.mProfileDescriptionTitle = res.getString(R.string.com_valrelor_strings_title_profile_description);
        target.mProfileDescriptionLabel = res.getString(R.string.com_valrelor_strings_label_profile_description);
        target.mDescriptionPlaceholder = res.getString(R.string.com_valrelor_strings_profile_description_placeholder);
        target.mLocationNamePlaceholder = res.getString(R.string.com_valrelor_strings_label_settings_here);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is cleared before anything else, so a
        // second unbind sees null and throws instead of touching released views.
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled here; the two colour ints and four strings set in the
        // constructor stay on the fragment.
        target.mWhiteArcBottomLinearLayout = null;
        target.mMainUserPictureImageView = null;
        target.mProfilePicturesContainerRelativeLayout = null;
        target.mProfileLinearLayout = null;
        target.mProfileScrollView = null;
        target.mProfileImageViewPager = null;
        target.mProfilePicturesEditFAB = null;
        target.mProfileNameTextView = null;
        target.mLocationTextView = null;
        target.mProfileLocationOnceProfileItem = null;
        target.mProfileDescriptionTextView = null;
        target.mProfilePicturesViewPagerIndicator = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // anonymous listeners that capture the fragment.
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
        view7f0902f7.setOnClickListener(null);
        view7f0902f7 = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f0902f0.setOnClickListener(null);
        view7f0902f0 = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
    }
}
