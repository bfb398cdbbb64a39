package ru.torbetra.design.compose.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import ru.torbetra.design.R
import ru.torbetra.kite.icons.Icons

/**
 * Баннер для развертывания дополнительной информации.
 * Позволяет добавить View в начало и конец блока с текстом.
 *
 * @param isExpanded true, когда дополнительная часть баннера развернута
 * @param onCollapseClicked Callback при нажатии на кнопку закрытия
 * @param onExpandClicked Callback при нажатии на кнопку открытия
 * @param leadingContent View, которое будет добавлено в начале блока с текстом
 *                       (например, картинка).
 * @param trailingContent View, которое будет добавлено в конце блока с текстом
 *                        (например, звездочки рейтинга).
 */
@Composable
fun ExpandableBanner(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onCollapseClicked: () -> Unit,
    onExpandClicked: () -> Unit,
    title: String?,
    titleColor: Color = Color.Unspecified,
    text: AnnotatedString?,
    textColor: Color = Color.Unspecified,
    iconTint: Color = Color.Unspecified,
    painter: Painter? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // The AnnotatedString is passed through unchanged, so its spans and styles reach the banner
    // text.
    BaseExpandableBanner(
        modifier = modifier,
        isExpanded = isExpanded,
        onCollapseClicked = onCollapseClicked,
        onExpandClicked = onExpandClicked,
        title = title,
        titleColor = titleColor,
        text = text,
        textColor = textColor,
        iconTint = iconTint,
        painter = painter,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
    )
}

/**
 * Баннер для развертывания дополнительной информации.
 * Позволяет добавить View в начало и конец блока с текстом.
 *
 * @param isExpanded true, когда дополнительная часть баннера развернута
 * @param onCollapseClicked Callback при нажатии на кнопку закрытия
 * @param onExpandClicked Callback при нажатии на кнопку открытия
 * @param leadingContent View, которое будет добавлено в начале блока с текстом
 *                       (например, картинка).
 * @param trailingContent View, которое будет добавлено в конце блока с текстом
 *                        (например, звездочки рейтинга).
 */
@Composable
fun ExpandableBanner(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onCollapseClicked: () -> Unit,
    onExpandClicked: () -> Unit,
    title: String?,
    titleColor: Color = Color.Unspecified,
    text: String?,
    textColor: Color = Color.Unspecified,
    iconTint: Color = Color.Unspecified,
    painter: Painter? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    // A plain string is wrapped without styles, and a null text stays null, so BaseBanner gets the
    // same nullability as from the AnnotatedString overload.
    val internalText = text?.let { AnnotatedString(it) }
    BaseExpandableBanner(
        modifier = modifier,
        isExpanded = isExpanded,
        onCollapseClicked = onCollapseClicked,
        onExpandClicked = onExpandClicked,
        title = title,
        titleColor = titleColor,
        text = internalText,
        textColor = textColor,
        iconTint = iconTint,
        painter = painter,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
    )
}

/**
 * Both public overloads lead here and differ only in the type of text. The button and the
 * whole-banner click are built here so that they stay in step.
 */
@Composable
private fun BaseExpandableBanner(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onCollapseClicked: () -> Unit,
    onExpandClicked: () -> Unit,
    title: String?,
    titleColor: Color = Color.Unspecified,
    text: AnnotatedString?,
    textColor: Color = Color.Unspecified,
    iconTint: Color = Color.Unspecified,
    painter: Painter? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    BaseBanner(
        modifier = modifier,
        isCompact = isExpanded,
        painter = painter,
        title = title,
        titleColor = titleColor,
        text = text,
        textColor = textColor,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        footerContent = {
            if (isExpanded) {
                // This composable keeps no expansion state. The caller must flip isExpanded in
                // these callbacks, or the arrow and the content will never change.
                BannerIconButton(
                    icon = Icons.angle_arrow_small_up_outline,
                    contentDescriptionId = R.string.dsgn_banner_close,
                    backgroundColor = iconTint,
                    onClicked = onCollapseClicked
                )
            }
            else {
                // When collapsed, the arrow points down and expands. Its content description comes
                // from a string resource.
                BannerIconButton(
                    icon = Icons.angle_arrow_small_down_outline,
                    contentDescriptionId = R.string.dsgn_banner_expand,
                    backgroundColor = iconTint,
                    onClicked = onExpandClicked
                )
            }
        },
        onClick = {
            if (isExpanded) {
                // Clicking anywhere on the banner does the same as the arrow button for the
                // current state. Change both together, or the banner and the button will disagree.
                onCollapseClicked()
            }
            else {
                onExpandClicked()
            }
        },
    )
}
