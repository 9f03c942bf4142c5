/*
 * Wraps calls to the app's REST API behind one process-wide singleton. A request method reads the
 * current user's access token, enqueues a Retrofit call and hands it a callback bound to a new
 * event object. When the call ends, the shared callback logs it and fills the event with either
 * the parsed envelope or an exception chosen from the HTTP status or failure. It then posts the
 * event on one of two EventBus instances: subclasses of BackgroundHandledEvent go to a private bus
 * read by registered background workers, and all other events go to the default bus. initAdapter
 * and setCurrentUser must run before any request method, and setContext supplies the version
 * header value and the context used for error strings.
 */
package com.valrelor.android.network.webservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.database.MessageProxy;
import com.valrelor.android.libs.utils.OnceException;
import com.valrelor.android.models.Empty;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.chat.MessagesList;
import com.valrelor.android.models.chat.StartVideoCall;
import com.valrelor.android.models.match.ConnectionResult;
import com.valrelor.android.models.match.ConnectionsResult;
import com.valrelor.android.models.match.LikeMatch;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchDetails;
import com.valrelor.android.models.match.MatchHistory;
import com.valrelor.android.models.match.MatchesList;
import com.valrelor.android.models.match.SingleChatRequestResult;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.premium.PickListResult;
import com.valrelor.android.models.user.FacebookAlbumPicturesResult;
import com.valrelor.android.models.user.FacebookAlbumsResult;
import com.valrelor.android.models.user.UserDetails;
import com.valrelor.android.network.ApiEndpoint;
import com.valrelor.android.network.OnceBackgroundHandledEventsHandler;
import com.valrelor.android.network.webservices.exceptions.MessageTooBigException;
import com.valrelor.android.network.webservices.exceptions.PaymentFailedException;
import com.valrelor.android.network.webservices.exceptions.UnauthorizedException;
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Single access file to webservices
 */
public class OnceNetwork {

    /**
     * Base URL handed to ApiEndpoint.server when the Retrofit adapter is built in initAdapter;
     * requests use whatever that call returns.
     */
    private static final String API_ENDPOINT = "https://api.dating-app.example/";
    /**
     * Window in milliseconds, compared against differences of System.currentTimeMillis in
     * onFailure: a failure arriving less than this long after the previous one gets an exception
     * without a localized network message.
     */
    private static final int NETWORK_ERROR_IGNORE_RANGE = 1000;
    /**
     * HTTP status codes checked in onResponse; 401, 403 and 413 are matched exactly before the
     * catch-all test against 400, so their own exception types take precedence over the generic
     * OnceException.
     */
    private static final int USER_UNAUTHORIZED = 401;
    private static final int PAYMENT_FAILED_STATUS = 403;
    private static final int ERROR_400 = 400;
    private static final int MESSAGE_TOO_LARGE = 413;

    /**
     * Crashlytics custom key under which the network operator name is recorded when a 401 comes
     * back.
     */
    private static final String CARRIER_NAME = "CARRIER_NAME";
    /**
     * Lazily created in getInstance and kept for the life of the process.
     */
    private static OnceNetwork mInstance;

    /**
     * Retrofit proxy built in initAdapter; it is null until then, so a request method called first
     * fails with a NullPointerException.
     */
    private OnceApi mOnceApi;
    /**
     * Source of the access token passed to most API calls; it must be set through setCurrentUser
     * before those requests are made.
     */
    private CurrentUserType mCurrentUser;
    /**
     * Private bus for BackgroundHandledEvent subclasses, separate from EventBus.getDefault; its
     * receivers are this object and workers added through registerBackgroundHandler.
     */
    private EventBus mBackGroundEventBus = EventBus.builder().build();
    /**
     * Time of the last onFailure in milliseconds; it starts at 0, so the first failure always
     * falls far outside the ignore window.
     */
    private long mLastNetworkError;
    /**
     * Used for error strings, the telephony service and the application component; initAdapter
     * fills it only when it is still null, while setContext always replaces it.
     */
    private Context mContext;
    /**
     * App versionCode as text, sent as X-Agent-Version; it stays null, and the header is left out,
     * until setContext reads it successfully.
     */
    private String mVersionCode;

