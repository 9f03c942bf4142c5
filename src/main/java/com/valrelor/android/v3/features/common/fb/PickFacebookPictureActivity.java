/*
 * Shows the pictures of one album in a two-column grid and returns the one the user taps. onCreate
 * reads the access token and the parcelled album from the intent, sizes the cells and requests the
 * first page. onEventMainThread appends each page, requests the next while a query id comes back,
 * and pads the grid with blank cells once an empty page arrives. Tapping a cell that has an id
 * sets RESULT_OK with the picture and token, then finishes.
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
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.PickFacebookPictureAdapter;
import com.valrelor.android.ui.adapters.recyclerview.GridSpacingItemDecoration;

public class PickFacebookPictureActivity extends MotherActivity<PickFacebookPictureViewModel> implements ToolbarView.BackDelegate {
    
    @BindView(R.id.mFacebookPicturesRecyclerView) protected RecyclerView mFacebookPicturesRecyclerView;
    @BindView(R.id.mToolbarView) protected ToolbarView mToolbarView;
    @BindString(R.string.com_valrelor_strings_label_navbar_fb_albums) protected String mFacebookAlbumToolbarTitle;
    
    /**
     * Parsed from the KEY_FB_ALBUM extra; its id keys every page request and its count sizes the
     * padding.
     */
    private FacebookAlbum mFacebookAlbum;
    private PickFacebookPictureAdapter mPickFacebookPictureAdapter;
    /**
     * True until the first picture event is handled; only that first page clears the adapter.
     */
    private boolean mFirstCall;
    private String mAccessToken;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        attachViewModel(PickFacebookPictureViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_facebook_picture);
        ButterKnife.bind(this);
        
        mToolbarView.setBackDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setTitle(mFacebookAlbumToolbarTitle);
        
        environment().getAnalytics().track(Events.USER_PROFILE_SCREEN_PICK_FB_PICTURE);
        
        mAccessToken = this.getIntent().getStringExtra("KEY_ACCESS_TOKEN");
        // Both extras must be set by the launcher, as PickFacebookAlbumActivity does; the album
        // name becomes the activity title.
        mFacebookAlbum = FacebookAlbum.fromParcel(this.getIntent().getParcelableExtra("KEY_FB_ALBUM"));
        setTitle(mFacebookAlbum.getName());
        
        // Example: a 720 px screen with a 12 px margin gives (720 - 36) / 2 = 342 px per cell.
        Point point = new Point();
        this.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        // Cell width for two columns separated by three margins
        int width = (point.x - getResources().getDimensionPixelSize(R.dimen.margin_medium) * 3) /2;
        
        mPickFacebookPictureAdapter = new PickFacebookPictureAdapter(mAccessToken, environment().getCurrentUser().getUser(), width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mFacebookPicturesRecyclerView.setLayoutManager(gridLayoutManager);
        mFacebookPicturesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) this.getResources().getDimension(R.dimen.margin_medium)));
        mFacebookPicturesRecyclerView.setAdapter(mPickFacebookPictureAdapter);
        
        mPickFacebookPictureAdapter.setOnItemClickListener((view, item) -> {
            // Taps on a picture whose id is empty or null are ignored, and the screen stays open.
            if (!TextUtils.isEmpty(item.getId())) {
                Intent intent = new Intent();
                intent.putExtra("KEY_FB_PICTURE", item.toParcel());
                intent.putExtra("KEY_ACCESS_TOKEN", mAccessToken);
                // PickFacebookAlbumActivity passes this intent on unchanged to its own caller.
                this.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        
        mFirstCall = true;
        OnceNetwork.getInstance().userFacebookAlbumPictures(mAccessToken, mFacebookAlbum.getId());
    }
    
    /**
     * Handles one page of pictures. Unlike the album screen, an empty first page does not close
     * it; failures show the event's message.
     */
    public void onEventMainThread(OnceNetwork.FacebookAlbumPicturesEvent event) {
        if (event.isSuccessfull()) {
            
            if (mFirstCall) {
                mPickFacebookPictureAdapter.clear();
            }
            mPickFacebookPictureAdapter.addAll(event.getResponse().getResult().getPictures());
    
            // The next page is requested before padding runs, keyed by the album id and the
            // returned query id.
            if (!TextUtils.isEmpty(event.getResponse().getResult().getQuery_id())) {
                OnceNetwork.getInstance().userFacebookAlbumPictures(mAccessToken, mFacebookAlbum.getId(), event.getResponse().getResult().getQuery_id());
            }
            
            // Pad the grid with placeholder cells up to the album's picture count
            if (event.getResponse().getResult().getPictures().size() == 0) {
                // Example: a count of 30 with 24 items loaded adds 6 blank FacebookPicture cells;
                // if the adapter already holds the count or more, the difference is zero or
                // negative and the loop adds nothing.
                int numberOfEmptyCells = mFacebookAlbum.getCount() - mPickFacebookPictureAdapter.getItemCount();
                for (int i = 0 ; i < numberOfEmptyCells ; i++) {
                    mPickFacebookPictureAdapter.add(new FacebookPicture());
                }
            }
    
        } else {
            ToastUtils.showToastLong(this, event.getMessage());
        }
        // Reset after every event, success or failure.
        mFirstCall = false;
    }
    
    @Override
    public void onBackClicked() {
        back();
    }
}
