/*
 * Adds image-loading shortcuts to SimpleDraweeView that hand the view and its source to
 * FrescoUtils, covering a resource id, a nullable URL string, a Uri and a pixelated URL.
 */
package com.valrelor.android.libs.extensions

import android.net.Uri

import androidx.annotation.IdRes

import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.libs.utils.FrescoUtils

fun SimpleDraweeView.loadResource(@IdRes resource: Int) = FrescoUtils.loadResource(resource, this)

fun SimpleDraweeView.load(url: String?) = FrescoUtils.stream(url, this)

fun SimpleDraweeView.load(uri: Uri) = FrescoUtils.stream(uri, this)

/**
 * Maps blurLevel from 0..1 onto 1..20 before handing it on, so 0 gives 1, 1 gives 20 and 0.5 gives
 * round(10.5) = 11.
 */
fun SimpleDraweeView.loadPixelate(url: String, blurLevel: Float) = FrescoUtils.streamPixelisationPostprocess(url, this, Math.round(1 + 19 * blurLevel))
