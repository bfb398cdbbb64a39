/*
 * Suspends until Google Play services returns the app set id and answers with it. If getting the
 * client or registering the listener throws, it answers null instead.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AppSetIdProvider(private val context: Context) : Responder {
    
    override suspend fun respond(): String? =
        suspendCancellableCoroutine { cont ->
            try {
                AppSet.getClient(context).appSetIdInfo
                    .addOnSuccessListener {
                        cont.resumeIfActive(it.id)
                    }
            } catch (e: Throwable) {
                cont.resumeIfActive(null)
            }
        }
}
