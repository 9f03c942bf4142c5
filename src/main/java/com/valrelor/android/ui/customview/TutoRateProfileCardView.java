/*
 * Card shown in the rating tutorial that lists users as a row of small square pictures. After
 * inflation it binds its views and computes a picture size from the screen width. setUserList then
 * stores the list and adds one picture view per user to the row.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.facebook.FacebookSdk;
import com.valrelor.android.R;
import com.valrelor.android.models.match.User;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UserUtils;

import java.util.List;

public class TutoRateProfileCardView extends CardView {

    @BindView(R.id.mUsersLinearLayout)
    LinearLayout mUsersLinearLayout;
    @BindView(R.id.mTutoRateProfileDialogButton)
    OnceTextCenteredButton mTutoRateProfileDialogButton;

    private int imageSize;
    private List<User> users;

    public TutoRateProfileCardView(Context context) {
        super(context);
    }

    public TutoRateProfileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutoRateProfileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Each picture is the screen width divided by 5.5, truncated. For example, 1080 / 5.5 =
        // 196.36, which gives 196 px.
        imageSize = (int) (getResources().getDisplayMetrics().widthPixels / 5.5);
    }

    /**
     * Stores the list and builds the row immediately, so the card must already be inflated and
     * bound for the row to be filled.
     */
    public void setUserList(List<User> users) {
        this.users = users;
        addFriendViews();
    }

    private void addFriendViews() {
        // Views are added only when the row is still empty, so the pictures are never added twice.
        // The row is hidden when the list is null or empty, or when the row already has children.
        if (users != null && users.size() > 0 && mUsersLinearLayout != null && mUsersLinearLayout.getChildCount() == 0) {
            for (User user : users) {
                // Each picture view is created with the application context from FacebookSdk
                // rather than this card's context.
                OnceCommonFriendLinearLayout friendView = new OnceCommonFriendLinearLayout(FacebookSdk.getApplicationContext());
                getResources().getDimensionPixelOffset(R.dimen.margin_tiny);
                friendView.setImageDimensions(imageSize, imageSize, getResources().getDimensionPixelOffset(R.dimen.margin_tiny));
                // The base URL is read from shared preferences on every iteration, and each user's
                // small picture URL is built from it.
                friendView.setPicture(UserUtils.getSmallUserPictureUrl(SharedPrefsUtils.getInstance().getBaseUrl(),
                        user));
                friendView.setMaxLines(0);
                mUsersLinearLayout.addView(friendView);
            }
        } else if (mUsersLinearLayout != null) {
            mUsersLinearLayout.setVisibility(GONE);
        }
    }
}
