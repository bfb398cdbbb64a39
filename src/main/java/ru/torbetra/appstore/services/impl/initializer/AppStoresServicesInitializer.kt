/*
 * Sets up Mindbox and push tokens through fire-and-forget coroutines in GlobalScope, each paired
 * with a handler that only logs failures. The two Mindbox methods do nothing when no Mindbox push
 * services are injected. initPushTokens starts one coroutine per token updater, plus one
 * long-running collector that resends the stored push token whenever authorization state changes.
 */
package ru.torbetra.appstore.services.impl.initializer

import android.content.Context

import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

import javax.inject.Inject

import io.reactivex.Completable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo
import ru.torbetra.appstore.services.api.push.domain.error.PushTokenError
import ru.torbetra.appstore.services.base.push.AppStorePushTokenUpdater
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider

import timber.log.Timber

@Suppress("DEPRECATION")
class AppStoresServicesInitializer @Inject constructor(
    private val appContext: Context,
    private val tokenUpdaters: List<@JvmSuppressWildcards AppStorePushTokenUpdater>,
    private val pushTokenRepo: PushTokenRepo,
    private val dispatchersProvider: DispatchersProvider,
    private val mindboxPushServices: List<@JvmSuppressWildcards MindboxPushService>,
    private val authStateFlowProvider: GlobalAuthStateFlowProvider,
    private val mindboxConfigurationProvider: MindboxConfigurationProvider,
    private val pushPreferencesDataSource: PushPreferencesDataSource,
    private val mindboxFunnel: MindboxFunnel
) {

    /**
     * Shared logger; every error handler in this class writes warnings through it.
     */
    private val taggedTimber = Timber.tag("AppStoresServicesInitializer")

    fun initMindboxPushes() {
        // With no Mindbox push services there is nothing to register, so no coroutine is launched.
        if (mindboxPushServices.isEmpty()) {
            return
        }
        launchInGlobalScope(
            context = dispatchersProvider.mainImmediate,
            onError = { throwable ->
                taggedTimber.w(
                    throwable,
                    "Mindbox push service initialization error"
                )
            }
        ) {
            Mindbox.initPushServices(
                appContext,
                mindboxPushServices
            )
        }
    }

    fun initMindbox() {
        // The same guard applies here, so sendAnonymousId is skipped too when the list is empty.
        if (mindboxPushServices.isEmpty()) {
            return
        }

        // A null configuration also ends the method before the launch and before sendAnonymousId.
        val mindboxConfiguration =
            mindboxConfigurationProvider.getConfiguration(MINDBOX_DOMAIN)
                ?: return


        launchInGlobalScope(
            context = dispatchersProvider.mainImmediate,
            onError = { throwable ->
                taggedTimber.w(
                    throwable,
                    "Mindbox initialization error"
                )
            }
        ) {
            // Runs on the main-immediate dispatcher; a throw here is only logged and skips the
            // later steps in this block.
            Mindbox.init(
                appContext,
                mindboxConfiguration,
                mindboxPushServices
            )
            // Each reported UUID is stored in its own coroutine, so a storage failure is logged
            // without affecting the callback; the log line below runs without waiting for the
            // store.
            Mindbox.subscribeDeviceUuid { deviceUuid ->
                launchInGlobalScope(
                    context = dispatchersProvider.mainImmediate,
                    onError = { throwable -> taggedTimber.w(throwable) }
                ) {
                    pushPreferencesDataSource.setMindboxDeviceUuid(deviceUuid)
                }
                taggedTimber.i("Mindbox device UUID: $deviceUuid")
            }
            // Placed after init in the same coroutine, so it is reached only when init did not
            // throw.
            Mindbox.updateNotificationPermissionStatus(appContext)
        }

        // Outside the launched block, so this runs right away, neither waiting for Mindbox.init
        // nor depending on whether it succeeds.
        mindboxFunnel.sendAnonymousId()
    }

    fun initPushTokens() {
        // Both calls only launch coroutines, so their order does not order the work itself.
        launchPushTokensUpdate()
        launchSendPushToken()
    }

    private fun launchPushTokensUpdate() {
        // One coroutine per updater with no dispatcher given; a failing updater is logged and does
        // not stop the others.
        tokenUpdaters.forEach { tokenUpdater ->
            launchInGlobalScope(
                onError = { throwable ->
                    taggedTimber.w(
                        t = throwable,
                        message = "Push token update error"
                    )
                }
            ) {
                tokenUpdater.updateToken()
            }
        }
    }

    private fun launchSendPushToken() {
        launchInGlobalScope(
            context = dispatchersProvider.io,
            onError = { throwable ->
                taggedTimber.w(
                    t = throwable,
                    message = "push_notification_services_initializer error"
                )
            }
        ) {
            // Collection lasts as long as the flow emits, and each emission triggers one send
            // attempt.
            authStateFlowProvider.authorizationStateChangedFlow.collect {
                pushTokenRepo.sendPushTokenIfPresent()
                    .onErrorResumeNext {
                        taggedTimber.d(PushTokenError.SendPush(it))
                        Completable.complete()
                    }
                    .await()
            }
        }
    }

    // Runs the block in GlobalScope; failures are passed to onError instead of crashing.
    private fun launchInGlobalScope(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: (Throwable) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The handler is combined with the caller's context, so the dispatcher and error logging
        // both apply.
        GlobalScope.launch(
            context = context + CoroutineExceptionHandler { _, throwable -> onError(throwable) },
            block = block
        )
    }

    private companion object {
        const val MINDBOX_DOMAIN = "api.mindbox.ru"
    }
}
