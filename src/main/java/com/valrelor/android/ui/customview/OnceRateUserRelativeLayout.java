/*
 * Custom list row that shows up to three of a user's pictures in a square pager and lets the
 * viewer rate the user from 1 to 5 with star buttons, or report them. The row is inflated, then
 * onFinishInflate binds the views and sizes them from the screen width. setOnClickListener must
 * then be called to wire the stars and report button. Each bind loads a new user, clears the stars
 * and refills the pager, and each click forwards the rating to the shared item listener. The base
 * URL for picture links is cached statically and shared by every instance.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.ui.adapters.PicturesAdapter;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewWithHeaderArrayAdapter;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class OnceRateUserRelativeLayout extends RelativeLayout
        implements RecyclerViewWithHeaderArrayAdapter.BindableItemView<User> {

    /**
     * Receives every rating through onItemClicked(this, user, n), where n is 1 to 5 for a star and
     * 0 for the report button.
     */
    private RecyclerViewWithHeaderArrayAdapter.OnItemClickListener<User> clickListener;
    private User user;


    /**
     * Static, so it is read from shared preferences only once, on the first inflate, and every
     * later row reuses it.
     */
    private static String baseUrl;
    private int pictureSize;

    private PicturesAdapter picturesAdapter;

    /**
     * Static counter shared by all instances; each inflated row gives its pager the current value
     * as its id and then increments it, so rows get ids 1, 2, 3 and so on.
     */
    private static int viewIdCounter = 1;

    /**
     * One Animation object per star, so stars animated together in the same click each run their
     * own instance.
     */
    private Animation rate1Animation;
    private Animation rate2Animation;
    private Animation rate3Animation;
    private Animation rate4Animation;
    private Animation rate5Animation;


    @BindView(R.id.mReportImageView)
    View mReportImageView;
    @BindView(R.id.mBackgroundPickPicturesSpace)
    View mBackgroundPickPicturesSpace;

    @BindView(R.id.mUserContentRelativeLayout)
    RelativeLayout mUserContentRelativeLayout;
    @BindView(R.id.mPickUserPicturesViewPager)
    ViewPager mPickUserPicturesViewPager;
    @BindView(R.id.mPicturesViewPagerIndicator)
    CirclePageIndicator mPicturesViewPagerIndicator;

    @BindView(R.id.mRate1ImageView)
    OnceStarImageView mRate1ImageView;
    @BindView(R.id.mRate2ImageView)
    OnceStarImageView mRate2ImageView;
    @BindView(R.id.mRate3ImageView)
    OnceStarImageView mRate3ImageView;
    @BindView(R.id.mRate4ImageView)
    OnceStarImageView mRate4ImageView;
    @BindView(R.id.mRate5ImageView)
    OnceStarImageView mRate5ImageView;

    @Override
    public void setChildFragmentManager(FragmentManager childFragmentManager) {

    }

    /**
     * Registers the star and report handlers and loads the five animations in the same call, so no
     * star handler can run before its animation exists.
     */
    @Override
    public void setOnClickListener(RecyclerViewWithHeaderArrayAdapter.OnItemClickListener<User> listener) {

        clickListener = listener;
        mReportImageView.setOnClickListener(this::onReportClicked);

        mRate1ImageView.setOnClickListener(this::onRate1Clicked);
        mRate2ImageView.setOnClickListener(this::onRate2Clicked);
        mRate3ImageView.setOnClickListener(this::onRate3Clicked);
        mRate4ImageView.setOnClickListener(this::onRate4Clicked);
        mRate5ImageView.setOnClickListener(this::onRate5Clicked);

        rate1Animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
        rate2Animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
        rate3Animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
        rate4Animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
        rate5Animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
    }

    /**
     * Reporting is sent to the listener as a rating of 0 through onRatingCleared.
     */
    public void onReportClicked(View v) {
        onRatingCleared();
    }

    /**
     * Each rateN handler selects stars 1 through N, starts their bump animations and reports N.
     * For example, onRate3Clicked selects and animates stars 1, 2 and 3, then calls the listener
     * with 3. The selection is cleared only by the next bind.
     */
    public void onRate1Clicked(View v) {
        elevateContent();
        mRate1ImageView.setSelected(true);
        mRate1ImageView.startAnimation(rate1Animation);
        if (clickListener != null)
            clickListener.onItemClicked(this, user, 1);
    }

    public void onRate2Clicked(View v) {
        elevateContent();
        mRate1ImageView.setSelected(true);
        mRate2ImageView.setSelected(true);
        mRate1ImageView.startAnimation(rate1Animation);
        mRate2ImageView.startAnimation(rate2Animation);
        if (clickListener != null)
            clickListener.onItemClicked(this, user, 2);
    }

    public void onRate3Clicked(View v) {
        elevateContent();
        mRate1ImageView.setSelected(true);
        mRate2ImageView.setSelected(true);
        mRate3ImageView.setSelected(true);
        mRate1ImageView.startAnimation(rate1Animation);
        mRate2ImageView.startAnimation(rate2Animation);
        mRate3ImageView.startAnimation(rate3Animation);
        if (clickListener != null)
            clickListener.onItemClicked(this, user, 3);
    }

    public void onRate4Clicked(View v) {
        elevateContent();
        mRate1ImageView.setSelected(true);
        mRate2ImageView.setSelected(true);
        mRate3ImageView.setSelected(true);
        mRate4ImageView.setSelected(true);
        mRate1ImageView.startAnimation(rate1Animation);
        mRate2ImageView.startAnimation(rate2Animation);
        mRate3ImageView.startAnimation(rate3Animation);
        mRate4ImageView.startAnimation(rate4Animation);
        if (clickListener != null)
            clickListener.onItemClicked(this, user, 4);
    }

    public void onRate5Clicked(View v) {
        elevateContent();
        mRate1ImageView.setSelected(true);
        mRate2ImageView.setSelected(true);
        mRate3ImageView.setSelected(true);
        mRate4ImageView.setSelected(true);
        mRate5ImageView.setSelected(true);
        mRate1ImageView.startAnimation(rate1Animation);
        mRate2ImageView.startAnimation(rate2Animation);
        mRate3ImageView.startAnimation(rate3Animation);
        mRate4ImageView.startAnimation(rate4Animation);
        mRate5ImageView.startAnimation(rate5Animation);
        if (clickListener != null)
            clickListener.onItemClicked(this, user, 5);
    }

    public OnceRateUserRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public OnceRateUserRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceRateUserRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Runs once after inflation and builds the pager, adapter, indicator and sizes. It needs the
     * bound view fields, so ButterKnife.bind must come first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Only the first row to inflate reads the base URL; later rows see the cached static
        // value.
        if (baseUrl == null) {
            baseUrl = SharedPrefsUtils.getInstance().getBaseUrl();
        }

        Point size = new Point();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(size);
        pictureSize = size.x;

        picturesAdapter = new PicturesAdapter(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mPickUserPicturesViewPager.setAdapter(picturesAdapter);
        // The adapter is attached before the indicator is tied to the pager, because the indicator
        // reads the pager's adapter when it is attached.
        mPicturesViewPagerIndicator.setViewPager(mPickUserPicturesViewPager);


        // Square picture: screen width minus the surrounding margins
        pictureSize = size.x - 2 * getResources().getDimensionPixelOffset(R.dimen.margin_mini)
                - 2 * getResources().getDimensionPixelOffset(R.dimen.margin_mini)
                - 2 * getResources().getDimensionPixelOffset(R.dimen.margin_mini);
        // The pager is square. For example, with a 1080 px screen and margin_mini at 8 px,
        // pictureSize is 1080 - 6 * 8 = 1032, so the pager is 1032 by 1032.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pictureSize, pictureSize);

        mPickUserPicturesViewPager.setLayoutParams(params);
        mPickUserPicturesViewPager.setId(viewIdCounter);
        // bind keeps at most three pictures, and with two pages retained on each side of the
        // current page, all three stay alive while showing the first one.
        mPickUserPicturesViewPager.setOffscreenPageLimit(2);

        // The content container gets the same square size, is centered horizontally and sits
        // margin_small below the top.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(pictureSize, pictureSize);
        params2.addRule(CENTER_HORIZONTAL);
        params2.topMargin=getResources().getDimensionPixelSize(R.dimen.margin_small);
        mUserContentRelativeLayout.setLayoutParams(params2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clips the container's children to its outline, which comes from its background, so
            // the rounded background set later also rounds the pictures.
            mUserContentRelativeLayout.setClipToOutline(true);
        }


        // The background space is as wide as the picture and margin_huge_massive shorter than it.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams
                (pictureSize, pictureSize - getResources().
                        getDimensionPixelOffset(R.dimen.margin_huge_massive));
        mBackgroundPickPicturesSpace.setLayoutParams(params3);

        // Incremented after use so the next inflated row gets the next id.
        viewIdCounter++;
    }


    /**
     * Rows are recycled, so every bind clears all five stars and replaces the pager contents;
     * otherwise the previous user's rating or pictures would stay visible.
     */
    @Override
    public void bind(User bindableItem, Object... objects) {
        user = bindableItem;
        mRate1ImageView.setSelected(false);
        mRate2ImageView.setSelected(false);
        mRate3ImageView.setSelected(false);
        mRate4ImageView.setSelected(false);
        mRate5ImageView.setSelected(false);

        mPicturesViewPagerIndicator.setVisibility(View.VISIBLE);
        // Keep at most the first three pictures
        if (this.user.getPictures() != null && this.user.getPictures().size() > 3) {
            // Removes from the end down to index 3 in the list returned by getPictures. For
            // example, a list of 5 loses indexes 4 and then 3, keeping 0 to 2.
            for (int index = this.user.getPictures().size() - 1; index >= 3; --index) {
                this.user.getPictures().remove(index);
            }
        }

        // With no pictures the adapter is emptied and the indicator hidden, so the previous
        // user's pictures are not shown.
        if (this.user.getPictures() != null && this.user.getPictures().size() > 0) {
            // Each PictureData is turned into a URL built from the cached base URL and the user's
            // id.
            List<String> pictures = new ArrayList<>();
            for (PictureData data : this.user.getPictures()) {
                pictures.add(UserUtils.getPictureUrl(false, baseUrl, user.getId(), data));
            }
            picturesAdapter.setPicturesData(mPickUserPicturesViewPager, pictures, baseUrl,
                    user.getId(), false, false, 1f);
            // Moves the indicator back to the first dot for the new set of pictures.
            mPicturesViewPagerIndicator.setCurrentItem(0);
        } else {
            picturesAdapter.setPicturesData(mPickUserPicturesViewPager, new ArrayList<String>(), baseUrl,
                    user.getId(), false, false, 1f);
            mPicturesViewPagerIndicator.setVisibility(View.INVISIBLE);
        }
        // The report button's visibility changes only when the first extra argument is a Boolean;
        // otherwise it keeps whatever an earlier bind set.
        if (objects != null && objects.length > 0 && objects[0] instanceof Boolean && (Boolean) objects[0] != null) {
            setReportVisible((Boolean) objects[0]);
        }
    }

    private void setReportVisible(boolean visible){
        if(visible){
            mReportImageView.setVisibility(VISIBLE);
        }else{
            mReportImageView.setVisibility(GONE);
        }
    }

    /**
     * Notifies the listener with rating 0 first. After 250 ms it moves the pager back to its first
     * page, and it raises the content.
     */
    private void onRatingCleared() {
        if (clickListener != null)
            clickListener.onItemClicked(this, user, 0);
        mPickUserPicturesViewPager.postDelayed(this::resetPicturesPage, 250);
        elevateContent();
    }

    public void resetPicturesPage() {
        mPickUserPicturesViewPager.setCurrentItem(0);
    }

    /**
     * Elevation is set only on API 21 and later. The rounded background is posted so it is applied
     * on a later pass of the UI thread's message loop.
     */
    private void elevateContent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mUserContentRelativeLayout.setElevation(
                    getResources().getDimensionPixelSize(R.dimen.elevation_huge));
        }
        mUserContentRelativeLayout.post(this::applyRoundedBackground);
    }

    public void applyRoundedBackground() {
        mUserContentRelativeLayout.setBackgroundResource(R.drawable.rounded_white_background);
    }

    /**
     * Returns the user from the last bind, or null if bind has not run yet.
     */
    @Override
    public User getItem() {
        return user;
    }
}
