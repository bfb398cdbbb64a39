/*
 * Turns the remote-config string under its key into local push settings through the mapper,
 * emitting one value per subscriber: enabled Data, or Empty in every other case.
 */
package ru.torbetra.etrains.data.repos.localpush

import io.reactivex.Observable
import io.reactivex.Single

import ru.torbetra.etrains.data.mappers.localpush.CppkLocalPushSettingsMapper
import ru.torbetra.etrains.data.remoteconfig.localpush.CppkLocalPushSettings
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class CppkLocalPushSettingsRepoImpl(
    val remoteConfig: RemoteConfig,
    val mapper: CppkLocalPushSettingsMapper
) : CppkLocalPushSettingsRepo{

    override fun getCppkLocalPushSettings(): Observable<CppkLocalPushSettings> {
        // The value is read when the method runs, not on subscribe. Data is cast so the filter can
        // read enabled, then cast back so the Empty fallbacks fit the stream type. A mapper error
        // becomes Empty through onErrorReturnItem, and a filtered-out item becomes Empty through
        // defaultIfEmpty.
        return Single.just(remoteConfig.getString(CPPK_LOCAL_PUSH_KEY))
            .map(mapper::parseSettings)
            .toObservable()
            .filter { it is CppkLocalPushSettings.Data }
            .cast(CppkLocalPushSettings.Data::class.java)
            .filter(CppkLocalPushSettings.Data::enabled)
            .cast(CppkLocalPushSettings::class.java)
            .onErrorReturnItem(CppkLocalPushSettings.Empty)
            .defaultIfEmpty(CppkLocalPushSettings.Empty)
    }

    private companion object {
        private const val CPPK_LOCAL_PUSH_KEY = "cppk_local_push"
    }
}
