/*
 * Declares a suspending load of RemoteConfigs, callable only from a coroutine.
 */
package ru.torbetra.etrains.data.repos

import ru.torbetra.etrains.data.models.entity.RemoteConfigs

interface BaseSettingsRepo {

    suspend fun loadRemoteSettings(): RemoteConfigs
}
