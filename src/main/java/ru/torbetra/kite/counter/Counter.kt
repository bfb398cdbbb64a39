package ru.torbetra.kite.counter

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.IconButton
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.numericAccent
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens
import kotlin.math.abs
import kotlin.math.log10

private const val CounterLayoutParamsKey = "CounterLayoutParams"

/**
 * This is the Unicode minus sign, not a hyphen. Its width is the unit used for every symbol in the
 * text slot.
 */
private const val MinusChar = '−'

/**
 * The size of the counter.
 */
val LocalCounterSize = compositionLocalOf { CounterSize._500 }

/**
 * Counter component.
 *
 * @param modifier The modifier to apply to the counter.
 * @param state The state of the counter.
 * @param size The size of the counter.
 * @param style The style of the counter.
 * @param addButtonInteractionSource The interaction source for the add button.
 * @param subtractButtonInteractionSource The interaction source for the subtract button.
 */
@Composable
public fun Counter(
    modifier: Modifier = Modifier,
    state: CounterState = rememberCounterState(),
    size: CounterSize = LocalCounterSize.current,
    style: CounterStyle = CounterStyle.Secondary,
    addButtonInteractionSource: MutableInteractionSource? = null,
    subtractButtonInteractionSource: MutableInteractionSource? = null,
): Unit = Counter(
    state = state,
    modifier = modifier,
    size = size,
    addButton = {
        CounterDefaults.AddButton(
            onClick = state::add,
            enabled = state.canAdd,
            style = style,
            interactionSource = addButtonInteractionSource,
        )
    },
    subtractButton = {
        CounterDefaults.SubtractButton(
            onClick = state::subtract,
            enabled = state.canSubtract,
            style = style,
            interactionSource = subtractButtonInteractionSource,
        )
    },
)

/**
 * Counter component with custom buttons.
 *
 * @param state The state of the counter.
 * @param addButton The add button.
 * @param subtractButton The subtract button.
 * @param modifier The modifier to apply to the counter.
 * @param size The size of the counter.
 */
@Composable
public fun Counter(
    state: CounterState,
    addButton: @Composable () -> Unit,
    subtractButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    size: CounterSize = LocalCounterSize.current,
) {
    val layoutParams = size.layoutParams
    // The custom-button overloads do not pass a size to their buttons. Providing LocalButtonSize
    // here lets AddButton and SubtractButton pick up the size that matches this counter through
    // their default parameter.
    CompositionLocalProvider(
        LocalButtonSize provides layoutParams.buttonSize,
    ) {
        CounterLayout(
            layoutParams = layoutParams,
            minValue = state.minValue,
            maxValue = state.maxValue,
            addButton = addButton,
            subtractButton = subtractButton,
            text = {
                Text(
                    text = getCounterDisplayValue(state.value),
                    color = KiteTheme.colors.contentNeutralPrimary,
                    maxLines = 1,
                    style = layoutParams.style,
                    typographyStyle = TypographyStyle.NumericAccent,
                )
            },
            modifier = modifier,
        )
    }
}

/**
 * Counter component with custom buttons.
 *
 * @param value The current value of the counter.
 * @param addButton The add button.
 * @param subtractButton The subtract button.
 * @param modifier The modifier to apply to the counter.
 * @param minValue The minimum value of the counter.
 * @param maxValue The maximum value of the counter.
 * @param size The size of the counter.
 */
@Composable
public fun Counter(
    value: Int,
    addButton: @Composable () -> Unit,
    subtractButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    minValue: Int = CounterDefaults.minValue,
    maxValue: Int = CounterDefaults.maxValue,
    size: CounterSize = LocalCounterSize.current,
) {
    val layoutParams = size.layoutParams
    // The custom-button overloads do not pass a size to their buttons. Providing LocalButtonSize
    // here lets AddButton and SubtractButton pick up the size that matches this counter through
    // their default parameter.
    CompositionLocalProvider(
        LocalButtonSize provides layoutParams.buttonSize,
    ) {
        CounterLayout(
            layoutParams = layoutParams,
            minValue = minValue,
            maxValue = maxValue,
            addButton = addButton,
            subtractButton = subtractButton,
            text = {
                Text(
                    text = getCounterDisplayValue(value),
                    color = KiteTheme.colors.contentNeutralPrimary,
                    maxLines = 1,
                    style = layoutParams.style,
                    typographyStyle = TypographyStyle.NumericAccent,
                )
            },
            modifier = modifier,
        )
    }
}

