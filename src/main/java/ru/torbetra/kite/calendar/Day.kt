/*
 * Renders one calendar day cell as a clickable Panel, plus an empty placeholder cell of the same
 * size. Day picks the background, border and number color from its selected, outlined, weekend and
 * enabled flags. It reads the calendar and panel tokens from LocalComponentTokenProvider and the
 * light or dark choice from LocalColorScheme. Accessibility sees a single button whose spoken text
 * is the description, while the visible number stays silent. EmptyDayCell uses the same height and
 * minimum-width tokens, so blank slots line up with real days in a grid.
 */
package ru.torbetra.kite.calendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.role

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.ProvideColorContext
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun Day(
    text: String,
    onClick: () -> Unit,
    description: String,
    isOutlined: Boolean,
    isEnabled: Boolean,
    isSelected: Boolean,
    isWeekend: Boolean,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource? = null,
) {
    val componentTokens = LocalComponentTokenProvider.current.calendarTokens
    // The shape comes from a fixed PanelSize, so every day cell has the same corners whatever its
    // state.
    val shape = PanelSize(400).shape()
    val panelTokens = LocalComponentTokenProvider.current.panelTokens
    val backgroundColor = if (isSelected) {
        // ColorScheme.Light picks the light tokens; every other scheme uses the dark ones.
        if (LocalColorScheme.current == ColorScheme.Light) {
            componentTokens.colorLightCellItemSelectedDefault
        } else {
            componentTokens.colorDarkCellItemSelectedDefault
        }
    } else {
        Color.Transparent
    }
    // A border is drawn only on outlined cells that are not selected, because a selected cell
    // already shows a filled background. A null value gives Panel no border.
    val border = if (isOutlined && !isSelected) {
        val borderWidth = panelTokens.layoutBorderUnselected
        val borderColor = if (LocalColorScheme.current == ColorScheme.Light) {
            componentTokens.colorLightCellBorderDefault
        } else {
            componentTokens.colorDarkCellBorderDefault
        }
        BorderStroke(borderWidth, borderColor)
    } else {
        null
    }
    // The contrast given to ProvideColorContext changes which values KiteTheme.colors returns
    // inside its block.
    val contrast = if (isSelected) {
        Contrast.High
    } else {
        Contrast.Low
    }
    ProvideColorContext(contrast = contrast) {
        // Read inside the color context so the colors follow the chosen contrast
        val dayNumberColor = if (isWeekend) {
            // A weekend day takes the negative color only when it is enabled and not selected. A
            // selected or disabled Saturday therefore falls back to neutral primary.
            if (!isSelected && isEnabled) {
                KiteTheme.colors.contentNegativeSecondary
            } else {
                KiteTheme.colors.contentNeutralPrimary
            }
        } else {
            // Enabled weekdays use neutral primary; disabled weekdays use tertiary.
            if (isEnabled) {
                KiteTheme.colors.contentNeutralPrimary
            } else {
                KiteTheme.colors.contentNeutralTertiary
            }
        }
        // Arguments are passed by position, so they must follow Panel's parameter order. Swapping
        // two of the Boolean or nullable arguments would still compile but would change behavior
        // without any error.
        Panel(
            isSelected,
            onClick,
            modifier.semantics(mergeDescendants = true) {
                // With mergeDescendants, the description is announced once as a button instead of
                // the bare number.
                this.text = AnnotatedString(description)
                role = Role.Button
            },
            isEnabled,
            shape,
            backgroundColor,
            dayNumberColor,
            border,
            false,
            null,
            false,
            source,
        ) {
            // requiredHeight fixes the cell height even under tighter parent constraints. The
            // width only has a minimum, so longer text can widen the cell.
            Box(
                modifier = Modifier
                    .requiredHeight(componentTokens.layoutItemHeightXs)
                    .sizeIn(minWidth = componentTokens.layoutItemMinWidthXs)
                    .padding(vertical = componentTokens.layoutItemPaddingVerticalXs),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text,
                    style = TypographyTokens.compact500,
                    maxLines = 1,
                    modifier = Modifier.clearAndSetSemantics { },
                )
            }
        }
    }
}

@Composable
fun EmptyDayCell(modifier: Modifier = Modifier) {
    val componentTokens = LocalComponentTokenProvider.current.calendarTokens
    // The Spacer takes the same height and minimum width as a Day, so empty slots keep each
    // calendar row aligned.
    Spacer(
        modifier
            .requiredHeight(componentTokens.layoutItemHeightXs)
            .widthIn(min = componentTokens.layoutItemMinWidthXs),
    )
}
