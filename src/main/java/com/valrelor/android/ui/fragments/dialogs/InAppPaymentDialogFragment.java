/*
 * Shows a payment offer dialog with up to two purchase buttons, a title, up to two advantage
 * lines, and a picture taken from a user, an icon or an animation. A caller configures it through
 * the nested Builder. Its createNewInstance packs every setting into the argument Bundle, and
 * onCreate unpacks that Bundle into fields. The base dialog class then calls initDialog, which
 * binds those fields to the views and ends with loadImages. Button presses call the listener's
 * onButtonClicked and record which button and premium type were chosen; when the dialog
 * disappears, that record and the unpacked user, match, flow, price and origin data go back in one
 * listener call.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.UserRating;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class InAppPaymentDialogFragment extends BlurFallingDialogFragment {

  /**
   * Argument keys written by Builder.createNewInstance and read back in onCreate; both sides must
   * use the same constant for each value, or the reading side silently falls back to its default.
   */
  private static final String KEY_FROM = "KEY_FROM";
  private static final String KEY_BACKGROUND_SCREEN_RESOURCE = "KEY_BACKGROUND_SCREEN_RESOURCE";
  private static final String KEY_LOTTIE_ANIMATION_RESOURCE = "KEY_LOTTIE_ANIMATION_RESOURCE";
  private static final String KEY_LARGE_ICON_RES = "KEY_LARGE_ICON_RES";
  private static final String KEY_LARGE_ICON_BACKGROUND_RES = "KEY_LARGE_ICON_BACKGROUND_RES";
  private static final String KEY_SMALL_ICON_RES = "KEY_SMALL_ICON_RES";
  private static final String KEY_SMALL_ICON_BACKGROUND_RES = "KEY_SMALL_ICON_BACKGROUND_RES";
  private static final String KEY_TITLE_TEXT = "KEY_TITLE_TEXT";
  private static final String KEY_ADVANTAGE_ONE_TEXT = "KEY_ADVANTAGE_ONE_TEXT";
  private static final String KEY_ADVANTAGE_TWO_TEXT = "KEY_ADVANTAGE_TWO_TEX                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   T";
  private static final String KEY_FIRST_BUTTON_PREMIUM_TYPE = "KEY_FIRST_BUTTON_PREMIUM_TYPE";
  private static final String KEY_FIRST_BUTTON_NB_CROWNS = "KEY_FIRST_BUTTON_NB_CROWNS";
  private static final String KEY_FIRST_BUTTON_TEXT = "KEY_FIRST_BUTTON_TEXT";
  private static final String KEY_FIRST_BUTTON_ICON_RES = "KEY_FIRST_BUTTON_ICON_RES";
  private static final String KEY_FIRST_BUTTON_BACKGROUND_RES = "KEY_FIRST_BUTTON_BACKGROUND_RES";
  private static final String KEY_SECOND_BUTTON_PREMIUM_TYPE = "KEY_SECOND_BUTTON_PREMIUM_TYPE";
  private static final String KEY_SECOND_BUTTON_NB_CROWNS = "KEY_SECOND_BUTTON_NB_CROWNS";
  private static final String KEY_SECOND_BUTTON_TEXT = "KEY_SECOND_BUTTON_TEXT";
  private static final String KEY_SECOND_BUTTON_ICON_RES = "KEY_SECOND_BUTTON_ICON_RES";
  private static final String KEY_SECOND_BUTTON_BACKGROUND_RES =
      "KEY_SECOND_BUTTON_BACKGROUND_RES";
  private static final String KEY_SECOND_BUTTON_TEXT_COLOR = "KEY_SECOND_BUTTON_TEXT_COLOR";
  private static final String KEY_SECOND_DISPLAY_OR_WITH_SECOND_BUTTON =
      "KEY_SECOND_DISPLAY_OR_WITH" + "_SECOND_BUTTON";
  private static final String KEY_USER = "KEY_USER";
  private static final String KEY_USER_ME = "KEY_USER_ME";
  private static final String KEY_MATCH = "KEY_MATCH";
  private static final String KEY_IS_LIKE_FLOW = "KEY_IS_LIKE_FLOW";
  private static final String KEY_IS_FREE_FLOW = "KEY_IS_FREE_FLOW";
  private static final String KEY_PRICE = "KEY_PRICE";
  private static final String KEY_USER_RATING = "KEY_USER_RATING";
  @BindView(R.id.mAdvantageTextView) TextView mAdvantageTextView;
  @BindView(R.id.mAdvantage2TextView) TextView mAdvantage2TextView;
  @BindView(R.id.mLottieAnimationView) LottieAnimationView mLottieAnimationView;
  @BindView(R.id.mInAppPaymentDialogContentLinearLayout)
  LinearLayout mInAppPaymentDialogContentLinearLayout;
  @BindView(R.id.mCloseButton) ImageButton mCloseButton;
  @BindView(R.id.mInAppUserCircleRelativeLayout) RelativeLayout mInAppUserCircleRelativeLayout;
  @BindView(R.id.mOrTextView) TextView mOrTextView;
  @BindView(R.id.mInAppUserSimpleDraweeView) SimpleDraweeView mInAppUserSimpleDraweeView;
  @BindView(R.id.mInAppPaymentTitleTextView) TextView mInAppPaymentTitleTextView;
  @BindView(R.id.mInAppPaymentButton) OnceLoaderButton mInAppPaymentButton;
  @BindView(R.id.mInAppPaymentButton2) OnceLoaderButton mInAppPaymentButton2;
  @BindView(R.id.mInAppIconImageView) ImageView mInAppIconImageView;
  @BindDimen(R.dimen.huge_extra_circular_picture) int pictureSize;
  private String mTitle;
  private String mAdvantagesOne;
  private String mAdvantagesTwo;
  private String mFirstButtonPremiumType;
  private int mFirstButtonNbCrowns;
  private String mFirstButtonText;
  private String mSecondButtonPremiumType;
  private int mSecondButtonNbCrowns;
  private String mSecondButtonText;
  /**
   * Only read when a second button is shown; it then decides whether the "or" label between the
   * buttons is visible.
   */
  private boolean mDisplayOrWithSecondButton = false;
  private int mLargeIconRes;
  private int mLargeIconBackgroundRes;
  private int mSmallIconRes;
  private int mSmallIconBackgroundRes;
  private int mLottieAnimationResource;
  private int mBackgroundScreenResource;
  private int mFirstButtonBackgroundRes;
  private int mFirstButtonIconRes;
  private int mSecondButtonBackgroundRes;
  private int mSecondButtonTextColor;
  private int mSecondButtonIconRes;
  private InAppPaymentDialogFragmentListener mInAppPaymentDialogFragmentListener;
  private User mUser;
  private UserMe mUserMe;
  private UserRating mUserRating;
  private Match mMatch;
  private boolean mIsFreeFlow;
  private int mPrice;
  /**
   * Premium type of the most recent button press; it stays null if neither button was pressed, and
   * if both were pressed the later press wins while both click flags are true.
   */
  private String mPremiumTypeClicked;
  /**
   * Set on a press and never reset, so each flag reports whether its button was pressed at any
   * time while the dialog was open.
   */
  private boolean mFirstButtonClicked = false;
  private boolean mSecondButtonClicked = false;
  private String mFrom;
  private boolean mIsLikeFlow;

  @Override public int getDialogPriority() {
    return 2;
  }

  @Override public int getLayoutResourceId() {
    return R.layout.dialog_in_app_payment;
  }

  /**
   * Arguments take precedence: savedInstanceState is read only when no arguments were set, and
   * either source is copied into one fresh Bundle so the reads below are the same for both. Each
   * missing key yields the default given here, such as 0 for resource ids, which later code treats
   * as "not supplied".
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = new Bundle();
    if (getArguments() != null) {
      args.putAll(getArguments());
    } else if (savedInstanceState != null) {
      args.putAll(savedInstanceState);
    }

    mFrom = args.getString(KEY_FROM);
    mBackgroundScreenResource = args.getInt(KEY_BACKGROUND_SCREEN_RESOURCE, 0);
    mLottieAnimationResource = args.getInt(KEY_LOTTIE_ANIMATION_RESOURCE, 0);
    mLargeIconRes = args.getInt(KEY_LARGE_ICON_RES, 0);
    mLargeIconBackgroundRes = args.getInt(KEY_LARGE_ICON_BACKGROUND_RES, 0);
    mSmallIconRes = args.getInt(KEY_SMALL_ICON_RES, 0);
    mSmallIconBackgroundRes = args.getInt(KEY_SMALL_ICON_BACKGROUND_RES, 0);
    mTitle = args.getString(KEY_TITLE_TEXT, null);
    mAdvantagesOne = args.getString(KEY_ADVANTAGE_ONE_TEXT, null);
    mAdvantagesTwo = args.getString(KEY_ADVANTAGE_TWO_TEXT, null);
    mFirstButtonPremiumType = args.getString(KEY_FIRST_BUTTON_PREMIUM_TYPE, null);
    mFirstButtonNbCrowns = args.getInt(KEY_FIRST_BUTTON_NB_CROWNS, 0);
    mFirstButtonText = args.getString(KEY_FIRST_BUTTON_TEXT, null);
    mFirstButtonIconRes = args.getInt(KEY_FIRST_BUTTON_ICON_RES, 0);
    mFirstButtonBackgroundRes = args.getInt(KEY_FIRST_BUTTON_BACKGROUND_RES, 0);
    mDisplayOrWithSecondButton =
        args.getBoolean(KEY_SECOND_DISPLAY_OR_WITH_SECOND_BUTTON, false);
    mSecondButtonPremiumType = args.getString(KEY_SECOND_BUTTON_PREMIUM_TYPE, null);
    mSecondButtonNbCrowns = args.getInt(KEY_SECOND_BUTTON_NB_CROWNS, 0);
    mSecondButtonText = args.getString(KEY_SECOND_BUTTON_TEXT, null);
    mSecondButtonIconRes = args.getInt(KEY_SECOND_BUTTON_ICON_RES, 0);
    mSecondButtonBackgroundRes = args.getInt(KEY_SECOND_BUTTON_BACKGROUND_RES, 0);
    mSecondButtonTextColor = args.getInt(KEY_SECOND_BUTTON_TEXT_COLOR, 0);
    // User and Match travel as parcels made by their toParcel methods and are rebuilt with
    // fromParcel, while UserMe and UserRating are stored and read as Parcelable objects directly.
    if (args.containsKey(KEY_USER)) {
      mUser = User.fromParcel(args.getParcelable(KEY_USER));
    }

    if (args.containsKey(KEY_USER_ME)) {
      mUserMe = args.getParcelable(KEY_USER_ME);
    }

    if (args.containsKey(KEY_USER_RATING)) {
      mUserRating = args.getParcelable(KEY_USER_RATING);
    }

    if (args.containsKey(KEY_MATCH)) {
      mMatch = Match.fromParcel(args.getParcelable(KEY_MATCH));
    }

    mIsFreeFlow = args.getBoolean(KEY_IS_FREE_FLOW, false);
    mIsLikeFlow = args.getBoolean(KEY_IS_LIKE_FLOW, false);
    // Builder.createNewInstance omits KEY_PRICE when the price was left at -1, so an unset price
    // arrives missing here and becomes 2.
    mPrice = args.getInt(KEY_PRICE, 2);
  }

  /**
   * Asks the dialog window to resize when the soft keyboard appears, then lets the base class
   * finish its view setup; getDialog() must already return a dialog at this point.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Pushes the unpacked fields into the bound views. Where several steps write the same view,
   * later ones overwrite earlier ones, and loadImages runs last so its visibility choices win.
   */
  @Override public void initDialog() {
    setBackgroundScreen(mBackgroundScreenResource);
    // Removes any background from the base class's content frame so only the backgrounds set for
    // this dialog show.
    mDialogBlurFallingContentFrameLayout.setBackgroundResource(0);
    mInAppPaymentButton.hideEndIcon();

    // Remember where the button was touched; the event is not consumed.
    mInAppPaymentButton.setOnTouchListener((view, motionEvent) -> {
      mPivotX = mInAppPaymentButton.getX() + motionEvent.getX();
      mPivotY = mInAppPaymentButton.getY() + motionEvent.getY();
      mPercentageXPosition = motionEvent.getX() / mInAppPaymentButton.getWidth();
      return false;
    });
    // The empty listener makes the content area clickable, so taps on it are consumed there
    // instead of reaching the views behind it.
    mInAppPaymentDialogContentLinearLayout.setOnClickListener(v -> {
    });
    mCloseButton.setOnClickListener(v -> cancel());
    // Does nothing while no listener is set. With one, it records the first button as chosen,
    // notifies the listener, and blocks further presses for 500 ms; the re-enable is skipped once
    // mUnbinder is null.
    mInAppPaymentButton.setOnClickListener(v -> {
      if (mInAppPaymentDialogFragmentListener != null) {
        mFirstButtonClicked = true;
        mPremiumTypeClicked = mFirstButtonPremiumType;
        mInAppPaymentDialogFragmentListener.onButtonClicked();
        mInAppPaymentButton.setClickable(false);
        // A Handler built with no arguments uses the current thread's looper, which is the main
        // thread inside a click callback.
        new Handler().postDelayed(() -> {
          if (mUnbinder != null) {
            mInAppPaymentButton.setClickable(true);
          }
        }, 500);
      }
    });

    // Mirrors the first button's handler, but records the second button's premium type and
    // schedules the re-enable on the button view itself.
    mInAppPaymentButton2.setOnClickListener(v -> {
      if (mInAppPaymentDialogFragmentListener != null) {
        mSecondButtonClicked = true;
        mPremiumTypeClicked = mSecondButtonPremiumType;
        mInAppPaymentDialogFragmentListener.onButtonClicked();
        mInAppPaymentButton2.setClickable(false);
        mInAppPaymentButton2.postDelayed(() -> {
          if (mUnbinder != null) {
            mInAppPaymentButton2.setClickable(true);
          }
        }, 500);
      }
    });

    // Without text the button keeps the label it already has.
    if (!TextUtils.isEmpty(mFirstButtonText)) {
      mInAppPaymentButton.setText(mFirstButtonText);
    }

    // Applied even when the id is 0, and a 0 id clears the view's background.
    mInAppUserSimpleDraweeView.setBackgroundResource(mLargeIconBackgroundRes);
    if (mFirstButtonBackgroundRes != 0) {
      mInAppPaymentButton.setBackgroundResource(mFirstButtonBackgroundRes);
    }

    // The title is chosen by overwriting in turn: a user's first name, then the signed-in user's,
    // then the rating's, and finally an explicit title each replace the previous text. Only a
    // non-null title keeps the view visible; otherwise the view is hidden whatever name was set.
    if (mUser != null && !TextUtils.isEmpty(mUser.getFirstName())) {
      mInAppPaymentTitleTextView.setText(mUser.getFirstName());
    }

    if (mUserMe != null) {
      mInAppPaymentTitleTextView.setText(mUserMe.getFirstName());
    }

    if (mUserRating != null) {
      mInAppPaymentTitleTextView.setText(mUserRating.getFirstName());
    }

    if (mTitle != null && mInAppPaymentTitleTextView != null) {
      mInAppPaymentTitleTextView.setText(mTitle);
    } else {
      mInAppPaymentTitleTextView.setVisibility(View.GONE);
    }

    // With advantage one "A" and two "B", the first view shows A and the second shows B. With one
    // empty and two "B", the first view shows B and the second is hidden. With both empty, both
    // are hidden.
    if (!TextUtils.isEmpty(mAdvantagesOne)) {
      mAdvantageTextView.setVisibility(View.VISIBLE);
      mAdvantageTextView.setText(mAdvantagesOne);
    } else if (!TextUtils.isEmpty(mAdvantagesTwo)) {
      mAdvantageTextView.setVisibility(View.VISIBLE);
      mAdvantageTextView.setText(mAdvantagesTwo);
    } else {
      mAdvantageTextView.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(mAdvantagesOne) && !TextUtils.isEmpty(mAdvantagesTwo)) {
      mAdvantage2TextView.setVisibility(View.VISIBLE);
      mAdvantage2TextView.setText(mAdvantagesTwo);
    } else {
      mAdvantage2TextView.setVisibility(View.GONE);
    }

    // The crown count is always written here. loadImages hides it again when the count is not
    // positive or the icon id is 0, so 0 crowns never shows "0".
    mInAppPaymentButton.setMiniText(String.valueOf(mFirstButtonNbCrowns));

    if (mSmallIconBackgroundRes != 0) {
      mInAppIconImageView.setBackgroundResource(mSmallIconBackgroundRes);
    }

    // The second button is set up only when it has non-empty text; otherwise its visibility and
    // the "or" label stay as the layout defines them.
    if (mSecondButtonText != null && !android.text.TextUtils.isEmpty(mSecondButtonText)) {
      mInAppPaymentButton2.setVisibility(View.VISIBLE);
      mInAppPaymentButton2.setMiniText(String.valueOf(mSecondButtonNbCrowns));
      mInAppPaymentButton2.setText(mSecondButtonText);
      if (mDisplayOrWithSecondButton) {
        mOrTextView.setVisibility(View.VISIBLE);
      } else {
        mOrTextView.setVisibility(View.GONE);
      }
      mInAppPaymentButton2.setBackgroundResource(mSecondButtonBackgroundRes);
    }

    loadImages();
  }

  /**
   * Nothing happens on entry; results are reported only when the dialog disappears.
   */
  @Override protected void onDialogEntered() {
  }

  /**
   * Reports the outcome once the dialog is gone. The unpacked user, match, flow, price and origin
   * values are passed back unchanged, so the listener acts on the same context the dialog was
   * built with.
   */
  @Override protected void onDialogDisappeared() {
    if (mInAppPaymentDialogFragmentListener != null) {
      mInAppPaymentDialogFragmentListener.onInAppPaymentDialogFragmentDisappeared(
          mPremiumTypeClicked, mFirstButtonClicked, mSecondButtonClicked, mIsFreeFlow, mMatch,
          mUser, mUserMe, mUserRating, mIsLikeFlow, mPrice, mFrom);
    }
  }

  /**
   * Picks one picture source in strict order: user, signed-in user, rating, large icon resource,
   * then the match's user loaded at 300 by 300. With none of them, the picture view is hidden. A
   * Lottie animation, when given, replaces the picture whichever source was used.
   */
  private void loadImages() {
    if (mUser != null) {
      FrescoUtils.stream(UserUtils.getMainUserPictureUrl(
          environment().getCurrentAppConfig().pictureBaseUrl(), mUser), mInAppUserSimpleDraweeView);
    } else if (mUserMe != null) {
      FrescoUtils.stream(mUserMe.getMainPicture().getLarge(), mInAppUserSimpleDraweeView);
    } else if (mUserRating != null) {
      FrescoUtils.stream(mUserRating.getMainPicture().getLarge(), mInAppUserSimpleDraweeView);
    } else {
      if (mLargeIconRes != 0) {
        FrescoUtils.loadResource(mLargeIconRes, mInAppUserSimpleDraweeView);
      } else {
        if (mMatch != null && mMatch.getUser() != null) {
          FrescoUtils.stream(UserUtils.getMainUserPictureUrl(
              environment().getCurrentAppConfig().pictureBaseUrl(), mMatch.getUser()),
              mInAppUserSimpleDraweeView, 300, 300);
        } else {
          mInAppUserSimpleDraweeView.setVisibility(View.GONE);
        }
      }
    }

    // A small icon id of 0 hides the whole circle that holds it.
    if (mSmallIconRes != 0) {
      mInAppIconImageView.setImageResource(mSmallIconRes);
    } else {
      mInAppUserCircleRelativeLayout.setVisibility(View.GONE);
    }

    // The first button shows its own icon only with a nonzero icon id and a positive crown count;
    // for example, an icon id with 3 crowns shows the icon and "3". Otherwise it falls back to the
    // small icon and hides the crown text.
    if (mFirstButtonIconRes != 0 && mFirstButtonNbCrowns > 0) {
      mInAppPaymentButton.setIconLeft(mFirstButtonIconRes);
    } else {
      mInAppPaymentButton.setIconLeft(mSmallIconRes);
      mInAppPaymentButton.hideMiniText();
    }

    // Unlike the first button, there is no fallback icon here; the crown text is only hidden.
    if (mSecondButtonIconRes != 0 && mSecondButtonNbCrowns > 0) {
      mInAppPaymentButton2.setIconLeft(mSecondButtonIconRes);
    } else {
      mInAppPaymentButton2.hideMiniText();
    }

    if (mLottieAnimationResource != 0) {
      mLottieAnimationView.setVisibility(View.VISIBLE);
      mLottieAnimationView.setAnimation(mLottieAnimationResource);
      mInAppUserSimpleDraweeView.setVisibility(View.GONE);
    }
  }

  /**
   * Must be called before the user presses a button, since both press handlers ignore presses
   * while no listener is set.
   */
  public void setInAppDialogFragmentListener(InAppPaymentDialogFragmentListener listener) {
    mInAppPaymentDialogFragmentListener = listener;
  }

  /**
   * onButtonClicked carries no arguments; which button was pressed is reported only later, through
   * onInAppPaymentDialogFragmentDisappeared.
   */
  public interface InAppPaymentDialogFragmentListener {
    void onButtonClicked();

    void onInAppPaymentDialogFragmentDisappeared(String premiumTypeClicked, boolean firstButtonClicked, boolean secondButtonClicked, boolean isFreeFlow, Match match, User user, UserMe userMe, UserRating userRating, boolean isLikeFlow, int price, String from);
  }

  /**
   * Collects settings and turns them into fragment arguments. Unset ints stay 0, which the dialog
   * treats as "not supplied", and the origin defaults to "Unknown".
   */
  public static class Builder {

    String from = "Unknown";
    int lottieAnimationResource;
    int backgroundScreenResource;
    int largeIconRes;
    int largeIconBackgroundRes;
    int smallIconRes;
    int smallIconBackgroundRes;
    String title;
    String advantageOne;
    String advantageTwo;
    String firstButtonPremiumType;
    int firstButtonNbCrowns;
    String firstButtonText;
    int firstButtonIconRes;
    int firstButtonBackgroundRes;
    boolean displayOrWithsecondButton;
    String secondButtonPremiumType;
    int secondButtonNbCrowns;
    String secondButtonText;
    int secondButtonIconRes;
    int secondButtonBackgroundRes;
    int secondButtonTextColor;
    UserMe userMe;
    UserRating userRating;
    User user;
    Match match;
    boolean isFreeFlow = false;
    boolean isLikeFlow = false;
    /**
     * -1 marks "no price set"; createNewInstance then omits the key, and the dialog reads 2.
     */
    int price = -1;

    public Builder backgroundScreen(int backgroundScreenResource) {
      this.backgroundScreenResource = backgroundScreenResource;
      return this;
    }

    public Builder lottieAnimation(int lottieAnimationResource) {
      this.lottieAnimationResource = lottieAnimationResource;
      return this;
    }

    public Builder openedFrom(String from) {
      this.from = from;
      return this;
    }

    /**
     * A 0 icon id sends loadImages on to the match's picture or hides the picture; the background
     * id is applied even when 0.
     */
    public Builder largeIcon(int largeIconRes, int largeIconBackgroundRes) {
      this.largeIconRes = largeIconRes;
      this.largeIconBackgroundRes = largeIconBackgroundRes;
      return this;
    }

    /**
     * A 0 icon id hides the small icon circle and leaves the first button without a fallback icon.
     */
    public Builder smallIcon(int smallIconRes, int smallIconBackgroundRes) {
      this.smallIconRes = smallIconRes;
      this.smallIconBackgroundRes = smallIconBackgroundRes;
      return this;
    }

    public Builder text(String title, String advantageOne, String advantageTwo) {
      this.title = title;
      this.advantageOne = advantageOne;
      this.advantageTwo = advantageTwo;
      return this;
    }

    public Builder firstButton(String premiumType, int nbCrowns, String text, int firstButtonIconRes, int firstButtonBackgroundRes) {
      this.firstButtonPremiumType = premiumType;
      this.firstButtonNbCrowns = nbCrowns;
      this.firstButtonText = text;
      this.firstButtonIconRes = firstButtonIconRes;
      this.firstButtonBackgroundRes = firstButtonBackgroundRes;
      return this;
    }

    /**
     * createNewInstance keeps these values only when text is non-null; with null text all
     * second-button settings are dropped.
     */
    public Builder secondButton(String premiumType, int nbCrowns, String text, int secondButtionIconRes, int secondButtonBackgroundRes, int secondButtonTextColor, boolean displayOrWithsecondButton) {
      this.displayOrWithsecondButton = displayOrWithsecondButton;
      this.secondButtonPremiumType = premiumType;
      this.secondButtonNbCrowns = nbCrowns;
      this.secondButtonText = text;
      this.secondButtonIconRes = secondButtionIconRes;
      this.secondButtonBackgroundRes = secondButtonBackgroundRes;
      this.secondButtonTextColor = secondButtonTextColor;
      return this;
    }

    public Builder userMe(UserMe userMe) {
      this.userMe = userMe;
      return this;
    }

    public Builder userRating(UserRating userRating) {
      this.userRating = userRating;
      return this;
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    public Builder match(Match match) {
      this.match = match;
      return this;
    }

    /**
     * Both flags go back unchanged to the listener when the dialog disappears.
     */
    public Builder flow(boolean isFreeFlow, boolean isLikeFlow) {
      this.isFreeFlow = isFreeFlow;
      this.isLikeFlow = isLikeFlow;
      return this;
    }

    public Builder price(int price) {
      this.price = price;
      return this;
    }

    /**
     * Each call makes a new fragment and a new Bundle, so one builder can create several dialogs
     * with the same settings.
     */
    public InAppPaymentDialogFragment createNewInstance() {

      InAppPaymentDialogFragment dialog = new InAppPaymentDialogFragment();
      Bundle args = new Bundle();

      args.putString(KEY_FROM, from);
      args.putInt(KEY_BACKGROUND_SCREEN_RESOURCE, backgroundScreenResource);
      args.putInt(KEY_LOTTIE_ANIMATION_RESOURCE, lottieAnimationResource);
      args.putInt(KEY_LARGE_ICON_RES, largeIconRes);
      args.putInt(KEY_LARGE_ICON_BACKGROUND_RES, largeIconBackgroundRes);
      args.putInt(KEY_SMALL_ICON_RES, smallIconRes);
      args.putInt(KEY_SMALL_ICON_BACKGROUND_RES, smallIconBackgroundRes);

      args.putString(KEY_TITLE_TEXT, title);
      args.putString(KEY_ADVANTAGE_ONE_TEXT, advantageOne);
      args.putString(KEY_ADVANTAGE_TWO_TEXT, advantageTwo);

      // First-button settings are written only when a premium type was given; without one, the
      // text, crowns, icon and background all read back as their defaults.
      if (firstButtonPremiumType != null) {
        args.putString(KEY_FIRST_BUTTON_PREMIUM_TYPE, firstButtonPremiumType);
        args.putInt(KEY_FIRST_BUTTON_NB_CROWNS, firstButtonNbCrowns);
        args.putString(KEY_FIRST_BUTTON_TEXT, firstButtonText);
        args.putInt(KEY_FIRST_BUTTON_ICON_RES, firstButtonIconRes);
        args.putInt(KEY_FIRST_BUTTON_BACKGROUND_RES, firstButtonBackgroundRes);
      }

      // Keyed on text rather than premium type, in line with initDialog, which shows the second
      // button only when its text is non-empty.
      if (secondButtonText != null) {
        args.putBoolean(KEY_SECOND_DISPLAY_OR_WITH_SECOND_BUTTON, displayOrWithsecondButton);
        args.putString(KEY_SECOND_BUTTON_PREMIUM_TYPE, secondButtonPremiumType);
        args.putInt(KEY_SECOND_BUTTON_NB_CROWNS, secondButtonNbCrowns);
        args.putString(KEY_SECOND_BUTTON_TEXT, secondButtonText);
        args.putInt(KEY_SECOND_BUTTON_ICON_RES, secondButtonIconRes);
        args.putInt(KEY_SECOND_BUTTON_BACKGROUND_RES, secondButtonBackgroundRes);
        args.putInt(KEY_SECOND_BUTTON_TEXT_COLOR, secondButtonTextColor);
      }

      // Only non-null objects are written, so onCreate's containsKey checks leave the matching
      // fields null and loadImages skips them when choosing a picture.
      if (user != null) {
        args.putParcelable(KEY_USER, user.toParcel());
      }

      if (userMe != null) {
        args.putParcelable(KEY_USER_ME, userMe);
      }

      if (userRating != null) {
        args.putParcelable(KEY_USER_RATING, userRating);
      }

      if (match != null) {
        args.putParcelable(KEY_MATCH, match.toParcel());
      }

      args.putBoolean(KEY_IS_FREE_FLOW, isFreeFlow);
      args.putBoolean(KEY_IS_LIKE_FLOW, isLikeFlow);
      // The -1 check keeps "unset" out of the Bundle, so onCreate's own default of 2 applies.
      if (price != -1) {
        args.putInt(KEY_PRICE, price);
      }

      dialog.setArguments(args);
      return dialog;
    }
  }
}
