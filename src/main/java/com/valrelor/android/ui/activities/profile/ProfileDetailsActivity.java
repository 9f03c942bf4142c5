/*
 * Displays a user's profile details as rows of label and value and lets each row lead to an
 * editor. Row clicks go to ProfileDetailsViewModel as inputs. The view model replies through
 * output streams that set a row's text, show or hide a row, or ask for a picker screen via Router,
 * a birth-date picker, an alert or an unlock dialog. Error streams end as short toasts. onCreate
 * attaches the view model, sets the layout, binds views and injects before subscribing, and sends
 * the three initial inputs only after every stream has a subscriber.
 */
package com.valrelor.android.ui.activities.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.Education;
import com.valrelor.android.models.Occupation;
import com.valrelor.android.models.appconfig.TemporaryOption;
import com.valrelor.android.models.appconfig.TemporaryProfileOption;
import com.valrelor.android.models.enums.Gender;
import com.valrelor.android.models.enums.InterestedIn;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.customview.OnceProfileItemLinearLayout;
import com.valrelor.android.ui.fragments.dialogs.AlertDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment;
import com.valrelor.android.viewmodels.profile.ProfileDetailsViewModel;
import com.uber.autodispose.AutoDispose;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DefaultDateRangeLimiter;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * The activity keeps no profile values in fields. Every value it shows arrives from a view model
 * output, and every user action leaves through viewModel.inputs, apart from the temporary-option
 * rows, which call the view model directly.
 */
public class ProfileDetailsActivity extends MotherActivity<ProfileDetailsViewModel> {

  /**
   * Fragment tag for the date picker shown in showCalendarDialog, the only place this constant is
   * read.
   */
  private static final String DIALOG_TAG = "DIALOG_TAG";

  /**
   * Filled by component().inject(this) in onCreate, so it is null before that call. Every picker
   * method below and showGetAnotherMatch go through it.
   */
  @Inject
  protected Router mRouter;

  @BindView(R.id.mToolbarView)
  protected ToolbarView mToolbarView;

  @BindString(R.string.com_valrelor_strings_label_navbar_profile_details)
  protected String mProfileDetailsToolbarTitle;

