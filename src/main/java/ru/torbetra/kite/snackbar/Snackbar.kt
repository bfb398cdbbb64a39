/*
 * Renders a snackbar panel that holds a message, an optional action button and an optional close
 * button. The data-driven Snackbar overload reads SnackbarData visuals. It builds the action and
 * dismiss slots only when an action label exists or the dismiss flag is set, and wires them to
 * onActionClick and onDismiss. It then delegates to the slot-based overload. That overload takes
 * every size, padding and gap from the current snackBarTokens and places the message, action and
 * dismiss button in two nested rows.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.R
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.CloseButton
import ru.torbetra.kite.button.CloseButtonSize
import ru.torbetra.kite.button.FlatButton
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.defaultLayoutParams
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.invertColors
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.LocalComponentTokenProvider
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The default shape is computed from size, so passing only a different size changes the shape too.
 * The content is wrapped in PrimaryLabelValue before it reaches the button.
 */
@Composable
internal fun SnackbarDefaults.Action(onClick: () -> Unit,
                    modifier: Modifier = Modifier,
                    enabled: Boolean = true,
                    selected: Boolean = false,
                    size: ButtonSize = ButtonSize(300),
                    shape: Shape = ButtonDefaults.shape(size = size),
                    source: MutableInteractionSource? = null,
                    content: @Composable () -> Unit) {
    // The action button is drawn with the inverted palette of the snackbar surface.
    CompositionLocalProvider(LocalColorScheme provides LocalColorScheme.current.invertColors()) {
        // The button is built inside the provider, so every color it reads from LocalColorScheme
        // comes from the inverted scheme. The source is forwarded unchanged as interactionSource.
        FlatButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            size = size,
            shape = shape,
            interactionSource = source,
        ) { PrimaryLabelValue(label = content) }
    }
}

/**
 * The size is fixed at CloseButtonSize(600), and the localized description comes from the
 * snack_bar_dismiss resource, so callers can change neither.
 */
@Composable
internal fun SnackbarDefaults.DismissAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
) {
    CloseButton(
        onClick = onClick,
        enabled = enabled,
        contentDescription = stringResource(R.string.snack_bar_dismiss),
        size = CloseButtonSize(600),
        modifier = modifier,
        interactionSource = source,
    )
}

@Composable
private fun LabelValueDecoration(style: LabelValueStyle,
                                 modifier: Modifier = Modifier,
                                 content: @Composable () -> Unit) {
    val layoutParams = style.defaultLayoutParams
    // Because heightIn comes before padding, the paddings lie inside the minimum height. For
    // example, with a minHeight of 40 and paddings of 8 each, the content gets a minimum of 24.
    // propagateMinConstraints passes these minimums, and the fixed width from a Row weight, down
    // to the content.
    Box(
        modifier = modifier
            .heightIn(min = layoutParams.minHeight)
            .padding(top = layoutParams.paddingTop,
                     bottom = layoutParams.paddingBottom),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true,
    ) {
        // Only the text style is supplied here, so any Text in the content without its own style
        // uses labelText.
        CompositionLocalProvider(LocalTextStyle provides layoutParams.labelText, content = content)
    }
}

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.containerColor,
    contentColor: Color = SnackbarDefaults.contentColor,
) {
    val actionLabel = snackbarData.visuals.actionLabel
    // Reading the label into a local val lets the null check smart-cast it for Text.
    val actionComposable: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            SnackbarDefaults.Action(onClick = snackbarData::onActionClick,
                   content = { Text(actionLabel) },)
        }
    }
    else {
        null
    }
    // When withDismissAction is false, no close button is composed at all.
    val dismissActionComposable: (@Composable () -> Unit)? =
        if (snackbarData.visuals.withDismissAction) {
            {
                SnackbarDefaults.DismissAction(onClick = snackbarData::onDismiss,)
            }
        }
        else {
            null
        }

    // The message is always shown as plain Text in the content slot.
    Snackbar(
        modifier = modifier,
        action = actionComposable,
        dismissAction = dismissActionComposable,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        content = { Text(snackbarData.visuals.message) },)
}

@Composable
fun Snackbar(modifier: Modifier = Modifier,
                    action: (@Composable () -> Unit)? = null,
                    dismissAction: (@Composable () -> Unit)? = null,
                    shape: Shape = SnackbarDefaults.shape,
                    containerColor: Color = SnackbarDefaults.containerColor,
                    contentColor: Color = SnackbarDefaults.contentColor,
                    content: @Composable () -> Unit,) {
    // All spacing comes from the composition-local token provider, so a different provider
    // restyles every snackbar.
    val snackBarTokens = LocalComponentTokenProvider.current.snackBarTokens
    with(snackBarTokens) {
        Panel(
            modifier
                .widthIn(min = layoutItemMinWidth,
                         max = layoutItemMaxWidth,),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
        ) {
            Row(modifier = Modifier
                    .padding(start = layoutItemPaddingLeft,
                             end = layoutItemPaddingRight,
                             top = layoutItemPaddingVertical,
                             bottom = layoutItemPaddingVertical,),
                horizontalArrangement = Arrangement.spacedBy(layoutItemGap),
                verticalAlignment = Alignment.CenterVertically,) {
                // weight(1f) gives this row all the width left after the dismiss button and the
                // outer gap.
                Row(modifier = Modifier
                        .padding(end = layoutItemContentPaddingRight)
                        .heightIn(min = layoutItemContentMinHeight)
                        .weight(weight = 1f),
                    horizontalArrangement = Arrangement.spacedBy(layoutItemContentGap),
                    verticalAlignment = Alignment.CenterVertically,) {
                    // The message takes the row's remaining width, so the action keeps its natural
                    // width and a long message wraps instead.
                    LabelValueDecoration(style = LabelValueStyle.ParagraphMediumCompact,
                                         modifier = Modifier.weight(1f),
                                         content = content,)

                    action?.invoke()
                }

                // The dismiss button sits outside the inner row, so layoutItemContentPaddingRight
                // and layoutItemGap both separate it from the action.
                dismissAction?.invoke()
            }
        }
    }
}