/**
 * Counter component.
 *
 * @param value The current value of the counter.
 * @param onAdd The callback to call when the add button is clicked.
 * @param onSubtract The callback to call when the subtract button is clicked.
 * @param modifier The modifier to apply to the counter.
 * @param style The style of the counter.
 * @param size The size of the counter.
 * @param minValue The minimum value of the counter.
 * @param maxValue The maximum value of the counter.
 * @param addButtonInteractionSource The interaction source for the add button.
 * @param subtractButtonInteractionSource The interaction source for the subtract button.
 */
@Composable
public fun Counter(
    value: Int,
    onAdd: () -> Unit,
    onSubtract: () -> Unit,
    modifier: Modifier = Modifier,
    size: CounterSize = LocalCounterSize.current,
    style: CounterStyle = CounterStyle.Secondary,
    minValue: Int = CounterDefaults.minValue,
    maxValue: Int = CounterDefaults.maxValue,
    addButtonInteractionSource: MutableInteractionSource? = null,
    subtractButtonInteractionSource: MutableInteractionSource? = null,
) {
    val layoutParams = size.layoutParams
    val buttonSize = layoutParams.buttonSize
    // This overload builds its own buttons, so the shape and colours for the chosen size and style
    // are resolved once and shared by both.
    val shape = ButtonDefaults.shape(buttonSize)
    val buttonColors = style.buttonColors

    // The arrangement is remembered by gap, so a new object is built only when the gap changes.
    val arrangement = remember(layoutParams.gap) {
        counterArrangement(layoutParams.gap)
    }
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val overflow = LocalTextOverflow.current
    // The slot width depends on the bounds, text style and density, so it is measured again only
    // when one of these keys changes.
    val textWidth = remember(layoutParams, textMeasurer, maxValue, minValue, density) {
        with(density) {
            counterTextSize(
                maxValue = maxValue,
                minValue = minValue,
                textStyle = layoutParams.style.numericAccent,
                textMeasurer = textMeasurer,
                overflow = overflow,
                softWrap = true,
                maxLines = 1,
            ).width.toDp()
        }
    }
    Row(
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // At minValue this button is disabled. The value itself is not clamped here, so onSubtract
        // is responsible for staying within the bounds.
        IconButton(
            onClick = onSubtract,
            enabled = value > minValue,
            size = buttonSize,
            shape = shape,
            colors = buttonColors,
            content = {
                Icon(icon = Icons.minus_outline, contentDescription = null)
            },
            interactionSource = subtractButtonInteractionSource,
        )
        // The value sits in a fixed-width slot sized for the widest bound. This keeps the buttons
        // from moving as the number of digits changes.
        Box(
            modifier = Modifier.width(textWidth),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getCounterDisplayValue(value),
                color = KiteTheme.colors.contentNeutralPrimary,
                maxLines = 1,
                style = layoutParams.style,
                typographyStyle = TypographyStyle.NumericAccent,
            )
        }
        // At maxValue this button is disabled. The value itself is not clamped here, so onAdd is
        // responsible for staying within the bounds.
        IconButton(
            onClick = onAdd,
            enabled = value < maxValue,
            size = buttonSize,
            shape = shape,
            colors = buttonColors,
            content = {
                Icon(icon = Icons.plus_outline, contentDescription = null)
            },
            interactionSource = addButtonInteractionSource,
        )
    }
}

/**
 * Remember the state of the counter.
 *
 * @param initialValue The initial value of the counter.
 * @param step The step of the counter.
 * @param maxValue The maximum value of the counter.
 * @param minValue The minimum value of the counter.
 *
 * @return The state of the counter.
 */
