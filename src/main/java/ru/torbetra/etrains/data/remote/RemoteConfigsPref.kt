/*
 * Contract that takes a RemoteConfigs object and exposes getters for push position and push state.
 */
package ru.torbetra.etrains.data.remote

import ru.torbetra.etrains.data.models.entity.RemoteConfigs

interface RemoteConfigsPref {

    fun getPushPosition(): Int
    fun getPushState(): Boolean

    fun saveSettings(settings: RemoteConfigs)
}
