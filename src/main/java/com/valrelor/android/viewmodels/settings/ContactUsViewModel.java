/*
 * Runs a contact-support screen through RxJava subjects. Input methods push onto PublishSubjects,
 * the constructor wires them once into output and error subjects, and the view subscribes to those
 * outputs. Email and message together decide whether sending is enabled. On send, the chosen
 * ticket type plus email and message become a Ticket that is submitted, except for the
 * delete-account reason, which opens a confirmation dialog instead. A matching confirmation calls
 * the delete endpoint and then logout wipes local user state. PublishSubjects replay nothing, so
 * the view must subscribe to outputs before it fires the inputs they depend on.
 */
package com.valrelor.android.viewmodels.settings;

import androidx.annotation.NonNull;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.facebook.login.LoginManager;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.BooleanUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.settings.Ticket;
import com.valrelor.android.network.webservices.ApiCustomerSupportType;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.network.websocket.ChatHelper;
import com.valrelor.android.viewmodels.settings.datas.SpinnerTicketTypeContent;
import com.valrelor.android.viewmodels.settings.errors.ContactUsViewModelErrors;
import com.valrelor.android.viewmodels.settings.inputs.ContactUsViewModelInputs;
import com.valrelor.android.viewmodels.settings.outputs.ContactUsViewModelOutputs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.ResponseBody;

