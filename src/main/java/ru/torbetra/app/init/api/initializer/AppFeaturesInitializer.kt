/*
 * Contract to start, poll and follow up app-wide feature initialization.
 */
package ru.torbetra.app.init.api.initializer

interface AppFeaturesInitializer {

    fun initialize()

    fun isInitializationInProgress(): Boolean

    fun postInitialize()
}
