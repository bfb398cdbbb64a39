/*
 * Forwards funnel events to the Mindbox SDK only while Mindbox is enabled, like the API plugin but
 * without an endpoint or device UUID. Each sendEvent launches an unscoped IO coroutine that checks
 * the preference and then hands the event name and params to the SDK.
 */
package ru.torbetra.appstore.services.impl.tracker

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource

import timber.log.Timber

/**
 * Плагин используется для трекинга событий через SDK Mindbox с условием:
 *
 * Трекинг, только если Mindbox включён
 */
class MindboxFunnelTrackerPlugin(
    private val pushPreferencesDataSource: PushPreferencesDataSource,
    private val mindboxFunnel: MindboxFunnel
) : FunnelTracker.Plugin {

    /**
     * Exceptions thrown by the check or by the SDK call are logged here, not rethrown.
     */
    private val coroutineContext = Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>?) {
        GlobalScope.launch(coroutineContext) {
            // The check happens at send time, so events raised while Mindbox is disabled are
            // dropped rather than queued.
            if (pushPreferencesDataSource.isMindboxEnabled()) {
                mindboxFunnel.sendEventBySdk(event, params)
            }
        }
    }
}
