/*
 * Result of an autologin app lookup, holding the found app's info, whether it is native and its
 * shareable type.
 */
package ru.torbetra.tutu_id_core.domain.model

data class FoundTutuApp(
    val appInfo: TutuIdAccountInfo.AppInfo,
    val isNative: Boolean,
    val appType: ShareableAppType
) : TutuAppForAutologinResult
