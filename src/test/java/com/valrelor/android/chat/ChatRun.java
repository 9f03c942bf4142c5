/*
 * Shared helpers for the chat tests, all static. They log a user in before launch through the
 * saved token and play the other user's app over HTTP and the chat WebSocket against the stub
 * server. They also reach the chats list rows, and push the app through lifecycle, refresh and
 * clock steps. Most steps end with AppRun.settle, so the app has reacted before the caller
 * asserts. The list helpers measure and lay out the RecyclerView themselves, because its rows have
 * no views until it is laid out.
 */
package com.valrelor.android.chat;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.AppRun;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceConnectionItemLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Steps the chat tests share: a logged-in start, the other user's app, the rows of the chats list. */
final class ChatRun {

    /**
     * Not meant to be instantiated; every member is static.
     */
    private ChatRun() {
    }

    /** Starts the app from its launcher with the token saved (a logged-in user); returns the intent the splash starts next. */
    static android.content.Intent loggedIn(String token) {
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", token).commit();
        AppRun.launch();
        return AppRun.nextIntent();
    }

    /** The other user's app sends a text (POST v1/message with its token, as the app's OnceApi does); returns the HTTP code. */
    static int send(StubServer server, String token, String matchId, String text) throws Exception {
        // The client id gets a fresh nanoTime suffix on each call, so two sends from the same test
        // never share one.
        return post(server, token, "v1/message", "client_id", "other-" + System.nanoTime(), "match_id", matchId, "message", text);
    }

    /** The other user's app posts the form (name, value, ...) to the API path with its token; returns the HTTP code. */
    static int post(StubServer server, String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + "/" + StubServer.LEGACY_API + "/" + path)
                .header("Authorization", "Bearer " + token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** The other user's app reads the chat (PUT v1/message/{match id}/read with its token, as the app's OnceApi does); returns the HTTP code. */
    static int read(StubServer server, String token, String matchId) throws Exception {
        // OkHttp does not accept a PUT without a body, so an empty form is sent.
        Request request = new Request.Builder().url(server.url() + "/" + StubServer.LEGACY_API + "/v1/message/" + matchId + "/read")
                .header("Authorization", "Bearer " + token).put(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** The other user's app sends a typing event over its chat socket, as the app's ChatHelper does. */
    static void typing(StubServer server, String token, String matchId, boolean typing) throws Exception {
        // The latch is released once the socket has opened and the event has been sent. Waiting is
        // capped at 10 s and its result is not checked. The 200 ms sleep gives the frame time to
        // leave before the socket is closed with the normal code 1000. Replacing the leading http
        // with ws turns https into wss as well.
        java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1);
        okhttp3.WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(server.url().replaceFirst("^http", "ws") + "/" + StubServer.CHAT + "/socket?token=" + token).build(),
                new okhttp3.WebSocketListener() {
                    @Override
                    public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                        webSocket.send("{\"match_id\":\"" + matchId + "\",\"typing\":" + typing + "}");
                        sent.countDown();
                    }
                });
        sent.await(10, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(200);
        socket.close(1000, null);
    }

    /** Clicks the choice with that text in the open multiple choice dialog. */
    static void choose(androidx.fragment.app.FragmentActivity activity, String text) {
        // The dialog fragment is found by its tag in the support fragment manager. When no view
        // shows the text, the error lists every visible text in the dialog.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("MULTI_CHOICE_DIALOG_TAG");
        View found = AppRun.withText(dialog.getDialog().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no choice " + text + " in\n" + text(dialog.getDialog().getWindow().getDecorView()));
        }
        found.performClick();
        AppRun.settle();
    }

    /** The activity is covered by another one (e.g. the gallery or the crop screen) and shown again: paused, stopped, restarted, then resumed. */
    static void coverAndReturn(Activity activity) {
        // Calls the Activity's own lifecycle methods by reflection in order: pause, stop, restart,
        // resume. This makes the app go through the same callbacks as when another screen covers
        // it. The arguments must fit those methods' parameter types, and a missing method is
        // rethrown unchecked.
        try {
            java.lang.reflect.Method pause = Activity.class.getDeclaredMethod("performPause");
            java.lang.reflect.Method stop = Activity.class.getDeclaredMethod("performStop", boolean.class, String.class);
            java.lang.reflect.Method restart = Activity.class.getDeclaredMethod("performRestart", boolean.class);
            java.lang.reflect.Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
            pause.setAccessible(true);
            stop.setAccessible(true);
            restart.setAccessible(true);
            resume.setAccessible(true);
            pause.invoke(activity);
            stop.invoke(activity, false, "test");
            restart.invoke(activity, true);
            resume.invoke(activity, false, "test");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppRun.settle();
    }

    /** Pulls the list down to refresh it, as a finger does: the layout calls its refresh listener. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            // Reads the layout's private listener field and calls it directly. This skips the
            // swipe gesture and the spinner, and fails if no listener is set.
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppRun.settle();
    }

    /** Lets the app's clock run on by that many milliseconds (delayed work on the main thread runs), then settles. */
    static void later(long millis) {
        // Runs the main looper's tasks that fall due within that much app time, then settles
        // anything they started.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppRun.settle();
    }

    /** Opens the chats tab of the main screen. */
    static void openChatsTab(Activity main) {
        // The connections button switches the main screen to its chats list.
        main.findViewById(R.id.mConnectionsButton).performClick();
        AppRun.settle();
    }

    /** Lays the list out on a tall screen, so that its first rows all have views. */
    static RecyclerView laidOut(RecyclerView list) {
        // Exact 480 by 2000 pixel specs give the same size on every run. Only rows that fit in
        // those 2000 px get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The rows of the chats list (ConnectionsFragmentV2) in the activity, laid out. */
    static List<OnceConnectionItemLinearLayout> rows(Activity activity) {
        // Keeps only the children that are connection rows and skips any other view the list
        // holds. The order is the on-screen order of the attached children.
        RecyclerView list = laidOut(activity.findViewById(R.id.mConnectionsRecyclerView));
        List<OnceConnectionItemLinearLayout> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof OnceConnectionItemLinearLayout) {
                rows.add((OnceConnectionItemLinearLayout) list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The row of the user with that first name. */
    static OnceConnectionItemLinearLayout row(Activity activity, String name) {
        // The first row whose user's first name matches wins. The error dumps the screen so a
        // missing row can be traced.
        for (OnceConnectionItemLinearLayout row : rows(activity)) {
            if (name.equals(row.getConnection().getUser().getFirstName())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name + " in\n" + AppRun.screen(activity));
    }

    /** The texts a view shows, one per line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks the tree depth first and skips the whole subtree of any view that is not VISIBLE.
     * Empty texts are left out, so each line is a text actually shown.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
