package ru.torbetra.etrains.data.remote

import ru.torbetra.etrains.data.models.entity.RemoteConfigs

interface RemoteConfigsPref {

    val pushPosition: Int
    val pushState: Boolean

    fun saveSettings(settings: RemoteConfigs)
}
