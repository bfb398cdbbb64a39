package ru.elsator

import android.util.Log
import java.io.InputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * Downloads a VAST document for [resolver]. A failed or unsuccessful request gives null, so the
 * resolver sends the wrapper's error URLs instead.
 */
internal suspend fun fetchStream(url: String, resolver: AdRedirectResolver): InputStream? =
    runCatching {
        val response = AdsSdkInitializer.getSdk().getProperty(AdApi::class).fetchAdUrl(url)
        if (response.isSuccessful) response.body()?.byteStream() else null
    }.onFailure {
        if (it is CancellationException) throw it
        AdLogger.log(Log.DEBUG, "VAST wasn't loaded for ${resolver.creativeId}, ${resolver.impressionId}: $url", it)
    }.getOrNull()
