/*
 * Backs RemoteConfig with the Firebase Remote Config singleton. On construction it seeds the
 * singleton with the interface's default map and library-default settings, then serves typed reads
 * directly from Firebase.
 */
package ru.torbetra.etrains.helpers.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

open class RemoteConfigImpl : RemoteConfig {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        firebaseRemoteConfig.setDefaultsAsync(getDefaultValuesMap())

        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
    }

    override fun fetchAndActivate() {
        firebaseRemoteConfig.apply {
            // activate runs before fetch, so values fetched by this call become active only on the
            // next fetchAndActivate.
            activate()
            fetch()
        }
    }

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    override fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    override fun getLong(key: String): Long = firebaseRemoteConfig.getLong(key)

    override fun getDefaultValuesMap(): Map<String, Any> = super.getDefaultValuesMap()
}
