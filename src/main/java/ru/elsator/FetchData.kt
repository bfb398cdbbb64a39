package ru.elsator

import android.graphics.Bitmap
internal suspend fun fetchData(source: String, sessionId: String, eventId: String): Bitmap? {
    // Suspends. A new downloader is created on every call.
    val loader = ImageDownloader(source, null)
    return loader.loadBitmap(sessionId,eventId)
}
