/*
 * Fetches the current Firebase messaging token and hands it to Mindbox and then to the push token
 * repository. When the feature flag is on, it first suspends until the network provider reports a
 * validated connection. The callback-based token task is bridged into a coroutine: success resumes
 * with the token, and failure tracks a GMS read error and cancels the continuation. Any later
 * exception, except cancellation, is tracked as a token error instead of being thrown to the
 * caller.
 */
package ru.torbetra.appstore.services.google

import android.content.Context

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.rx2.await

import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo
import ru.torbetra.appstore.services.api.push.domain.error.PushTokenError
import ru.torbetra.appstore.services.base.analytics.PushTokenAnalytics
import ru.torbetra.appstore.services.base.push.AppStorePushTokenUpdater
import ru.torbetra.appstore.services.google.featureflag.GoogleStoreServicesFeatureFlagsProvider
import ru.torbetra.foundation.ext.provider.network.awaitValidatedConnection
import ru.torbetra.foundation.solution.provider.NetworkDataProvider

import timber.log.Timber

internal class FirebaseTokenUpdater @Inject constructor(
    private val appContext: Context,
    private val pushTokenRepo: PushTokenRepo,
    private val networkDataProvider: NetworkDataProvider,
    private val featureFlagProvider: GoogleStoreServicesFeatureFlagsProvider
) : AppStorePushTokenUpdater {

    override suspend fun updateToken(): Unit = supervisorScope {
        if (featureFlagProvider.isNetworkCheckOnPushTokenUpdateEnabled()) {
            // This suspends until a validated connection is available, and the wait happens only
            // when the network-check flag is enabled.
            networkDataProvider.awaitValidatedConnection()
        }

        try {
            // Suspends until one of the two listeners below completes the continuation.
            val token = suspendCancellableCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance()
                    .token
                    .addOnSuccessListener {
                        Timber.i("Firebase push token: $it")
                        continuation.resume(it)
                    }
                    .addOnFailureListener {
                        PushTokenAnalytics.trackError(PushTokenError.ReadPush(it, "GMS"))
                        // Cancelling with the failure ends the suspension, so control leaves the
                        // try block without reaching the Mindbox or repository calls.
                        continuation.cancel(it)
                    }
            }

            // Mindbox is updated first. The repository send is then awaited as an Rx source, so
            // its errors also land in the catch blocks below.
            Mindbox.updatePushToken(appContext, token, MindboxFirebase)
            pushTokenRepo.sendPushTokenIfChanged(token).await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it still propagates to the caller instead of being
            // logged as a token error.
            throw e
        } catch (e: Exception) {
            PushTokenAnalytics.trackError(PushTokenError.ReadPush(cause = e, tokenProvider = "GMS"))
        }
    }
}
