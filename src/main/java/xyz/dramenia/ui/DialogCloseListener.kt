package xyz.dramenia.ui

/**
 * Told when the user closes the campaign dialog.
 */
fun interface DialogCloseListener {
    fun onDismiss()
}
