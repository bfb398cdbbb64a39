/*
 * Looks up the device's Google advertising ID on each process() call and returns null, without
 * throwing, when the lookup fails.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.suspendCancellableCoroutine

class AdvertisingIdProvider(private val context: Context) : GaidDataSource {

    override suspend fun process(): String? {
        return suspendCancellableCoroutine { cont ->

            try {
                // getAdvertisingIdInfo blocks, so this runs synchronously on the calling thread.
                cont.resumeIfActive(AdvertisingIdClient.getAdvertisingIdInfo(context).id)
            } catch (error: Throwable) {
                // Any failure is swallowed, so callers cannot tell a failed lookup from a missing
                // ID.
                cont.resumeIfActive(null)
            }
        }
    }
}
