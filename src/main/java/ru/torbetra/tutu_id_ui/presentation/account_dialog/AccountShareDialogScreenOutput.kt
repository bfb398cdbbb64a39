/*
 * Results the account-share dialog can report; only a close event exists.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog

sealed interface AccountShareDialogScreenOutput {
    object OnClose : AccountShareDialogScreenOutput
}
