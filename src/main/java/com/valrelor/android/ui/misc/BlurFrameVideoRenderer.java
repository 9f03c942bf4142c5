/*
 * Video renderer that box-blurs each incoming frame in place and then shows it through an OpenGL
 * ES 2 surface. onFrame walks every pixel and calls blurPoint, which averages the surrounding
 * window in the luma plane and in the two quarter-size chroma planes. The frame then goes to
 * GLRendererHelper and a render is requested; with render-when-dirty mode, this request is what
 * makes the view draw. Style, activity and lifecycle calls are forwarded to the helper or the
 * view.
 */
package com.valrelor.android.ui.misc;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.opentok.android.BaseVideoRenderer;

import java.nio.ByteBuffer;

public class BlurFrameVideoRenderer extends BaseVideoRenderer {

    private GLSurfaceView mRenderView;
    private GLRendererHelper mRenderer;

    public BlurFrameVideoRenderer(Context context) {
        mRenderView = new GLSurfaceView(context);
        mRenderView.setEGLContextClientVersion(2);

        mRenderer = new GLRendererHelper();
        mRenderView.setRenderer(mRenderer);
        mRenderView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }


    /**
     * Half-width of the averaging window: each output sample averages up to a 7×7 block, fewer at
     * the edges.
     */
    private int mRadius = 3;

    @Override
    public void onFrame(Frame frame) {
        ByteBuffer bb = frame.getBuffer().duplicate();

        for (int i = 0; i < frame.getWidth() ; i++) {
            for (int j = 0; j < frame.getHeight(); j++) {
                blurPoint(i, j, frame, bb);
            }
        }
        mRenderer.displayFrame(frame);
        mRenderView.requestRender();
    }

    private void blurPoint(int i, int j, Frame frame, ByteBuffer bb) {
        // The layout read here is planar: width×height luma bytes, then two chroma planes of
        // (width/2)×(height/2) each; these are the starting offsets of the two chroma planes.
        int vuOffset = frame.getWidth()*frame.getHeight();
        int uvOffset = vuOffset + (frame.getWidth()/2) * (frame.getHeight()/2);

        int u_average, v_average, y_average, count, size;
        u_average = v_average = y_average = count = size = 0;

        // Averages
        int startI = Math.max(0, i - mRadius);
        // The window is clipped to the frame, so a corner pixel averages 4×4 = 16 samples instead
        // of 49.
        int endI   = Math.min(frame.getWidth()  - 1, i + mRadius);
        int startJ = Math.max(0, j - mRadius);
        int endJ   = Math.min(frame.getHeight() - 1, j + mRadius);

        for (int a = startI; a <= endI; a++) {
            for (int b = startJ; b <= endJ; b++) {
                int position = a + b * frame.getWidth();
                // Bytes are signed in Java, so each is masked to its unsigned value before summing.
                y_average += bb.get(position) & 0xFF;
                count++;

                // Chroma is subsampled 2×2, so each luma coordinate is halved to find its chroma
                // sample.
                u_average += bb.get(vuOffset + a/2 + (b/2) * frame.getWidth() / 2) & 0xFF;
                size++;
                v_average += bb.get(uvOffset + a/2 + (b/2) * frame.getWidth() / 2) & 0xFF;
            }
        }

        // Writes the averages back into the frame's own buffer, the same buffer that is handed to
        // the renderer afterwards.
        frame.getBuffer().put(i + j * frame.getWidth(), (byte) (y_average / count));
        frame.getBuffer().put(vuOffset + i/2 + (j/2) * (frame.getWidth()/2), (byte) (u_average / size));
        frame.getBuffer().put(uvOffset + i/2 + (j/2) * (frame.getWidth()/2), (byte) (v_average / size));
    }

    @Override
    public void setStyle(String style, String value) {
        if (BaseVideoRenderer.STYLE_VIDEO_SCALE.equals(style)) {
            if (BaseVideoRenderer.STYLE_VIDEO_FIT.equals(value)) {
                mRenderer.enableVideoFit(true);
            } else if (BaseVideoRenderer.STYLE_VIDEO_FILL.equals(value)) {
                mRenderer.enableVideoFit(false);
            }
        }
    }

    @Override
    public void onVideoPropertiesChanged(boolean isActive) {
        mRenderer.disableVideo(!isActive);
    }

    @Override
    public View getView() {
        return mRenderView;
    }

    @Override
    public void onPause() {
        // GLSurfaceView needs these lifecycle calls to pause and resume its render thread.
        mRenderView.onPause();
    }

    @Override
    public void onResume() {
        mRenderView.onResume();
    }
}
