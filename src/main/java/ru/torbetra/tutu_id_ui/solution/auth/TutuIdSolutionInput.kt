/*
 * Inputs passed into the auth solution: forwarded activity results with their raw codes and
 * optional data, plus toolbar back or close taps.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.content.Intent

sealed class TutuIdSolutionInput {

    class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    ) : TutuIdSolutionInput()

    sealed class ToolbarIconClick : TutuIdSolutionInput() {
        object ActionClose : ToolbarIconClick()
        object ActionBack : ToolbarIconClick()
    }
}
