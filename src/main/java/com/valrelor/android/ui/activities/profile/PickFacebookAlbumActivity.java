/*
 * Shows the user's Facebook albums in a two-column grid, loaded page by page, and lets the user
 * open one to pick a picture from it. onCreate reads the access token from the launching intent,
 * builds the adapter and grid, and sends the first album request. Each reply arrives in
 * onEventMainThread, which fills the adapter and asks for the next page while a query id comes
 * back. mFirstCall, shared by both methods, lets only the first reply clear the list or close the
 * screen. A picture chosen in PickFacebookPictureActivity comes back through onActivityResult and
 * is passed on to this screen's caller.
 */
package com.valrelor.android.ui.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.models.user.FacebookAlbum;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.PickFacebookAlbumAdapter;
import com.valrelor.android.ui.adapters.recyclerview.GridSpacingItemDecoration;
import com.valrelor.android.viewmodels.profile.PickFacebookAlbumViewModel;

public class PickFacebookAlbumActivity extends MotherActivity<PickFacebookAlbumViewModel> implements ToolbarView.BackDelegate {

    @BindView(R.id.mFacebookAlbumsRecyclerView) protected RecyclerView mFacebookAlbumsRecyclerView;
    @BindView(R.id.mToolbarView) protected ToolbarView mToolbarView;

    @BindString(R.string.com_valrelor_strings_label_navbar_fb_albums) protected String mFacebookAlbumToolbarTitle;

    /**
     * True from onCreate until the first reply is handled, whether it succeeds or fails; only
     * while it is true may a reply clear the list or close the screen when no albums came back.
     */
    private boolean mFirstCall;
    private PickFacebookAlbumAdapter mPickFacebookAlbumAdapter;
    private String mAccessToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        attachViewModel(PickFacebookAlbumViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_facebook_album);

        // Must follow setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        // Toolbar Styling
        mToolbarView.setBackDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setTitle(mFacebookAlbumToolbarTitle);

        environment().getAnalytics().track(Events.USER_PROFILE_SCREEN_PICK_FB_ALBUM);

        // The token is used for every album request and is handed on to the picture screen.
        mAccessToken = getIntent().getStringExtra("KEY_ACCESS_TOKEN");

        Point size = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(size);
        // Cell width for two columns with three margin gaps (left, middle, right): a 1080 px wide
        // display with a 16 px margin gives (1080 - 48) / 2 = 516 px.
        int width = (size.x - getResources().getDimensionPixelSize(R.dimen.margin_medium) * 3) / 2;
        mPickFacebookAlbumAdapter = new PickFacebookAlbumAdapter(mAccessToken, width, environment().getCurrentUser().getUser());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mFacebookAlbumsRecyclerView.setLayoutManager(gridLayoutManager);
        mFacebookAlbumsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(R.dimen.margin_medium)));
        mFacebookAlbumsRecyclerView.setAdapter(mPickFacebookAlbumAdapter);
        // Opening an album starts the picture picker with request code 1, the code that
        // onActivityResult checks for.
        mPickFacebookAlbumAdapter.setOnItemClickListener((v, item) -> {
            Intent intent = new Intent(PickFacebookAlbumActivity.this, PickFacebookPictureActivity.class);
            intent.putExtra("KEY_FB_ALBUM", item.toParcel());
            intent.putExtra("KEY_ACCESS_TOKEN", mAccessToken);
            startActivityForResult(intent, 1);
        });

        // Set before the request goes out so that its reply is treated as the first page.
        mFirstCall = true;
        OnceNetwork.getInstance().userFacebookAlbums(mAccessToken);
    }

    @SuppressWarnings("unused") // used by EventBus
    public void onEventMainThread(OnceNetwork.FacebookAlbumsEvent event) {

        // A failed reply only shows its message, yet it still clears mFirstCall below, so no later
        // page can clear the list or close the screen.
        if (event.isSuccessfull()) {
            if (mFirstCall) {
                // An empty first page means there is nothing to pick, so the screen closes and no
                // further page is requested.
                if (event.getResponse().getResult().getAlbums().size() == 0) {
                    ToastUtils.showToastLong(this, R.string.com_valrelor_strings_label_pictures_nopictures);
                    finish();
                    return;
                }
                // Drops anything the adapter held before the first page is added; later pages
                // append.
                mPickFacebookAlbumAdapter.clear();
            }
            for (FacebookAlbum album : event.getResponse().getResult().getAlbums()) {
                // Albums with a count of zero are left out of the grid.
                if (album.getCount() > 0) {
                    mPickFacebookAlbumAdapter.add(album);
                }
            }
            // A non-empty query id means more albums remain; the next page is requested with that
            // id and the Facebook id from the same reply, and its answer comes back to this
            // method.
            if (!TextUtils.isEmpty(event.getResponse().getResult().getQuery_id())) {
                OnceNetwork.getInstance().userFacebookAlbums(mAccessToken, event.getResponse().getResult().getQuery_id(), event.getResponse().getResult().getFacebook_id());
            }
        } else {
            ToastUtils.showToastLong(this, event.getMessage());
        }
        mFirstCall = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a confirmed pick from the request-code 1 launch is relayed: the returned intent
        // goes up unchanged and this screen closes, so the caller receives the picture directly. A
        // cancelled pick leaves the album list open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackClicked() {
        back();
    }
}