  /**
   * Container that receives one extra row per temporary profile option in
   * initTemporaryProfileOptions; addView appends those rows after its existing children.
   */
  @BindView(R.id.mProfileItemsListLinearLayout)
  protected LinearLayout mProfileItemsListLinearLayout;
  @BindView(R.id.mProfileGenderOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileGenderOnceProfileItem;
  @BindView(R.id.mProfileAgeOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileAgeOnceProfileItem;
  @BindView(R.id.mProfileHeightOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileHeightOnceProfileItem;
  /**
   * Besides its value text, this row and the religion row below can be switched between VISIBLE
   * and GONE by enableEthnicityView and enableReligionView.
   */
  @BindView(R.id.mProfileEthnicityOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileEthnicityOnceProfileItem;
  @BindView(R.id.mProfileReligionOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileReligionOnceProfileItem;
  @BindView(R.id.mProfileEducationOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileEducationOnceProfileItem;
  @BindView(R.id.mProfilePositionOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfilePositionOnceProfileItem;
  @BindView(R.id.mProfileEmployerOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileEmployerOnceProfileItem;
  @BindView(R.id.mProfileSpeaksOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileSpeaksOnceProfileItem;
  @BindView(R.id.mProfilePoliticsOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfilePoliticsOnceProfileItem;
  @BindView(R.id.mProfileKidsOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileKidsOnceProfileItem;
  @BindView(R.id.mProfileDrinkingOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileDrinkingOnceProfileItem;
  @BindView(R.id.mProfileSmokingOnceProfileItem)
  protected OnceProfileItemLinearLayout mProfileSmokingOnceProfileItem;
  @BindView(R.id.mSexualitySettingsItem)
  protected OnceProfileItemLinearLayout mSexualitySettingsItem;

  /**
   * Display words that initGender substitutes for the codes "m" and "w"; any other code is shown
   * as received.
   */
  @BindString(R.string.com_valrelor_strings_word_male)
  protected String mGenderMaleText;
  @BindString(R.string.com_valrelor_strings_word_female)
  protected String mGenderFemaleText;
  /**
   * Body of the gender alert; it is paired with the title bound just below in
   * showGenderAlertDialog.
   */
  @BindString(R.string.com_valrelor_strings_errors_change_gender_support)
  protected String mTestMessageAlertGender;
  @BindString(R.string.com_valrelor_strings_label_dialog_title_passed)
  protected String mTextTitleAlert;
  /**
   * The three sexuality labels and the sexuality title are handed to the sexuality picker together
   * in showPickSexualityActivity.
   */
  @BindString(R.string.com_valrelor_strings_word_gay)
  protected String mSexualityGayText;
  @BindString(R.string.com_valrelor_strings_word_straight)
  protected String mSexualityStraightText;
  @BindString(R.string.com_valrelor_strings_word_bisexual)
  protected String mSexualityBisexualText;
  @BindString(R.string.com_valrelor_strings_title_settings_sexuality)
  protected String mSexualityTitleText;
  /**
   * Titles passed to the Router when the matching picker is opened. Employer and position also
   * pass the two field labels bound further down.
   */
  @BindString(R.string.com_valrelor_strings_title_profile_height)
  protected String mHeightTitleText;
  @BindString(R.string.com_valrelor_strings_title_settings_ethnicity)
  protected String mEthnicityTitleText;
  @BindString(R.string.com_valrelor_strings_title_settings_religion)
  protected String mReligionTitleText;
  @BindString(R.string.com_valrelor_strings_title_profile_education)
  protected String mEducationTitleText;
  @BindString(R.string.com_valrelor_strings_title_profile_Employer)
  protected String mEmployerTitleText;
  @BindString(R.string.com_valrelor_strings_title_profile_Position)
  protected String mPositionTitleText;
  @BindString(R.string.com_valrelor_strings_label_profile_employer)
  protected String mEmployerLabelText;
  @BindString(R.string.com_valrelor_strings_label_profile_position)
  protected String mPositionLabelText;
  @BindString(R.string.com_valrelor_strings_title_profile_languages)
  protected String mLanguageTitle;
  @BindString(R.string.com_valrelor_strings_title_profile_politics)
  protected String mPoliticsTitle;
  @BindString(R.string.com_valrelor_strings_title_profile_kids)
  protected String mKidsTitle;
  @BindString(R.string.com_valrelor_strings_title_profile_drinking)
  protected String mDrinkingTitle;
  @BindString(R.string.com_valrelor_strings_title_profile_smoking)
  protected String mSmokingTitle;

  /**
   * Each click handler only forwards to the view model. Whatever follows, whether a picker, a
   * dialog or an unlock prompt, comes back through an output stream subscribed in onCreate.
   */
  @OnClick(R.id.mProfileGenderOnceProfileItem)
  protected void onGenderClicked() {
    this.viewModel.inputs.onGenderClicked();
  }

  @OnClick(R.id.mSexualitySettingsItem)
  protected void onSexualityClicked() {
    this.viewModel.inputs.onSexualityClicked();
  }

  /**
   * For the age row the reply is showCalendarDialog. Its date picker uses viewModel.inputs as its
   * listener, so the chosen date never passes through this activity.
   */
  @OnClick(R.id.mProfileAgeOnceProfileItem)
  protected void onProfileAgeClicked() {
    this.viewModel.inputs.onProfileAgeClicked();
  }

  @OnClick(R.id.mProfileHeightOnceProfileItem)
  protected void onProfileHeightClicked() {
    this.viewModel.inputs.onProfileHeightClicked();
  }

  @OnClick(R.id.mProfileEthnicityOnceProfileItem)
  protected void onProfileEthnicityClicked() {
    this.viewModel.inputs.onProfileEthnicityClicked();
  }

  @OnClick(R.id.mProfileReligionOnceProfileItem)
  protected void onProfileReligionClicked() {
    this.viewModel.inputs.onProfileReligionClicked();
  }

  @OnClick(R.id.mProfileEducationOnceProfileItem)
  protected void onProfileEducationClicked() {
    this.viewModel.inputs.onProfileEducationClicked();
  }

  @OnClick(R.id.mProfilePositionOnceProfileItem)
  protected void onProfilePositionClicked() {
    this.viewModel.inputs.onProfilePositionClicked();
  }

  @OnClick(R.id.mProfileEmployerOnceProfileItem)
  protected void onProfileEmployerClicked() {
    this.viewModel.inputs.onProfileEmployerClicked();
  }

  @OnClick(R.id.mProfileSpeaksOnceProfileItem)
  protected void onProfileSpeaksClicked() {
    this.viewModel.inputs.onProfileSpeaksClicked();
  }

  @OnClick(R.id.mProfilePoliticsOnceProfileItem)
  protected void onProfilePoliticsClicked() {
    this.viewModel.inputs.onProfilePoliticsClicked();
  }

  @OnClick(R.id.mProfileKidsOnceProfileItem)
  protected void onProfileKidsClicked() {
    this.viewModel.inputs.onProfileKidsClicked();
  }

  @OnClick(R.id.mProfileDrinkingOnceProfileItem)
  protected void onProfileDrinkingClicked() {
    this.viewModel.inputs.onProfileDrinkingClicked();
  }

  @OnClick(R.id.mProfileSmokingOnceProfileItem)
  protected void onProfileSmokingClicked() {
    this.viewModel.inputs.onProfileSmokingClicked();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The view model is attached before anything else because the toolbar setup and every
    // subscription below read this.viewModel.
    attachViewModel(ProfileDetailsViewModel::new, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Both layouts are set before ButterKnife.bind, which needs the views present in order to fill
    // the @BindView fields.
    setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_profile_details);
    ButterKnife.bind(this);
    // Injection fills mRouter before any stream is subscribed, so a router call triggered by an
    // emission never finds the field null.
    component().inject(this);

    // The toolbar's back delegate is the view model's inputs object, so back presses reach the
    // view model. The activity's own back() runs only when the back() output emits.
    this.mToolbarView.setBackDelegate(this.viewModel.inputs);
    this.mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
    this.mToolbarView.setTitle(this.mProfileDetailsToolbarTitle);

    // Every subscription follows one pattern: the shared observeForUI transformer, then
    // AutoDispose bound to getScopeProvider(). Each subscription is therefore disposed with that
    // scope and needs no manual unsubscribe. Lambdas cast e where the stream carries a boxed
    // value, as in enableEthnicityView((boolean) e).
    this.viewModel.outputs.back()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.back());

    // The ethnicity and religion rows are shown or hidden by these two boolean streams, not by the
    // layout alone.
    this.viewModel.outputs.enableEthnicityView()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.enableEthnicityView((boolean) e));

    this.viewModel.outputs.enableReligionView()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.enableReligionView((boolean) e));

    // Most fields have two streams: an init output that sets the row's displayed value, and a show
    // output that opens the matching picker or dialog for it.
    this.viewModel.outputs.initGender()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initGender(e));

    this.viewModel.outputs.showGenderAlertDialog()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showGenderAlertDialog());

    // This stream carries a string resource id rather than text; initSexuality resolves it with
    // getString.
    this.viewModel.outputs.initSexuality()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initSexuality((int) e));

    this.viewModel.outputs.showPickSexualityActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickSexualityActivity(e));

    this.viewModel.outputs.initAge()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initAge(e));

    this.viewModel.outputs.showCalendarDialog()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showCalendarDialog(e));

    this.viewModel.outputs.initHeight()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initHeight(e));

    this.viewModel.outputs.showPickHeightActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickHeightActivity(e));

    this.viewModel.outputs.displayLoadingDialog()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.displayLoadingDialog((boolean) e));

    this.viewModel.outputs.initEthnicities()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initEthnicity(e));