@Composable
public fun rememberCounterState(
    initialValue: Int = 0,
    step: Int = 1,
    maxValue: Int = CounterDefaults.maxValue,
    minValue: Int = CounterDefaults.minValue,
): CounterState =
    rememberSaveable(
        step,
        maxValue,
        minValue,
        saver = CounterState.Saver(
            step = step,
            maxValue = maxValue,
            minValue = minValue,
        ),
    ) {
        // rememberSaveable is keyed on step, maxValue and minValue. Changing any of them creates a
        // new state starting at initialValue. Changing only initialValue keeps the current state.
        CounterState(
            initialValue = initialValue,
            step = step,
            maxValue = maxValue,
            minValue = minValue,
        )
    }

/**
 * Counter layout.
 *
 * @param layoutParams The layout parameters of the counter.
 * @param minValue The minimum value of the counter.
 * @param maxValue The maximum value of the counter.
 * @param addButton The add button.
 * @param subtractButton The subtract button.
 * @param text The text of the counter.
 * @param modifier The modifier to apply to the counter.
 */
@Composable
internal inline fun CounterLayout(
    layoutParams: CounterLayoutParams,
    minValue: Int,
    maxValue: Int,
    addButton: @Composable () -> Unit,
    subtractButton: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The arrangement is remembered by gap, so a new object is built only when the gap changes.
    val arrangement = remember(layoutParams.gap) {
        counterArrangement(layoutParams.gap)
    }
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val overflow = LocalTextOverflow.current
    // The slot width depends on the bounds, text style and density, so it is measured again only
    // when one of these keys changes.
    val textWidth = remember(layoutParams, textMeasurer, maxValue, minValue, density) {
        with(density) {
            counterTextSize(
                maxValue = maxValue,
                minValue = minValue,
                textStyle = layoutParams.style.numericAccent,
                textMeasurer = textMeasurer,
                overflow = overflow,
                softWrap = true,
                maxLines = 1,
            ).width.toDp()
        }
    }

    Row(
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The order is fixed: subtract on the left, value in the middle, add on the right.
        subtractButton()
        Box(
            modifier = Modifier.width(textWidth),
            contentAlignment = Alignment.Center,
        ) {
            text()
        }
        addButton()
    }
}

/**
 * The add button of the counter.
 *
 * @param onClick The callback to call when the add button is clicked.
 * @param enabled Whether the add button is enabled.
 * @param modifier The modifier to apply to the add button and its icon.
 * @param style The style of the add button.
 * @param size The size of the add button.
 * @param interactionSource The interaction source for the add button.
 */
@Composable
public fun CounterDefaults.AddButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    style: CounterStyle = this.style,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    val buttonColors = style.buttonColors
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        size = size,
        colors = buttonColors,
        interactionSource = interactionSource,
    ) {
        Icon(icon = Icons.plus_outline, contentDescription = null, modifier = modifier)
    }
}

/**
 * The subtract button of the counter.
 *
 * @param onClick The callback to call when the subtract button is clicked.
 * @param enabled Whether the subtract button is enabled.
 * @param modifier The modifier to apply to the subtract button and its icon.
 * @param style The style of the subtract button.
 * @param size The size of the subtract button.
 * @param interactionSource The interaction source for the subtract button.
 */
@Composable
public fun CounterDefaults.SubtractButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    style: CounterStyle = this.style,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    val buttonColors = style.buttonColors
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        size = size,
        colors = buttonColors,
        interactionSource = interactionSource,
    ) {
        Icon(icon = Icons.minus_outline, contentDescription = null, modifier = modifier)
    }
}

/**
 * The layout parameters for the counter of this size.
 */
