/*
 * Shows a banner through two overloads that differ only in how the description arrives, rich text
 * or a plain string. Both pass their arguments straight to BaseBanner, which gets the visible flag
 * as isCompact. The string overload first converts its text, so callers can use either form and
 * get the same BaseBanner call.
 */
package ru.torbetra.design.compose.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString

@Composable
fun AlwaysVisibleBanner(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    titleColor: Color = Color.Unspecified,
    description: AnnotatedString?,
    descriptionColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    icon: Painter? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The visible flag is handed over as isCompact, so whatever BaseBanner does with compactness
    // is what visible controls here.
    BaseBanner(
        modifier = modifier,
        isCompact = visible,
        backgroundColor = backgroundColor,
        painter = icon,
        title = title,
        titleColor = titleColor,
        text = description,
        textColor = descriptionColor,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
    )
}

@Composable
fun AlwaysVisibleBanner(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    titleColor: Color = Color.Unspecified,
    text: String?,
    descriptionColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    icon: Painter? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // A null text stays null rather than becoming an empty AnnotatedString; otherwise the string
    // is wrapped with no styling, so "Pay now" reaches BaseBanner as plain annotated text.
    val description = if (text != null) AnnotatedString(text) else null

    BaseBanner(
        modifier = modifier,
        isCompact = visible,
        backgroundColor = backgroundColor,
        painter = icon,
        title = title,
        titleColor = titleColor,
        text = description,
        textColor = descriptionColor,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
    )
}
