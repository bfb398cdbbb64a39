/*
 * Contract for parsing a JSON string into local push settings.
 */
package ru.torbetra.etrains.data.mappers.localpush

import ru.torbetra.etrains.data.remoteconfig.localpush.CppkLocalPushSettings

interface CppkLocalPushSettingsMapper {
    fun parseSettings(data: String): CppkLocalPushSettings
}
