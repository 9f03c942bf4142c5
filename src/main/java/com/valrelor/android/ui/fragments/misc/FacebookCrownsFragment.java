/*
 * Shows a Facebook like button for the app's page and grants free crowns once the Graph API
 * confirms the like. A login result can arrive through the login callback registered in
 * onCreateView, or through onActivityResult with FB_REQUEST_CODE; either one runs
 * checkFbSessionAndCheckliked. That method looks at the current access token. With a live token
 * that holds the likes permission, it queries the user's likes for the page. With no token, it
 * starts a login. Otherwise it shows a warning dialog whose confirm button restarts the login.
 * mCallback handles the query reply and posts a free-crowns event only when the like was made
 * today.
 */
package com.valrelor.android.ui.fragments.misc;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.widget.LikeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.ui.fragments.dialogs.FbWarningDialogFragment;
import com.valrelor.android.viewmodels.misc.FacebookCrownsFragmentViewModel;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class FacebookCrownsFragment extends MotherFragment<FacebookCrownsFragmentViewModel> {

    /**
     * onActivityResult compares incoming results against this code, and a match reruns the session
     * and like check.
     */
    private static final int FB_REQUEST_CODE = 64209;
    /**
     * Read permission needed for the /me/likes query. Every login started here asks for it, and
     * the check looks for it among the token's granted permissions.
     */
    private static final String LIKE_PERMISSION = "user_likes";

    @BindView(R.id.mLikedViewButton) LikeView mLikedViewButton;
    @BindView(R.id.mFacebookCrownsPictureImageView) ImageView mFacebookCrownsPictureImageView;

    /**
     * Created in onCreateView and given every activity result, so the LoginManager callback
     * registered with it can fire. onActivityResult therefore relies on onCreateView having run
     * first.
     */
    private CallbackManager mCallbackManager;

    public static FacebookCrownsFragment newInstance() {
        return new FacebookCrownsFragment();
    }

    //**********************************************************************************************
    // region Lifecycle
    //**********************************************************************************************

    @Override public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstance) {
        attachViewModel(FacebookCrownsFragmentViewModel::new, savedInstance);
        super.onCreateView(inflater, container, savedInstance);
        final View view = inflater.inflate(R.layout.fragment_facebook_crowns, container, false);
        ButterKnife.bind(this, view);

        // Points the button at the page URL string as a PAGE object. setFragment routes the
        // results of the flows the button starts to this fragment's onActivityResult.
        mLikedViewButton.setObjectIdAndType(
                getString(R.string.com_valrelor_strings_fb_page_url),
                LikeView.ObjectType.PAGE
        );
        mLikedViewButton.setFragment(this);

        mCallbackManager = CallbackManager.Factory.create();
        // Registered against the shared LoginManager each time the view is created. A successful
        // login reruns the check, a cancel is ignored, and an error shows its message in a long
        // error toast.
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        checkFbSessionAndCheckliked();
                    }

                    @Override
                    public void onCancel() {
                        // Do nothing
                    }

                    @Override
                    public void onError(final FacebookException error) {
                        ToastUtils.showToastLongError(getActivity(), error.getMessage());
                    }
                });

        return view;
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A dialog rebuilt after recreation comes back without the listener, because the listener
        // lives only in memory. Setting it again keeps the confirm button starting the login.
        if (savedInstanceState != null) {
            final Object fragment = mDialogHandler.getDialog();
            if (fragment instanceof FbWarningDialogFragment) {
                final FbWarningDialogFragment dialog = (FbWarningDialogFragment) fragment;
                setFbWarningDialogListener(dialog);
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the registered login callback can see it. Results carrying
        // FB_REQUEST_CODE also rerun the check directly, whatever their result code.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FB_REQUEST_CODE) {
            checkFbSessionAndCheckliked();
        }
    }

    //endregion Lifecycle
    //**********************************************************************************************

    private void setFbWarningDialogListener(final FbWarningDialogFragment dialog) {
        // Only a click reported as the right button acts: it dismisses the dialog and starts a new
        // login asking for the likes permission. Any other click leaves the dialog open as far as
        // this code is concerned.
        dialog.setFbWarningDialogListener(rightIsClicked -> {
            if (rightIsClicked) {
                dialog.dismiss();
                final List<String> permission = new ArrayList<>();
                permission.add(LIKE_PERMISSION);
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), permission);
            }
        });
    }

    //**********************************************************************************************
    // region Facebook
    //**********************************************************************************************

    /**
     * Checks if the user is logged into fb with the likes permission and, if so, whether our page
     * is liked. Otherwise asks for login or warns about the missing permission.
     */
    private void checkFbSessionAndCheckliked() {
        // The token decides the branch. A live token listing user_likes queries the likes. No
        // token at all starts a login. A token that exists but is expired or lacks user_likes
        // falls through to the warning dialog.
        if (AccessToken.getCurrentAccessToken() != null
                && !AccessToken.getCurrentAccessToken().isExpired()
                && AccessToken.getCurrentAccessToken().getPermissions().contains(LIKE_PERMISSION)) {
            // Asks for the like edge of the page id string. executeAsync returns at once and
            // mCallback receives the reply later, possibly after the fragment has been detached.
            GraphRequest.newGraphPathRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/me/likes/" + getString(R.string.com_valrelor_strings_fb_page_id),
                    mCallback
            ).executeAsync();
        }
        else if (AccessToken.getCurrentAccessToken() == null) {
            final List<String> permission = new ArrayList<>();
            permission.add(LIKE_PERMISSION);
            LoginManager.getInstance().logInWithReadPermissions(getActivity(), permission);
        }
        else {
            // The message fills the missing-permissions template with the likes label and the
            // application id string, and the OK word becomes the button text.
            final FbWarningDialogFragment dialog = FbWarningDialogFragment
                    .newInstance(
                            getString(
                                    R.string.com_valrelor_strings_startup_label_missing_permissions,
                                    getString(R.string.com_valrelor_strings_startup_label_likes),
                                    getString(R.string.FB_APPLICATION_ID)
                            ),
                            getString(R.string.com_valrelor_strings_word_ok)
                    );
            // The listener is attached before the dialog is displayed, so the confirm button works
            // from the first show.
            setFbWarningDialogListener(dialog);
            mDialogHandler.displayDialog(dialog);
        }
    }

    /**
     * Handles the reply to the likes query. A non-empty data array means the page is liked, and
     * its first entry's created_time decides whether crowns are granted.
     */
    GraphRequest.Callback mCallback = response -> {
        // The request may end after the user left the screen; a detached fragment has no context
        // for getString.
        if (!isAdded()) {
            return;
        }
        try {
            // A null JSON body or an empty data array means not liked, so nothing happens. A
            // missing data key throws JSONException instead of returning null and lands in the
            // catch. created_time is parsed with a Z pattern, which accepts numeric offsets such
            // as +0000.
            if (response.getJSONObject() != null
                    && response.getJSONObject().getJSONArray("data") != null
                    && response.getJSONObject().getJSONArray("data").length() > 0) {
                // Crowns are granted only when the page was liked today
                if (DateUtils.isToday(new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        Locale.getDefault()
                ).parse(
                        response.getJSONObject()
                                .getJSONArray("data")
                                .getJSONObject(0)
                                .getString("created_time")
                ).getTime())) {
                    // Posts the free-crowns event on the default EventBus, then thanks the user
                    // with a long toast.
                    EventBus.getDefault().post(new OnceUiEvents.BuyFreeCrownsWithFBLike());
                    ToastUtils.showToastLong(
                            getActivity(),
                            getString(R.string.com_valrelor_strings_buttons_crowns_cool_thanks)
                    );
                }
                // Recorded whenever the page is found liked, even when the like is older than
                // today and no crowns are granted.
                environment()
                        .getAnalytics()
                        .track(
                                Events.OTHERS_TRACK_USER_DID_LIKE_US_ON_FACEBOOK,
                                "value", getString(R.string.com_valrelor_strings_fb_page_url)
                        );
            }
        }
        catch (JSONException | ParseException e) {
            // Malformed JSON or an unparsable created_time is only logged; the user sees no
            // message.
            OLog.e(e);
        }
    };

    //endregion Facebook
    //**********************************************************************************************

}
