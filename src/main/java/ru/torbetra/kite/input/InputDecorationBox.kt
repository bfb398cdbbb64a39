/*
 * Builds the look around an input's text field. The end slot is chosen first: a loader while
 * loading, else the controls in a row, else nothing, so loading hides the controls. InputContainer
 * then draws the container with the leading and trailing addons and that slot, and hands its focus
 * state to the middle row. That row holds the prefix, the middle section with the text field, and
 * the suffix. Emptiness comes in as a State, read as a value by the middle section and handed
 * whole to the controls.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.loader.LoaderStyle

/**
 * Decoration of an input's text field: the container with its addons, the middle section
 * (placeholder, optional label, prefix, text, suffix) and, at the end, the controls or, while
 * [loading], a loader in their place.
 */
@Composable
internal fun InputDecorationBox(
    innerTextField: @Composable () -> Unit,
    placeholder: (@Composable () -> Unit)?,
    size: InputSize,
    layoutParams: InputLayoutParams,
    colors: InputColors,
    enabled: Boolean,
    isError: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    controls: (@Composable InputControlScope.() -> Unit)?,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    modifier: Modifier,
    inputIsEmpty: State<Boolean>,
    maxLines: Int,
    labelTextStyle: TextStyle,
    valueTextStyle: TextStyle,
    prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?,
    loading: Boolean,
    measurePolicy: (State<Float>) -> MeasurePolicy,
    label: (@Composable () -> Unit)? = null,
) {
    // Loading is tested before controls, so controls are never shown while loading.
    val extra: (@Composable () -> Unit)? = when {
        loading -> {
            { Loader(modifier = Modifier.size(layoutParams.controlRichIconSize.iconSize), style = LoaderStyle.onLight) }
        }
        // The slot is a lambda built here, so the row and its controls are composed only where
        // InputContainer places the slot.
        controls != null -> {
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(layoutParams.controlPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The controls get the empty State itself, not its current value.
                    InputControl(inputIsEmpty, isError, enabled, layoutParams, interactionSource, controls)
                }
            }
        }
        else -> null
    }
    InputContainer(
        layoutParams = layoutParams,
        colors = colors,
        enabled = enabled,
        isError = isError,
        addonLeft = leadingIcon,
        addonRight = trailingIcon,
        extra = extra,
        interactionSource = interactionSource,
        containerShape = shape,
        modifier = modifier,
    ) { focused ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A prefix takes room only when given; it shares Affix styling with the suffix.
            prefix?.let { Affix(colors, enabled, isError, valueTextStyle, it) }
            // With fill false the middle section may shrink to leave room for the affixes but is
            // not stretched past its content, so a suffix sits right after the text instead of at
            // the far end.
            Box(modifier = Modifier.weight(1f, fill = false), contentAlignment = Alignment.CenterStart) {
                // Reading inputIsEmpty.value here makes this content recompose when the input
                // becomes empty or not; the placeholder flag is fixed to false at this call.
                InputMiddleSection(
                    isEmpty = inputIsEmpty.value,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                    labelTextStyle = labelTextStyle,
                    placeholderTextStyle = valueTextStyle,
                    layoutParams = layoutParams,
                    colors = colors,
                    innerTextField = innerTextField,
                    label = label,
                    placeholder = placeholder,
                    showPlaceholder = false,
                    isEnabled = enabled,
                    isError = isError,
                    isFocused = focused,
                    measurePolicy = measurePolicy,
                )
            }
            // The suffix is styled like the prefix, in the placeholder's color and on one
            // ellipsized line.
            suffix?.let { Affix(colors, enabled, isError, valueTextStyle, it) }
        }
    }
}

/** A prefix or suffix, in the value's style and the placeholder's colour. */
@Composable
private fun Affix(
    colors: InputColors,
    enabled: Boolean,
    isError: Boolean,
    style: TextStyle,
    content: @Composable () -> Unit,
) = Decoration(
    color = colors.placeholder(enabled, isError),
    textStyle = style,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    content = content,
)
