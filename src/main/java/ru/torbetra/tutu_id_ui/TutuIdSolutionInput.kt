/*
 * Lists the events the host sends into the flow: forwarded activity results and presses on the
 * toolbar back or close icon.
 */
package ru.torbetra.tutu_id_ui

import android.content.Intent

sealed class TutuIdSolutionInput {
    class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : TutuIdSolutionInput()

    sealed class ToolbarIconClick : TutuIdSolutionInput() {
        object ActionBack: ToolbarIconClick()
        object ActionClose: ToolbarIconClick()
    }
}
