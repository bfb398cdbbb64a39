package ru.torbetra.feed.solution.foundation.analytics.common

import kotlinx.coroutines.launch

/**
 * Analytics facades that send their events off the caller's thread, on the shared analytics scope
 * of BackgroundAnalyticsSenderServiceLocator.
 */
interface BackgroundAnalyticsSender {

    fun sendOnBackground(send: () -> Unit) {
        BackgroundAnalyticsSenderServiceLocator.analyticsCoroutineScope.launch { send() }
    }
}
