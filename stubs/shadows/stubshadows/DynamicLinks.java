// Stand-in for Firebase Dynamic Links' lookup through Play services (which this device lacks: it would wait for them to be installed): the link data the intent carries, else no link.
package stubshadows;

import android.content.Intent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** FirebaseDynamicLinks' implementation (obfuscated name): getDynamicLink(Intent) without the call to Play services. */
@Implements(value = com.google.firebase.dynamiclinks.internal.zze.class, isInAndroidSdk = false)
public class DynamicLinks {

    @Implementation
    protected Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        DynamicLinkData data = SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkData.CREATOR);
        return Tasks.forResult(data == null ? null : new PendingDynamicLinkData(data));
    }
}
