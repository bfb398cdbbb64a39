package ru.elsator

internal suspend fun fetchData(source: String, sessionId: String, eventId: String): ImageLoadResult {
    // Suspends. A new downloader is created on every call.
    val loader = ImageDownloader(source, null)
    return loader.loadBitmap(sessionId,eventId)
}
