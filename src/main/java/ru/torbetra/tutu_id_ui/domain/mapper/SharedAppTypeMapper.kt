/*
 * Translates between the UI shared-app enum and the core shareable-app enum in both directions,
 * with one explicit branch per constant.
 */
package ru.torbetra.tutu_id_ui.domain.mapper

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.SharedAppType

internal class SharedAppTypeMapper @Inject constructor() {

    /**
     * SAMPLE maps to SAMPLE_APP; every other constant keeps its name.
     */
    fun mapToShareableAppType(sharedAppType: SharedAppType): ShareableAppType {
        return when (sharedAppType) {
            SharedAppType.ETRAIN -> ShareableAppType.ETRAIN
            SharedAppType.PTT -> ShareableAppType.PTT
            SharedAppType.AVIA -> ShareableAppType.AVIA
            SharedAppType.TRAIN -> ShareableAppType.TRAIN
            SharedAppType.BUS -> ShareableAppType.BUS
            SharedAppType.SAMPLE -> ShareableAppType.SAMPLE_APP
        }
    }

    /**
     * This is the inverse of mapToShareableAppType, so a round trip returns the starting value. A
     * constant added to either enum breaks compilation here until it is mapped.
     */
    fun mapToSharedAppType(shareableAppType: ShareableAppType): SharedAppType {
        return when (shareableAppType) {
            ShareableAppType.ETRAIN -> SharedAppType.ETRAIN
            ShareableAppType.PTT -> SharedAppType.PTT
            ShareableAppType.AVIA -> SharedAppType.AVIA
            ShareableAppType.TRAIN -> SharedAppType.TRAIN
            ShareableAppType.BUS -> SharedAppType.BUS
            ShareableAppType.SAMPLE_APP -> SharedAppType.SAMPLE
        }
    }
}
