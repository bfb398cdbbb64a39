/*
 * Stores push-related flags and identifiers as preferences in the injected PreferencesDataSource
 * and exposes them as suspend getters and setters. Two keys hold booleans and two hold strings.
 * Each getter takes the first value emitted by the preference's flow, so it returns the stored
 * value once rather than watching for changes. Getters read through lazily built Preference
 * fields. Setters build a new Preference with the same key and default on every call.
 */
package ru.torbetra.appstore.services.impl.push.data

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

class PushPreferencesDataSourceImpl @Inject constructor(
    private val dataSource: PreferencesDataSource
) : PushPreferencesDataSource {

    private val areTmPushesEnabled: Preference<Boolean> by lazy { booleanPreference(KEY_ARE_TM_PUSHES_ENABLED) }
    private val isMindboxEnabled: Preference<Boolean> by lazy { booleanPreference(KEY_IS_MINDBOX_ENABLED) }
    private val mindboxDeviceUUID: Preference<String> by lazy { stringPreference(KEY_MINDBOX_DEVICE_UUID) }
    private val mindboxUserId: Preference<String> by lazy { stringPreference(KEY_MINDBOX_USER_ID) }

    private fun booleanPreference(key: String): Preference<Boolean> {
        // Unset booleans read as !BUILD_TYPE.isDebug(). They default to false where isDebug() is
        // true and to true otherwise.
        return dataSource.booleanPreference(key, !BUILD_TYPE.isDebug())
    }

    /**
     * first() suspends until the flow emits, then returns that single value and stops collecting.
     */
    private suspend fun Preference<Boolean>.booleanPreferenceFirstValue(): Boolean = flow.first()

    private fun stringPreference(key: String): Preference<String> {
        // Unset strings read as an empty string.
        return dataSource.stringPreference(key, "")
    }

    private suspend fun Preference<String>.stringPreferenceFirstValue(): String = flow.first()

    override suspend fun areTmPushesDisabled(): Boolean {
        return !areTmPushesEnabled()
    }

    override suspend fun areTmPushesEnabled(): Boolean {
        return areTmPushesEnabled.booleanPreferenceFirstValue()
    }

    override suspend fun isMindboxEnabled(): Boolean {
        return isMindboxEnabled.booleanPreferenceFirstValue()
    }

    override suspend fun mindboxDeviceUuid(): String {
        return mindboxDeviceUUID.stringPreferenceFirstValue()
    }

    /**
     * The empty default is returned as null, so callers cannot tell an unset id from an empty one.
     */
    override suspend fun mindboxUserId(): String? {
        return mindboxUserId.stringPreferenceFirstValue().takeIf { it.isNotEmpty() }
    }

    override suspend fun setAreTmPushesEnabled(arePushesEnabled: Boolean) {
        // Writes under the same key and default as the lazy field that areTmPushesEnabled() reads.
        booleanPreference(KEY_ARE_TM_PUSHES_ENABLED).set(arePushesEnabled)
    }

    override suspend fun setIsMindboxEnabled(isMindboxEnabled: Boolean) {
        booleanPreference(KEY_IS_MINDBOX_ENABLED).set(isMindboxEnabled)
    }

    override suspend fun setMindboxDeviceUuid(deviceUuid: String) {
        stringPreference(KEY_MINDBOX_DEVICE_UUID).set(deviceUuid)
    }

    override suspend fun setMindboxUserId(userIdTutu: String) {
        stringPreference(KEY_MINDBOX_USER_ID).set(userIdTutu)
    }

    private companion object {
        const val KEY_ARE_TM_PUSHES_ENABLED = "KEY_ARE_TM_PUSHES_ENABLED"
        const val KEY_IS_MINDBOX_ENABLED = "KEY_IS_MINDBOX_ENABLED"
        const val KEY_MINDBOX_DEVICE_UUID = "KEY_MINDBOX_DEVICE_UUID"
        const val KEY_MINDBOX_USER_ID = "KEY_MINDBOX_USER_ID"
    }
}