internal val CounterSize.layoutParams: CounterLayoutParams
    @Composable
    get() {
        val componentTokenProvider = LocalComponentTokenProvider.current
        // The cache key is the prefix plus the size's toString, so each size gets its own entry.
        // The cast relies on nothing else storing a value of another type under this key.
        return componentTokenProvider.componentParamsCache.getOrPut(
            key = CounterLayoutParamsKey + this.toString(),
        ) {
            val counterTokens = componentTokenProvider.counterTokens
            // Only Size400 gets the 400 tokens. Every other size falls back to the 500 gap, button
            // size and text style.
            when (this) {
                CounterSize._400 -> {
                    CounterLayoutParams(
                        gap = counterTokens.layout400Gap,
                        buttonSize = ButtonSize._400,
                        style = TypographyTokens.text500,
                    )
                }

                else -> {
                    CounterLayoutParams(
                        gap = counterTokens.layout500Gap,
                        buttonSize = ButtonSize._500,
                        style = TypographyTokens.text600,
                    )
                }
            }
        } as CounterLayoutParams
    }

/**
 * Returns the arrangement of the counter.
 *
 * @param gap The gap between the buttons and value text.
 */
internal fun counterArrangement(gap: Dp): Arrangement.Horizontal =
    object : Arrangement.Horizontal by Arrangement.SpaceBetween {
        // Only the spacing is overridden; the arrangement itself is delegated to SpaceBetween. Row
        // keeps at least `gap` between children, and SpaceBetween spreads any extra width.
        override val spacing: Dp = gap
    }

/**
 * Returns the size of the counter text.
 *
 * @param maxValue The maximum value of the counter.
 * @param minValue The minimum value of the counter.
 * @param textStyle The text style of the counter.
 * @param textMeasurer The text measurer.
 * @param overflow The text overflow.
 * @param softWrap Whether to soft wrap the text.
 * @param maxLines The maximum number of lines of the text.
 *
 * @return The size of the counter text.
 */
internal fun counterTextSize(
    maxValue: Int,
    minValue: Int,
    textStyle: TextStyle,
    textMeasurer: TextMeasurer,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
): IntSize {
    // Both bounds are checked because a negative minimum can need more symbols than the maximum.
    // For min -99 and max 9, the counts are 3 and 1, so 3 is used.
    val numberSymbolsMax = maxOf(getSymbolsCount(maxValue), getSymbolsCount(minValue))
    val measureResult = textMeasurer.measure(
        text = MinusChar.toString(),
        style = textStyle,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )

    val textSize: IntSize = measureResult.size

    // Every symbol gets the width of one measured minus glyph. With 3 symbols and a 10 px minus,
    // the text slot is 30 px. The height is that of a single line.
    val width: Int = textSize.width * numberSymbolsMax
    val height: Int = textSize.height
    return IntSize(
        width = width,
        height = height,
    )
}

/**
 * Returns the number of symbols in the value.
 *
 * @param value The value to get the number of symbols of.
 */
private fun getSymbolsCount(value: Int): Int {
    // Zero is handled separately because log10(0) is negative infinity. Converting to Double
    // before abs means Int.MIN_VALUE cannot overflow here. For -150, log10(150) ≈ 2.18, which
    // truncates to 2, plus 1 gives 3 digits.
    val count: Int = if (value == 0) 1 else log10(abs(value.toDouble())).toInt() + 1
    // A negative value needs one more symbol for the minus sign, so -150 counts as 4 symbols.
    val sign = if (value >= 0) 0 else 1
    return count + sign
}

/**
 * Gets the display value of the counter.
 *
 * @param value The value to get the display value of.
 *
 * @return The display value of the counter.
 */
internal fun getCounterDisplayValue(value: Int): String =
    when {
        // Negative values use MinusChar rather than the hyphen from toString. This is the same
        // glyph counterTextSize measures to size the slot.
        value >= 0 -> value.toString()
        // abs on Int.MIN_VALUE overflows and returns the same negative number, so the value is
        // widened to Long first. For example, -2147483648 shows as "−2147483648" instead of
        // "−−2147483648".
        value == Integer.MIN_VALUE -> "$MinusChar${abs(value.toLong())}"
        else -> "$MinusChar${abs(value)}"
    }
