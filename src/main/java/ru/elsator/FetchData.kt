/*
 * Downloads a bitmap from the URL through a new ImageDownloader for the given id.
 */
package ru.elsator

import android.graphics.Bitmap
internal suspend fun fetchData(id: String, url: String, type: String): Bitmap? {
    val loader = ImageDownloader(id, null)
    return loader.loadBitmap(url,type)
}
