/*
 * Declares the ways to get a TokenAuthResult: load, saved only, saved or else load, refresh, and
 * by a chosen shareable app's info.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

internal interface TokenFlowDelegate {

    suspend fun getAccessToken(): TokenAuthResult

    suspend fun getSavedOrLoadAccessToken(): TokenAuthResult

    suspend fun getSavedAccessToken(): TokenAuthResult

    /**
     * Takes three of the values that SelectedAppState holds: app type, app info and the native
     * flag.
     */
    suspend fun getAccessTokenByAppInfo(
        appType: ShareableAppType,
        appInfo: TutuIdAccountInfo.AppInfo,
        isNative: Boolean,
    ): TokenAuthResult

    suspend fun refreshToken(): TokenAuthResult
}
