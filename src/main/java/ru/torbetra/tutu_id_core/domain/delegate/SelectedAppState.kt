package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

/**
 * Private to this file, so only code in this file can build this state.
 */
private data class SelectedAppState(
    val appType: ShareableAppType,
    val appInfo: TutuIdAccountInfo.AppInfo,
    val isNative: Boolean,
    val onErrorRetryWithoutAutologin: Boolean
) : AutologinState
