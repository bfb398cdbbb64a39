/*
 * Logs every session update it receives, then runs the owner's cookie matcher.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

@Suppress("unchecked_cast")
internal class CookieMatchCollector(val owner: EventTracker) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Logger.v("MA_TRACKER", "On match cookie")
        // A null update is logged but does not run the matcher.
        value?.apply { owner.cookieMatcher.run() }
    }
}
