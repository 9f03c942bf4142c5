/*
 * Shows one user as a list item: a square, swipeable picture pager with a page indicator, the name
 * and age, a distance-based location and an optional archetype icon that opens a details screen.
 * Views are bound and the pager, adapter and animations are set up once in onFinishInflate. After
 * that, bind can be called again and again to refill the same view with another user. A tap on any
 * pager page goes to the listener given through setOnClickListener, together with the currently
 * bound user, which getItem also returns. A static counter shared by all instances gives each
 * pager its own view id.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.PictureData;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.adapters.PicturesAdapter;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewWithHeaderArrayAdapter;
import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon;
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OnceUserInfoRelativeLayout extends RelativeLayout implements RecyclerViewWithHeaderArrayAdapter.BindableItemView<User> {
    @BindView(R.id.mPickUserPicturesViewPager) ClickableViewPager mPickUserPicturesViewPager;
    @BindView(R.id.mUserContentRelativeLayout) ConstraintLayout mUserContentRelativeLayout;
    @BindView(R.id.mPicturesViewPagerIndicator) CirclePageIndicator mPicturesViewPagerIndicator;
    @BindView(R.id.mUserLikedNameTextView) TextView mPickUserNameTextView;
    @BindView(R.id.mUserLikedLocationTextView) TextView mPickUserLocationTextView;
    @BindView(R.id.archetype) ArchetypeIcon archetype;
    private PicturesAdapter mPicturesAdapter;
    private User mPickUser;
    private int mPictureWidth;
    private RecyclerViewWithHeaderArrayAdapter.OnItemClickListener<User> mOnClickListener;
    /**
     * Upper bound on pictures shown; bind trims the user's own picture list down to this size in
     * place.
     */
    private static final int MAX_PICTURES_COUNT = 3;

    /**
     * Both are loaded in onFinishInflate, and their end listeners clear mIsAnimationStarted; bind
     * also clears it.
     */
    private Animation mEnterRightAnimation, mLeaveRightAnimation;
    private boolean mIsAnimationStarted;

    // to have unique id for each uselikedlayout
    private static int PAGER_ID = 1;

    public OnceUserInfoRelativeLayout(final Context context) {
        super(context);
    }

    public OnceUserInfoRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceUserInfoRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(RecyclerViewWithHeaderArrayAdapter.OnItemClickListener<User> onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The clicked page index is dropped: every page reports this whole view and whichever user
        // was bound last.
        mPickUserPicturesViewPager.setOnItemClickListener(clickedIndex -> {
            if (mOnClickListener != null) {
                mOnClickListener.onItemClicked(OnceUserInfoRelativeLayout.this, mPickUser);
            }
        });

        // Retrieve picture width from display size.
        Point point = new Point();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        // Full display width in pixels, used below as both width and height so the pager is
        // square, e.g. a 1080-pixel-wide screen gives a 1080 by 1080 pager.
        mPictureWidth = point.x;

        mPicturesAdapter = new PicturesAdapter((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mPickUserPicturesViewPager.setAdapter(mPicturesAdapter);
        mPicturesViewPagerIndicator.setViewPager(mPickUserPicturesViewPager);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mPictureWidth, mPictureWidth);
        // The new params carry no RelativeLayout rules, so the pager keeps only this size.
        mPickUserPicturesViewPager.setLayoutParams(params);
        // Takes the shared counter's current value; the increment further down then moves it on
        // for the next instance.
        mPickUserPicturesViewPager.setId(PAGER_ID );
        // Keeps two pages on each side alive, so with at most three pictures every page stays
        // loaded from any position.
        mPickUserPicturesViewPager.setOffscreenPageLimit(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setClipToOutline exists only from API 21; on older devices the content is not
            // clipped to its outline.
            mUserContentRelativeLayout.setClipToOutline(true);
        }
        PAGER_ID ++;

        mLeaveRightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.leave_right);
        mLeaveRightAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimationStarted = false;
            }
        });
        mEnterRightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_right);
        mEnterRightAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimationStarted = false;
            }
        });


    }

    @Override
    public void bind(User user, Environment environment, Object... args) {
        mPickUser = user;
        // Cleared for each newly bound user, whatever animation state the recycled view was in.
        mIsAnimationStarted = false;

        // The age is wrapped in HTML bold after two spaces, e.g. a first name followed by age 30
        // yields name + "  <B>30</B>".
        mPickUserNameTextView.setText(UiUtils.getTextWithHtmlFormatting(mPickUser.getFirstName() + "  <B>" + mPickUser.getAge() + "</B>"));

        // getDistance() must not return null here, or this line throws.
        mPickUserLocationTextView.setText(OnceAppUtils.getUserLocationString(getContext(), mPickUser.getDistance().getKm(), true));

        // Removal runs from the last index down to MAX_PICTURES_COUNT so the remaining indices
        // stay valid, e.g. five pictures lose index 4, then 3, leaving indices 0 to 2; the user's
        // list itself is changed.
        if (mPickUser.getPictures() != null && mPickUser.getPictures().size() > MAX_PICTURES_COUNT) {
            for (int i = mPickUser.getPictures().size() -1 ; i >= MAX_PICTURES_COUNT; i--) {
                mPickUser.getPictures().remove(i);
            }
        }
        // The adapter and indicator are always reset. A null or empty list leaves the adapter
        // with no pictures.
        List<String> pictureUrls = new ArrayList<>();
        if (mPickUser.getPictures() != null) {
            for (PictureData data : mPickUser.getPictures()) {
                // Each URL is built from the current app config's picture base URL, the user id
                // and that picture's data.
                pictureUrls.add(UserUtils.getPictureUrl(false, environment.getCurrentAppConfig().pictureBaseUrl(), mPickUser.getId(), data));
            }
        }
        mPicturesAdapter.setPicturesData(mPickUserPicturesViewPager, pictureUrls, false, 1.f);
        mPicturesViewPagerIndicator.setCurrentItem(0);

        // The indicator shows only for two or more pictures, counted after trimming, so it never
        // has more than three dots.
        if (mPickUser.getPictures() != null && mPickUser.getPictures().size() > 1) {
            mPicturesViewPagerIndicator.setVisibility(VISIBLE);
        } else {
            mPicturesViewPagerIndicator.setVisibility(GONE);
        }

        if (user.getPersonality() == null)
            archetype.setVisibility(GONE);
        else {
            archetype.setVisibility(VISIBLE);
            archetype.setIcon(user.getPersonality().getCode());
            // The lambda reads mPickUser when tapped rather than capturing the user parameter;
            // when personality is null, the icon is hidden but keeps its earlier listener.
            archetype.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), LoveXpDetailsActivity.class);
                intent.putExtra("KEY_PERSONALITY", mPickUser.getPersonality());
                getContext().startActivity(intent);
            });
        }
    }

    @Override
    public void setChildFragmentManager(FragmentManager fragmentManager) {
    }

    @Override
    public User getItem() {
        // Null until bind runs for the first time.
        return mPickUser;
    }
}