@SuppressWarnings("WeakerAccess")
public class ContactUsViewModel extends ActivityViewModel implements
        ContactUsViewModelInputs, ContactUsViewModelOutputs, ContactUsViewModelErrors {
    // Inputs
    private final PublishSubject<Boolean> mBackClick = PublishSubject.create();
    /**
     * Each emission pulls the current user's email into mEmail, the same subject the email input
     * writes to.
     */
    private final PublishSubject<Boolean> mIsValidEmail = PublishSubject.create();
    private final PublishSubject<Boolean> mSendClick = PublishSubject.create();
    private final PublishSubject<Boolean> mInitDeleteTypeOption = PublishSubject.create();
    private final PublishSubject<String> mMessage = PublishSubject.create();
    private final PublishSubject<String> mEmail = PublishSubject.create();
    /**
     * Pair of (typed word, confirm word); the two are compared ignoring case.
     */
    private final PublishSubject<Pair<String, String>> mDeleteAccountConfirmRequest = PublishSubject.create();
    private final PublishSubject<Boolean> mDeleteAccountCancel = PublishSubject.create();
    /**
     * The wording array holds the delete-account text at index 0 and the text for other reasons at
     * index 1.
     */
    private final PublishSubject<Pair<SpinnerTicketTypeContent, String[]>> mTicketType = PublishSubject.create();
    private final PublishSubject<SpinnerTicketTypeContent> mRegardingTypeSelected = PublishSubject.create();
    // Outputs
    private final PublishSubject<Boolean> mEnableEmailEditText = PublishSubject.create();
    private final PublishSubject<Boolean> mEnableReasonSpinner = PublishSubject.create();
    private final PublishSubject<Boolean> mDisplayTicketNoReasonViews = PublishSubject.create();
    private final PublishSubject<String> mDisplayTicketSelectedViews = PublishSubject.create();
    private final PublishSubject<Boolean> mSetSendButtonIsEnabled = PublishSubject.create();
    private final PublishSubject<Boolean> mSendMessageSuccess = PublishSubject.create();
    private final PublishSubject<Boolean> mEnableDeleteTypeOption = PublishSubject.create();
    private final PublishSubject<Boolean> mDeleteAccountSuccessfully = PublishSubject.create();
    private final PublishSubject<Boolean> mDeleteAccountBadWordTyped = PublishSubject.create();
    private final PublishSubject<Boolean> mShowDeleteDialog = PublishSubject.create();
    /**
     * Raised by both the ticket-send path and the account-deletion path; nothing in this class
     * emits false on it.
     */
    private final PublishSubject<Boolean> mShowLoadingDialog = PublishSubject.create();

    private final Observable<Boolean> mBack;
    /**
     * Alias of the cancel input subject, so the dialog closes both on an explicit cancel and on a
     * matching confirmation.
     */
    private final Observable<Boolean> mDeleteAccountCancelDialog;

    // Errors
    private final PublishSubject<ErrorEnvelope> mDeleteAccountError = PublishSubject.create();
    private final PublishSubject<Throwable> mSendMessageError = PublishSubject.create();

    // Fields
    private final CurrentUserType mCurrentUser;
    private final ApiOnceType mApiOnceType;
    private final Analytics mAnalytics;
    private final SharedPrefsUtils mSharedPrefsUtils;
    private final OnceDBType mOnceDB;
    private final ApiCustomerSupportType mApiCustomerSupport;
    private final ChatHelper mChatHelper;
    private final EventStoreType mEventStore;
    private final CurrentAppConfigType mCurrentAppConfig;

    /**
     * All three references are this object, each seen through one interface so callers only touch
     * one role.
     */
    public final ContactUsViewModelInputs inputs = this;
    public final ContactUsViewModelOutputs outputs = this;
    public final ContactUsViewModelErrors errors = this;

    //region -- Constructor

    public ContactUsViewModel(@NonNull Environment environment, @NonNull AndroidLifecycleScopeProvider lifecycle) {
        mDeleteAccountCancelDialog = mDeleteAccountCancel;
        mCurrentUser = environment.getCurrentUser();
        mApiOnceType = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();
        mSharedPrefsUtils = environment.getSharedPrefsUtils();
        mOnceDB = environment.getOnceDB();
        mApiCustomerSupport = environment.getApiCustomerSupport();
        mChatHelper = environment.getChatHelper();
        mEventStore = environment.getEventStore();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mBack = mBackClick;

        // Ties the current user's email to isValidEmail calls and feeds it into mEmail, so it
        // reaches the same checks as a typed email.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mIsValidEmail))
                .map(UserMe::getEmail)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mEmail::onNext);

        // Only the first email, prefilled or typed, decides editability: an empty address or one
        // containing "yopmail" gives true, so the field is enabled for the user to replace it.
        mEmail.take(1)
                .map(this::notValidEmail)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mEnableEmailEditText::onNext);

        // Pairs email (first) with message (second); the send-button check and the ticket both
        // read this stream.
        final Observable<Pair<String, String>> emailAndMessage =
                mEmail.compose(Transformers.combineLatestPair(mMessage));

        // Example: a valid email with "Hi support" (10 characters) enables sending; with "Hi
        // there" (8 characters) it does not.
        emailAndMessage
                .map(pair -> isValid(pair.getFirst(), pair.getSecond()))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mSetSendButtonIsEnabled::onNext);

        // Nests as (ticket type, (email, message)); buildTicket depends on this shape.
        final Observable<Pair<SpinnerTicketTypeContent, Pair<String, String>>> ticketTypeAndMessage =
                mTicketType.map(Pair::getFirst).compose(Transformers.combineLatestPair(emailAndMessage));

        // Ordinary tickets are sent successfully at most once per view model because of take(1); a
        // second send after success does nothing. The loading dialog is raised before the request
        // and a failed request emits no success.
        ticketTypeAndMessage.compose(Transformers.takeWhen(mSendClick))
                .filter(pair -> !pair.getFirst().getKey().equals("reason_delete_account"))
                .doOnNext(pair -> mShowLoadingDialog.onNext(true))
                .map(this::buildTicket)
                .switchMap(this::submit)
                .take(1)
                .doOnNext(v -> mAnalytics.track(Events.SETTINGS_TRACK_MESSAGE_SENT_TO_SUPPORT))
                .subscribe(v -> mSendMessageSuccess.onNext(true));

        // Send with the delete-account reason opens the confirmation dialog instead of submitting;
        // it opens again on a later send, e.g. after a failed deletion.
        ticketTypeAndMessage.compose(Transformers.takeWhen(mSendClick))
                .filter(pair -> pair.getFirst().getKey().equals("reason_delete_account"))
                .subscribe(pair -> mShowDeleteDialog.onNext(true));

        // Only the "HELP_SUPPORT" key, in any case, enables the reason spinner; every other
        // regarding type emits false and disables it.
        mRegardingTypeSelected
                .map(SpinnerTicketTypeContent::getKey)
                .map(key -> key.equalsIgnoreCase("HELP_SUPPORT"))
                .subscribe(mEnableReasonSpinner::onNext);

        // Feedback and data-access types skip the reason spinner and go straight into mTicketType
        // with two empty wordings, so the selected-view text shows as empty.
        mRegardingTypeSelected
                .filter(key -> key.getKey().equalsIgnoreCase("reason_feedback")
                || key.getKey().equalsIgnoreCase("reason_data_access"))
                .subscribe(typeOfTicketContent -> mTicketType.onNext(new Pair<>(typeOfTicketContent, new String[]{"", ""})));

        // These three pipelines split by key: "NO_REASON" shows the no-reason views, the delete
        // reason shows wording index 0, and any other key shows wording index 1.
        mTicketType
                .filter(ticketType -> ticketType.getFirst().getKey().equals("NO_REASON"))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(pair -> mDisplayTicketNoReasonViews.onNext(true));

        mTicketType
                .filter(pair -> pair.getFirst().getKey().equals("reason_delete_account"))
                .map(this::handleDeleteWording)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayTicketSelectedViews::onNext);

        mTicketType
                .filter(ticketType -> !ticketType.getFirst().getKey().equals("NO_REASON"))
                .filter(pair -> !pair.getFirst().getKey().equals("reason_delete_account"))
                .map(this::handleDefaultWording)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mDisplayTicketSelectedViews::onNext);

        // Emits only true. When the app config forbids deletion nothing is emitted, so the view
        // keeps the option in its default state.
        mInitDeleteTypeOption
                .map(ok -> (FeaturesPredicate.isDeleteAccountAllowed(mCurrentAppConfig.features())))
                .filter(BooleanUtils::isTrue)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mEnableDeleteTypeOption::onNext);

        // Deletion runs only when the typed word matches the confirm word, ignoring case. It uses
        // the latest message; with none entered yet it does not proceed. switchMap drops an earlier
        // in-flight request if confirmation repeats, and the throttle delays the success signal
        // until 500 ms pass without another result.
        mDeleteAccountConfirmRequest
                .filter(pair -> pair.getFirst().equalsIgnoreCase(pair.getSecond()))
                .doOnNext(pair -> mDeleteAccountCancel.onNext(true))
                .doOnNext(pair -> mShowLoadingDialog.onNext(true))
                .withLatestFrom(mMessage, (confirm, message) -> new Pair<>(confirm, message))
                .map(pair -> pair.getSecond())
                .switchMap(this::deleteAccount)
                .doOnNext(deleteEnvelope -> logout())
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS, environment.getScheduler())
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(deleteEnvelope -> mDeleteAccountSuccessfully.onNext(true));

        // Mirror of the deletion filter, so each confirmation request produces exactly one of
        // deletion or the bad-word signal.
        mDeleteAccountConfirmRequest
                .filter(pair -> !pair.getFirst().equalsIgnoreCase(pair.getSecond()))
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(pair -> mDeleteAccountBadWordTyped.onNext(true));
    }

    //endregion

    //region -- Helper

    private boolean isValid(String email, String message) {
        // A null message would throw here rather than return false, so callers must send an empty
        // string, not null.
        return (StringUtils.isEmail(email)) && message.length() >= 10;
    }

    private boolean notValidEmail(String email) {
        // Substring checks are case-sensitive and match anywhere in the address, including the
        // local part.
        return StringUtils.isEmpty(email) || email.contains("oncemail") || email.contains("yopmail");
    }

    private String handleDefaultWording(Pair<SpinnerTicketTypeContent, String[]> pair) {
        // Requires an array of at least two entries; a shorter one throws
        // ArrayIndexOutOfBoundsException inside the stream.
        return pair.getSecond()[1];
    }

    private String handleDeleteWording(Pair<SpinnerTicketTypeContent, String[]> pair) {
        // Requires at least one entry; index 0 is the delete-account wording.
        return pair.getSecond()[0];
    }

    /**
     * Ticket arguments are in the order user, email, ticket key, message, VIP flag, level; the
     * email comes from the form, not from the user object.
     */
    private Ticket buildTicket(Pair<SpinnerTicketTypeContent, Pair<String, String>> data) {
        final UserMe user = mCurrentUser.getUser();
        return new Ticket(
                user,
                data.getSecond().getFirst(),
                data.getFirst().getKey(),
                data.getSecond().getSecond(),
                mCurrentUser.isVIP(),
                mCurrentUser.getUser().getMsLevel()
        );
    }

    /**
     * Request errors are routed to mSendMessageError, and neverError keeps them from ending the
     * send pipeline, so the view learns of a failure only through sendMessageError.
     */
    private Observable<EmptyEnvelope> submit(Ticket ticket) {
        return mApiCustomerSupport.sendTicket(ticket)
                .compose(Transformers.pipeErrorsTo(mSendMessageError))
                .compose(Transformers.neverError());
    }

    /**
     * API errors arrive as ErrorEnvelope on mDeleteAccountError, which deleteAccountError also
     * reports to analytics.
     */
    private Observable<ResponseBody> deleteAccount(String message) {
        return mApiOnceType.deleteUser(message)
                .compose(Transformers.pipeApiErrorsTo(mDeleteAccountError))
                .compose(Transformers.neverError());
    }

    /**
     * Runs per successful deletion before the throttle. It records the OK result before the user
     * is logged out, then clears the database, events and prefs, logs out of the Facebook SDK and
     * disconnects chat.
     */
    private void logout() {
        mAnalytics.track(Events.SETTINGS_TRACK_DELETE_ACCOUNT, "result", "OK");
        mCurrentUser.logout();
        mOnceDB.clearDb();
        mEventStore.clear();
        mSharedPrefsUtils.clearSharedPrefs();
        LoginManager.getInstance().logOut();
        mChatHelper.disconnect();
    }

    //endregion

    //region -- Inputs

    @Override
    public void onBackClicked() {
        mBackClick.onNext(true);
    }

    @Override
    public void isValidEmail() {
        mIsValidEmail.onNext(true);
    }

    @Override
    public void ticketType(SpinnerTicketTypeContent type, String[] defaultWording) {
        // Also the entry point that the regarding-type pipeline reuses for feedback and
        // data-access types, with empty wordings.
        mTicketType.onNext(new Pair<>(type, defaultWording));
    }

    @Override
    public void regardingType(SpinnerTicketTypeContent type) {
        mRegardingTypeSelected.onNext(type);
    }

    @Override
    public void initDeleteTypeOption() {
        mInitDeleteTypeOption.onNext(true);
    }

    @Override
    public void send() {
        mSendClick.onNext(true);
    }

    @Override
    public void message(String message) {
        mMessage.onNext(message);
    }

    @Override
    public void email(String email) {
        // A typed email feeds the send-button check; it decides editability only if no email was
        // emitted before it.
        mEmail.onNext(email);
    }

    @Override
    public void deleteAccountConfirm(String typedWord, String confirmWord) {
        mDeleteAccountConfirmRequest.onNext(new Pair<>(typedWord, confirmWord));
    }

    @Override
    public void deleteAccountCancel() {
        // This subject is also the deleteAccountCancelDialog output, so the view receives its own
        // cancel back as a close signal.
        mDeleteAccountCancel.onNext(true);
    }

    //endregion

    //region -- Outputs
    @NonNull
    @Override
    public Observable<Boolean> enableEmailEditText() {
        return mEnableEmailEditText;
    }

    @NonNull
    @Override
    public Observable<Boolean> displayTicketNoReasonViews() {
        return mDisplayTicketNoReasonViews;
    }

    @NonNull
    @Override
    public Observable<String> displayTicketSelectedViews() {
        return mDisplayTicketSelectedViews;
    }

    @NonNull
    @Override
    public Observable<Boolean> setSendButtonIsEnabled() {
        return mSetSendButtonIsEnabled;
    }

    @NonNull
    @Override
    public Observable<Boolean> sendMessageSuccessfully() {
        return mSendMessageSuccess;
    }

    @NonNull
    @Override
    public Observable<Boolean> showLoadingDialog() {
        return mShowLoadingDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> enableDeleteTypeOption() {
        return mEnableDeleteTypeOption;
    }

    @NonNull
    @Override
    public Observable<Boolean> back() {
        // Same subject as the back input; each onBackClicked call is passed straight through.
        return mBack;
    }

    @NonNull
    @Override
    public Observable<Boolean> showDeleteAccountDialog() {
        return mShowDeleteDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> deleteAccountCancelDialog() {
        return mDeleteAccountCancelDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> deleteAccountBadWordTyped() {
        return mDeleteAccountBadWordTyped;
    }

    @NonNull
    @Override
    public Observable<Boolean> deleteAccountSuccessfully() {
        return mDeleteAccountSuccessfully;
    }

    @NonNull
    @Override
    public Observable<Boolean> enableReasonSpinner() {
        return mEnableReasonSpinner;
    }

    //endregion

    //region -- Errors

    @NonNull
    @Override
    public Observable<ErrorEnvelope> deleteAccountError() {
        // Each call builds a new chain, so the KO analytics event is tracked once per error for
        // every subscriber of the returned stream.
        return mDeleteAccountError
                .doOnNext(error -> mAnalytics.track(
                        Events.SETTINGS_TRACK_DELETE_ACCOUNT, "result", "KO"
                ));
    }

    @NonNull
    @Override
    public Observable<Throwable> sendMessageError() {
        // Receives failures from submit; a failed send leaves the success pipeline open for
        // another attempt.
        return mSendMessageError;
    }

    //endregion
}
