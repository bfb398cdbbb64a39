/*
 * Supplies a fresh DefaultDialogState each time a default DialogState is needed.
 */
package xyz.dramenia.ui

internal object DefaultLocalFactory : () -> DialogState {
    override fun invoke(): DialogState = DefaultDialogState()
}
