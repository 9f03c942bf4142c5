/*
 * Shows the people who liked or wrote to the current user as a dialog, one at a time, and reports
 * each reply or pass decision to a listener. currentIndex walks one sequence made of the in-memory
 * matches followed by matchIdsToLoad. An index past the matches is resolved from the local
 * database, or requested from the network with the result arriving through EventBus.
 * advanceToNextMatch moves the index and plays a leave animation whose end calls loadCurrentMatch,
 * which then calls bindMatchViews to fill every view for that match. Once the index would pass the
 * last entry, the dialog cancels itself. The index, lists and base URL go into the saved state and
 * are restored in onCreateDialog.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.database.OnceDB;
import com.valrelor.android.database.OnceSqliteOpenHelper;
import com.valrelor.android.datamodel.match.Education;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.Occupation;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.adapters.PicturesAdapter;
import com.valrelor.android.ui.customview.OnceProfileItemLinearLayout;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAndAnimationDialogFragment;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.OnceAppUtils;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.utils.VariousUtils;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.PassLikeClickListenerFactory;
import unnamed.ReplyLikeClickListenerFactory;

/**
 * The base class supplies the blur background and the enter and leave animations. This class
 * provides the layout id and builds its content in initDialog, which reads the fields bound by the
 * injector.
 */
public class ReadLikeMessageReceivedDialogFragment extends BlurAndAnimationDialogFragment
{
    /**
     * Screen width minus two medium margins, in pixels. The pictures area is this wide and 0.74
     * times as tall.
     */
    private int displayWidth;
    /**
     * The user of currentMatch, refreshed at the start of every bindMatchViews call.
     */
    private User user;

    private Match currentMatch;
    /**
     * Static, so it is shared by all instances. Each initDialog gives its pager the current value
     * and then increments it, so pagers from successive dialogs get different ids.
     */
    private static int nextViewId = 1;
    /**
     * Matches already in memory. They take indexes 0 to size minus 1 of the combined sequence.
     */
    private List<Match> matches;
    /**
     * Ids of matches that still have to be loaded. They take the indexes after matches, so entry 0
     * here sits at matches.size().
     */
    private List<String> matchIdsToLoad;
    private String baseUrl;
    private PicturesAdapter picturesAdapter;
    private Animation enterContentAnimation;
    private Animation leaveContentAnimation;
    /**
     * Id sent to the network and not yet answered. Only a MatchDetailsEvent carrying this id is
     * acted on.
     */
    private String pendingMatchId;
    private Animation leaveRightAnimation;
    private Animation enterRightAnimation;
    /**
     * True while the info panel slides in or out. onPlusClicked ignores taps while it is set. The
     * animation end listeners and bindMatchViews clear it.
     */
    private boolean animating;

    @BindView(R.id.mHeaderLinearLayout) LinearLayout mHeaderLinearLayout;
    @BindView(R.id.mLikesRemainingTextView) TextView mLikesRemainingTextView;
    @BindView(R.id.mMatchesProgressBar) ProgressBar mMatchesProgressBar;
    @BindView(R.id.mDialogContentLinearLayout) LinearLayout mDialogContentLinearLayout;
    @BindView(R.id.mUserLikedRelativeLayout) RelativeLayout mUserLikedRelativeLayout;
    @BindView(R.id.mPlusButtonTextView) TextView mPlusButtonTextView;
    @BindView(R.id.mUserLikedInfoScrollView) ScrollView mUserLikedInfoScrollView;
    @BindView(R.id.mUserLikedInfoLinearLayout) LinearLayout mUserLikedInfoLinearLayout;

