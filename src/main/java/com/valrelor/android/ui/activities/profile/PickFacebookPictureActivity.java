/*
 * Shows the pictures of one Facebook album in a two-column grid, loaded page by page, and returns
 * the picture the user taps to the screen that launched it. onCreate reads the access token and
 * the album parcel from the intent, builds the grid and requests the first page. Each reply
 * arrives in onEventMainThread, which appends pictures and asks for the next page while a query id
 * comes back. mFirstCall marks the first reply, so only that reply clears the adapter. When a page
 * comes back empty, blank pictures fill the grid up to the album's stated count.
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
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.PickFacebookPictureAdapter;
import com.valrelor.android.ui.adapters.recyclerview.GridSpacingItemDecoration;
import com.valrelor.android.viewmodels.profile.PickFacebookPictureViewModel;

public class PickFacebookPictureActivity extends MotherActivity<PickFacebookPictureViewModel> implements ToolbarView.BackDelegate {

    @BindView(R.id.mFacebookPicturesRecyclerView) protected RecyclerView mFacebookPicturesRecyclerView;

    @BindView(R.id.mToolbarView) protected ToolbarView mToolbarView;
    @BindString(R.string.com_valrelor_strings_label_navbar_fb_albums) protected String mFacebookAlbumToolbarTitle;
    /**
     * Both the token and the album come from the launching intent and are reused for every page
     * request.
     */
    private String mAccessToken;
    private FacebookAlbum mFacebookAlbum;
    private boolean mFirstCall;
    private PickFacebookPictureAdapter mPickFacebookPictureAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        attachViewModel(PickFacebookPictureViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_facebook_picture);

        ButterKnife.bind(this);

        // Toolbar Styling
        mToolbarView.setBackDelegate(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setTitle(mFacebookAlbumToolbarTitle);

        environment().getAnalytics().track(Events.USER_PROFILE_SCREEN_PICK_FB_PICTURE);

        mAccessToken = getIntent().getStringExtra("KEY_ACCESS_TOKEN");
        // The album extra must be present: its name, id and count are all read later.
        mFacebookAlbum = FacebookAlbum.fromParcel(getIntent().getParcelableExtra("KEY_FB_ALBUM"));
        setTitle(mFacebookAlbum.getName());

        Point size = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(size);
        // Same width rule as the album grid: the screen width minus three margins, halved.
        int width = (size.x - getResources().getDimensionPixelSize(R.dimen.margin_medium) * 3) / 2;
        mPickFacebookPictureAdapter = new PickFacebookPictureAdapter(mAccessToken, environment().getCurrentUser().getUser(), width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mFacebookPicturesRecyclerView.setLayoutManager(gridLayoutManager);
        mFacebookPicturesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(R.dimen.margin_medium)));
        mFacebookPicturesRecyclerView.setAdapter(mPickFacebookPictureAdapter);

        mPickFacebookPictureAdapter.setOnItemClickListener((v, item) -> {
            // Taps on pictures with a null or empty id do nothing. Otherwise the picture and the
            // token are returned with RESULT_OK and the screen closes, so the album screen can
            // pass them on.
            if (!TextUtils.isEmpty(item.getId())) {
                Intent intent = new Intent();
                intent.putExtra("KEY_FB_PICTURE", item.toParcel());
                intent.putExtra("KEY_ACCESS_TOKEN", mAccessToken);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Set before the request goes out, so that its reply clears the adapter.
        mFirstCall = true;
        OnceNetwork.getInstance().userFacebookAlbumPictures(mAccessToken, mFacebookAlbum.getId());
    }

    @SuppressWarnings("unused") // used by EventBus
    public void onEventMainThread(OnceNetwork.FacebookAlbumPicturesEvent event) {

        if (event.isSuccessfull()) {

            if (mFirstCall) {
                // Only the first successful reply empties the adapter; every later page appends.
                mPickFacebookPictureAdapter.clear();
            }
            mPickFacebookPictureAdapter.addAll(event.getResponse().getResult().getPictures());
            // A non-empty query id means more pictures remain; the next page is requested with it
            // and handled by this same method.
            if (!TextUtils.isEmpty(event.getResponse().getResult().getQuery_id())) {
                OnceNetwork.getInstance().userFacebookAlbumPictures(mAccessToken, mFacebookAlbum.getId(), event.getResponse().getResult().getQuery_id());
            }
            // Pads with empty pictures up to the album's count
            if (event.getResponse().getResult().getPictures().size() == 0) {
                // Example: an album count of 30 with 24 pictures shown adds 6 blank pictures; if
                // the adapter already holds as many or more, itemCount is zero or negative and the
                // loop adds none.
                int itemCount = mFacebookAlbum.getCount() - mPickFacebookPictureAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    mPickFacebookPictureAdapter.add(new FacebookPicture());
                }
            }

        } else {
            // A failed reply shows its message and, like a success, ends the first-call state.
            ToastUtils.showToastLong(this, event.getMessage());
        }
        mFirstCall = false;
    }

    @Override
    public void onBackClicked() {
        back();
    }
}
