/*
 * Loads images into Fresco drawee views, and every public method does nothing if Fresco has not
 * been initialized. Each stream method turns a nullable URL string into a Uri, builds a controller
 * with one of the private builders and assigns it to the view. The builders wrap an ImageRequest
 * that is resized to a fixed size, resized to the view's layout size or pixelated, or they pass
 * the plain URI with autoplay on. Each builder hands over the view's current controller as the old
 * one so that Fresco can reuse it.
 */
package com.valrelor.android.libs.utils

import android.content.Context
import android.net.Uri
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.zoomable.ZoomableDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.valrelor.android.ui.misc.PixelationPostprocessor

object FrescoUtils {
    @JvmStatic
    fun loadResource(resourceId: Int, view: SimpleDraweeView) {
        // The numeric resource id becomes the URI path under Fresco's local resource scheme, which
        // Fresco resolves back to that app resource.
        val uri = Uri.Builder()
            .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
            .path(resourceId.toString())
            .build()
        // Unlike the stream methods, this sets the image through setImageURI with the view's own
        // context instead of building a controller here.
        if (Fresco.hasBeenInitialized()) view.setImageURI(uri, view.context)
    }

    @JvmStatic
    fun stream(url: String?, view: SimpleDraweeView) {
        // With no size from the caller, the image is decoded down to fit 1280 by 720, whatever the
        // view's layout size.
        if (Fresco.hasBeenInitialized()) view.controller =
            buildDraweeControllerResize(fetchUri(url), view, 1280, 720)
    }

    @JvmStatic
    fun streamAnimatedGif(url: String?, view: SimpleDraweeView) {
        // The URI is used directly with autoplay on, so animations start as soon as they load, and
        // no resize is requested.
        if (Fresco.hasBeenInitialized()) view.controller =
            buildDraweeControllerAnimatedGif(fetchUri(url), view)
    }

    @JvmStatic
    fun stream(uri: Uri, view: SimpleDraweeView) {
        if (Fresco.hasBeenInitialized()) view.controller = buildDraweeController(uri, view)
    }

    @JvmStatic
    fun stream(url: String?, view: SimpleDraweeView, width: Int, height: Int) {
        if (Fresco.hasBeenInitialized()) view.controller =
            buildDraweeControllerResize(fetchUri(url), view, width, height)
    }

    @JvmStatic
    fun stream(url: String?, view: ZoomableDraweeView, width: Int, height: Int) {
        if (Fresco.hasBeenInitialized()) view.controller =
            buildDraweeControllerResize(fetchUri(url), view, width, height)
    }

    @JvmStatic
    fun streamPixelisationPostprocess(
        url: String?,
        view: SimpleDraweeView,
        pixelisation: Int
    ) {
        if (Fresco.hasBeenInitialized()) view.controller =
            buildDraweeControllerPixelisation(view.context, fetchUri(url), view, pixelisation)
    }

    private fun buildImageRequestResize(uri: Uri, width: Int, height: Int) =
        ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(ResizeOptions(width, height)).build()

    private fun buildImageRequestPixelisation(
        context: Context,
        uri: Uri,
        view: SimpleDraweeView,
        pixelisation: Int
    ): ImageRequest {
        // Each call creates a new PixelationPostprocessor with the level converted to Float, and
        // progressive rendering lets partial JPEG scans show while the image loads.
        val builder = ImageRequestBuilder.newBuilderWithSource(uri)
            .setPostprocessor(PixelationPostprocessor(context, pixelisation.toFloat()))
            .setProgressiveRenderingEnabled(true)
        // MATCH_PARENT and WRAP_CONTENT are negative constants, so only fixed pixel sizes set a
        // resize. For example, 200 by WRAP_CONTENT skips resizing and decodes at full size.
        if (view.layoutParams.width >= 0 && view.layoutParams.height >= 0) {
            builder.setResizeOptions(ResizeOptions(
                view.layoutParams.width,
                view.layoutParams.height
            ))
        }
        return builder.build()
    }

    private fun buildImageRequest(uri: Uri, view: SimpleDraweeView): ImageRequest {
        val builder = ImageRequestBuilder.newBuilderWithSource(uri)
            .setProgressiveRenderingEnabled(true)
        if (view.layoutParams.width >= 0 && view.layoutParams.height >= 0) {
            builder.setResizeOptions(ResizeOptions(
                view.layoutParams.width,
                view.layoutParams.height
            ))
        }
        return builder.build()
    }

    private fun buildDraweeControllerAnimatedGif(
        uri: Uri,
        view: SimpleDraweeView
    ): DraweeController = Fresco.newDraweeControllerBuilder().setUri(uri)
        .setAutoPlayAnimations(true)
        .setOldController(view.controller)
        .build()

    /**
     * Passing the view's current controller lets Fresco reuse it rather than allocate a new one.
     * The ZoomableDraweeView overload below has the same body for that view type.
     */
    private fun buildDraweeControllerResize(
        uri: Uri,
        view: SimpleDraweeView,
        width: Int,
        height: Int
    ): DraweeController = Fresco.newDraweeControllerBuilder()
        .setImageRequest(buildImageRequestResize(uri, width, height))
        .setOldController(view.controller)
        .build()

    private fun buildDraweeControllerResize(
        uri: Uri,
        view: ZoomableDraweeView,
        width: Int,
        height: Int
    ): DraweeController = Fresco.newDraweeControllerBuilder()
        .setImageRequest(buildImageRequestResize(uri, width, height))
        .setOldController(view.controller)
        .build()

    private fun buildDraweeController(
        uri: Uri,
        view: SimpleDraweeView
    ): DraweeController = Fresco.newDraweeControllerBuilder()
        .setImageRequest(buildImageRequest(uri, view))
        .setOldController(view.controller)
        .build()

    private fun buildDraweeControllerPixelisation(
        context: Context,
        uri: Uri,
        view: SimpleDraweeView,
        pixelisation: Int
    ): DraweeController = Fresco.newDraweeControllerBuilder()
        .setImageRequest(buildImageRequestPixelisation(context, uri, view, pixelisation))
        .setOldController(view.controller)
        .build()

    /**
     * A null URL parses to an empty Uri instead of throwing, so a request is still built.
     */
    private fun fetchUri(url: String?): Uri = Uri.parse(url ?: "")
}
