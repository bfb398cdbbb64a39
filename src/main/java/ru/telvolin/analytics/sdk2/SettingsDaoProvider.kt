/*
 * Function object that returns the settingsDao of the container's database value, typed as an
 * EventStore.
 */
package ru.telvolin.analytics.sdk2

internal class SettingsDaoProvider(private val owner: ServiceContainer): () -> EventStore {
    override fun invoke(): EventStore { return owner.database.value.settingsDao() }
}
