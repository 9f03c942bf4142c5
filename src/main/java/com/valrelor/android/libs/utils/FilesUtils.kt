/*
 * Both writers run their work inside Observable.fromCallable on the io scheduler. Nothing happens
 * until subscription, each subscription writes the file again, and write errors reach the
 * subscriber through onError. compressPicture narrows the JPEG quality in memory through jpeg()
 * and writes to disk only once.
 */
package com.valrelor.android.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes bitmaps to JPEG files, off the main thread.
 */
object FilesUtils {

    private const val COMPRESSED_PICTURE_NAME = "compressed_picture"
    private const val MIN_QUALITY = 10
    private const val QUALITY_STEP = 10

    /**
     * Compresses the bitmap into [directory]/compressed_picture.jpg, lowering the JPEG quality until
     * the file holds at most [maxSizeInBytes] (or the lowest quality is reached). Each call
     * overwrites the previous file.
     */
    @JvmStatic
    fun compressPicture(directory: File, bitmap: Bitmap, maxSizeInBytes: Long): Observable<File> =
        compressPictureWithName(directory, COMPRESSED_PICTURE_NAME, bitmap, maxSizeInBytes)

    /**
     * Same as [compressPicture], into [directory]/[name].jpg.
     */
    @JvmStatic
    fun compressPictureWithName(directory: File, name: String, bitmap: Bitmap, maxSizeInBytes: Long): Observable<File> =
        Observable.fromCallable {
            var quality = 100
            var bytes = jpeg(bitmap, quality)
            // Quality steps through 100, 90 and so on down to 10, so there are at most ten
            // compressions. If even quality 10 is larger than maxSizeInBytes, the file is still
            // written at 10, and a limit of 0 always ends there.
            while (bytes.size > maxSizeInBytes && quality > MIN_QUALITY) {
                quality -= QUALITY_STEP
                bytes = jpeg(bitmap, quality)
            }
            File(directory, "$name.jpg").also { file ->
                FileOutputStream(file).use { it.write(bytes) }
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Saves the bitmap at full quality in the app's cache directory and returns the file's Uri;
     * the bitmap is recycled afterwards when [recycleBitmap] is true.
     */
    @JvmStatic
    fun bitmapToUriConverter(context: Context, bitmap: Bitmap, recycleBitmap: Boolean): Observable<Uri> =
        Observable.fromCallable {
            // The millisecond timestamp names a new file on each call, so earlier files are not
            // overwritten.
            val file = File(context.cacheDir, "picture_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The bitmap is recycled only after the write returns, since a recycled bitmap can no
            // longer be compressed; an exception while writing skips the recycle.
            if (recycleBitmap) {
                bitmap.recycle()
            }
            Uri.fromFile(file)
        }.subscribeOn(Schedulers.io())

    /**
     * Compresses into memory so the size can be checked before anything is written to disk.
     */
    private fun jpeg(bitmap: Bitmap, quality: Int): ByteArray =
        ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            it.toByteArray()
        }
}
