/*
 * Lets the user either link an Instagram account through a web login or browse and unlink an
 * already linked one, depending on the mode string in the launching intent's extras. In login mode
 * a WebView loads the authorization page after cookies are cleared. Its client catches the
 * redirect to the callback address, pulls the token out of it and sends an attach request. In
 * picture mode a two-column grid is filled from a pictures request. Each request opens the loading
 * dialog, and the matching onEventMainThread handler closes it, updates the user's linked flag
 * where relevant, shows a toast and finishes the activity after a successful attach or removal.
 */
package com.valrelor.android.ui.activities.profile;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.models.user.InstagramResult;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.PickInstagramPictureAdapter;
import com.valrelor.android.ui.adapters.recyclerview.GridSpacingItemDecoration;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.viewmodels.profile.LoginInstagramViewModel;

import kotlin.Pair;

public class LoginInstagramActivity extends MotherActivity<LoginInstagramViewModel> implements ToolbarView.BackDelegate {

    /**
     * Intent extra key; only the value MODE_LOGIN_INSTAGRAM selects the web login, and any other
     * value, including MODE_VIEW_INSTAGRAM_PICTURES, selects the picture grid.
     */
    public static final String KEY_INSTAGRAM_ACTIVITY_MODE = "KEY_CONSTANTS_ACTIVITY_MODE";
    public static final String MODE_LOGIN_INSTAGRAM = "MODE_LOGIN_INSTAGRAM";
    public static final String MODE_VIEW_INSTAGRAM_PICTURES = "MODE_VIEW_INSTAGRAM_PICTURES";

