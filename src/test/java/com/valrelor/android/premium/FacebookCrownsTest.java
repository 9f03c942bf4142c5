package com.valrelor.android.premium;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.ui.fragments.misc.FacebookCrownsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystem;

import stubserver.StubServer;

/** The old crown shop's free crowns for a like of the app's Facebook page (FacebookCrownsFragment). */
@RunWith(AppRunner.class)
public class FacebookCrownsTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** The page was liked today, and the like check answers after the user left the page: the fragment is no longer attached. */
    @Test
    public void aLikeAnsweredAfterThePageWasLeftIsIgnored() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(new Date(ShadowSystem.currentTimeMillis()));
        JSONObject likes = new JSONObject("{\"data\":[{\"created_time\":\"" + today + "\"}]}");
        java.lang.reflect.Field callback = FacebookCrownsFragment.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((GraphRequest.Callback) callback.get(new FacebookCrownsFragment())).onCompleted(new GraphResponse(null, null, likes.toString(), likes));
    }
}
