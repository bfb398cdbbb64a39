/*
 * Builds a status block: an optional icon, a list of label and value text rows, and an optional
 * action, stacked top to bottom in a Column. StatusBlock is the general layout.
 * BasicErrorStatusBlock wraps its slots in a centered RichIcon and Box and turns the text lambdas
 * into primary and secondary rows. NoInternetStatusBlock and UnknownErrorStatusBlock fill those
 * slots with a fixed icon, fixed strings and a retry ActionButton. The StatusBlockSize picked at
 * the top is provided as composition locals, and ActionButton's default size reads
 * LocalButtonSize, so a button in the action slot follows the block size.
 */
package ru.torbetra.kite.statusblock

import ru.torbetra.kite.text.Text
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icon.Icon
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIcon

/**
 * Lays out icon, text list and action in a Column, with sizes taken from size and provided to all
 * nested content. Either slot can be null; its spacing is then left out as well, so the text list
 * sits flush at the top or bottom.
 */
@Composable
public fun StatusBlock(
    modifier: Modifier = Modifier,
    size: StatusBlockSize = StatusBlockSize.Small,

    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,

    icon: (@Composable ColumnScope.() -> Unit)? = null,
    action: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // Everything inside, including the icon and action lambdas, sees these values. ActionButton's
    // size defaults to LocalButtonSize.current, so a button placed here follows size.buttonSize
    // unless the caller passes a size.
    CompositionLocalProvider(
        LocalRichIconSize provides size.richIconSize,
        LocalButtonSize provides size.buttonSize,
    ) {
        // The Column is fixed to Top and Start. The horizontalAlignment and verticalArrangement
        // parameters reach only the LabelValueList, so the icon and action slots must center
        // themselves with Modifier.align, as BasicErrorStatusBlock does.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 8dp gap is added only together with the icon, so a null icon leaves no empty
            // space above the text.
            if (icon != null) {
                icon()
                Spacer(Modifier.height(8.dp))
            }

            // Fills the width so horizontalAlignment can position rows across the whole block.
            // Contrast comes from the block size, not from its own parameter.
            LabelValueList(
                modifier = Modifier.fillMaxWidth(),
                size = textSize,
                contrast = size.labelValueListContrast,
                colors = colors,
                styles = textStyles,
                lines = lines,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                content = content,
            )

            // The 16dp gap goes before the action and only when there is one, so a block without
            // an action ends right at the text.
            if (action != null) {
                Spacer(Modifier.height(16.dp))
                action()
            }
        }
    }
}

/**
 * Adapts plain slot lambdas to StatusBlock. The icon goes into a centered RichIcon, the action
 * into a centered Box, and each non-null text becomes a row. A null icon or action stays null, so
 * StatusBlock also drops its spacer.
 */
@Composable
public fun BasicErrorStatusBlock(
    icon: (@Composable () -> Unit)?,
    primaryText: (@Composable () -> Unit)?,
    secondaryText: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,

    statusSize: StatusBlockSize = StatusBlockSize.Small,

    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
) {
    StatusBlock(
        modifier = modifier,
        size = statusSize,

        textSize = textSize,
        textStyles = textStyles,
        lines = lines,
        colors = colors,
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement,

        icon = if (icon != null) {
            {
                // Neutral theme colors are used for both background and content, whatever icon the
                // caller passes.
                RichIcon(
                    icon = icon,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    backgroundColor = KiteTheme.colors.overlayNeutral,
                    contentColor = KiteTheme.colors.contentNeutralPrimary,
                )
            }
        } else null,

        action = if (action != null) {
            {
                // propagateMinConstraints passes the Box's minimum constraints on to the action
                // content. The Box is centered because the enclosing Column aligns to Start.
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                ) {
                    action()
                }
            }
        } else null,
    ) {
        // A null text adds no row.
        if (primaryText != null) {
            PrimaryLabelValue(primaryText)
        }

        if (secondaryText != null) {
            SecondaryLabelValue(secondaryText)
        }
    }
}

/**
 * Shows the no-internet state with a fixed icon, title, explanation and retry button. Only the
 * click handler and layout options can be changed. All arguments are forwarded to
 * BasicErrorStatusBlock unchanged.
 */
@Composable
public fun NoInternetStatusBlock(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,

    statusSize: StatusBlockSize = StatusBlockSize.Small,

    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
) {
    BasicErrorStatusBlock(
        modifier = modifier,
        statusSize = statusSize,

        textSize = textSize,
        textStyles = textStyles,
        lines = lines,
        colors = colors,
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement,

        icon = { Icon(Icons.wifi_slash, null) },
        primaryText = { Text("Нет интернета") },
        secondaryText = { Text("Показываем информацию по вашим поездкам из сохраненной истории") },
        action = { StatusBlockDefaults.ActionButton(onButtonClick) { Text("Повторить") } },
    )
}

/**
 * Generic failure state, built the same way as NoInternetStatusBlock with a different icon and
 * texts. onButtonClick is passed to the retry button.
 */
@Composable
public fun UnknownErrorStatusBlock(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,

    statusSize: StatusBlockSize = StatusBlockSize.Small,

    textSize: LabelValueListSize = LabelValueListSize.Medium,
    textStyles: LabelValueListStyles = StatusBlockDefaults.textStyles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
) {
    BasicErrorStatusBlock(
        modifier = modifier,
        statusSize = statusSize,

        textSize = textSize,
        textStyles = textStyles,
        lines = lines,
        colors = colors,
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement,

        icon = { Icon(Icons.arrow_2_counterclockwise, null) },
        primaryText = { Text("Что-то пошло не так") },
        secondaryText = { Text("Не удалось загрузить данные. Попробуйте еще раз") },
        action = { StatusBlockDefaults.ActionButton(onButtonClick) { Text("Повторить") } },
    )
}

/**
 * Declared as an extension on StatusBlockDefaults, so callers write
 * StatusBlockDefaults.ActionButton. The size default reads LocalButtonSize when the button is
 * composed. Inside a StatusBlock that gives the block's buttonSize, and shape is then computed
 * from that size unless given.
 */
@Composable
public fun StatusBlockDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable RowScope.() -> Unit)? = null,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,

    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // Forwards every argument to PrimaryButton: leadingContent and trailingContent become
    // leadingIcon and trailingIcon, and interactionSource becomes source.
    PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leadingContent,
        trailingIcon = trailingContent,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = shape,
        source = interactionSource,
        content = content,
    )
}
