package ru.torbetra.bdui.data.datasource.persistence

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.di.ModalAreaVisibilityPrefsQualifier

/**
 * Remembers modal areas already shown to the user, per area name and server cache uuid, until
 * ClearModalAreaCacheWorker clears the entry after the cache ttl.
 */
class ModalAreaVisibilityCache @Inject constructor(
    @ModalAreaVisibilityPrefsQualifier private val prefs: SharedPreferences
) {

    private fun createAreaKey(areaName: String, cacheUuid: UUID): String =
        "cache:${cacheUuid}_${DELIMITER}areaName:$areaName"

    fun persistDismissedArea(areaName: String, cacheUuid: UUID) = prefs.edit {
        putBoolean(createAreaKey(areaName, cacheUuid), true)
    }

    fun isDismissed(areaName: String, cacheUuid: UUID): Boolean =
        prefs.getBoolean(createAreaKey(areaName, cacheUuid), false)

    fun clear(areaName: String, cacheUuid: UUID) = prefs.edit {
        remove(createAreaKey(areaName, cacheUuid))
    }

    private companion object {
        private const val DELIMITER = "\$\$"
    }
}
