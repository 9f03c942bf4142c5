// Stand-in for Facebook's log-in screen (the SDK's FacebookActivity, whose log-in runs on Facebook's site or app): it answers as the SDK's screen does.
package stubshadows;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;

import java.lang.reflect.Method;
import java.util.Collection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;

/**
 * The screen logs in with the Facebook account signed in on this device ({@link #signIn}, a test's call):
 * it finishes with the SDK's LoginClient.Result holding a new access token for the asked permissions, as
 * its LoginFragment does; with no account, the person closes it (cancelled).
 */
@Implements(FacebookActivity.class)
public class FacebookLogin extends ShadowActivity {

    private static String token;
    private static String userId;

    @RealObject
    private FacebookActivity activity;

    /** Signs the Facebook account in on this device: Facebook's log-in issues this access token for it. */
    public static void signIn(String accessToken, String facebookUserId) {
        token = accessToken;
        userId = facebookUserId;
    }

    @Resetter
    public static void reset() {
        token = null;
        userId = null;
    }

    /** In place of the LoginFragment that would show Facebook's log-in. */
    @Implementation
    protected Fragment getFragment() {
        // With no account signed in, the screen closes as cancelled before anything is shown; the
        // SDK's getFragment instead creates and shows its log-in fragment and returns it, never
        // null.
        if (token == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return null;
        }
        ClassLoader sdk = FacebookActivity.class.getClassLoader();
        Bundle extras = activity.getIntent().getBundleExtra("com.facebook.LoginFragment:Request");
        extras.setClassLoader(sdk);
        Object request = extras.getParcelable("request");
        try {
            Method permissions = request.getClass().getDeclaredMethod("getPermissions");
            permissions.setAccessible(true);
            @SuppressWarnings("unchecked")
            AccessToken accessToken = new AccessToken(token, com.facebook.FacebookSdk.getApplicationId(), userId,
                    (Collection<String>) permissions.invoke(request), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            Method success = Class.forName("com.facebook.login.LoginClient$Result", true, sdk)
                    .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            success.setAccessible(true);
            Parcelable result = (Parcelable) success.invoke(null, request, accessToken);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.facebook.LoginFragment:Result", result));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        activity.finish();
        return null;
    }
}
