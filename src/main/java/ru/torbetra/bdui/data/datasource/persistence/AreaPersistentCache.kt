/*
 * Persists AreaResponse objects as JSON strings, one string preference per area name, where an
 * empty string means no area. setArea encodes a response under its own name, getArea decodes on
 * read, and remove blanks the entry instead of deleting the key.
 */
package ru.torbetra.bdui.data.datasource.persistence

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.di.AreaDataSourceQualifier
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

import timber.log.Timber

class AreaPersistentCache @Inject constructor(
    private val json: Json,
    @AreaDataSourceQualifier private val dataStore: PreferencesDataSource,
) {

    private fun stringPreference(areaName: String): Preference<String> =
        dataStore.stringPreference(areaName, "")

    suspend fun clear() {
        dataStore.clear()
    }

    suspend fun getArea(areaName: String): AreaResponse? {
        // A missing or blank value both yield null, so entries emptied by remove read the same as
        // ones never stored.
        val area = stringPreference(areaName).flow.firstOrNull() ?: return null
        return if (area.isBlank()) {
            null
        } else {
            try {
                json.decodeFromString(AreaResponse.serializer(), area)
            } catch (e: SerializationException) {
                Timber.w(e)
                // A decode failure wipes every stored area, not only this one, before returning
                // null.
                clear()
                null
            }
        }
    }

    suspend fun remove(areaName: String) {
        stringPreference(areaName).set("")
    }

    suspend fun setArea(area: AreaResponse) {
        stringPreference(area.name).set(json.encodeToString(AreaResponse.serializer(), area))
    }
}
