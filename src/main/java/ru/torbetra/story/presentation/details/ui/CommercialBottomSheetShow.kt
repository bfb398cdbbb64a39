/*
 * Opens the given modal bottom sheet when invoked, suspending until its show call returns.
 */
package ru.torbetra.story.presentation.details.ui

import ru.torbetra.kite.modal.ModalBottomSheetState

class CommercialBottomSheetShow(
    private val bottomSheetState: ModalBottomSheetState
) {

    suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
