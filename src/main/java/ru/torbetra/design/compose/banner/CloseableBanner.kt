/*
 * Builds closeable banners on top of BaseBanner by putting a close icon button in its footer slot.
 * The two public CloseableBanner overloads differ only in whether text is an AnnotatedString or a
 * plain String. Both forward every argument positionally to the private BaseCloseableBanner, which
 * wires onCloseClicked to that button. Plain String text is wrapped into an AnnotatedString first,
 * so both paths reach BaseBanner with the same text type.
 */
package ru.torbetra.design.compose.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import ru.torbetra.design.R
import ru.torbetra.kite.icons.Icons

/**
 * textColor is used for both the title and the body text, and the footer slot always holds the
 * close button, so callers cannot supply their own footer.
 */
@Composable
private fun BaseCloseableBanner(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onCloseClicked: () -> Unit,
    title: String?,
    textColor: Color = Color.Unspecified,
    text: AnnotatedString?,
    backgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    painter: Painter? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // iconColor fills the circle behind the close button.
    BaseBanner(
        modifier = modifier,
        isCompact = isVisible,
        painter = painter,
        title = title,
        titleColor = textColor,
        text = text,
        textColor = textColor,
        backgroundColor = backgroundColor,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        footerContent = {
            BannerIconButton(
                icon = Icons.cross_outline,
                contentDescriptionId = R.string.dsgn_banner_close,
                backgroundColor = iconColor,
                onClicked = onCloseClicked
            )
        },
    )
}

/**
 * Overload for styled text; any spans in the AnnotatedString are passed on to BaseBanner as they
 * are.
 */
@Composable
fun CloseableBanner(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onCloseClicked: () -> Unit,
    title: String?,
    textColor: Color = Color.Unspecified,
    text: AnnotatedString?,
    backgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    painter: Painter? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // Arguments are positional and must match BaseCloseableBanner's parameter order;
    // backgroundColor and iconColor are both Color, so swapping them would still compile but
    // exchange the two colors.
    BaseCloseableBanner(
        modifier, isVisible,
        onCloseClicked, title,
        textColor, text,
        backgroundColor, iconColor,
        painter, leadingContent,
        trailingContent
    )
}

/**
 * Overload for plain text, which it converts before delegating.
 */
@Composable
fun CloseableBanner(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onCloseClicked: () -> Unit,
    title: String?,
    textColor: Color = Color.Unspecified,
    text: String?,
    backgroundColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    painter: Painter? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // A null text stays null and does not become an empty AnnotatedString; for example "Hi"
    // becomes an AnnotatedString with no spans.
    val annotatedText = if (text != null) AnnotatedString(text) else null
    // The same positional-order rule applies here as in the other overload.
    BaseCloseableBanner(
        modifier, isVisible,
        onCloseClicked, title,
        textColor, annotatedText,
        backgroundColor, iconColor,
        painter, leadingContent,
        trailingContent
    )
}
