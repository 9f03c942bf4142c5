/*
 * An image view that cross-fades between background images loaded by Fresco. Two drawee
 * hierarchies are stacked as the layers of one FadeDrawable, each with its own holder in a
 * MultiDraweeHolder. Each call to loadNextImage switches which holder gets the new request, then
 * fades to that layer once its final image is set. The attach and detach overrides pass lifecycle
 * changes to the holders, so their controllers follow the view's window attachment.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.drawee.view.MultiDraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import javax.annotation.Nullable;

public class SlideShowDraweeView extends AppCompatImageView {

    private MultiDraweeHolder<GenericDraweeHierarchy> mMultiDraweeHolder;
    /**
     * Index of the layer most recently targeted, always 0 or 1.
     */
    private int mCurrentIndex;
    private FadeDrawable mFadeDrawable;

    public SlideShowDraweeView(final Context context) {
        super(context);
        init();
    }

    public SlideShowDraweeView(final Context context,
                                       final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideShowDraweeView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mMultiDraweeHolder = new MultiDraweeHolder();
        // Two layers let one stay visible while the other loads.
        final int numLayers = 2;
        final Drawable[] layers = new Drawable[numLayers];
        for (int i = 0; i < numLayers; i++) {
            final Drawable layer;
            final GenericDraweeHierarchy hierarchy =
                    new GenericDraweeHierarchyBuilder(getResources())
                            .build();
            // Holder i and fade layer i come from the same hierarchy, so an index picks both.
            layer = hierarchy.getTopLevelDrawable();
            mMultiDraweeHolder.add(DraweeHolder.create(hierarchy, getContext()));
            layers[i] = layer;
        }
        mFadeDrawable = new FadeDrawable(layers);
        super.setImageDrawable(mFadeDrawable);
        // Starting at 0 means the first loadNextImage targets layer 1.
        mCurrentIndex = 0;
    }

    public void loadNextImage(String backgroundUrl, int delay) {
        // Toggles between layers: 0 becomes 1, 1 becomes 0.
        mCurrentIndex = (mCurrentIndex + 1) % 2;
        // The delay sets how long the fade lasts once the image arrives, in milliseconds.
        mFadeDrawable.setTransitionDuration(delay);

        final ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(backgroundUrl))
                        .setResizeOptions(new ResizeOptions(1280, 720))
                        .build();

        final ControllerListener<ImageInfo> listener = new ControllerListener<ImageInfo>() {

            @Override
            public void onSubmit(final String id, final Object callerContext) {
                // NOOP
            }

            @Override
            public void onFinalImageSet(
                    final String id,
                    @Nullable final ImageInfo imageInfo,
                    @Nullable final Animatable animatable) {
                // mCurrentIndex is read when the image finishes, so if a later call has already
                // toggled it, the fade goes to that newer layer.
                mFadeDrawable.fadeToLayer(mCurrentIndex);
            }

            @Override
            public void onIntermediateImageSet(final String id, @Nullable final ImageInfo imageInfo) {
                // NOOP
            }

            @Override
            public void onIntermediateImageFailed(final String id, final Throwable throwable) {
                // NOOP
            }

            @Override
            public void onFailure(final String id, final Throwable throwable) {
                // NOOP
            }

            @Override
            public void onRelease(final String id) {
                // NOOP
            }
        };

        final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(listener)
                .build();
        // A new controller replaces any earlier request on that layer's holder.
        mMultiDraweeHolder.get(mCurrentIndex).setController(controller);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Full detach and temporary detach both detach the holders, and attach and the end of a
        // temporary detach re-attach them, keeping the pair balanced.
        mMultiDraweeHolder.onDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        mMultiDraweeHolder.onDetach();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMultiDraweeHolder.onAttach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        mMultiDraweeHolder.onAttach();
    }

}
