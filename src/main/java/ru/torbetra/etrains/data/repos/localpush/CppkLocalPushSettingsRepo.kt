/*
 * Contract for obtaining the local push settings parsed from remote config as an Observable.
 */
package ru.torbetra.etrains.data.repos.localpush

import io.reactivex.Observable

import ru.torbetra.etrains.data.remoteconfig.localpush.CppkLocalPushSettings

interface CppkLocalPushSettingsRepo {
    fun getCppkLocalPushSettings(): Observable<CppkLocalPushSettings>
}
