/*
 * Translates between the data-layer AppType and the domain ShareableAppType, in both directions.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType

class AppTypeMapper @Inject constructor() {

    /**
     * This mapping is partial: six AppType values have a shareable counterpart, and any other
     * value yields null, so callers must handle null.
     */
    fun mapAppTypeToShareableOrNull(appType: AppType): ShareableAppType? {
        return when (appType) {
            AppType.ETRAIN -> ShareableAppType.ETRAIN
            AppType.PTT -> ShareableAppType.PTT
            AppType.AVIA -> ShareableAppType.AVIA
            AppType.TRAIN -> ShareableAppType.TRAIN
            AppType.BUS -> ShareableAppType.BUS
            AppType.SAMPLE_APP -> ShareableAppType.SAMPLE_APP
            else -> null
        }
    }

    /**
     * This mapping is total: the when lists each ShareableAppType case with no else, so a new case
     * will not compile until it is mapped here.
     */
    fun mapShareableToAppType(appType: ShareableAppType): AppType {
        return when (appType) {
            ShareableAppType.ETRAIN -> AppType.ETRAIN
            ShareableAppType.PTT -> AppType.PTT
            ShareableAppType.AVIA -> AppType.AVIA
            ShareableAppType.TRAIN -> AppType.TRAIN
            ShareableAppType.BUS -> AppType.BUS
            ShareableAppType.SAMPLE_APP -> AppType.SAMPLE_APP
        }
    }
}
