/*
 * Declares one suspending operation that loads configuration and then saves it.
 */
package ru.torbetra.appconfig.impl.domain

interface AppConfigLoader {
    suspend fun loadAndSaveConfig()
}