    this.viewModel.outputs.showPickEthnicitiesActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickEthnicitiesActivity(e));

    this.viewModel.outputs.initReligion()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initReligion(e));

    this.viewModel.outputs.showPickReligionActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickReligionActivity(e));

    this.viewModel.outputs.initEducation()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initEducation(e));

    this.viewModel.outputs.showPickEducationActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickEducationActivity(e));

    this.viewModel.outputs.initPosition()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initPosition(e));

    this.viewModel.outputs.showPickPositionActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickPositionActivity(e));

    this.viewModel.outputs.initEmployer()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initEmployer(e));

    this.viewModel.outputs.showPickEmployerActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickEmployerActivity(e));

    this.viewModel.outputs.initSpeaks()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initSpeaks(e));

    this.viewModel.outputs.showPickLanguagesActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickLanguagesActivity(e));

    // Temporary profile options have no fixed rows in the layout. This output delivers the list
    // from which rows are inflated at runtime, and the next stream opens the picker for one chosen
    // option.
    this.viewModel.outputs.initTemporaryProfileOptions()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initTemporaryProfileOptions(e));

    this.viewModel.outputs.showPickTemporaryOptionActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickTemporaryOptionActivity(e));

    this.viewModel.outputs.initPolitics()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initPolitics(e));

    this.viewModel.outputs.showPickPoliticsActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickPoliticsActivity(e));

    this.viewModel.outputs.initKids()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initKids(e));

    this.viewModel.outputs.showPickKidsActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickKidsActivity(e));

    this.viewModel.outputs.initDrinking()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initDrinking(e));

    this.viewModel.outputs.showPickDrinkingActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickDrinkingActivity(e));

    this.viewModel.outputs.initSmoking()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.initSmoking(e));

    this.viewModel.outputs.showPickSmokingActivity()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showPickSmokingActivity(e));

    // The filter drops unlock requests that arrive while isOnForeground() is false. They are
    // discarded, not deferred, so no prompt appears for them later.
    this.viewModel.outputs.showUnlockFeatureDialog()
      .compose(Transformers.observeForUI())
      .filter((Predicate<Boolean>) (e) -> ProfileDetailsActivity.this.isOnForeground())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showUnlockFeatureDialog());

    // Following this output ends the current screen; see showGetAnotherMatch.
    this.viewModel.outputs.showGetAnotherMatch()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe((e) -> ProfileDetailsActivity.this.showGetAnotherMatch());

    /* ERRORS */
    this.viewModel.errors.fetchUserMeError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    // All error streams are handled alike: the ErrorEnvelope message is shown as a short toast. No
    // error changes a row or closes the screen.
    this.viewModel.errors.updateSexualityError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateBirthdayError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateHeightError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateEthnicitiesError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateUserReligionError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateEducationError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateOccupationError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateLanguagesError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updatePoliticsError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateKidsError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateDrinkingError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateSmokingError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    this.viewModel.errors.updateTemporaryOptionsError()
      .compose(Transformers.observeForUI())
      .as(AutoDispose.autoDisposable(getScopeProvider()))
      .subscribe(this::showToastError);

    // The initial inputs go last, after every output and error stream has a subscriber, so any
    // value emitted in response already has somewhere to go.
    this.viewModel.inputs.shouldInitProfileDetails();
    this.viewModel.inputs.shouldDisplayEthnicityView();
    this.viewModel.inputs.shouldDisplayReligionView();
  }

  @Override
  public void onResume() {
    // Only defers to the superclass. The rows are requested once in onCreate and are not requested
    // again on resume.
    super.onResume();
  }

  @Override
  public Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.exit();
  }

  /**
   * The pair's string is matched case-insensitively: "w" or "W" shows the female word, "m" or "M"
   * the male word, and any other value, such as "x", is shown verbatim. The icon always comes from
   * the pair's integer, whatever the text is. A null string would throw NullPointerException at
   * equalsIgnoreCase.
   */
  private void initGender(Pair<String, Integer> gender) {
    if (gender.a().equalsIgnoreCase("w"))
      this.mProfileGenderOnceProfileItem.setValueText(this.mGenderFemaleText);
    else if (gender.a().equalsIgnoreCase("m"))
      this.mProfileGenderOnceProfileItem.setValueText(this.mGenderMaleText);
    else this.mProfileGenderOnceProfileItem.setValueText(gender.a());
    this.mProfileGenderOnceProfileItem.setIcon(gender.b());
  }

  /**
   * No gender picker exists in this activity; this alert is the only gender-specific reaction
   * handled here. The alert is shown through mDialogHandler from the base activity.
   */
  private void showGenderAlertDialog() {
    AlertDialogFragment dialog = AlertDialogFragment.newInstance(this.mTextTitleAlert,
      this.mTestMessageAlertGender,
      null,
      "GENDER");
    this.mDialogHandler.displayDialog(dialog);
  }

  /**
   * getString throws Resources.NotFoundException if the emitted id is not a valid string resource.
   */
  private void initSexuality(int sexualityStringId) {
    this.mSexualitySettingsItem.setValueText(getString(sexualityStringId));
  }

  /**
   * The picker receives the title, the three labels in straight, gay, bisexual order, and the tags
   * of the current Gender and InterestedIn values. A null in either half of the pair would throw
   * when getTag() is called.
   */
  private void showPickSexualityActivity(Pair<Gender, InterestedIn> sexuality) {
    this.mRouter.goToPickSexuality(this,
      this.mSexualityTitleText,
      this.mSexualityStraightText,
      this.mSexualityGayText,
      this.mSexualityBisexualText,
      sexuality.a().getTag(),
      sexuality.b().getTag());
  }

  private void initAge(String ageCard) {
    this.mProfileAgeOnceProfileItem.setValueText(ageCard);
  }

  /**
   * The picker opens on the stored date of birth and reports the chosen date to viewModel.inputs,
   * not to this activity.
   */
  private void showCalendarDialog(Date dateOfBirth) {
    // The current year is read before setTime replaces the calendar's time with the birth date.
    // Swapping these two lines would compute the range end from the birth year instead.
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    calendar.setTime(dateOfBirth);

    DatePickerDialog datePickerDialog = DatePickerDialog.a(ProfileDetailsActivity.this.viewModel.inputs,
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH));

    // Selectable years run from 1903 up to 18 years before the current year
    int endYear = year - 18;
    DefaultDateRangeLimiter limiter = datePickerDialog.c_3;
    // The range check runs before the limiter is changed. With current year Y, endYear is Y - 18,
    // so the exception can only occur when Y is below 1921. It then propagates out of the
    // subscriber and no dialog is shown.
    if (endYear < 1903) {
      throw new IllegalArgumentException("Year end must be larger than or equal to year start");
    }
    limiter.b = 1903;
    limiter.c = endYear;
    if (datePickerDialog.a != null) {
      datePickerDialog.a.j();
    }

    // Accent color, forced fully opaque
    int color = ContextCompat.getColor(ProfileDetailsActivity.this, R.color.com_valrelor_color_blue);
    datePickerDialog.b = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
    // This dialog is shown with the platform getFragmentManager(), while the unlock dialog uses
    // getSupportFragmentManager().
    datePickerDialog.show(getFragmentManager(), DIALOG_TAG);
  }

  private void initHeight(String height) {
    this.mProfileHeightOnceProfileItem.setValueText(height);
  }

  /**
   * Each emission maps to exactly one base-activity call: true shows the loading dialog, false
   * dismisses it.
   */
  private void displayLoadingDialog(boolean displayDialog) {
    if (displayDialog) {
      showLoadingDialog();
    } else {
      dismissLoadingDialog();
    }
  }

  /**
   * Only getMessage() of the envelope is used, shown as a short toast.
   */
  private void showToastError(ErrorEnvelope error) {
    ToastUtils.showToastShort(this, error.getMessage());
  }

  /**
   * The current height string is passed to the picker along with the title.
   */
  private void showPickHeightActivity(String height) {
    this.mRouter.goToPickHeight(this, this.mHeightTitleText, height);
  }

  /**
   * GONE rather than INVISIBLE, so a hidden row leaves no empty space in the list. The same
   * applies to the religion row below.
   */
  private void enableEthnicityView(boolean enable) {
    this.mProfileEthnicityOnceProfileItem.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  private void enableReligionView(boolean enable) {
    this.mProfileReligionOnceProfileItem.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  private void initEthnicity(String ethnicityText) {
    this.mProfileEthnicityOnceProfileItem.setValueText(ethnicityText);
  }

  /**
   * The list is passed to the router as received, while showPickEducationActivity copies its list
   * into a new ArrayList first.
   */
  private void showPickEthnicitiesActivity(List<String> selectedEthnicities) {
    this.mRouter.goToPickEthnicity(this, this.mEthnicityTitleText, selectedEthnicities, 29);
  }

  private void initReligion(String religionText) {
    this.mProfileReligionOnceProfileItem.setValueText(religionText);
  }

  /**
   * Whatever StringUtils.isEmpty reports as empty is passed on as null. The router therefore
   * receives either a non-empty religion or null.
   */
  private void showPickReligionActivity(String religion) {
    religion = StringUtils.isEmpty(religion) ? null : religion;
    this.mRouter.goToPickReligion(this, mReligionTitleText, religion);
  }

  private void initEducation(String educationText) {
    this.mProfileEducationOnceProfileItem.setValueText(educationText);
  }

  /**
   * Copying into a new ArrayList hands the router an ArrayList whatever List class the view model
   * emits. Later changes to the emitted list do not reach the copy.
   */
  private void showPickEducationActivity(List<Education> educations) {
    this.mRouter.goToPickEducation(this, mEducationTitleText, new ArrayList<>(educations));
  }

  private void initPosition(String positionText) {
    this.mProfilePositionOnceProfileItem.setValueText(positionText);
  }

  /**
   * Position and employer come from the same Occupation. This picker gets only getPosition(), and
   * the employer picker below gets only getEmployer().
   */
  private void showPickPositionActivity(Occupation occupation) {
    this.mRouter.goToPickPosition(this,
      this.mPositionTitleText,
      this.mPositionLabelText,
      occupation.getPosition());
  }

  private void initEmployer(String employerText) {
    this.mProfileEmployerOnceProfileItem.setValueText(employerText);
  }

  private void showPickEmployerActivity(Occupation occupation) {
    this.mRouter.goToPickEmployer(this,
      this.mEmployerTitleText,
      this.mEmployerLabelText,
      occupation.getEmployer());
  }

  private void initSpeaks(String languagesText) {
    this.mProfileSpeaksOnceProfileItem.setValueText(languagesText);
  }

  private void showPickLanguagesActivity(List<String> languagesList) {
    this.mRouter.goToPickLanguages(this, mLanguageTitle, languagesList);
  }

  /**
   * Each row is inflated with attachToRoot false, so inflate returns the row itself and the cast
   * to OnceProfileItemLinearLayout applies to it; with true it would return the container instead.
   * The row is then added explicitly. Rows are appended on every emission and none are removed, so
   * a second emission of a two-item list leaves four rows. Each click lambda captures its own
   * iteration's profileOption.
   */
  private void initTemporaryProfileOptions(List<TemporaryProfileOption> temporaryOptionList) {
    for (TemporaryProfileOption profileOption : temporaryOptionList) {
      OnceProfileItemLinearLayout profileItemView = (OnceProfileItemLinearLayout) getLayoutInflater()
        .inflate(R.layout.widget_once_profile_item, this.mProfileItemsListLinearLayout, false);
      profileItemView.setValueText(profileOption.getProfileDetailsEntry());
      profileItemView.setIcon(profileOption.getProfileDetailsEntryIcon());
      profileItemView.setOnClickListener(view ->
        ProfileDetailsActivity.this.viewModel.onProfileTemporaryOptionClicked(profileOption));
      this.mProfileItemsListLinearLayout.addView(profileItemView);
    }
  }

  /**
   * The option list is cast to ArrayList without copying. If the emitted List is of another class,
   * the cast throws ClassCastException.
   */
  private void showPickTemporaryOptionActivity(Pair<TemporaryProfileOption, List<TemporaryOption>> temporaryOptionList) {
    this.mRouter.goToPickTemporaryOptions(this, temporaryOptionList.a(), (ArrayList)temporaryOptionList.b());
  }

  private void initPolitics(String politicText) {
    this.mProfilePoliticsOnceProfileItem.setValueText(politicText);
  }


  /**
   * The same empty-to-null step as in showPickReligionActivity is applied here and in the kids,
   * drinking and smoking pickers below.
   */
  private void showPickPoliticsActivity(String politic) {
    politic = StringUtils.isEmpty(politic) ? null : politic;
    this.mRouter.goToPickPolitics(this, this.mPoliticsTitle, politic);
  }

  private void initKids(String kids) {
    this.mProfileKidsOnceProfileItem.setValueText(kids);
  }

  private void showPickKidsActivity(String kids) {
    kids = StringUtils.isEmpty(kids) ? null : kids;
    this.mRouter.goToPickKids(this, this.mKidsTitle, kids);
  }

  private void initDrinking(String drinking) {
    this.mProfileDrinkingOnceProfileItem.setValueText(drinking);
  }

  private void showPickDrinkingActivity(String drinking) {
    drinking = StringUtils.isEmpty(drinking) ? null : drinking;
    this.mRouter.goToPickDrinking(this, this.mDrinkingTitle, drinking);
  }

  private void initSmoking(String smoking) {
    this.mProfileSmokingOnceProfileItem.setValueText(smoking);
  }

  private void showPickSmokingActivity(String smoking) {
    smoking = StringUtils.isEmpty(smoking) ? null : smoking;
    this.mRouter.goToPickSmoking(this, this.mSmokingTitle, smoking);
  }

  /**
   * The dialog reports back to viewModel.inputs. showNow commits the fragment at once, and the
   * foreground filter on this stream in onCreate keeps that commit from running while the activity
   * is not in the foreground.
   */
  private void showUnlockFeatureDialog() {
    UnlockFeatureDialogFragment dialogFragment = UnlockFeatureDialogFragment.newInstance(0);
    dialogFragment.setDelegate(this.viewModel.inputs);
    dialogFragment.showNow(getSupportFragmentManager(), "dialog-unlock-get-another-match-feature");
  }

  /**
   * finish() runs after the navigation call, removing this screen so going back from the new
   * screen does not return here.
   */
  private void showGetAnotherMatch() {
    this.mRouter.goToGetAnotherMatchNow(this);
    this.finish();
  }
}
