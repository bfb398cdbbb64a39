/*
 * Events fed into the login view model. Activity results are forwarded to LoginInteractor with
 * possibly null data.
 */
package ru.torbetra.tutu_id_ui.presentation.login

import android.content.Intent
import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent

sealed class LoginInput : TutuIdSolutionEvent {
    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : LoginInput()
}
