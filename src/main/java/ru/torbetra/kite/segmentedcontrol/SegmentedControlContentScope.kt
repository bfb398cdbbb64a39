/*
 * Draws one segment of a segmented control as a clickable row whose background, shadow, colors and
 * click handling all depend on the selected flag. Sizes, paddings, corner radius and text styles
 * come from the scope's layoutParams, and colors come from defaultSegmentedControlItemColors. An
 * optional addon sits before a column that holds the title and subtitle; each appears only when
 * non-null and is cut to one line with an ellipsis.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.InternalControlLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Builtin item of a segmented control
 * @param selected Whether this item is selected
 * @param title possible title
 * @param subtitle possible subtitle
 * @param addon possible left addon
 * @param withHorizontalPadding whether the item gets its horizontal padding
 */
@Composable
public fun SegmentedControlContentScope.SegmentedItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    addon: (@Composable () -> Unit)? = null,
    withHorizontalPadding: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // Rebuilt only when the radius changes. The same shape is passed to the shadow, background and
    // clip so all three follow one outline.
    val shape = remember(layoutParams.itemBorderRadius) { SquircledCornerShape(layoutParams.itemBorderRadius) }

    val colors = defaultSegmentedControlItemColors

    // Each of the four colors picks the selected or unselected entry of the same palette, so a
    // selection change recolors the container, addon, title and subtitle together.
    val containerColor = if (selected) {
        colors.selectedItemBackground
    } else {
        colors.itemBackground
    }

    val addonColor = if (selected) {
        colors.selectedAddon
    } else {
        colors.addon
    }

    val titleColor = if (selected) {
        colors.selectedLabel
    } else {
        colors.label
    }

    val subtitleColor = if (selected) {
        colors.selectedSubtitle
    } else {
        colors.subtitle
    }

    // Modifier order matters: the minimum height is measured around the horizontal padding, and
    // the shadow comes before the background so it is drawn beneath the filled shape. The click is
    // disabled while selected, so tapping the current item never calls onClick. With indication
    // set to null there is no press effect.
    Row(
        modifier = modifier
            .sizeIn(minHeight = layoutParams.itemMinSize)
            .then(
                if (selected) {
                    // Only the selected item is raised, with a 4 dp shadow.
                    Modifier.shadow(
                        elevation = 4.dp,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )
            .background(
                color = containerColor,
                shape = shape
            )
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !selected,
                onClick = onClick,
            )
            .padding(
                horizontal = if (withHorizontalPadding) {
                    layoutParams.itemPaddingHorizontal
                } else {
                    // With padding turned off, the content reaches the item's edges.
                    0.dp
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (addon != null) {
            // The addon gets its tint and icon size through composition locals, so an icon inside
            // it follows the selection state without being passed colors.
            CompositionLocalProvider(
                LocalContentColor provides addonColor,
                LocalRichIconSize provides this@SegmentedItem.layoutParams.richIconSize
            ) {
                addon()
            }

            // This gap exists only when an addon is present, so text without an addon has no
            // leading offset.
            Spacer(modifier = Modifier.requiredSize(this@SegmentedItem.layoutParams.itemGap))
        }
        // The text is start-aligned beside an addon and centered when it stands alone.
        Column(
            modifier = Modifier.padding(
                start = this@SegmentedItem.layoutParams.layoutListPaddingHorizontal,
                end = this@SegmentedItem.layoutParams.layoutListPaddingHorizontal,
                bottom = this@SegmentedItem.layoutParams.layoutListPaddingBottom,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = if (addon != null) {
                Alignment.Start
            } else {
                Alignment.CenterHorizontally
            }
        ) {
            if (title != null) {
                // The title uses Accent typography. The subtitle below passes no labelTypography,
                // so it falls back to whatever InternalControlLabelValue uses by default.
                InternalControlLabelValue(
                    label = {
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    null,
                    labelTypography = TypographyStyle.Accent,
                    labelColor = titleColor,
                    style = this@SegmentedItem.layoutParams.labelStyle
                )
            }

            if (subtitle != null) {
                // The subtitle is independent of the title, so an item may show only a subtitle.
                InternalControlLabelValue(
                    label = {
                        Text(
                            text = subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    null,
                    labelColor = subtitleColor,
                    style = this@SegmentedItem.layoutParams.subtitleStyle
                )
            }
        }
    }
}
