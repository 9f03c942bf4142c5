// Stand-in for Fresco's native image pipeline parts (.so files built for Android devices only), replaced by its Java ones on this JVM.
package stubshadows;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.transcoder.ImageTranscoder;
import com.facebook.imagepipeline.transcoder.MultiImageTranscoderFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.InputStream;

/**
 * Fresco's image pipeline on this JVM: its native parts (.so files built for Android devices only)
 * give way to Fresco's own Java ones: encoded images in Java buffers, the Java transcoder; and the
 * decoder reuses the bitmap Fresco hands it (inBitmap), as Android's does.
 */
public final class FrescoJvm {

    private FrescoJvm() {
    }

    @Implements(ImagePipelineConfig.class)
    public static class Memory {
        @Implementation
        protected static int getMemoryChunkType(ImagePipelineConfig.Builder builder, ImagePipelineExperiments experiments) {
            // Both arguments are ignored here. The library's version uses a chunk type set on the
            // builder if there is one; otherwise it picks buffer memory only when native code is
            // disabled, and native memory in every other case.
            return MemoryChunkType.BUFFER_MEMORY;
        }
    }

    @Implements(MultiImageTranscoderFactory.class)
    public static class Transcoder {
        /** No native transcoder: the factory falls back to its simple (Java) one. */
        @Implementation
        protected ImageTranscoder getNativeImageTranscoder(ImageFormat format, boolean downsample) {
            return null;
        }
    }

    @Implements(BitmapFactory.class)
    public static class Decoder extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeStream(InputStream stream, Rect padding, BitmapFactory.Options options) {
            Bitmap decoded = ShadowBitmapFactory.decodeStream(stream, padding, options);
            if (decoded == null || options == null || options.inBitmap == null) {
                return decoded;
            }
            options.inBitmap.reconfigure(decoded.getWidth(), decoded.getHeight(), decoded.getConfig());
            return options.inBitmap;
        }
    }
}
