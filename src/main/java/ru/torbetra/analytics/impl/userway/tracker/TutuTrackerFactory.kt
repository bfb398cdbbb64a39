/*
 * Dagger assisted factory that takes the config and both listeners at call time, while other
 * dependencies are injected.
 */
package ru.torbetra.analytics.impl.userway.tracker

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TutuTrackerFactory {
    fun create(
        config: TutuAnalyticConfig,
        pageIdRequestListener: TutuTracker.PageIdRequestListener,
        authTokenRequestListener: TutuTracker.AuthTokenRequestListener,
    ): TutuTrackerImpl
}
