/*
 * Draws a banner card that switches between a compact and an expanded layout, plus a small
 * circular icon button for use inside it. BaseBanner stacks these in one clipped Box, with later
 * children drawn over earlier ones: an optional cropped background image, an optional tap strip, a
 * padded column of content and an optional footer. The isCompact flag decides which column rows
 * show. Leading content, body text and trailing content go through AnimatedCollapsableVisibility,
 * so flipping the flag fades and slides them in or out instead of jumping.
 */
package ru.torbetra.design.compose.banner

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter

/**
 * Pairs a fade with a vertical size change, so hidden rows give up their height as well as their
 * opacity and the banner grows and shrinks smoothly when isCompact changes.
 */
@Composable
private fun AnimatedCollapsableVisibility(visible: Boolean,
                                          content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(visible = visible, enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(), content = content)
}

@Composable
fun BannerIconButton(icon: Icon,
                     @StringRes
                     contentDescriptionId: Int,
                     backgroundColor: Color,
                     onClicked: () -> Unit) {
    IconButton(onClick = onClicked) {
        // The icon is held at 24dp with a circular fill of backgroundColor behind it, and its
        // accessibility label is resolved from contentDescriptionId.
        androidx.compose.material.Icon(painter = icon.rememberPainter(), contentDescription =
        stringResource(id = contentDescriptionId) , modifier = Modifier
            .size(24.dp)
            .background(color = backgroundColor, shape = CircleShape))
    }
}

@Composable
fun BaseBanner(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    shape: Shape = RoundedCornerShape(12.dp),
    backgroundColor: Color = Color.Unspecified,
    painter: Painter? = null,
    title: String? = null,
    titleColor: Color = Color.Unspecified,
    text: AnnotatedString? = null,
    textColor: Color = Color.Unspecified,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    footerContent: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Clipping before the background keeps the image and every child inside shape. TopEnd
    // alignment places children that do not fill the width, such as footer content, at the top-end
    // corner.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor, shape)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // matchParentSize takes the Box size after the other children are measured, and Crop fills
        // it, so the image never changes the banner's size.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Tap area over the title row of an expanded banner
        if (title != null && onClick != null && !isCompact) Box(modifier = Modifier
            .requiredHeight(48.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick))
        // The 12dp padding insets every row. Only the title row ignores isCompact, while the
        // leading, text and trailing rows depend on it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            AnimatedCollapsableVisibility(isCompact && leadingContent != null) {
                leadingContent?.invoke()
            }

            // The 24dp end inset keeps the title clear of the top-end corner. It is dropped only
            // when the banner is compact and has leading content.
            if (title != null) Box(
                modifier =
                if (leadingContent != null && isCompact) {
                    Modifier
                        .padding(top = 3.dp)
                        .fillMaxWidth()
                } else {
                    Modifier
                        .padding(
                            top = 3.dp,
                            end = 24.dp
                        )
                        .fillMaxWidth()
                },
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    style = TutuTextStyles.directBold17
                )
            }

            if (text != null) {
                // True only when there is no title and there is either no leading content or an
                // expanded banner. For example, title null, leadingContent set and isCompact true
                // gives false, so the text runs to the full width.
                val reserveEndSpace = (title == null && leadingContent == null)
                        || (title == null && !isCompact)

                // With a title, the body text shows only in compact mode, so an expanded titled
                // banner shows just its title. Without a title, the text stays visible in both
                // modes.
                AnimatedCollapsableVisibility((title == null || isCompact)) {
                    Text(
                        text = text,
                        modifier = if (reserveEndSpace) {
                            Modifier
                                .padding(
                                    top = 2.dp,
                                    end = 24.dp
                                )
                                .fillMaxWidth()
                        } else {
                            Modifier
                                .padding(top = 2.dp)
                                .fillMaxWidth()
                        },
                        color = textColor,
                        style = TutuTextStyles.direct15,
                    )
                }
            }

            // Like the leading content, trailing content exists only in compact mode and animates
            // away when the banner expands.
            AnimatedCollapsableVisibility(isCompact && trailingContent != null) {
                trailingContent?.invoke()
            }
        }
        // Drawn last, so it sits over the image and the column, positioned by the Box's TopEnd
        // alignment.
        footerContent?.invoke()
    }
}
