/*
 * Lets the user pick an album from a two-column grid and then, on the next screen, a picture from
 * that album. onCreate sets up the toolbar, reads the access token from the launching intent,
 * sizes the cells and requests the first page of albums. onEventMainThread fills the adapter page
 * by page. A tapped album opens PickFacebookPictureActivity for a result, which onActivityResult
 * relays to this screen's caller.
 */
package com.valrelor.android.v3.features.common.fb;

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

public class PickFacebookAlbumActivity extends MotherActivity<PickFacebookAlbumViewModel> implements ToolbarView.BackDelegate {
    
    @BindView(R.id.mFacebookAlbumsRecyclerView) protected RecyclerView mFacebookAlbumsRecyclerView;
    @BindView(R.id.mToolbarView) protected ToolbarView mToolbarView;
    @BindString(R.string.com_valrelor_strings_label_navbar_fb_albums) protected String mFacebookAlbumToolbarTitle;
    
    private PickFacebookAlbumAdapter mPickFacebookAlbumAdapter;
    /**
     * True from onCreate until the first album event is handled, so only the first page clears the
     * adapter and can close the screen when empty.
     */
    private boolean mFirstCall;
    /**
     * Read from the KEY_ACCESS_TOKEN extra; reused for every page request and forwarded to the
     * picture screen.
     */
    private String mAccessToken;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        attachViewModel(PickFacebookAlbumViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_facebook_album);
        ButterKnife.bind(this);
        
        mToolbarView.setBackDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setTitle(mFacebookAlbumToolbarTitle);
        
        environment().getAnalytics().track(Events.USER_PROFILE_SCREEN_PICK_FB_ALBUM);
        
        mAccessToken = this.getIntent().getStringExtra("KEY_ACCESS_TOKEN");
        
        // Example: a 1080 px wide screen with a 16 px margin gives (1080 - 48) / 2 = 516 px per
        // cell; integer division drops any odd pixel.
        Point point = new Point();
        this.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        // Cell width for two columns separated by three margins
        int width = (point.x - getResources().getDimensionPixelSize(R.dimen.margin_medium) * 3) /2;
        
        mPickFacebookAlbumAdapter = new PickFacebookAlbumAdapter(mAccessToken, width, environment().getCurrentUser().getUser());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mFacebookAlbumsRecyclerView.setLayoutManager(gridLayoutManager);
        // Uses the same two columns and margin_medium as the width calculation above; change them
        // together.
        mFacebookAlbumsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) this.getResources().getDimension(R.dimen.margin_medium)));
        mFacebookAlbumsRecyclerView.setAdapter(mPickFacebookAlbumAdapter);
        
        mPickFacebookAlbumAdapter.setOnItemClickListener((view, item) -> {
            Intent intent = new Intent(PickFacebookAlbumActivity.this, PickFacebookPictureActivity.class);
            intent.putExtra("KEY_FB_ALBUM", item.toParcel());
            intent.putExtra("KEY_ACCESS_TOKEN", mAccessToken);
            // Request code 1 is the value onActivityResult checks to recognise the picture
            // screen's answer.
            startActivityForResult(intent, 1);
        });
        
        mFirstCall = true;
        OnceNetwork.getInstance().userFacebookAlbums(mAccessToken);
        
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked picture (RESULT_OK for request 1) is passed up with the same intent and this
        // screen closes; a cancel leaves the album grid open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * On the first page, an empty album list shows a toast and closes the screen. Albums with a
     * count of zero are skipped, so a first page whose albums are all empty stays open with
     * nothing shown. On failure, the event's message is shown as a toast.
     */
    public void onEventMainThread(OnceNetwork.FacebookAlbumsEvent event) {
        if (event.isSuccessfull()) {
            if (mFirstCall) {
                if (event.getResponse().getResult().getAlbums().size() == 0) {
                    ToastUtils.showToastLong(this, R.string.com_valrelor_strings_label_pictures_nopictures);
                    finish();
                    return;
                }
                mPickFacebookAlbumAdapter.clear();
            }
            
            for (FacebookAlbum item : event.getResponse().getResult().getAlbums()) {
                if (item.getCount() > 0) {
                    mPickFacebookAlbumAdapter.add(item);
                }
            }
            
            // A non-empty query id means more albums remain, so the next page is requested with it
            // and the facebook id.
            if (!TextUtils.isEmpty(event.getResponse().getResult().getQuery_id())) {
                OnceNetwork.getInstance().userFacebookAlbums(mAccessToken, event.getResponse().getResult().getQuery_id(), event.getResponse().getResult().getFacebook_id());
            }
        } else {
            ToastUtils.showToastLong(this, event.getMessage());
        }
        // Cleared after any event, success or failure, so a later page never clears what was
        // already loaded.
        mFirstCall = false;
    }
    
    @Override
    public void onBackClicked() {
        back();
    }
}
