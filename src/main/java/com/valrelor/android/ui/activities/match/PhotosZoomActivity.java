/*
 * Shows a user's pictures full screen in a paging view that wraps around at both ends. onCreate
 * builds the picture URL list and hands it to the adapter. The list comes from a parcelled user
 * plus a base URL, or, when no user is passed, from a ready list of URLs. It then installs a page
 * listener that drives the circular wrap handler and rewrites the "n/total" label. Above ten
 * pictures the label replaces the dot indicator.
 */
package com.valrelor.android.ui.activities.match;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.PictureData;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.ZoomablePicturesAdapter;
import com.valrelor.android.ui.adapters.cicularpageadapter.CircularViewPagerHandler;
import com.valrelor.android.ui.customview.CircularCirclePageIndicator;
import com.valrelor.android.viewmodels.match.PhotosZoomViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: PhotosZoomActivity class.
 */
public class PhotosZoomActivity extends MotherActivity<PhotosZoomViewModel> {
  /**
   * More pictures than this switch from dots to the text counter; exactly ten still shows dots.
   */
  private static final int CIRCLE_INDICATORS_LIMIT = 10;

  private String mBaseUrl;
  private User mUser;
  private int mSelectedPicture;
  private ZoomablePicturesAdapter mZoomablePicturesAdapter;
  @BindView(R.id.mPhotosViewPager) protected ViewPager mPhotosViewPager;
  @BindView(R.id.mMatchPicturesZoomViewPagerIndicator)
  protected CircularCirclePageIndicator mMatchPicturesZoomViewPagerIndicator;
  @BindView(R.id.mMatchPicturesZoomViewTextView) protected TextView mMatchPicturesZoomViewTextView;
  @BindColor(R.color.com_valrelor_color_dark_blue_700)
  protected int statusBarColor;
  @BindColor(R.color.com_valrelor_color_dark_blue)
  protected int navBarColor;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.attachViewModel(PhotosZoomViewModel::new, savedInstanceState);
    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.activity_photos_zoom);
    ButterKnife.bind(this);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      // The flag is needed for the bar colors below to take effect. ButterKnife.bind above has
      // already filled both color fields.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(statusBarColor);
      window.setNavigationBarColor(navBarColor);
      View decorView = getWindow().getDecorView();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Zero clears all system UI visibility flags, including a light status bar style, so the
        // icons draw light over the dark bar.
        decorView.setSystemUiVisibility(0);
      }
    }

    Point size = new Point();
    getWindow().getWindowManager().getDefaultDisplay().getSize(size);
    // The screen width in pixels is passed to the adapter.
    mZoomablePicturesAdapter = new ZoomablePicturesAdapter(this.getLayoutInflater(), null, size.x);
    mPhotosViewPager.setAdapter(mZoomablePicturesAdapter);

    // When the intent carries a user, URLs are built from its pictures; otherwise the list of URLs
    // in the extras is used as it is.
    mUser = User.fromParcel(getIntent().getParcelableExtra("KEY_USER"));

    List<String> pictures = new ArrayList<>();
    if (mUser != null) {
      mBaseUrl = getIntent().getStringExtra("KEY_BASE_URL");
      for (PictureData picture : mUser.getPictures()) {
        pictures.add(UserUtils.getPictureUrl(false, mBaseUrl, mUser.getId(), picture));
      }
    } else {
      pictures = (List<String>) getIntent().getSerializableExtra("KEY_PICTURES_URLS");
    }

    // Defaults to page 1, which the label maps to the first picture.
    mSelectedPicture = getIntent().getIntExtra("KEY_SELECTED_PICTURE", 1);

    mZoomablePicturesAdapter.setPicturesData(mPhotosViewPager, pictures);
    if (pictures.size() > CIRCLE_INDICATORS_LIMIT) {
      mMatchPicturesZoomViewTextView.setVisibility(View.VISIBLE);
      mMatchPicturesZoomViewPagerIndicator.setVisibility(View.GONE);
    }

    final CircularViewPagerHandler circularViewPagerHandler = new CircularViewPagerHandler(mPhotosViewPager);
    mPhotosViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int pPosition, float positionOffset, int positionOffsetPixels) {
        circularViewPagerHandler.onPageScrolled(pPosition, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        circularViewPagerHandler.onPageSelected(position);
        // Maps the pager position to a 1-based picture number, taking the adapter count minus two
        // as the picture count. With count 7, that is 5 pictures. Position 6 maps to 7 - 6 = 1,
        // position 0 maps to 5, and position 3 stays 3. The label then shows 1/5, 5/5 and 3/5.
        position = (position > mZoomablePicturesAdapter.getCount() - 2)
            ? mZoomablePicturesAdapter.getCount() - position :
            (position == 1 ? 1 : (position <= 0 ? mZoomablePicturesAdapter.getCount() - 2 : position));
        mMatchPicturesZoomViewTextView.setText(position + "/" + (mZoomablePicturesAdapter.getCount() - 2));
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        circularViewPagerHandler.onPageScrollStateChanged(state);
      }
    });

    // Jumps without animation. The indicator is attached afterwards so it starts on this page.
    mPhotosViewPager.setCurrentItem(mSelectedPicture, false);
    mMatchPicturesZoomViewPagerIndicator.setViewPager(mPhotosViewPager);
  }

  @OnClick(R.id.mMatchPicturesZoomIconTextView)
  public void onCloseClick() {
    this.back();
  }
}
