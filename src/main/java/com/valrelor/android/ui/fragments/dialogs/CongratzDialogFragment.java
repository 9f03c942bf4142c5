/*
 * Shows a congratulation dialog with a user picture, a title, a body text and an optional
 * long-form date that fades in once the dialog has entered. Callers fill the state through one of
 * the setters (setUserPickedMessageAndDate, setUserMe or either setUserRating), and optionally
 * setTint and setBtnBg, before initDialog runs, because initDialog reads those fields to pick the
 * picture source, fill the texts, apply the tint and make both buttons cancel the dialog.
 * onDialogEntered then reveals the date, and onDialogDisappeared hands mUser to the listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.UserRating;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CongratzDialogFragment extends BlurFallingDialogFragment {

    /**
     * Three alternative picture sources; initDialog uses the first non-null one in the order
     * mUser, mUserMe, mUserRating, and no setter clears the other two.
     */
    private UserMe mUserMe;
    private User mUser;
    private UserRating mUserRating;
    private Animation mFadeInAnimation;
    private String mBaseUrl;
    private String mTitleTextResource;
    private String mTextResource;
    /**
     * Localised long date, or null; when null or empty the date view stays hidden.
     */
    private String mDateFormatted;
    private CongratzDialogFragmentListener mCongratzDialogFragmentListener;

    @BindView(R.id.mCongratzDialogUserSimpleDraweeView) SimpleDraweeView mCongratzDialogUserSimpleDraweeView;
    @BindView(R.id.mCongratzTextTextView) TextView mCongratzTextTextView;
    @BindView(R.id.mCongratzTitleTextView) TextView mCongratzTitleTextView;
    @BindView(R.id.mCongratzDateTextTextView) TextView mCongratzDateTextTextView;
    @BindView(R.id.bg_light) RelativeLayout bgLight;
    @BindView(R.id.bg_dark) RelativeLayout bgDark;
    @BindView(R.id.okButton) OnceLoaderButton btn;
    @BindView(R.id.mCloseButton) ImageButton mCloseButton;
    /**
     * Background resource ids; 0 means unset, and showTint then leaves the layout's own
     * backgrounds in place.
     */
    private int btnBg;
    private int tint;

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_congratz;
    }

    @Override
    public void initDialog() {
        // Precedence matters: if setUserPickedMessageAndDate and setUserMe were both called, the
        // User picture wins.
        if (mUser != null) {
            loadUserImage();
        } else if (mUserMe != null) {
            loadUserMeImage();
        } else if (mUserRating != null) {
            loadUserRatingImage();
        }

        // Must run before onDialogEntered, since it hides the date view and fills its text for the
        // later fade-in.
        displayDate();
        setBackgroundDialog(0);
        // The animation is created only here, so onDialogEntered depends on initDialog having run
        // first; the 1000 ms duration replaces the one in the resource.
        mFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_full);
        mFadeInAnimation.setDuration(1000);

        showTint();

        // Both the OK button and the close button just cancel, so the listener cannot tell which
        // one was pressed.
        btn.setOnClickListener(v -> {
            cancel();
        });

        mCloseButton.setOnClickListener(v -> {
            cancel();
        });
    }

    @Override
    protected void onDialogEntered() {
        if (!TextUtils.isEmpty(mDateFormatted)) {
            mCongratzDateTextTextView.setVisibility(View.VISIBLE);
            mCongratzDateTextTextView.startAnimation(mFadeInAnimation);
        }
    }

    @Override
    protected void onDialogDisappeared() {
        if (mCongratzDialogFragmentListener != null) {
            // mUser is null when the dialog was filled through setUserMe or setUserRating, so
            // listeners must accept null.
            mCongratzDialogFragmentListener.onCongratzDialogFragmentDisappeared(mUser);
        }
    }

    private void loadUserImage() {
        // Uses the base URL stored by setUserPickedMessageAndDate and requests a 300 by 300 image.
        FrescoUtils.stream(UserUtils.getMainUserPictureUrl(mBaseUrl, mUser), mCongratzDialogUserSimpleDraweeView, 300, 300);
    }

    private void loadUserMeImage() {
        FrescoUtils.stream(mUserMe.getMainPicture().getMedium(), mCongratzDialogUserSimpleDraweeView, 300, 300);
    }

    private void loadUserRatingImage() {
        FrescoUtils.stream(mUserRating.getMainPicture().getMedium(), mCongratzDialogUserSimpleDraweeView, 300, 300);
    }

    public void setUserPickedMessageAndDate(String baseUrl, User user, String title,
                                            String textResource, String date, Context context) {
        this.mUser = user;
        this.mBaseUrl = baseUrl;
        this.mTitleTextResource = title;
        this.mTextResource = textResource;

        // The date must be "yyyy-MM-dd"; it is parsed, then reformatted with the device's long
        // date format. On a ParseException the error is only logged and mDateFormatted is left
        // unchanged.
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date mDate = dateFormat.parse(date);
                mDateFormatted = DateFormat.getLongDateFormat(context.getApplicationContext()).format(mDate);
            } catch (ParseException e) {
                OLog.e(e);
            }
        } else {
            mDateFormatted = null;
        }
    }

    /**
     * Clears the date, so no date is shown for the current user.
     */
    public void setUserMe(UserMe user, String title, String textResource) {
        this.mUserMe = user;
        this.mTitleTextResource = title;
        this.mTextResource = textResource;
        this.mDateFormatted = null;
    }

    /**
     * Sets no title, so displayDate shows the upper-cased premium congratulation string unless an
     * earlier setter stored a title.
     */
    public void setUserRating(UserRating userRating, String textResource) {
        this.mUserRating = userRating;
        this.mTextResource = textResource;
        this.mDateFormatted = null;
    }

    /**
     * A null date is skipped and shows no date. mDateFormatted is reset
     * first, so a parse failure shows no date.
     */
    public void setUserRating(UserRating userRating, String textResource, String date, Context context) {
        this.mUserRating = userRating;
        this.mTextResource = textResource;
        this.mDateFormatted = null;

        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date mDate = dateFormat.parse(date);
                mDateFormatted = DateFormat.getLongDateFormat(context.getApplicationContext()).format(mDate);
            } catch (ParseException e) {
                OLog.e(e);
            }
        }
    }

    private void displayDate() {

        // A null title falls back to the premium congratulation string, upper-cased in the default
        // locale.
        if (mTitleTextResource == null) {
            mCongratzTitleTextView.setText(getString(R.string.com_valrelor_strings_label_premium_congratulations).toUpperCase(Locale.getDefault()));
        } else {
            mCongratzTitleTextView.setText(mTitleTextResource);
        }

        // A null body text leaves whatever text the layout already holds.
        if (mTextResource != null) {
            mCongratzTextTextView.setText(mTextResource);
        }

        // Hidden here and only made visible, with the fade-in, by onDialogEntered.
        mCongratzDateTextTextView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mDateFormatted)) {
            mCongratzDateTextTextView.setText(mDateFormatted);
        }
    }

    public void setCongratzDialogFragmentListener(CongratzDialogFragmentListener listener) {
        mCongratzDialogFragmentListener = listener;
    }

    /**
     * Applies only the values that are non-zero; when a tint is set, both background layers are
     * made visible and given the same resource.
     */
    public void showTint() {

        if (tint != 0) {
            bgLight.setVisibility(View.VISIBLE);
            bgDark.setVisibility(View.VISIBLE);

            bgLight.setBackgroundResource(tint);
            bgDark.setBackgroundResource(tint);
        }

        if (btnBg != 0) {
            btn.setBackgroundResource(btnBg);
        }
    }

    /**
     * The value goes to setBackgroundResource, so it has to be a resource id rather than a packed
     * colour int.
     */
    public void setTint(int color) {
        tint = color;
    }

    public void setBtnBg(int color) {
        btnBg = color;
    }

    public interface CongratzDialogFragmentListener {

        void onCongratzDialogFragmentDisappeared(User user);

    }
}
