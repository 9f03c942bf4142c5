package com.valrelor.android;

import static org.junit.Assert.assertNotNull;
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
}
