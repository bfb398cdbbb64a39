/*
 * Declares suspending reads and writes of push preferences: a Tm push flag with a separate
 * disabled check, and a second enabled flag with a user id and device uuid whose getters return
 * nullable values.
 */
package ru.torbetra.appstore.services.api.push.domain

interface PushPreferencesDataSource {

    suspend fun areTmPushesEnabled(): Boolean
    suspend fun areTmPushesDisabled(): Boolean
    suspend fun setAreTmPushesEnabled(arePushesEnabled: Boolean)
    suspend fun isMindboxEnabled(): Boolean
    suspend fun setIsMindboxEnabled(isMindboxEnabled: Boolean)
    suspend fun mindboxUserId(): String?
    suspend fun setMindboxUserId(userIdTutu: String)
    suspend fun mindboxDeviceUuid(): String?
    suspend fun setMindboxDeviceUuid(deviceUuid: String)

}
