/*
 * Feeds the owner's session update flow into a CookieMatchCollector; observe never returns
 * normally.
 */
package ru.telvolin.analytics.sdk2

@Suppress("unchecked_cast")
internal class CookieMatchObserver(val owner: EventTracker) {
    suspend fun observe(): Nothing = owner.sessionController.getSessionUpdateFlow().collect(CookieMatchCollector(owner))
}
