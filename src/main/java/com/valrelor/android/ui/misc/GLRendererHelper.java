/*
 * Draws the latest video frame on a GLSurfaceView as one textured quad. Frames come in through
 * displayFrame, possibly from another thread, and onDrawFrame reads them on the GL thread. Both
 * paths, and disableVideo, hold mFrameLock, and the renderer recycles every frame it replaces or
 * drops. onSurfaceCreated builds the program and binds the static quad buffers, and
 * onSurfaceChanged records the viewport. Each draw reallocates the three plane textures when the
 * frame size changes, uploads the planes, and scales the quad to fit or fill the viewport's aspect
 * ratio.
 */
package com.valrelor.android.ui.misc;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.opentok.android.BaseVideoRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL ES 2.0 renderer for planar YUV 4:2:0 video frames: the three planes are uploaded as luminance
 * textures and converted to RGB in the fragment shader. The frame is either fitted inside the view
 * or made to fill it (cropping), and can be blanked when the video is off.
 */
public class GLRendererHelper implements GLSurfaceView.Renderer {

    /**
     * Each vertex goes through the scale matrix built in onDrawFrame, and its texture coordinate
     * is passed on unchanged.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTextureCoord = aTextureCoord;\n"
                    + "}\n";

    /**
     * Each plane is a luminance texture, so .r is the byte divided by 255. Luma is stretched so
     * that 0.0627 maps to 0 and about 0.9216 maps to 1.0, since (0.9216 - 0.0627) * 1.1643 ≈ 1.0.
     * Chroma is shifted so that 0.5 means no colour, which gives a grey pixel with r = g = b = y.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D Ytex;\n"
                    + "uniform sampler2D Utex;\n"
                    + "uniform sampler2D Vtex;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main(void) {\n"
                    + "  float y = texture2D(Ytex, vTextureCoord).r * 1.1643 - 0.0627 * 1.1643;\n"
                    + "  float u = texture2D(Utex, vTextureCoord).r - 0.5;\n"
                    + "  float v = texture2D(Vtex, vTextureCoord).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.5958 * v,\n"
                    + "                      y - 0.39173 * u - 0.81290 * v,\n"
                    + "                      y + 2.017 * u,\n"
                    + "                      1.0);\n"
                    + "}\n";

    /**
     * The quad covers all of clip space, listed top-left, bottom-left, bottom-right, top-right.
     */
    private static final float[] XYZ_COORDS = {
            -1.0f, 1.0f, 0.0f,
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };

    /**
     * v = 0 pairs with the top vertices because the first row uploaded from the frame lands at v =
     * 0, so the picture appears upright.
     */
    private static final float[] UV_COORDS = {
            0, 0,
            0, 1,
            1, 1,
            1, 0
    };

    /**
     * Two triangles share the top-left to bottom-right diagonal.
     */
    private static final short[] VERTEX_INDEX = {0, 1, 2, 0, 2, 3};

    /**
     * Direct buffers in native order, because the client-side pointers handed to GLES20 must refer
     * to native memory laid out as the GPU reads it.
     */
    private final FloatBuffer mVertexBuffer;
    private final FloatBuffer mTextureBuffer;
    private final ShortBuffer mDrawListBuffer;

    /**
     * Y, U and V texture names for units 0, 1 and 2; a zero in slot 0 means none exist yet.
     */
    private final int[] mTextureIds = new int[3];
    private final float[] mScaleMatrix = new float[16];

    private int mProgram;
    /**
     * The frame size the textures were allocated for; any other size makes onDrawFrame call
     * setupTextures again.
     */
    private int mTextureWidth;
    private int mTextureHeight;
    private int mViewportWidth;
    private int mViewportHeight;

    private boolean mVideoFit = false;
    private boolean mVideoDisabled = false;

    private final ReentrantLock mFrameLock = new ReentrantLock();
    /**
     * Owned by the renderer once given to displayFrame. It is drawn on every onDrawFrame until it
     * is replaced or video is disabled, and then it is recycled.
     */
    private BaseVideoRenderer.Frame mCurrentFrame;

