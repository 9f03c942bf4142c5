/*
 * Displays a proposed user's profile card inside a chat: picture, first name and age.
 * onFinishInflate binds the views, loads two animations and chains them, so the picture container
 * slides in once the shadow's scale animation ends. bind sizes the card from a pixel height and
 * loads the picture through Picasso into pictureTarget. When the bitmap arrives, the hideShadow
 * flag from the latest bind decides between playing that chain and simply showing the container. A
 * click anywhere posts the bound message on the default EventBus.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.UserPushInfo;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.ui.misc.CropSquaredCenterTransformation;
import com.valrelor.android.ui.misc.RoundedTopTransformation;
import com.valrelor.android.libs.utils.UserUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

public class OnceChatDMProfileProposedRelativeLayout extends RelativeLayout {

    @BindView(R.id.mPictureDMProfileProposedImageRelativeLayout)
    RelativeLayout mPictureDMProfileProposedImageRelativeLayout;
    @BindView(R.id.mBackGradientView)
    View mBackGradientView;
    @BindView(R.id.mPictureDMProfileProposedImageView)
    ImageView mPictureDMProfileProposedImageView;
    @BindView(R.id.mUserNameTextView)
    TextView mUserNameTextView;
    @BindView(R.id.mShadowView)
    View mShadowView;
    /**
     * Last message passed to bind; null until the first bind, so an earlier click posts an event
     * carrying null.
     */
    private Message message;
    /**
     * Read asynchronously by pictureTarget, so the value from the most recent bind at bitmap
     * arrival time decides how the picture is revealed.
     */
    private boolean hideShadow = false;
    private Animation enterAnimation;
    private Animation scaleAnimation;
    /**
     * Second step of the reveal chain: runs when scaleAnimation finishes, then makes the picture
     * container visible and slides it in.
     */
    private AnimationEndListener animationEndListener = new AnimationEndListener() {
        @Override public void onAnimationEnd(Animation animation) {
            mPictureDMProfileProposedImageRelativeLayout.setVisibility(VISIBLE);
            mPictureDMProfileProposedImageRelativeLayout.startAnimation(enterAnimation);
        }
    };

    public OnceChatDMProfileProposedRelativeLayout(Context context) {
        super(context);
    }

    public OnceChatDMProfileProposedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceChatDMProfileProposedRelativeLayout(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnceChatDMProfileProposedRelativeLayout(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * bind relies on the views, both animations and the listener set here, so it must not be
     * called before inflation finishes.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_bottom_slow);
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_width_center);
        scaleAnimation.setAnimationListener(animationEndListener);
        setOnClickListener(view -> postBackgroundMessageClicked(view));
    }

    /**
     * Method called when the layout is clicked, posts a background message click event
     *
     * @param view The clicked view (usually this layout)
     */
    public void postBackgroundMessageClicked(View view) {
        // Carries whatever message is bound at click time, or null if bind was never called.
        EventBus.getDefault().post(new OnceUiEvents.OnBackGroundMessageClicked(message));
    }

    /**
     * Height is in pixels and drives the picture height, the gradient width and the layout's total
     * height. For example, with height 300 and a margin_medium of 16 px, the view becomes 316 px
     * tall with 16 px of top padding.
     */
    public void bind(Message message, String matchUuid, int height, boolean hideShadow) {
        // Only when a recycled view receives a message with a different client id are leftover
        // animations cleared and reset, so an old reveal does not continue on new content.
        if (this.message != null && !this.message.getClient_id().equals(message.getClient_id())) {
            mPictureDMProfileProposedImageView.clearAnimation();
            mShadowView.clearAnimation();
            scaleAnimation.reset();
            enterAnimation.reset();
        }
        this.hideShadow = hideShadow;
        // When hidden, the shadow and container stay invisible until the picture loads and the
        // animated reveal shows them; otherwise both appear at once.
        if (this.hideShadow) {
            mShadowView.setVisibility(INVISIBLE);
            mPictureDMProfileProposedImageRelativeLayout.setVisibility(INVISIBLE);
        } else {
            mShadowView.setVisibility(VISIBLE);
            mPictureDMProfileProposedImageRelativeLayout.setVisibility(VISIBLE);
        }
        this.message = message;
        // Without info, only visibility and the stored message change, and the views keep the
        // size, name and picture from the previous bind.
        if (message.getInfo() != null) {
            ViewGroup.LayoutParams layoutParams = mPictureDMProfileProposedImageView.getLayoutParams();
            layoutParams.height = height;
            mPictureDMProfileProposedImageView.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams backLayoutParams = mBackGradientView.getLayoutParams();
            backLayoutParams.width = height;
            mBackGradientView.setLayoutParams(backLayoutParams);
            ViewGroup.LayoutParams myLayoutParams = getLayoutParams();
            myLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.margin_medium) + height;
            setLayoutParams(myLayoutParams);
            setPadding(0, getResources().getDimensionPixelSize(R.dimen.margin_medium), 0, 0);
            invalidate();
            // Assumes the info is a UserPushInfo; any other type throws ClassCastException here.
            UserPushInfo info = (UserPushInfo) message.getInfo();
            User user = info.getUser();
            // Shows the first name, a comma and a space, then the age.
            mUserNameTextView.setText(user.getFirst_name() + ", " + user.getAge());
            // Clears the previous user's image so a recycled view does not show it while the new
            // picture loads.
            mPictureDMProfileProposedImageView.setImageResource(0);
            // Crops to a square of the given height, then rounds only the top corners. With a
            // Target, the placeholder goes to onPrepareLoad and the error drawable goes to
            // onBitmapFailed.
            Picasso.with(mPictureDMProfileProposedImageView.getContext())
                    .load(UserUtils.getMainUserPictureUrl(matchUuid, info.getUser()))
                    .transform(new CropSquaredCenterTransformation(height))
                    .transform(new RoundedTopTransformation(getResources().getDimensionPixelSize(R.dimen.card_corner_size), 0))
                    .placeholder(R.drawable.background_round_shape_white)
                    .error(R.drawable.no_picture_placeholder)
                    .into(pictureTarget);
        }
    }

    /**
     * Kept in a field because Picasso holds targets weakly; a local target could be collected
     * before the load completes.
     */
    private Target pictureTarget = new Target() {
        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mPictureDMProfileProposedImageView.setImageBitmap(bitmap);
            mShadowView.setVisibility(VISIBLE);
            // In the hidden case the shadow becomes visible and scales in, and
            // animationEndListener then reveals the container.
            if (hideShadow) {
                mShadowView.startAnimation(scaleAnimation);
            } else {
                mPictureDMProfileProposedImageRelativeLayout.setVisibility(VISIBLE);
            }
        }

        // Only the image changes on failure, so with hideShadow set the shadow and container stay
        // invisible.
        @Override public void onBitmapFailed(Drawable errorDrawable) {
            mPictureDMProfileProposedImageView.setImageDrawable(errorDrawable);
        }

        // Ignores the placeholder, so the image stays cleared while loading.
        @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * Returns the message from the latest bind, or null before any bind.
     */
    public Message getMessage() {
        return this.message;
    }
}