    @BindView(R.id.mHeightUserLikedOnceProfileItem) OnceProfileItemLinearLayout mHeightUserLikedOnceProfileItem;
    @BindView(R.id.mEducationUserLikedOnceProfileItem) OnceProfileItemLinearLayout mEducationUserLikedOnceProfileItem;
    @BindView(R.id.mPositionUserLikedOnceProfileItem) OnceProfileItemLinearLayout mPositionUserLikedOnceProfileItem;
    @BindView(R.id.mEmployerUserLikedOnceProfileItem) OnceProfileItemLinearLayout mEmployerUserLikedOnceProfileItem;
    @BindView(R.id.mSpeaksOnceUserLikedProfileItem) OnceProfileItemLinearLayout mSpeaksOnceUserLikedProfileItem;

    @BindView(R.id.mUserLikedPicturesViewPager) ViewPager mUserLikedPicturesViewPager;
    @BindView(R.id.mUserLikedHeaderRelativeLayout) RelativeLayout mUserLikedHeaderRelativeLayout;
    @BindView(R.id.mUserLikedNameTextView) TextView mUserLikedNameTextView;
    @BindView(R.id.mUserLikedDateStatusTextView) TextView mUserLikedDateStatusTextView;
    @BindView(R.id.mPicturesViewPagerIndicator) CirclePageIndicator mPicturesViewPagerIndicator;

    @BindView(R.id.mUserLikedYouHeartImageView) ImageView mUserLikedYouHeartImageView;
    @BindView(R.id.mUserLikedYouTextView) TextView mUserLikedYouTextView;
    @BindView(R.id.mUserLikedMeNoMessageImageView) ImageView mUserLikedMeNoMessageImageView;
    @BindView(R.id.mTinyPassImageView) ImageView mTinyPassImageView;
    @BindView(R.id.mUserLikedMeMessageTextView) TextView mUserLikedMeMessageTextView;
    @BindView(R.id.mUserLikedMeMakeACallTextView) TextView mUserLikedMeMakeACallTextView;
    @BindView(R.id.mReplyLikeMessageOnceTextCenteredButton) OnceTextCenteredButton mReplyLikeMessageOnceTextCenteredButton;
    @BindView(R.id.mPassLikeMessageOnceTextCenteredButton) OnceTextCenteredButton mPassLikeMessageOnceTextCenteredButton;

    /**
     * Position in the combined sequence of matches and matchIdsToLoad. -1 means nothing has been
     * shown yet.
     */
    private int currentIndex = -1;
    /**
     * Obtained in the constructor and released in onDestroy, so each instance keeps one helper for
     * its whole life.
     */
    private OnceSqliteOpenHelper dbHelper;
    /**
     * Static flag that is true from onCreateDialog until onDialogDisappeared. Any code can read it
     * to learn whether this dialog is on screen.
     */
    public static boolean LIKE_MESSAGE_DISPLAYED = false;
    private ReadLikeMessageReceivedDialogFragmentListener listener;

