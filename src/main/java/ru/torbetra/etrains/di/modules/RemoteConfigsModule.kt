/*
 * Wires remote configuration. It provides a RemoteConfigImpl, a banner provider that reads the
 * "banners" string from that config, and a RemoteConfigsPref that stores push settings. The push
 * settings live in a private SharedPreferences file exposed under a Named qualifier. Every binding
 * here is a Singleton.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider
import ru.torbetra.etrains.data.models.entity.RemoteConfigs
import ru.torbetra.etrains.data.remote.RemoteConfigsPref
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.remote.RemoteConfigImpl

@Module
class RemoteConfigsModule {
    /**
     * The key constants are private, so only this module reads and writes these preference keys by
     * name.
     */
    private companion object {
        private const val REMOTE_PREFS = "remote_prefs"
        private const val PUSH_ENABLED = "push_enabled"
        private const val PUSH_SUB_POSITION = "push_sub_position"
        private const val PUSH_UNSUB_POSITION = "push_unsub_position"
    }

    /**
     * The qualifier string doubles as the preferences file name. The Named tag keeps this
     * SharedPreferences apart from any other SharedPreferences binding.
     */
    @Provides
    @Singleton
    @Named(REMOTE_PREFS)
    fun providesRemotePrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(REMOTE_PREFS, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providesRemoteConfig(): RemoteConfig = RemoteConfigImpl()

    @Provides
    @Singleton
    fun providesCustomBannerDataProvider(remoteConfig: RemoteConfig): CustomBannerDataProvider =
        object : CustomBannerDataProvider {
            // Reads the value on each call rather than once, so the result reflects whatever
            // RemoteConfig holds at that moment.
            override fun getCustomBannerData(): String = remoteConfig.getString("banners")
        }

    @Provides
    @Singleton
    fun providesRemoteConfigs(@Named(REMOTE_PREFS) remotePref: SharedPreferences): RemoteConfigsPref =
        object : RemoteConfigsPref {
            override fun saveSettings(settings: RemoteConfigs) {
                // A null pushSettings writes enabled true and both positions as 1. apply() updates
                // memory at once and writes to disk asynchronously.
                remotePref.edit()
                    .putBoolean(PUSH_ENABLED, settings.pushSettings?.isEnabled ?: true)
                    .putInt(PUSH_SUB_POSITION, settings.pushSettings?.positionSubscribed ?: 1)
                    .putInt(PUSH_UNSUB_POSITION, settings.pushSettings?.positionUnsubscribed ?: 1)
                    .apply()
            }

            // Returns true until a save has stored a value.
            override fun getPushState(): Boolean = remotePref.getBoolean(PUSH_ENABLED, true)

            // Returns the stored unsubscribed position. Before any save it yields 3, whereas a
            // save with null pushSettings stores 1.
            override fun getPushPosition(): Int = remotePref.getInt(PUSH_UNSUB_POSITION, 3)
        }
}