    /**
     * Registers itself on the background bus so that onEvent receives the SubscriberExceptionEvent
     * EventBus posts there when a background subscriber throws.
     */
    private OnceNetwork() {
        mBackGroundEventBus.register(this);
    }

    /**
     * Builds the OkHttp client and Retrofit adapter and replaces mOnceApi; calling it again
     * creates a fresh client, while the context is captured, as the application context, only when
     * none is stored yet.
     */
    public void initAdapter(Context context) {

        if (mContext == null) {
            mContext = context.getApplicationContext();
        }

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        RetrofitInterceptor interceptor = new RetrofitInterceptor();
        // Added as a network interceptor, so the headers are applied to each request that actually
        // goes over the wire, redirects included.
        httpClient.addNetworkInterceptor(interceptor);

        // The LoganSquare converter parses response bodies into the OnceResponse envelopes
        // declared by OnceApi.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(ApiEndpoint.server(API_ENDPOINT))
                .addConverterFactory(LoganSquareConverterFactory.create())
                .build();

        mOnceApi = retrofit.create(OnceApi.class);
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized OnceNetwork getInstance() {
        if (mInstance == null) {
            mInstance = new OnceNetwork();
        }
        return mInstance;
    }

    public void setCurrentUser(CurrentUserType currentUser) {
        mCurrentUser = currentUser;
    }

    /**
     * Stores the context exactly as passed, without converting it to the application context, then
     * reads versionCode from the package manager. Example: versionCode 42 becomes the string 42
     * for the X-Agent-Version header. If the package lookup fails, mVersionCode keeps its previous
     * value.
     */
    public void setContext(Context context) {
        mContext = context;

        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            mVersionCode = pInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            OLog.e(mVersionCode);
        }
    }

    /**
     * The isRegistered check lets callers invoke this repeatedly without EventBus rejecting a
     * duplicate registration of the same worker.
     */
    public void registerBackgroundHandler(OnceBackgroundHandledEventsHandler.OnceAsynchronousWorker onceAsynchronousWorker) {
        if (!mBackGroundEventBus.isRegistered(onceAsynchronousWorker)) {
            mBackGroundEventBus.register(onceAsynchronousWorker);
        }
    }