    /**
     * Picks the bottom enter and leave animations for the base class and takes the database helper
     * that loadCurrentMatch queries.
     */
    public ReadLikeMessageReceivedDialogFragment()
    {
        mAnimationInResource = R.anim.enter_bottom;
        mAnimationOutResource = R.anim.leave_bottom;

        dbHelper = OnceDB.getHelper(OnceApplication.getAppContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Set on every creation, including re-creation after a state restore.
        LIKE_MESSAGE_DISPLAYED = true;

        // These keys must match the ones written in onSaveInstanceState. If KEY_MATCHES is absent
        // because no matches were saved, matches stays null, and advanceToNextMatch and
        // loadCurrentMatch treat that as an empty list.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("KEY_MATCHES"))
            {
                Parcelable[] parcels = savedInstanceState.getParcelableArray("KEY_MATCHES");

                matches = new ArrayList<>();
                for (Parcelable parcel : parcels)
                {
                    matches.add(Match.fromParcel(parcel));
                }
            }

            // Always written by onSaveInstanceState, so a restored dialog resumes at the index it
            // had before.
            currentIndex = savedInstanceState.getInt("KEY_CURRENT_INDEX");

            matchIdsToLoad = savedInstanceState.getStringArrayList("KEY_MATCHES_TO_LOAD");
            baseUrl = savedInstanceState.getString("KEY_BASE_URL");
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public int getLayoutResourceId()
    {
        return R.layout.dialog_read_like_message_received;
    }

    @Override
    public void initDialog()
    {
        // The dialog cannot be dismissed by touching outside it or by the back key. It closes only
        // through cancel(), which advanceToNextMatch calls when the matches run out.
        setBackgroundDialog(0);
        setBackgroundDismissable(false);
        setCancelable(false);

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A base URL restored from state or passed to setMatchAndButtonData takes priority. The
        // stored preference is used only when none was set.
        if (baseUrl == null)
        {
            baseUrl = SharedPrefsUtils.getInstance().getBaseUrl();
        }

        Point point = new Point();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        // For example, if the screen is 1080 px wide and margin_medium resolves to 48 px,
        // displayWidth is 1080 − 96 = 984. The pictures height is then (int)(984 × 0.74) = 728.
        displayWidth = (int) ((float) point.x - 2 * getResources().getDimension(R.dimen.margin_medium));

        // The pager and the info scroll view get separate params objects of the same size, so the
        // info panel covers exactly the pictures area.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, (int) ((float) displayWidth * 0.74f));
        RelativeLayout.LayoutParams paramsScroll = new RelativeLayout.LayoutParams(displayWidth, (int) ((float) displayWidth * 0.74f));
        // setClipToOutline exists only from API 21, so older devices skip clipping the content to
        // its outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            mDialogContentLinearLayout.setClipToOutline(true);
        }

        picturesAdapter = new PicturesAdapter((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mUserLikedPicturesViewPager.setLayoutParams(params);
        mUserLikedPicturesViewPager.setId(nextViewId);
        // bindMatchViews keeps at most three pictures, so with a limit of two every page stays
        // created.
        mUserLikedPicturesViewPager.setOffscreenPageLimit(2);
        mUserLikedPicturesViewPager.setAdapter(picturesAdapter);
        // The indicator is attached after the adapter is set, so it can read pages from the pager.
        mPicturesViewPagerIndicator.setViewPager(mUserLikedPicturesViewPager);

        mUserLikedInfoScrollView.setLayoutParams(paramsScroll);
        LinearLayout.LayoutParams paramsUserLiked = (LinearLayout.LayoutParams) mUserLikedRelativeLayout.getLayoutParams();
        // The container holding the pager and the panel gets the same height, so neither is cut
        // off.
        paramsUserLiked.height = (int) ((float) displayWidth * 0.74f);
        mUserLikedRelativeLayout.setLayoutParams(paramsUserLiked);

        nextViewId++;

        // Slides the info panel out. At the end it clears the running animation and hides the
        // panel, which lets onPlusClicked's GONE check see the panel as closed.
        leaveRightAnimation = AnimationUtils.loadAnimation(OnceApplication.getAppContext(), R.anim.leave_right);
        leaveRightAnimation.setAnimationListener(new AnimationEndListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                animating = false;
                mUserLikedInfoScrollView.clearAnimation();
                mUserLikedInfoScrollView.setVisibility(View.GONE);
            }
        });

        // Slides the info panel in and leaves it visible at the end.
        enterRightAnimation = AnimationUtils.loadAnimation(OnceApplication.getAppContext(), R.anim.enter_right);
        enterRightAnimation.setAnimationListener(new AnimationEndListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                animating = false;
                mUserLikedInfoScrollView.clearAnimation();
                mUserLikedInfoScrollView.setVisibility(View.VISIBLE);
            }
        });

