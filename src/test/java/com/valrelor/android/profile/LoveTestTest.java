/*
 * Walks the love test from the profile to its result and back. The features config turns the test
 * on, the profile's quiz button starts LoveTestActivity, eight answers are clicked, and the server
 * computes and stores the personality code. shown reads the navigation host's current fragment,
 * which is how the test tells the start screen from the results screen. The share button is
 * checked through the chooser intent it fires, and the profile's archetype icon opens the
 * reactions list.
 */
package com.valrelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity;
import com.valrelor.android.v3.features.chemistry.QuizzReactionFragment;
import com.valrelor.android.v3.features.chemistry.StartLoveTestFragment;

import java.io.ByteArrayOutputStream;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import stubserver.User;

/** The love test, from the profile: start screen, quiz, result (the server computes the personality), its share, then the matching archetypes. */
@RunWith(AppRunner.class)
public class LoveTestTest {

    /**
     * Started once when the class loads and shared by all tests; the user is made in the test.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * Returns the navigation host's primary fragment, which is the destination being shown. The
     * activity must host navigation in R.id.host_fragment; otherwise findFragmentById gives null
     * and this throws.
     */
    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void loveTestIsAnsweredToItsResult() {
        ((ObjectNode) SERVER.state().appConfig().get("features")).putObject("love_experiment")
                .put("enabled", true).put("visible_in_profile", true).put("show_first_step", true);
        User user = Screens.loggedIn(SERVER);
        Activity profile = Screens.openProfile(SERVER);
        profile.findViewById(R.id.take_quizz).performClick();
        Activity test = Screens.next();
        assertEquals(LoveTestActivity.class, test.getClass());
        assertTrue(shown(test) instanceof StartLoveTestFragment);
        // Clicking the start fragment's root view moves on to the first question.
        shown(test).getView().performClick();
        AppRun.settle();
        // There is one answer per question, in order. Each Screens.click settles, so the next
        // question is shown before its answer is searched for.
        for (String answer : new String[] {"stay in with a book", "a quiet dinner", "a lie", "a safe home",
                "your dreams", "flying", "a few months", "choosing someone every day"}) {
            Screens.click(test, answer);
        }
        AppRun.settle();
        // These answers make the server compute IFDC and store it on the user, and the result
        // screen shows the matching archetype and text.
        assertEquals("IFDC", user.personality.get("code").asText());
        String screen = AppRun.screen(test);
        assertTrue(screen, screen.contains("Superhero") && screen.contains("You are inward, faithful, dreamy, committed."));

        // Sharing fetches the result's image from the static host and hands it to Facebook's app.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // A 400x400 JPEG is stored on the server under IFDC_en.jpg, so the share button has an
        // image to download.
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, image);
        SERVER.state().chemistryShareImages.put("IFDC_en.jpg", image.toByteArray());
        test.findViewById(R.id.shareFb).performClick();
        Intent chooser = AppRun.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, which is aimed at com.facebook.katana and
        // carries the image as its stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Back on the profile, the archetype is shown; its icon opens the results (GET v2/chemistry_test/result).
        Screens.returnResult(test, profile);
        assertNotNull(Screens.text(profile.getWindow().getDecorView(), "Superhero"));
        profile.findViewById(R.id.archetype_ic).performClick();
        Activity results = Screens.next();
        assertTrue(shown(results) instanceof QuizzReactionFragment);
        RecyclerView reactions = Screens.find(results, RecyclerView.class);
        // The reactions arrive from the server, so the list is polled until it holds more than one
        // item before the count is checked.
        Screens.waitFor(() -> reactions.getAdapter().getItemCount() > 1);
        assertEquals(4, reactions.getAdapter().getItemCount());
    }
}
