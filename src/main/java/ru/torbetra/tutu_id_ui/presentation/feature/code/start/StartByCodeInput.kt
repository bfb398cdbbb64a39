/*
 * Events the start-by-code screen accepts: an activity result being returned to it, or a request
 * to exit.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult

sealed interface StartByCodeInput {

    @JvmInline
    value class OnActivityResult(val activityResult: ActivityResult) : StartByCodeInput

    data object OnExit : StartByCodeInput
}
