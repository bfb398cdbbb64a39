package xyz.dramenia.ui

/**
 * The dialog's close button and link handler.
 */
data class DialogActions(
    val onCloseClick: () -> Unit,
    val onLinkClicked: (String) -> Unit,
)