    /**
     * Marker searched for in the callback URL; the token is taken as everything that follows its
     * first occurrence.
     */
    private static final String CODE_GET_FIELD = "token=";
    @BindView(R.id.mInstagramLoginWebView)
    WebView mInstagramLoginWebView;
    @BindView(R.id.mInstagramPicturesRecyclerView)
    RecyclerView mInstagramPicturesRecyclerView;
    @BindView(R.id.mNoInstagramPicturesTextView)
    TextView mNoInstagramPicturesTextView;
    @BindView(R.id.mToolbarView)
    protected ToolbarView mToolbarView;
    @BindString(R.string.com_valrelor_strings_label_navbar_instagram)
    protected String mLoginInstaToolbarTitle;
    /**
     * Created only in picture mode, so it stays null in login mode; the span callback and the
     * pictures event handler read it.
     */
    private PickInstagramPictureAdapter mPickInstagramPictureAdapter;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(LoginInstagramViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_login_instagram);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // inflated there.
        ButterKnife.bind(this);
        mToolbarView.setBackDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setTitle(mLoginInstaToolbarTitle);
        // The two branches are exclusive: only the login branch makes the WebView visible, and
        // only the picture branch creates the adapter and starts the pictures request.
        if (getIntent().getExtras().getString(KEY_INSTAGRAM_ACTIVITY_MODE).equals(MODE_LOGIN_INSTAGRAM)) {
            environment().getAnalytics().track(Events.USER_PROFILE_SCREEN_LOGIN_INSTAGRAM);
            mInstagramLoginWebView.setVisibility(View.VISIBLE);
            mInstagramLoginWebView.getSettings().setJavaScriptEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            mInstagramLoginWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only a URL containing both the callback address and the token marker is
                    // caught; a redirect ending in "&token=abc" sends "abc" as the token, while
                    // every other URL gets the default handling and loads normally.
                    if (url.contains("https://api.dating.example/v1/instagram/callback?limit=50") && url.contains(CODE_GET_FIELD)) {
                        showLoadingDialog();
                        OnceNetwork.getInstance().attachInstagramAccount(environment().getCurrentUser().getUser().getId(),
                                url.substring(url.indexOf(CODE_GET_FIELD) + CODE_GET_FIELD.length()));
                        // Returning true keeps the WebView from loading the callback URL itself;
                        // the attach result arrives later in the AttachInstagramAccountEvent
                        // handler, which also closes the dialog opened here.
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after every finished page, so it closes the dialog opened by
                    // loadWebview. The dialog opened when the token is caught is left to the
                    // attach handler, since the callback page is never loaded.
                    dismissLoadingDialog();
                }
            });
            // Cookies are cleared before the login page loads so no earlier web session is reused;
            // on newer platforms removal is asynchronous, so loading waits for its callback, while
            // the older call is synchronous and loading follows directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(value -> loadWebview());
            } else {
                CookieManager.getInstance().removeAllCookie();
                loadWebview();
            }
        } else {
            environment().getAnalytics().track(Events.USER_PROFILE_SCREEN_SEE_INSTAGRAM_PICTURES);
            // The adapter gets the current user; a click whose data is null is treated as the
            // unlink request and opens the logout question.
            mPickInstagramPictureAdapter = new PickInstagramPictureAdapter(environment().getCurrentUser().getUser());
            mPickInstagramPictureAdapter.setOnItemClickListener((view, data) -> {
                if (data== null) {
                    onLogoutInstagramClicked();
                }
            });
            // Two columns; with the span callback below, the last adapter position takes both
            // columns and every other item takes one, so five items give two full rows of pictures
            // and a last row holding only the fifth item.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            mLayoutManager.g = new GridLayoutManager.c() {
                @Override
                public int getSpanSize(int position) {
                    // getItemCount() is read on every call, so the full-width position moves to
                    // the new last item as pictures are added.
                    if (position == mPickInstagramPictureAdapter.getItemCount() - 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            };
            mInstagramPicturesRecyclerView.setLayoutManager(mLayoutManager);
            // The same margin_medium dimension is subtracted three times when picture widths are
            // computed in the pictures handler.
            mInstagramPicturesRecyclerView.a(new GridSpacingItemDecoration(2, (int) getResources().getDimension(R.dimen.margin_medium)));
            mInstagramPicturesRecyclerView.setAdapter(mPickInstagramPictureAdapter);
            showLoadingDialog();
            // The loading dialog shown just before is closed by the LoadInstagramPicturesEvent
            // handler whether the request succeeds or fails.
            OnceNetwork.getInstance().loadInstagramPictures(environment().getCurrentUser().getUser().getId(), null);
        }

        // reload dialog listener fragment if exist
        if (savedInstanceState != null && mDialogHandler.getDialog() instanceof QuestionDialogFragment) {
            // Only after recreation can the dialog handler already hold a dialog; its listener is
            // set again on this activity instance so a confirmed logout still sends the removal
            // request.
            QuestionDialogFragment mDialog = (QuestionDialogFragment) mDialogHandler.getDialog();
            if (mDialog.getType() == QuestionDialogFragment.TYPE.LOGOUT_INSTAGRAM) {
                setLogoutInstagramDialogListener(mDialog);
            }
        }
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    /**
     * Shows the loading dialog that onPageFinished closes, then loads the URL built from the
     * instagram_auth_url format with the app config's API key and the callback address;
     * shouldOverrideUrlLoading matches that same address, so the two must stay identical.
     */
    private void loadWebview() {
        showLoadingDialog();
        mInstagramLoginWebView.loadUrl(getString(R.string.instagram_auth_url,
                environment().getCurrentAppConfig().instagramApiKey(),
                "https://api.dating.example/v1/instagram/callback?limit=50"));
    }

    /**
     * Reached from the adapter click; the listener is attached before the dialog is displayed so a
     * confirmation always has a handler.
     */
    void onLogoutInstagramClicked() {
        QuestionDialogFragment mDialog = QuestionDialogFragment.newInstance(QuestionDialogFragment.TYPE.LOGOUT_INSTAGRAM, null);
        setLogoutInstagramDialogListener(mDialog);
        mDialogHandler.displayDialog(mDialog);
    }

    private void setLogoutInstagramDialogListener(QuestionDialogFragment mDialog) {
        // Only a positive answer sends the removal request; a declined question leaves the screen
        // as it is. The RemoveInstagramAccountEvent handler closes the loading dialog opened here.
        mDialog.setQuestionDialogFragmentListener((isSuccess, fragment, extras) -> {
            if (isSuccess) {
                showLoadingDialog();
                OnceNetwork.getInstance().removeInstagramAccount(environment().getCurrentUser().getUser().getId());
            }
        });
    }

    public void onEventMainThread(OnceNetwork.AttachInstagramAccountEvent event) {
        dismissLoadingDialog();
        // On success the user's linked flag is set and the activity closes; on failure only the
        // event message is shown and the login page stays open for another try.
        if (event.isSuccessfull()) {
            environment().getAnalytics().track(Events.USER_PROFILE_TRACK_LOGGED_IN_INSTAGRAM);
            environment().getCurrentUser().updateHasInstagram(true);
            ToastUtils.showToastLong(this,
                    getString(R.string.com_valrelor_strings_label_profile_instragram_added));
            finish();
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
    }

    public void onEventMainThread(OnceNetwork.LoadInstagramPicturesEvent event) {
        dismissLoadingDialog();
        if (event.isSuccessfull()) {
            Point screenSize = new Point();
            getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);
            // One grid column wide: the screen width minus three margins (both edges and the
            // middle gap), halved. A 1080-pixel screen with a 32-pixel margin gives (1080 - 96) /
            // 2 = 492; integer division drops an odd pixel.
            int imageWidth = (screenSize.x - getResources().getDimensionPixelSize(R.dimen.margin_medium) * 3) / 2;
            for (InstagramPicture instagramPicture : event.getResponse().getResult().getPictures()) {
                instagramPicture.setMaxImageSize(imageWidth);
            }
            // addAll appends to what the adapter already holds, and the count is read after the
            // add, so the empty text appears only when the adapter has no items at all.
            mPickInstagramPictureAdapter.addAll((event.getResponse().getResult().getPictures()));
            if (mPickInstagramPictureAdapter.getItemCount() == 0) {
                mInstagramPicturesRecyclerView.setVisibility(View.GONE);
                mNoInstagramPicturesTextView.setVisibility(View.VISIBLE);
            } else {
                mInstagramPicturesRecyclerView.setVisibility(View.VISIBLE);
                mNoInstagramPicturesTextView.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
    }

    public void onEventMainThread(OnceNetwork.RemoveInstagramAccountEvent event) {
        dismissLoadingDialog();
        // Mirrors the attach handler: success clears the linked flag and finishes, while failure
        // shows the message and keeps the grid.
        if (event.isSuccessfull()) {
            environment().getAnalytics().track(Events.USER_PROFILE_TRACK_LOGGED_OUT_INSTAGRAM);
            environment().getCurrentUser().updateHasInstagram(false);
            ToastUtils.showToastLong(this,
                    getString(R.string.com_valrelor_strings_label_profile_instragram_removed));
            finish();
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
    }

    /**
     * The toolbar calls this because onCreate registers the activity as its back delegate.
     */
    @Override
    public void onBackClicked() {
        back();
    }
}