        // Plays on the whole content when moving to the next match. Its end is what calls
        // loadCurrentMatch, so the new match appears only after the old one has left.
        leaveContentAnimation = AnimationUtils.loadAnimation(OnceApplication.getAppContext(), R.anim.leave_right);
        leaveContentAnimation.setAnimationListener(new AnimationEndListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                animating = false;
                loadCurrentMatch();
            }
        });
        // Played by loadCurrentMatch when a match is shown. It has no listener because nothing
        // waits for it.
        enterContentAnimation = AnimationUtils.loadAnimation(OnceApplication.getAppContext(), R.anim.enter_right);

        mReplyLikeMessageOnceTextCenteredButton.setOnClickListener(ReplyLikeClickListenerFactory.create(this));
        mPassLikeMessageOnceTextCenteredButton.setOnClickListener(PassLikeClickListenerFactory.create(this));
        // Lets a long received message scroll inside its own text view.
        mUserLikedMeMessageTextView.setMovementMethod(new ScrollingMovementMethod());

        // A restored index above -1 redisplays the same match. Otherwise the dialog starts at
        // index 0. If setMatchAndButtonData ran before the views existed, the index is already 0,
        // so this reloads that match now that the views are bound.
        if (currentIndex > -1)
        {
            loadCurrentMatch();
        }
        else
        {
            advanceToNextMatch();
        }
    }

    @Override
    protected void onDialogEntered()
    {

    }

    /**
     * Reports the reply for currentMatch as (reply true, pass false), then moves on regardless of
     * whether a listener is set.
     */
    public void onReplyClicked(View view)
    {
        if (listener != null)
        {
            listener.onReadLikeMessageReceivedDialogClicked(true, false, currentMatch);
        }

        advanceToNextMatch();
    }

    /**
     * Same as onReplyClicked with the flags reversed: reply false, pass true.
     */
    public void onPassClicked(View view)
    {
        if (listener != null)
        {
            listener.onReadLikeMessageReceivedDialogClicked(false, true, currentMatch);
        }

        advanceToNextMatch();
    }

    /**
     * matchIdsToLoad is cast to ArrayList, so it must be an ArrayList or null. Matches are written
     * only when there is at least one, so an empty list comes back as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString("KEY_BASE_URL", baseUrl);
        outState.putInt("KEY_CURRENT_INDEX", currentIndex);
        // The cast here is why matchIdsToLoad must be an ArrayList.
        outState.putStringArrayList("KEY_MATCHES_TO_LOAD", (ArrayList<String>) matchIdsToLoad);

        if (matches != null && matches.size() > 0)
        {
            Parcelable[] parcels = new Parcelable[matches.size()];
            for (int i = 0; i < matches.size(); i++)
            {
                parcels[i] = matches.get(i).toParcel();
            }

            outState.putParcelableArray("KEY_MATCHES", parcels);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onEventMainThread can only be delivered between onResume and onPause. A network answer
        // arriving outside that window does not reach this dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with OnceDB.getHelper in the constructor.
        OnceDB.releaseHelper();
    }

    @Override
    protected void onDialogDisappeared()
    {
        LIKE_MESSAGE_DISPLAYED = false;

        if (listener != null)
        {
            listener.onReadLikeMessageReceivedDialogDisappeared();
        }
    }

    /**
     * Toggles the info panel over the pictures. When the panel is hidden and nothing is animating,
     * it shows the panel, hides the page indicator and slides the panel in. Otherwise, if idle, it
     * slides the panel out, and leaveRightAnimation hides the panel at the end. Taps during an
     * animation do nothing.
     */
    @OnClick(R.id.mPlusButtonTextView)
    public void onPlusClicked()
    {
        if (mUserLikedInfoScrollView.getVisibility() == View.GONE && !animating)
        {
            mPlusButtonTextView.setText("{md-close}");
            // The panel must be visible for the slide-in to be seen. The enter listener sets
            // VISIBLE again at the end.
            mUserLikedInfoScrollView.setVisibility(View.VISIBLE);
            mPicturesViewPagerIndicator.setVisibility(View.GONE);

            animating = true;
            mUserLikedInfoScrollView.startAnimation(enterRightAnimation);
        }
        else if (!animating)
        {
            mPlusButtonTextView.setText("{md-search}");
            mUserLikedInfoScrollView.setVisibility(View.VISIBLE);
            // The indicator comes back as the slide-out begins. The panel stays visible until
            // leaveRightAnimation ends.
            mPicturesViewPagerIndicator.setVisibility(View.VISIBLE);

            animating = true;
            mUserLikedInfoScrollView.startAnimation(leaveRightAnimation);
        }
    }

    /**
     * Computes the last valid index over both lists. For example, with 2 matches and 1 id the last
     * index is 2. From index 1 the index becomes 2 and the leave animation runs. From index 2 the
     * dialog cancels. From -1 it jumps straight to 0 with no leave animation. With both lists
     * empty or null the last index is -1, so the dialog cancels at once.
     */
    private void advanceToNextMatch()
    {
        int matchCount = matches != null ? matches.size() : 0;

        if (this.matchIdsToLoad != null)
        {
            matchCount += matchIdsToLoad.size();
        }

        matchCount--;

        if (currentIndex < matchCount)
        {
            if (currentIndex < 0)
            {
                currentIndex = 0;
                loadCurrentMatch();
            }
            else
            {
                // The index is incremented before the animation starts, so the loadCurrentMatch
                // call at its end reads the new index.
                currentIndex++;
                // loadCurrentMatch runs once the leave animation ends.
                mDialogContentLinearLayout.startAnimation(leaveContentAnimation);
            }
        }
        else if (mMatchesProgressBar != null)
        {
            // Runs only when the views are bound. Before initDialog, reaching the end does
            // nothing.
            mMatchesProgressBar.setVisibility(View.GONE);
            cancel();
        }
    }

    /**
     * Resolves currentMatch from the current index. If the match cannot be found locally it
     * requests the details from the network and returns with nothing shown, and onEventMainThread
     * later calls this method again.
     */
    private void loadCurrentMatch()
    {
        // Cleared first, so a database miss or a SQL error leaves nothing bound and the listener
        // is not notified.
        currentMatch = null;

        // && binds tighter than ||, so this reads (matches non-null, the index inside it and
        // matches non-empty) or matchIdsToLoad is null. For example, with 2 matches, 1 id and
        // index 2 the condition is false and id 0 is looked up.
        if (matches != null && this.currentIndex < matches.size() && matches.size() != 0 || matchIdsToLoad == null)
        {
            if (matches != null)
            {
                currentMatch = matches.get(this.currentIndex);
            }
        }
        else
        {
            // Indexes past the loaded matches refer to ids that still have to be fetched
            int indexForMatchIdToLoad = this.currentIndex;

            if (matches != null)
            {
                // Continuing that example, 2 − 2 = 0 selects the first id.
                indexForMatchIdToLoad = this.currentIndex - matches.size();
            }

            try
            {
                // The local database is tried first, so a match that is already stored needs no
                // network call.
                Match matchFromOnceDb = dbHelper.getMatchesDao().queryForId(matchIdsToLoad.get(indexForMatchIdToLoad));
                if (matchFromOnceDb != null)
                {
                    currentMatch = matchFromOnceDb;
                }
                else
                {
                    // pendingMatchId is recorded before the request is sent, so onEventMainThread
                    // can recognise the answer.
                    pendingMatchId = matchIdsToLoad.get(indexForMatchIdToLoad);
                    OnceNetwork.getInstance().matchDetails(matchIdsToLoad.get(indexForMatchIdToLoad));
                }
            }
            catch (SQLException e)
            {
                // The index is not moved here, so the dialog stays on the previous content.
                OLog.e(e);
            }
        }

        // The listener hears about the match before its views are filled.
        if (currentMatch != null)
        {
            if (listener != null)
            {
                listener.onReadLikeMessageReceivedDialogMatchDisplayed(currentMatch);
            }

            if (mDialogContentLinearLayout != null)
            {
                mDialogContentLinearLayout.startAnimation(enterContentAnimation);
            }
            bindMatchViews();
        }
    }

    /**
     * Fills every view from currentMatch. It does nothing if the views are not bound yet or no
     * match is resolved. It also resets the info panel, so each match starts with its pictures
     * showing.
     */
    private void bindMatchViews()
    {
        if (mUserLikedPicturesViewPager != null && currentMatch != null)
        {
            user = currentMatch.getUser();

            int matchCount = 0;

            if (matches != null)
            {
                matchCount += matches.size();
            }

            if (matchIdsToLoad != null)
            {
                matchCount += matchIdsToLoad.size();
            }

            // The header appears only when there is more than one match in total. For example, at
            // index 1 of 3 the bar shows 2 of 3 and the text gets "2/3".
            if (matchCount > 1)
            {
                mMatchesProgressBar.setMax(matchCount);
                mMatchesProgressBar.setProgress(currentIndex + 1);
                mLikesRemainingTextView.setText(getString(R.string.com_valrelor_strings_label_connections_likes_awaiting_response, (currentIndex + 1) + "/" + matchCount));
                mHeaderLinearLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                mHeaderLinearLayout.setVisibility(View.GONE);
            }

            // Decides between showing the first message of the match and the no-message picture.
            // The same check also picks the timestamp below.
            if (OnceAppUtils.userHasBeenMessagedByHisMatch(currentMatch))
            {
                // Only 'm' gets the "he" strings. Any other gender value gets the "she" strings.
                if (currentMatch.getUser().getGender() == 'm')
                    mUserLikedYouTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_connections_he_wrote_you));
                else
                    mUserLikedYouTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_connections_she_wrote_you));

                mUserLikedMeMessageTextView.setText(currentMatch.getMessage()[0].getMessage());
                mUserLikedMeNoMessageImageView.setVisibility(View.GONE);
                mUserLikedMeMessageTextView.setVisibility(View.VISIBLE);
                mUserLikedYouHeartImageView.setVisibility(View.VISIBLE);
            }
            else
            {
                if (currentMatch.getUser().getGender() == 'm')
                    mUserLikedYouTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_connections_he_liked_you));
                else
                    mUserLikedYouTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_connections_she_liked_you));

                if (currentMatch.getUser().getGender() == 'm')
                    Picasso.with(OnceApplication.getAppContext()).load(R.drawable.like_no_message_bottle).into(mUserLikedMeNoMessageImageView);
                else
                    Picasso.with(OnceApplication.getAppContext()).load(R.drawable.like_no_message_post_it).into(mUserLikedMeNoMessageImageView);

                mUserLikedMeNoMessageImageView.setVisibility(View.VISIBLE);
                mUserLikedMeMessageTextView.setVisibility(View.GONE);
                mUserLikedYouHeartImageView.setVisibility(View.GONE);
            }

            // Timestamps are in seconds. 86,400,000 ms is one day, so the call prompt appears once
            // more than a day has passed. For example, with actionTime 1,000,000 the prompt
            // appears after 1,086,400,000 ms since the epoch.
            long actionTime = (OnceAppUtils.userHasBeenMessagedByHisMatch(currentMatch)) ? currentMatch.getMessage()[0].getCreated_at() : currentMatch.getMatch_date();
            long actionDelta = System.currentTimeMillis() - (actionTime * 1000 + 86400000);

            if (actionDelta > 0)
            {
                mUserLikedMeMakeACallTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                mUserLikedMeMakeACallTextView.setVisibility(View.GONE);
            }

            // Stops any panel animation and clears the guard, so a match that changes
            // mid-animation does not leave onPlusClicked locked.
            mUserLikedInfoScrollView.clearAnimation();
            animating = false;
            mPicturesViewPagerIndicator.setVisibility(View.VISIBLE);
            mUserLikedInfoScrollView.setVisibility(View.GONE);
            mPlusButtonTextView.setText("{md-search}");

            // Keeps the first three pictures. It removes from the end backward, so the indexes of
            // the entries still to be removed do not shift.
            if (user.getPictures() != null && user.getPictures().size() > 3)
            {
                for (int i = user.getPictures().size() - 1; i >= 3; i--)
                {
                    user.getPictures().remove(i);
                }
            }

            mUserLikedNameTextView.setText(UiUtils.getTextWithHtmlFormatting(user.getFirst_name() + "  <B>" + user.getAge() + "</B>"));

            // The date comes from the match date even when the message time drove the call prompt
            // above.
            String actionDateString = DateFormat.getDateFormat(getContext()).format(new Date(currentMatch.getMatch_date() * 1000L));

            // For a passed match, the pass text follows the signed-in user's gender from
            // preferences. For an unpassed match, the reply text follows the match's gender.
            if (currentMatch.isPassed())
            {
                mUserLikedDateStatusTextView.setText(getString(R.string.com_valrelor_strings_label_connections_on, actionDateString));
                mReplyLikeMessageOnceTextCenteredButton.setText(R.string.com_valrelor_strings_label_connections_changed_my_mind);

                if (SharedPrefsUtils.getInstance().getMeUser().getGender() == 'm')
                {
                    mPassLikeMessageOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_like_still_not_interested_him);
                }
                else
                {
                    mPassLikeMessageOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_like_still_not_interested_her);
                }
            }
            else
            {
                mTinyPassImageView.setVisibility(View.GONE);

                mUserLikedDateStatusTextView.setText(getString(R.string.com_valrelor_strings_label_connections_seen_on, actionDateString));
                if (user.getGender() == 'm')
                {
                    mReplyLikeMessageOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_like_him_too);
                }
                else
                {
                    mReplyLikeMessageOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_like_her_too);
                }

                mPassLikeMessageOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_like_not_interested);
            }

            if (user.getPictures() != null && user.getPictures().size() > 0)
            {
                List<String> picturesUrl = new ArrayList<>();
                for (PictureData pictureData : user.getPictures())
                {
                    String url = UserUtils.getPictureUrl(false, baseUrl, user.getId(), pictureData);
                    picturesUrl.add(url);
                }

                // The 0.74 ratio passed to the adapter is the same one used to size the pager in
                // initDialog.
                picturesAdapter.setPicturesData(mUserLikedPicturesViewPager, picturesUrl, baseUrl, user.getId(), false, false, 0.74f);
                mPicturesViewPagerIndicator.setCurrentItem(0);
            }

            // A height of zero or less counts as unknown, and the row is hidden.
            if (user.getHeight() > 0)
            {
                mHeightUserLikedOnceProfileItem.setVisibility(View.VISIBLE);
                if (VariousUtils.isImperialSystem())
                {
                    mHeightUserLikedOnceProfileItem.setValueText(OnceAppUtils.convertIntToInchDisplay(OnceApplication.getAppContext(), user.getHeight()));
                }
                else
                {
                    //Default is Metric
                    mHeightUserLikedOnceProfileItem.setValueText(user.getHeight() + " " + getContext().getString(R.string.com_valrelor_strings_unit_cm));
                }
            }
            else
            {
                mHeightUserLikedOnceProfileItem.setVisibility(View.GONE);
            }

            List<Education> educationList = user.getEducation();
            if (educationList != null && educationList.size() > 0)
            {
                mEducationUserLikedOnceProfileItem.setVisibility(View.VISIBLE);
                // Each school name is followed by ",\n" and the last two characters are cut off.
                // For example, A and B give "A,\nB,\n", which becomes "A,\nB".
                String text = "";
                for (Education education : educationList)
                {
                    text += education.getSchool_name() + ",\n";
                }
                text = text.substring(0, text.length() - 2);

                mEducationUserLikedOnceProfileItem.setValueText(text);
            }
            else
            {
                mEducationUserLikedOnceProfileItem.setVisibility(View.GONE);
            }

            Occupation occupation = user.getOccupation();
            // Position and employer are checked separately, so either row can show without the
            // other.
            if (occupation != null && !TextUtils.isEmpty(occupation.getPosition()))
            {
                mPositionUserLikedOnceProfileItem.setValueText(occupation.getPosition());
                mPositionUserLikedOnceProfileItem.setVisibility(View.VISIBLE);
            }
            else
            {
                mPositionUserLikedOnceProfileItem.setVisibility(View.GONE);
            }

            if (occupation != null && !TextUtils.isEmpty(occupation.getEmployer()))
            {
                mEmployerUserLikedOnceProfileItem.setValueText(occupation.getEmployer());
                mEmployerUserLikedOnceProfileItem.setVisibility(View.VISIBLE);
            }
            else
            {
                mEmployerUserLikedOnceProfileItem.setVisibility(View.GONE);
            }

            String[] supportedLanguages = user.getLanguages();
            // Each short language name is looked up in the name map from preferences. Missing or
            // empty names are skipped and the trailing ", " is trimmed. For example, en and xx,
            // with only en mapped to English, give "English". If nothing resolves, the row is
            // hidden.
            if (supportedLanguages != null && supportedLanguages.length > 0 && SharedPrefsUtils.getInstance().getLanguages() != null)
            {
                String languagesText = "";
                for (String shortName : supportedLanguages)
                {
                    if (!TextUtils.isEmpty(SharedPrefsUtils.getInstance().getLanguages().get(shortName)))
                    {
                        languagesText += SharedPrefsUtils.getInstance().getLanguages().get(shortName) + ", ";
                    }
                }

                if (!TextUtils.isEmpty(languagesText) && languagesText.length() > 2)
                {
                    mSpeaksOnceUserLikedProfileItem.setVisibility(View.VISIBLE);
                    mSpeaksOnceUserLikedProfileItem.setValueText(languagesText.substring(0, languagesText.length() - 2));
                }
                else
                {
                    mSpeaksOnceUserLikedProfileItem.setVisibility(View.GONE);
                }
            }
            else
            {
                mSpeaksOnceUserLikedProfileItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces all the content and starts again at the first entry. Because the index is reset to
     * -1, advanceToNextMatch shows index 0 at once with no leave animation.
     */
    public void setMatchAndButtonData(String baseUrl, List<Match> matches, List<String> matchIdsToLoad)
    {
        currentIndex = -1;
        currentMatch = null;
        this.matchIdsToLoad = null;

        this.matches = matches;
        this.matchIdsToLoad = matchIdsToLoad;
        this.baseUrl = baseUrl;

        advanceToNextMatch();
    }

    /**
     * Only the answer for pendingMatchId counts. On success, loadCurrentMatch queries the database
     * again for the same id. On failure, that id is skipped and the dialog advances.
     */
    public void onEventMainThread(OnceNetwork.MatchDetailsEvent event)
    {
        if (event.isSuccessfull() && pendingMatchId != null && pendingMatchId.equals(event.matchId))
        {
            loadCurrentMatch();
            pendingMatchId = null;
        }
        else if (pendingMatchId != null && pendingMatchId.equals(event.matchId))
        {
            pendingMatchId = null;
            advanceToNextMatch();
        }
    }

    public void setReadLikeMessageReceivedDialogFragmentListener(ReadLikeMessageReceivedDialogFragmentListener listener)
    {
        this.listener = listener;
    }

    /**
     * reply and pass tell which action was taken. The two calls in this class always set exactly
     * one of them to true.
     */
    public interface ReadLikeMessageReceivedDialogFragmentListener
    {
        void onReadLikeMessageReceivedDialogClicked(boolean reply, boolean pass, Match currentMatch);

        void onReadLikeMessageReceivedDialogDisappeared();

        void onReadLikeMessageReceivedDialogMatchDisplayed(Match currentMatch);
    }
}
