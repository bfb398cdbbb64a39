/*
 * Forwards funnel events to Mindbox's HTTP API, but only while Mindbox is enabled in push
 * preferences. sendEvent returns at once and runs the preference check and the send in a
 * fire-and-forget coroutine on the IO dispatcher. Callers therefore never wait, and the work is
 * not bound to any lifecycle.
 */
package ru.torbetra.appstore.services.impl.tracker

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource

import timber.log.Timber

/**
 * Плагин используется для трекинга событий через API Mindbox с условием:
 *
 * Трекинг, только если Mindbox включён
 */
class MindboxApiFunnelTrackerPlugin(
    private val mindboxConfigurationProvider: MindboxConfigurationProvider,
    private val pushPreferencesDataSource: PushPreferencesDataSource,
    private val mindboxFunnel: MindboxFunnel
) : FunnelTracker.Plugin {

    /**
     * The handler logs any exception from the launched work rather than letting it reach the
     * default uncaught-exception handler.
     */
    private val coroutineContext = Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>?) {
        GlobalScope.launch(coroutineContext) {
            // The check runs once per event inside the coroutine, so a preference change affects
            // only later events. A missing device UUID does not stop the send, because orEmpty()
            // replaces it.
            if (pushPreferencesDataSource.isMindboxEnabled()) {
                mindboxFunnel.sendEventByApiAsync(
                    mindboxIntegrationEndpoint = mindboxConfigurationProvider.getEndpointId(),
                    deviceUUID = pushPreferencesDataSource.mindboxDeviceUuid().orEmpty(),
                    eventName = event,
                    params = params
                )
            }
        }
    }
}
