/*
 * Builds the Fresco image pipeline configuration once and hands back that same instance on later
 * calls. The build sets the memory and disk caches, a request logging listener and downsampling,
 * in that order, on one builder.
 */
package com.valrelor.android.libs

import android.content.Context

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.util.ByteConstants
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.listener.RequestLoggingListener

import java.util.HashSet

/**
 * Class that provides the configuration for the Fresco pipeline.
 */
object ImagePipelineConfigFactory {
  /**
   * A quarter of the heap limit in bytes, so a 256 MB heap gives 64 MB.
   */
  private val MAX_MEMORY_CACHE_SIZE = (Runtime.getRuntime().maxMemory() / 4).toInt()

  private var imagePipelineConfig: ImagePipelineConfig? = null

  /**
   * @param context Context used to build the configuration
   * @return The Fresco image pipeline configuration
   */
  @JvmStatic
  fun getImagePipelineConfig(context: Context): ImagePipelineConfig {
    // Only the first call's context is used, and later calls return the kept config.
    if (imagePipelineConfig == null) {
      val configBuilder = ImagePipelineConfig.newBuilder(context)
      configureCaches(configBuilder, context)
      configureLoggingListeners(configBuilder)
      configureOptions(configBuilder)
      imagePipelineConfig = configBuilder.build()
    }
    return requireNotNull(imagePipelineConfig)
  }

  private fun configureCaches(
    configBuilder: ImagePipelineConfig.Builder,
    context: Context) {
    // Disk cache of at most 40 MB in the imagepipeline_cache folder under the app cache directory.
    val mainDiskCacheConfig: DiskCacheConfig = DiskCacheConfig.newBuilder(context)
      .setBaseDirectoryPath(context.applicationContext.cacheDir)
      .setBaseDirectoryName("imagepipeline_cache")
      .setMaxCacheSize(40L * ByteConstants.MB)
      .build()
    // The bitmap cache is bounded by total bytes only, because entry count, eviction queue entries
    // and single entry size are all left at Int.MAX_VALUE.
    val bitmapMemoryCacheParamsSupplier = MemoryCacheParams(
      MAX_MEMORY_CACHE_SIZE,
      Int.MAX_VALUE,
      MAX_MEMORY_CACHE_SIZE,
      Int.MAX_VALUE,
      Int.MAX_VALUE)
    configBuilder
      .setBitmapMemoryCacheParamsSupplier { bitmapMemoryCacheParamsSupplier }
      .setMainDiskCacheConfig(mainDiskCacheConfig)
  }

  private fun configureLoggingListeners(configBuilder: ImagePipelineConfig.Builder) {
    val requestListeners = HashSet<RequestListener>()
    requestListeners.add(RequestLoggingListener())
    configBuilder.setRequestListeners(requestListeners)
  }

  private fun configureOptions(configBuilder: ImagePipelineConfig.Builder) {
    configBuilder.setDownsampleEnabled(true)
  }
}