    /**
     * Builds one callback per request, closing over the event that the request method created. T
     * is the envelope payload type of the OnceApi call, and nothing checks it against the event's
     * own type parameter. Each path logs first and ends by posting the event.
     */
    private <T> Callback<OnceResponse<T>> getCallback(final OnceNetworkEvent event) {

        return new Callback<OnceResponse<T>>() {
            @Override
            public void onResponse(Call<OnceResponse<T>> call, Response<OnceResponse<T>> response) {
                logNetworkResponse(call.request(), response, event, null);
                if (response.isSuccessful()) {
                    // Success leaves exception null; isSuccessfull still depends on the envelope's
                    // own isSuccessful flag.
                    event.setResponse(response.body());
                    postToEventBus(event);
                } else {
                    // Maps the status to an exception; an unsuccessful code below 400 matches no
                    // branch, so the event is posted with neither envelope nor exception and
                    // isSuccessfull returns false.
                    if (response.code() == USER_UNAUTHORIZED) {
                        response.errorBody();
                        // Attaches the network operator name as a Crashlytics custom key, which is
                        // then sent with later crash reports.
                        if (mContext != null) {
                            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                            String carrierName = telephonyManager.getNetworkOperatorName();
                            FirebaseCrashlytics.getInstance().setCustomKey(CARRIER_NAME, carrierName);
                        }
                        ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics().track(Events.OTHERS_TRACK_USER_GOT_401);
                        // getMessage on the event then returns this localized disconnected
                        // message.
                        event.exception = new UnauthorizedException(mContext.getString(R.string.com_valrelor_strings_error_you_ve_been_disconnected));
                    } else if (response.code() == PAYMENT_FAILED_STATUS) {
                        // A 403 is treated as a payment failure and carries the not-enough-crowns
                        // message.
                        event.exception = new PaymentFailedException(mContext.getString(R.string.com_valrelor_strings_label_plans_not_enough_crowns));
                    } else if (response.code() == MESSAGE_TOO_LARGE) {
                        // error responses carry no parsed body
                        OnceResponse<T> body = response.body();
                        // Falls back to the HTTP reason phrase when no body was parsed.
                        event.exception = new MessageTooBigException(body != null ? body.getError() : response.message());
                    } else if (response.code() >= ERROR_400) {
                        ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics()
                                .track(Events.OTHERS_TRACK_USER_GOT_ERROR_OVER_400, "status", response.code() + "");
                        // Any other status from 400 upward, such as 404 or 500, is tracked with
                        // its code as the status property, e.g. status 404, and wrapped with the
                        // HTTP reason phrase.
                        event.exception = new OnceException(response.message());
                    }
                    postToEventBus(event);
                }
            }

            @Override
            public void onFailure(Call<OnceResponse<T>> call, Throwable t) {
                // This is a transport-level failure with no HTTP response, so the log shows the
                // throwable message in place of a status.
                logNetworkResponse(call.request(), null, event, t);
                long currentTimeMillis = System.currentTimeMillis();
                // Trace with a previous failure at 10000 ms: one at 10400 ms has a gap of 400,
                // which is under 1000, so it takes this branch, while one at 11200 ms has a gap of
                // 1200 and gets a localized message.
                if (currentTimeMillis - mLastNetworkError < NETWORK_ERROR_IGNORE_RANGE) {
                    event.exception = new Exception("");
                } else if (t.getMessage() != null && t.getMessage().contains("certificate")) {
                    event.exception = new Exception(mContext.getString(R.string.com_valrelor_strings_error_network_wifi));
                } else {
                    event.exception = new Exception(mContext.getString(R.string.com_valrelor_strings_error_network));
                }
                // Updated on every failure, including those inside the window, so a run of
                // failures spaced less than one second apart keeps taking the first branch.
                mLastNetworkError = System.currentTimeMillis();
                OLog.e(t);
                postToEventBus(event);
            }
        };
    }

    /**
     * Builds one summary line holding the URL, the status code or failure message, the time
     * elapsed since the event was created, and the server X-Runtime header when present. The line
     * is logged at verbose level and also passed to OLog.setLastNetworkResponse.
     */
    private void logNetworkResponse(Request request, Response response, OnceNetworkEvent event, Throwable t) {
        StringBuilder logApiResponse = new StringBuilder()
                .append("Api response - url : ");

        if (request != null) {
            logApiResponse.append(request.url());
        }
        logApiResponse.append(", status : ");
        if (response != null) {
            logApiResponse.append(response.code());
        } else if (t != null) {
            logApiResponse.append(t.getMessage());
        }
        // Measured from event construction, which happens in the request method right after the
        // call object is created, so it includes any wait before the call starts.
        logApiResponse.append(", duration : ").append(System.currentTimeMillis() - event.getRequestDate());

        if (response != null && response.headers() != null && response.headers().size() > 0 && response.headers().get("X-Runtime") != null) {
            logApiResponse.append(", processing time : ");
            logApiResponse.append(response.headers().get("X-Runtime"));
        }
        OLog.v(logApiResponse.toString());
        OLog.setLastNetworkResponse(logApiResponse.toString());
    }

