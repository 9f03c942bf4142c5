// Stand-in for MediaStore's bitmap read, which Robolectric answers with a blank 100x100 bitmap: the image the Uri holds.
package stubshadows;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** MediaStore.Images.Media.getBitmap decodes what the content resolver opens for the Uri, as Android does. */
@Implements(MediaStore.Images.Media.class)
public class MediaStoreBitmaps {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
