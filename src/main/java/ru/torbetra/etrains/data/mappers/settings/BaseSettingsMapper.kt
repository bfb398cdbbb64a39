/*
 * Contract for turning a remote config response into the app's RemoteConfigs entity.
 */
package ru.torbetra.etrains.data.mappers.settings

import ru.torbetra.etrains.data.models.entity.RemoteConfigs
import ru.torbetra.etrains.data.models.response.configs.ConfigRoot

internal interface BaseSettingsMapper {
    fun restToSettings(response: ConfigRoot): RemoteConfigs
}