    /**
     * Routing is decided by type alone, through an instanceof check, so moving an event class
     * under or out of BackgroundHandledEvent changes which bus, and which subscribers, receive it.
     */
    private void postToEventBus(OnceNetworkEvent event) {
        if (event instanceof BackgroundHandledEvent) {
            mBackGroundEventBus.post(event);
        } else {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * EventBus subscriber method for the background bus; it logs the throwable raised by another
     * subscriber there.
     */
    public void onEvent(SubscriberExceptionEvent exEvent) {
        OLog.e(exEvent.throwable);
    }

    /**
     * An inner class, so it reads mVersionCode at every request and picks up a value that
     * setContext stores after initAdapter.
     */
    private class RetrofitInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder();

            // Language code of the default locale at request time, for example fr, so a locale
            // change affects the next request.
            String language = Locale.getDefault().getLanguage();

            requestBuilder.addHeader("Accept-Language", language);
            requestBuilder.addHeader("User-Agent", "androidphone");
            if (mVersionCode != null) {
                requestBuilder.addHeader("X-Agent-Version", mVersionCode);
            }

            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

    /**
     * The request methods below share one shape: read the token from mCurrentUser, enqueue the
     * OnceApi call, and pass a new event whose fields carry the caller's values back to the
     * subscriber.
     */
    public void match() {
        mOnceApi.match(mCurrentUser.getAccessToken()).enqueue(getCallback(new MatchEvent()));
    }

    /**
     * Uses the same match endpoint as messageMatchDetails; only the event type differs, which lets
     * subscribers tell the two callers apart.
     */
    public void matchDetails(String matchId) {
        mOnceApi.match(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new MatchDetailsEvent(matchId)));
    }

    public void messageMatchDetails(Message message) {
        mOnceApi.match(mCurrentUser.getAccessToken(), message.getMatch_id()).enqueue(getCallback(new MessageMatchDetailsEvent(message)));
    }

    public void userDetails(String userId) {
        mOnceApi.user(mCurrentUser.getAccessToken(), userId).enqueue(getCallback(new UserDetailsEvent(userId)));
    }

    /**
     * Blocking variant that runs on the calling thread, so it must not be called on Android's main
     * thread. It returns null when execution throws, and the body is also null for a non-2xx
     * response because Retrofit parses only successful bodies.
     */
    public OnceResponse<MatchDetails> matchDetailsSynchronous(String matchId) {

        OnceResponse<MatchDetails> onceResponse;
        try {
            Response<OnceResponse<MatchDetails>> matchDetailsResponse = mOnceApi.match(mCurrentUser.getAccessToken(), matchId).execute();
            onceResponse = matchDetailsResponse.body();
        } catch (Exception e) {
            onceResponse = null;
            OLog.e(e);
        }

        return onceResponse;
    }

    /**
     * isAutoSynchro and matchId travel only on the event; the request itself sends the token and
     * matchId.
     */
    public void likeMatch(String matchId, boolean isAutoSynchro) {
        mOnceApi.likeMatch(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new LikeMatchEvent(isAutoSynchro, matchId)));
    }

