/*
 * Records block dismissals and banner expansion flags in SharedPreferences under keys built from a
 * block UUID, an area name and an optional cache UUID. Dismissals and their clearing use the
 * cache-scoped key, while banner state uses the key without a cache prefix.
 */
package ru.torbetra.bdui.data.datasource.persistence

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.bdui.di.BlockVisibilityPrefsQualifier
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.DismissedContentCache

class BlockVisibilityCache @Inject constructor(
    @BlockVisibilityPrefsQualifier private val prefs: SharedPreferences
) {

    private fun createBlockKey(
        blockUuid: UUID,
        areaName: AreaName,
        cacheUUID: UUID?
    ): String {
        // With cache UUID c, area value a and block b, the key is
        // "cache:c_$$areaName:a$$blockUuid:b"; without a cache the "cache:c_" part is dropped,
        // since DELIMITER is two literal dollar signs.
        val key = cacheUUID?.let { "cache:${cacheUUID}_" } ?: ""
        return "${key}${DELIMITER}areaName:${areaName.value}$DELIMITER" +
                "blockUuid:$blockUuid"
    }

    fun clear(
        blockUuid: UUID,
        areaName: AreaName,
        cacheUuid: UUID
    ) = prefs.edit {
        remove(createBlockKey(blockUuid, areaName, cacheUuid))
    }

    fun dismissBlock(
        blockUuid: UUID,
        areaName: AreaName,
        cache: DismissedContentCache
    ) = prefs.edit {
        putBoolean(
            createBlockKey(
                blockUuid = blockUuid,
                areaName = areaName,
                cacheUUID = cache.cacheUuid,
            ), false
        )
    }

    /**
     * An unset key reads true, so a banner counts as collapsed only after false was saved for it.
     */
    fun isBannerCollapsed(bannerId: UUID, areaName: AreaName) =
        !prefs.getBoolean(createBlockKey(bannerId, areaName, null), true)

    /**
     * Without a cache no lookup happens and the block is visible; with one, it is hidden only
     * after dismissBlock stored false for that same cache UUID.
     */
    fun isBlockVisible(
        blockUuid: UUID,
        areaName: AreaName,
        cache: DismissedContentCache? = null
    ) = cache?.let {
        prefs.getBoolean(createBlockKey(blockUuid, areaName, it.cacheUuid), true)
    } ?: true

    fun saveBannerIsExpanded(
        bannerId: UUID,
        areaName: AreaName,
        isExpanded: Boolean
    ) = prefs.edit {
        putBoolean(createBlockKey(bannerId, areaName, null), isExpanded)
    }

    private companion object {
        private const val DELIMITER = "\$\$"
    }
}