    public GLRendererHelper() {
        mVertexBuffer = ByteBuffer.allocateDirect(XYZ_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertexBuffer.put(XYZ_COORDS).position(0);

        mTextureBuffer = ByteBuffer.allocateDirect(UV_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mTextureBuffer.put(UV_COORDS).position(0);

        mDrawListBuffer = ByteBuffer.allocateDirect(VERTEX_INDEX.length * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        mDrawListBuffer.put(VERTEX_INDEX).position(0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);

        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, vertexShader);
        GLES20.glAttachShader(mProgram, fragmentShader);
        GLES20.glLinkProgram(mProgram);

        int positionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int textureHandle = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");

        // Stride is 12 bytes per position and 8 per texture coordinate. These pointers are set
        // once per surface and stay enabled, so onDrawFrame only binds the program and draws.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 3 * 4, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, mTextureBuffer);
        GLES20.glEnableVertexAttribArray(textureHandle);

        GLES20.glUseProgram(mProgram);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "Ytex"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "Utex"), 1);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "Vtex"), 2);

        // A new surface brings a new context with no texture storage; zero sizes force
        // setupTextures on the next frame.
        mTextureWidth = 0;
        mTextureHeight = 0;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        mViewportWidth = width;
        mViewportHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The lock is held for the whole draw, so displayFrame cannot recycle the frame while its
        // buffer is being uploaded.
        mFrameLock.lock();
        try {
            if (mCurrentFrame != null && !mVideoDisabled) {
                GLES20.glUseProgram(mProgram);

                if (mTextureWidth != mCurrentFrame.getWidth() || mTextureHeight != mCurrentFrame.getHeight()) {
                    setupTextures(mCurrentFrame);
                }
                updateTextures(mCurrentFrame);

                Matrix.setIdentityM(mScaleMatrix, 0);
                float scaleX = 1.0f;
                float scaleY = 1.0f;
                // Example: a 640x480 frame (ratio 1.333) in a 1080x1920 view (ratio 0.5625). Fit
                // gives scaleY = 0.5625 / 1.333 ≈ 0.42, so the frame is 810 px tall with bands
                // above and below. Fill gives scaleX ≈ 2.37, so the sides are cut off.
                float ratio = (float) mCurrentFrame.getWidth() / mCurrentFrame.getHeight();
                float viewRatio = (float) mViewportWidth / mViewportHeight;
                if (mVideoFit) {
                    // The whole frame stays visible: the longer side is shrunk.
                    if (ratio > viewRatio) {
                        scaleY = viewRatio / ratio;
                    } else {
                        scaleX = ratio / viewRatio;
                    }
                } else {
                    // The frame covers the whole view: the overflowing side is cropped.
                    if (ratio > viewRatio) {
                        scaleX = ratio / viewRatio;
                    } else {
                        scaleY = viewRatio / ratio;
                    }
                }
                // A negative X scale mirrors the quad; it is folded into the same matrix, so fit
                // or fill still applies.
                Matrix.scaleM(mScaleMatrix, 0, scaleX * (mCurrentFrame.isMirroredX() ? -1.0f : 1.0f), scaleY, 1);

                int mvpMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
                GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mScaleMatrix, 0);

                GLES20.glDrawElements(GLES20.GL_TRIANGLES, VERTEX_INDEX.length,
                        GLES20.GL_UNSIGNED_SHORT, mDrawListBuffer);
            }
        } finally {
            mFrameLock.unlock();
        }
    }

    /**
     * Keeps the frame for the next draw; the frame shown before is recycled.
     */
    public void displayFrame(BaseVideoRenderer.Frame frame) {
        mFrameLock.lock();
        try {
            // The identity check keeps a frame passed twice from being recycled while it is still
            // current.
            if (mCurrentFrame != null && mCurrentFrame != frame) {
                mCurrentFrame.recycle();
            }
            mCurrentFrame = frame;
        } finally {
            mFrameLock.unlock();
        }
    }

    public void enableVideoFit(boolean enableVideoFit) {
        mVideoFit = enableVideoFit;
    }

    public void disableVideo(boolean disableVideo) {
        mFrameLock.lock();
        try {
            mVideoDisabled = disableVideo;
            // After this, nothing is drawn until video is enabled again and displayFrame delivers
            // a new frame.
            if (mVideoDisabled && mCurrentFrame != null) {
                mCurrentFrame.recycle();
                mCurrentFrame = null;
            }
        } finally {
            mFrameLock.unlock();
        }
    }

    private void setupTextures(BaseVideoRenderer.Frame frame) {
        if (mTextureIds[0] != 0) {
            GLES20.glDeleteTextures(3, mTextureIds, 0);
        }
        GLES20.glGenTextures(3, mTextureIds, 0);

        int width = frame.getWidth();
        int height = frame.getHeight();
        // Chroma planes are half size, rounded up: 641x481 gives 321x241.
        int halfWidth = (width + 1) >> 1;
        int halfHeight = (height + 1) >> 1;

        initTexture(GLES20.GL_TEXTURE0, mTextureIds[0], width, height);
        initTexture(GLES20.GL_TEXTURE1, mTextureIds[1], halfWidth, halfHeight);
        initTexture(GLES20.GL_TEXTURE2, mTextureIds[2], halfWidth, halfHeight);

        mTextureWidth = width;
        mTextureHeight = height;
    }

    private void initTexture(int unit, int textureId, int width, int height) {
        GLES20.glActiveTexture(unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Null data only allocates storage; the pixels arrive through glTexSubImage2D in
        // updateTextures.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, null);
    }

    private void updateTextures(BaseVideoRenderer.Frame frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int halfWidth = (width + 1) >> 1;
        int halfHeight = (height + 1) >> 1;
        int ySize = width * height;
        int uvSize = halfWidth * halfHeight;

        ByteBuffer buffer = frame.getBuffer();
        // clear() sets position to 0 and limit to capacity, so remaining() counts the whole
        // buffer.
        buffer.clear();
        // The planes lie back to back. A 640x480 frame needs 307200 + 2 x 76800 = 460800 bytes; a
        // shorter buffer skips the upload and the textures keep the previous picture.
        if (buffer.remaining() < ySize + 2 * uvSize) {
            return;
        }
        // Rows are packed single bytes; with 4-byte alignment, a 321-byte chroma row would be
        // misread.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);

        buffer.position(0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIds[0]);
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);

        // The upload reads from the buffer's position; slice() starts a buffer at the U and V
        // offsets.
        buffer.position(ySize);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIds[1]);
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, halfWidth, halfHeight,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer.slice());

        buffer.position(ySize + uvSize);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIds[2]);
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, halfWidth, halfHeight,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer.slice());

        buffer.position(0);
    }

    private static int loadShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
