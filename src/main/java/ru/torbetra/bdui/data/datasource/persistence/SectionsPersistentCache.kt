package ru.torbetra.bdui.data.datasource.persistence

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.di.SectionsDataSourceQualifier
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import timber.log.Timber

/**
 * Sections of the persisted areas, each stored as JSON under its area name and uuid, so that an
 * offline area can still show its sections.
 */
class SectionsPersistentCache @Inject constructor(
    private val json: Json,
    @SectionsDataSourceQualifier private val sectionsDataStore: PreferencesDataSource,
) {

    private fun areaPrefix(areaName: AreaName): String = "areaName:${areaName.value}$DELIMITER"

    private fun createSectionKey(sectionUuid: UUID, areaName: AreaName): String =
        "${areaPrefix(areaName)}sectionUuid:$sectionUuid"

    suspend fun clearAll() {
        sectionsDataStore.clear()
    }

    /**
     * Replaces every stored section of [areaName] with [sections] in one write.
     */
    suspend fun clearAndUpdateSections(sections: List<SectionResponse>, areaName: AreaName) {
        sectionsDataStore.updateData { preferences ->
            preferences.toMutablePreferences().apply {
                asMap().keys
                    .filter { it.name.startsWith(areaPrefix(areaName)) }
                    .forEach { remove(it) }
                sections.forEach { section ->
                    this[stringPreferencesKey(createSectionKey(section.uuid, areaName))] =
                        json.encodeToString(SectionResponse.serializer(), section)
                }
            }
        }
    }

    suspend fun updateSection(section: SectionResponse, areaName: AreaName) {
        sectionsDataStore.stringPreference(createSectionKey(section.uuid, areaName), "")
            .set(json.encodeToString(SectionResponse.serializer(), section))
    }

    suspend fun getSection(sectionUuid: UUID, areaName: AreaName): SectionResponse? {
        val section = sectionsDataStore.stringPreference(createSectionKey(sectionUuid, areaName), "")
            .flow.firstOrNull()
        if (section.isNullOrBlank()) return null
        return try {
            json.decodeFromString(SectionResponse.serializer(), section)
        } catch (e: SerializationException) {
            Timber.w(e)
            null
        }
    }

    private companion object {
        private const val DELIMITER = "\$\$"
    }
}
