/*
 * Draws the consent line's check box and its text for the field being composed. The box mirrors
 * the value of isChecked, which its caller owns.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The consent check box.
 */
@Composable
internal fun PrivacyCheckbox(isChecked: MutableState<Boolean>) {
    FeedbackCheckItemImage(modifier = Modifier.padding(end = 8.dp), checked = isChecked.value)
}

/**
 * The consent text; its links open the privacy pages.
 */
@Composable
internal fun PrivacyText() {
    // A field with no privacy data draws no text.
    val privacy = LocalFeedbackField.current.privacy ?: return
    val theme = LocalTheme.current
    FeedbackHtmlText(
        text = privacy.declaration,
        font = theme.captionSize,
        color = theme.secondaryTextColor,
        linkColor = theme.linkColor,
        onLinkClicked = localTheme.current.onLinkClicked,
    )
}
