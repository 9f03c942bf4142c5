package com.valrelor.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import stubserver.StubServer;

/** Runs the app as a person would: from the manifest's launcher, against the stand-in server. */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the stand-in server and points the app at it (before the application is created). */
    public static StubServer startServer() {
        try {
            StubServer server = new StubServer().start();
            System.setProperty("valrelor.server", server.url());
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Ends the app's process as Android would between two runs: the app's singletons (and their chat socket,
     * database and event bus) outlive a test's application under Robolectric, so the next test's application
     * would find the last one's. Called after each test of the classes that keep one server for several tests.
     */
    public static void endProcess() {
        try {
            Class<?> chatHelper = Class.forName("com.valrelor.android.network.websocket.ChatHelper");
            java.lang.reflect.Field helper = chatHelper.getDeclaredField("mOnceChatService");
            helper.setAccessible(true);
            if (helper.get(null) != null) {
                chatHelper.getMethod("disconnect").invoke(helper.get(null));
            }
            String[][] singletons = {
                    {"com.valrelor.android.network.websocket.ChatHelper", "mOnceChatService"},
                    {"com.valrelor.android.network.websocket.OnceChatMessagesHandler", "mInstance"},
                    {"com.valrelor.android.network.OnceBackgroundHandledEventsHandler", "mInstance"},
                    {"com.valrelor.android.network.webservices.OnceNetwork", "mInstance"},
                    {"com.valrelor.android.libs.database.MessageProxy", "mInstance"},
                    {"com.valrelor.android.libs.database.MatchProxy", "mInstance"},
                    {"com.valrelor.android.libs.utils.SharedPrefsUtils", "mInstance"},
                    {"com.valrelor.android.libs.utils.SharedPrefsUtils", "mLastMatches"},
                    {"de.greenrobot.event.EventBus", "defaultInstance"}};
            for (String[] singleton : singletons) {
                java.lang.reflect.Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the manifest names as the launcher. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (running the main looper) until the app starts another activity, and starts it. */
    public static Activity next() {
        return start(nextIntent());
    }

    /** Waits (running the main looper) until the app starts another activity; returns its intent. */
    public static Intent nextIntent() {
        Intent next = null;
        long end = System.currentTimeMillis() + 90_000;
        while (next == null && System.currentTimeMillis() < end) {
            idle();
            next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                sleep();
            }
        }
        assertNotNull("the app started no other activity", next);
        return next;
    }

    /** Runs the main looper until the app's background work (network, database) has answered. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            idle();
            sleep();
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** What the screen shows: the text of each visible text view, button and field, one per line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The first text view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap on the view, through its window as the screen delivers it; fails if the view is 0 px, off its
     * window, or if another view takes the touch.
     */
    public static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        assertTrue("0 px: " + name(view), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("off the screen: " + name(view) + " at " + x + "," + y, x < root.getWidth() && y < root.getHeight());
        View target = target(root, x, y);
        assertTrue(name(view) + " is covered by " + name(target),
                target == view || within(target, view) || !view.isClickable() && within(view, target));
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Every control the window shows (a view with a click listener) has a size, lies on the screen and takes a touch. */
    public static void controlsShow(View root) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    controlsShow(child);
                }
            }
        }
        if (root.hasOnClickListeners() && !scrolled(root)) {
            View window = root.getRootView();
            int[] at = new int[2];
            root.getLocationInWindow(at);
            assertTrue("0 px: " + name(root), root.getWidth() > 0 && root.getHeight() > 0);
            assertTrue("off the screen: " + name(root), at[0] >= 0 && at[1] >= 0
                    && at[0] + root.getWidth() <= window.getWidth() && at[1] + root.getHeight() <= window.getHeight());
            View target = target(window, at[0] + root.getWidth() / 2, at[1] + root.getHeight() / 2);
            assertTrue(name(root) + " is covered by " + name(target), target == root || within(target, root));
        }
    }

    /** The view that a touch at (x, y) of the window reaches: the topmost clickable one, as ViewGroup dispatches. */
    private static View target(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (child.getVisibility() == View.VISIBLE && x >= at[0] && y >= at[1]
                        && x < at[0] + child.getWidth() && y < at[1] + child.getHeight()) {
                    View target = target(child, x, y);
                    if (target != null) {
                        return target;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** In a list or a scrolling view: reached by scrolling, not always on the screen. */
    private static boolean scrolled(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1)
                    || ((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        return view.getClass().getSimpleName() + " " + id;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The server's next answer to this method and path is the reply given. */
    public static void failNext(StubServer server, String method, String path, MockResponse reply) {
        Dispatcher dispatcher = server.mockWebServer().getDispatcher();
        server.mockWebServer().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!method.equals(request.getMethod()) || !request.getPath().contains(path)) {
                    return dispatcher.dispatch(request);
                }
                server.mockWebServer().setDispatcher(dispatcher);
                return reply;
            }
        });
    }
}