    public void passMatch(String matchId, boolean isAutoSynchro) {
        mOnceApi.passMatch(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new PassMatchEvent(isAutoSynchro, matchId)));
    }

    public void dismissMatch(Match match) {
        mOnceApi.dismissMatch(mCurrentUser.getAccessToken(), match.getId()).enqueue(getCallback(new DismissMatchEvent(match)));
    }

    /**
     * size is stored on the event as loadSize and refreshAll as fullReload for the history
     * subscriber.
     */
    public void matchHistory(int size, boolean refreshAll) {
        mOnceApi.matchHistory(mCurrentUser.getAccessToken(), size).enqueue(getCallback(new MatchHistoryEvent(size, refreshAll)));
    }

    /**
     * The event records recyclerSize as loadSize and loadMore as fullReload, while size and
     * singleType go only to the request.
     */
    public void matchHistory(int recyclerSize, String singleType, int size, boolean loadMore) {
        mOnceApi.matchHistory(mCurrentUser.getAccessToken(), recyclerSize, size, singleType).enqueue(getCallback(new MatchHistoryEvent(recyclerSize, loadMore)));
    }

    public void connections(long since) {
        mOnceApi.connections(mCurrentUser.getAccessToken(), since).enqueue(getCallback(new ConnectionsEvent()));
    }

    public void connections(String singleType) {
        mOnceApi.connections(mCurrentUser.getAccessToken(), singleType).enqueue(getCallback(new ConnectionsEvent()));
    }

    /**
     * Posts ConnectionsTimestampEvent, a sibling of ConnectionsEvent under MotherConnectionsEvent,
     * so subscribers can tell the two requests apart while both carry a ConnectionsResult.
     */
    public void connectionsTimestamp(long since) {
        mOnceApi.connectionsTimestamp(mCurrentUser.getAccessToken(), since).enqueue(getCallback(new ConnectionsTimestampEvent()));
    }

    /**
     * The event stores page as offset and carries the MessageLoadingCallback unchanged.
     */
    public void messages(long size, long page, String matchId, MessageProxy.MessageLoadingCallback messageLoadingCallback) {
        mOnceApi.messages(mCurrentUser.getAccessToken(), size, page, matchId).enqueue(getCallback(new MessagesEvent(size, page, matchId, messageLoadingCallback)));
    }

    public void readMessage(String matchId) {
        mOnceApi.readMessage(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new ReadMessagesEvent(matchId)));
    }

    /**
     * moderated chooses between two endpoints that take identical parameters; either way
     * SendMessageEvent goes to the default bus because it extends OnceNetworkEvent directly.
     */
    public void sendMessage(Message message, boolean resendMessage,boolean moderated) {
        if(moderated){
            mOnceApi.sendMessageModerated(mCurrentUser.getAccessToken(), message.getClient_id(), message.getMatch_id(), message.getFrom(), message.getMessage()).enqueue(getCallback(new SendMessageEvent(message, resendMessage)));
        }
        else {
            mOnceApi.sendMessage(mCurrentUser.getAccessToken(), message.getClient_id(), message.getMatch_id(), message.getFrom(), message.getMessage()).enqueue(getCallback(new SendMessageEvent(message, resendMessage)));
        }
    }

    /**
     * Uploads the file as a multipart image/jpeg part and sends the text fields as separate form
     * parts; the Bitmap is not uploaded and is only stored on the event.
     */
    public void sendMessage(File file, Message message, Bitmap bitmap, boolean resendMessage, boolean moderated) {

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpeg"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part pictureFile =
                MultipartBody.Part.createFormData("picture_file", file.getName(), requestFile);

        // Form-typed parts, so the server receives these values as text fields alongside
        // picture_file.
        RequestBody clientId = RequestBody.create(MultipartBody.FORM, message.getClient_id());
        RequestBody matchId = RequestBody.create(MultipartBody.FORM, message.getMatch_id());
        RequestBody from = RequestBody.create(MultipartBody.FORM, message.getFrom());

        if(moderated) {
            mOnceApi.sendMessageModerated(mCurrentUser.getAccessToken(), clientId, matchId, from, pictureFile).enqueue(getCallback(new SendMessageEvent(message, bitmap, resendMessage)));
        }
        else {
            mOnceApi.sendMessage(mCurrentUser.getAccessToken(), clientId, matchId, from, pictureFile).enqueue(getCallback(new SendMessageEvent(message, bitmap, resendMessage)));
        }
    }

    /**
     * The Facebook album calls send no token from mCurrentUser; the three-argument overload takes
     * an explicit accessToken and an after value instead.
     */
    public void userFacebookAlbums(String facebookId) {
        mOnceApi.userFacebookAlbums(facebookId).enqueue(getCallback(new FacebookAlbumsEvent()));
    }

    public void userFacebookAlbums(String accessToken, String facebookId, String after) {
        mOnceApi.userFacebookAlbums(accessToken, facebookId, after).enqueue(getCallback(new FacebookAlbumsEvent()));
    }

    /**
     * The parameters arrive as albumId, facebookId but are passed to OnceApi as facebookId,
     * albumId, so keep that mapping when editing either side.
     */
    public void userFacebookAlbumPictures(String albumId, String facebookId) {
        mOnceApi.userFacebookAlbumPictures(facebookId, albumId).enqueue(getCallback(new FacebookAlbumPicturesEvent()));
    }

    public void userFacebookAlbumPictures(String albumId, String facebookId, String after) {
        mOnceApi.userFacebookAlbumPictures(facebookId, albumId, after).enqueue(getCallback(new FacebookAlbumPicturesEvent()));
    }

    public void reportMatch(String matchId, String reasonKey) {
        mOnceApi.reportMatch(mCurrentUser.getAccessToken(), matchId, reasonKey).enqueue(getCallback(new ReportMatchEvent(reasonKey)));
    }

    public void blockMatch(String matchId) {
        mOnceApi.blockMatch(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new BlockMatchEvent(matchId)));
    }

    /**
     * size goes to the request, while recyclerPositionToAddNewPick, which may be null, is carried
     * on the event untouched.
     */
    public void getPremiumPickList(long size, Integer recyclerPositionToAddNewPick) {
        mOnceApi.getPremiumPickList(mCurrentUser.getAccessToken(), size).enqueue(getCallback(new GetPremiumPickListEvent(recyclerPositionToAddNewPick)));
    }


    public void reply(Match match, boolean displayConnectionPopup) {
        mOnceApi.reply(mCurrentUser.getAccessToken(), match.getId()).enqueue(getCallback(new ReplyEvent(match, displayConnectionPopup)));
    }

    public void readLikeMessageSimple(Match match) {
        mOnceApi.readLikeMessageSimple(mCurrentUser.getAccessToken(), match.getId()).enqueue(getCallback(new ReadLikeMessageSimpleEvent(match)));
    }

    public void deleteDiscover(User user) {
        mOnceApi.deleteDiscover(mCurrentUser.getAccessToken(), user.getId()).enqueue(getCallback(new DeleteDiscoverEvent(user)));
    }

    /* CHAT REQUEST */
    public void getChatRequest(String singleRequestId) {
        mOnceApi.getChatRequest(mCurrentUser.getAccessToken(), singleRequestId).enqueue(getCallback(new ReceivedChatRequestEvent()));
    }

    /**
     * uniqueId joins the manufacturer and model with a dash and turns spaces into underscores; for
     * example, Acme and Phone 5 give Acme-Phone_5. rowNotifId travels on the event.
     */
    public void sendNotificationReceived(Long rowNotifId, String notificationId) {
        String uniqueId = (Build.MANUFACTURER + "-" + Build.MODEL).replace(" ", "_");
        mOnceApi.notificationReceived(mCurrentUser.getAccessToken(), notificationId, uniqueId).enqueue(getCallback(new NotificationReceivedServerNotifiedEvent(rowNotifId)));
    }

    public void sendNotificationViewed(Long rowNotifId, String notificationId) {
        String uniqueId = (Build.MANUFACTURER + "-" + Build.MODEL).replace(" ", "_");
        mOnceApi.notificationViewed(mCurrentUser.getAccessToken(), notificationId, uniqueId).enqueue(getCallback(new NotificationViewedServerNotifiedEvent(rowNotifId)));
    }

    /* CHAT PROTECTION */
    public void deactivateChatProtection(String matchId) {
        mOnceApi.deactivateChatProtection(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new DeactivateChatProtectionEvent()));
    }

    /* VIDEO CALLS */
    public void activateVideoCalls(String matchId) {
        mOnceApi.activateVideoCalls(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new UpdateVideoCallsEvent()));
    }

    public void deactivateVideoCalls(String matchId) {
        mOnceApi.deactivateVideoCalls(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new UpdateVideoCallsEvent()));
    }

    /**
     * anonymousAccess chooses between the OnceApi overload that takes an explicit true flag and
     * the overload without that flag.
     */
    public void startVideoCall(String matchId, boolean anonymousAccess) {
        if (anonymousAccess) {
            mOnceApi.startVideoCall(mCurrentUser.getAccessToken(), matchId, true).enqueue(getCallback(new StartVideoCallEvent()));
        } else {
            mOnceApi.startVideoCall(mCurrentUser.getAccessToken(), matchId).enqueue(getCallback(new StartVideoCallEvent()));
        }
    }

    /**
     * Base event holding either the parsed envelope or a throwable set by the callback, plus its
     * creation time, which is used for the duration log.
     */
    public static class OnceNetworkEvent<T> {

        private OnceResponse<T> onceEnvelope;
        private Throwable exception;
        /**
         * Set at construction, which is when the request method builds the event.
         */
        private long mRequestDate = System.currentTimeMillis();

        /**
         * True only when no exception was set, an envelope exists and the server marked it
         * successful; a 2xx response whose envelope reports failure still counts as unsuccessful.
         */
        public boolean isSuccessfull() {
            return exception == null && onceEnvelope != null && onceEnvelope.isSuccessful();
        }

        public OnceResponse<T> getResponse() {
            return onceEnvelope;
        }

        public Throwable getException() {
            return exception;
        }

        /**
         * Prefers the exception message, then the envelope's error text; when neither is present
         * the initial value is returned.
         */
        public String getMessage() {
            String msg = "";
            if (exception != null) {
                msg = exception.getMessage();
            } else if (null != onceEnvelope && null != onceEnvelope.getError()) {
                msg = onceEnvelope.getError();
            }
            return msg;
        }

        public long getRequestDate() {
            return mRequestDate;
        }

        public void setResponse(OnceResponse<T> response) {
            this.onceEnvelope = response;
        }
    }

    /**
     * Marker type: events of this class or any subclass are posted to the private background bus
     * instead of the default bus.
     */
    public static class BackgroundHandledEvent<T> extends OnceNetworkEvent<T> {

    }

    public static class MatchEvent extends BackgroundHandledEvent<MatchesList> {

    }

    public static class MatchDetailsEvent extends BackgroundHandledEvent<MatchDetails> {

        public String matchId;

        public MatchDetailsEvent(String matchId) {
            this.matchId = matchId;
        }
    }

    public static class UserDetailsEvent extends BackgroundHandledEvent<UserDetails> {

        public String userId;

        public UserDetailsEvent(String userId) {
            this.userId = userId;
        }
    }

    public static class MessageMatchDetailsEvent extends BackgroundHandledEvent<MatchDetails> {

        public Message message;

        public MessageMatchDetailsEvent(Message message) {
            this.message = message;
        }
    }

    public static class LikeMatchEvent extends BackgroundHandledEvent<LikeMatch> {

        public boolean isAutoSynchro;
        /**
         * The constructor sets only isAutoSynchro and matchId; match stays null unless it is
         * assigned later.
         */
        public Match match;
        public String matchId;

        public LikeMatchEvent(boolean isAutoSynchro, String matchId) {
            this.isAutoSynchro = isAutoSynchro;
            this.matchId = matchId;
        }
    }

    public static class PassMatchEvent extends BackgroundHandledEvent<Empty> {

        public boolean isAutoSynchro;
        public Match match;
        public String matchId;

        public PassMatchEvent(boolean isAutoSynchro, String matchId) {
            this.isAutoSynchro = isAutoSynchro;
            this.matchId = matchId;
        }
    }

    /**
     * Declared as an inner class without a type argument, so each instance holds a reference to
     * the OnceNetwork that created it.
     */
    public class DismissMatchEvent extends BackgroundHandledEvent {

        public Match match;

        public DismissMatchEvent(Match match) {
            this.match = match;
        }
    }

    public static class MatchHistoryEvent extends BackgroundHandledEvent<MatchHistory> {

        public int loadSize;
        public boolean fullReload;

        public MatchHistoryEvent(int size, boolean refreshAll) {
            this.loadSize = size;
            this.fullReload = refreshAll;
        }
    }

    /**
     * Common parent of the two connection events; it fixes their payload type to
     * ConnectionsResult.
     */
    public static class MotherConnectionsEvent extends BackgroundHandledEvent<ConnectionsResult> {

    }

    public static class ConnectionsEvent extends MotherConnectionsEvent {

    }

    public static class ConnectionsTimestampEvent extends MotherConnectionsEvent {

    }

    public static class MessagesEvent extends BackgroundHandledEvent<MessagesList> {

        public long size;
        public long offset;
        public String matchId;
        public MessageProxy.MessageLoadingCallback messageLoadingCallback;
        /**
         * The constructor does not set this field, and offset holds the page value passed to
         * OnceNetwork.messages.
         */
        public List<Message> messages;

        public MessagesEvent(long size, long page, String matchId, MessageProxy.MessageLoadingCallback messageLoadingCallback) {
            this.size = size;
            this.offset = page;
            this.matchId = matchId;
            this.messageLoadingCallback = messageLoadingCallback;
        }
    }

    public static class ReadMessagesEvent extends BackgroundHandledEvent<Empty> {

        public String matchId;

        public ReadMessagesEvent(String matchId) {
            this.matchId = matchId;
        }
    }

    /**
     * Posted on the default bus; picture is null for text messages and holds the Bitmap for the
     * picture overload.
     */
    public static class SendMessageEvent extends OnceNetworkEvent<Message> {
        public Message message;
        public Bitmap picture;
        public boolean resend;

        public SendMessageEvent(Message message, boolean resendMessage) {
            this.message = message;
            this.resend = resendMessage;
        }

        public SendMessageEvent(Message message, Bitmap picture, boolean resendMessage) {
            this.message = message;
            this.picture = picture;
            this.resend = resendMessage;
        }
    }

    public static class FacebookAlbumsEvent extends OnceNetworkEvent<FacebookAlbumsResult> {

    }

    public static class FacebookAlbumPicturesEvent extends OnceNetworkEvent<FacebookAlbumPicturesResult> {

    }

    public static class ReportMatchEvent extends OnceNetworkEvent<Empty> {

        public String reasonKey;

        public ReportMatchEvent(String reasonKey) {
            this.reasonKey = reasonKey;
        }
    }

    public static class BlockMatchEvent extends BackgroundHandledEvent<Empty> {

        public String matchId;

        public BlockMatchEvent(String matchId) {
            this.matchId = matchId;
        }
    }

    public static class GetPremiumPickListEvent extends BackgroundHandledEvent<PickListResult> {

        public Integer recyclerPositionToAddNewPick;

        public GetPremiumPickListEvent(Integer recyclerPositionToAddNewPick) {
            this.recyclerPositionToAddNewPick = recyclerPositionToAddNewPick;
        }
    }

    public static class ReplyEvent extends BackgroundHandledEvent<Empty> {

        public Match match;
        public boolean displayConnectionPopup;

        public ReplyEvent(Match match, boolean displayConnectionPopup) {
            this.match = match;
            this.displayConnectionPopup = displayConnectionPopup;
        }
    }

    public static class ReadLikeMessageSimpleEvent extends OnceNetworkEvent<Empty> {

        public Match match;

        public ReadLikeMessageSimpleEvent(Match match) {
            this.match = match;
        }
    }

    public static class DeleteDiscoverEvent extends BackgroundHandledEvent<Empty> {

        public User user;

        public DeleteDiscoverEvent(User user) {
            this.user = user;
        }
    }

    public static class ReceivedChatRequestEvent extends OnceNetworkEvent<SingleChatRequestResult> {

    }

    public static class NotificationReceivedServerNotifiedEvent extends BackgroundHandledEvent<Empty> {
        public Long id;

        public NotificationReceivedServerNotifiedEvent(Long rowNotifId) {
            this.id = rowNotifId;
        }
    }

    public static class NotificationViewedServerNotifiedEvent extends BackgroundHandledEvent<Empty> {
        public Long id;

        public NotificationViewedServerNotifiedEvent(Long rowNotifId) {
            this.id = rowNotifId;
        }
    }

    /**
     * The chat-protection and video-call toggles both deliver ConnectionResult payloads on the
     * background bus.
     */
    public static class DeactivateChatProtectionEvent extends BackgroundHandledEvent<ConnectionResult> {

    }

    public static class UpdateVideoCallsEvent extends BackgroundHandledEvent<ConnectionResult> {

    }

    /**
     * Goes to the default bus, like every event that extends OnceNetworkEvent directly.
     */
    public static class StartVideoCallEvent extends OnceNetworkEvent<StartVideoCall> {

    }
}
