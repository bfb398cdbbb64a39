package ru.torbetra.kite.input

import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.text.SpanStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.cell.InternalLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.counter.counterTextSize
import ru.torbetra.kite.counter.getCounterDisplayValue
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.get

/**
 * Дефолтные параметры для многострочного поля ввода
 */
public object TextareaFieldDefaults {
    /** Количество отображаемых строк в многострочном поле ввода на экране. */
    public val lineLimits: TextFieldLineLimits.MultiLine = TextFieldLineLimits.MultiLine(4, 4)

    /** Подцвет счётчика вводимого текста в случае превышения максимального кол-ва символов. */
    public val counterErrorColor: Color
        @Composable get() {
            val tokens = LocalComponentTokenProvider.current.textareaFieldTokens
            // Any scheme other than Light gets the dark token.
            return if (LocalColorScheme.current == ColorScheme.Light) {
                tokens.colorLightErrorCount
            } else {
                tokens.colorDarkErrorCount
            }
        }

    /** Цвет подсказки. */
    public val hintColor: Color
        @Composable get() = KiteTheme.colors.contentNeutralSecondary

    /**
     * Подцвет вводимого текста после [maxLength] символа.
     * Используется в [highlightOverflowingText].
     */
    public val overflowingTextBackgroundColor: Color
        @Composable get() {
            val tokens = LocalComponentTokenProvider.current.textareaFieldTokens
            return if (LocalColorScheme.current == ColorScheme.Light) {
                tokens.colorLightErrorLimitBackground
            } else {
                tokens.colorDarkErrorLimitBackground
            }
        }

    /**
     * Подсвечивает превышающий [maxLength] часть текста в поле ввода, используя подцвет [backgroundColor].
     */
    @Composable
    public fun highlightOverflowingText(
        value: TextFieldValue,
        maxLength: Int,
        backgroundColor: Color = overflowingTextBackgroundColor,
    ): TextFieldValue {
        val text = value.annotatedString
        // At or under the limit the value is returned untouched.
        return if (text.length > maxLength) {
            val spanStyle = SpanStyle(background = backgroundColor)
            buildAnnotatedString {
                // Characters before maxLength keep their existing spans. Only the tail past the
                // limit gets the extra background.
                append(text, 0, maxLength)
                withStyle(spanStyle) {
                    append(text, maxLength, text.length)
                }
            }.let { value.copy(it) }
        } else {
            value
        }
    }
}

/**
 * Counter display showing remaining characters (negative values when over limit).
 *
 * @param count current text length (unclipped).
 * @param maxLength maximum allowed characters.
 * @param modifier layout modifier.
 * @param isError whether the count is over maxLength (default [maxLength] - [count] is negative).
 * @param textAlign horizontal text alignment.
 * @param overflow text overflow behavior.
 * @param color text color for counter.
 * @param errorColor text color for error state.
 * @param style text style for the counter.
 * @param maxLines maximum number of lines.
 * @param typographyStyle typography style applied to the counter.
 */
@Composable
fun TextareaFieldDefaults.Counter(
    count: Int,
    maxLength: Int,
    modifier: Modifier = Modifier,
    isError: () -> Boolean = { (maxLength - count) < 0 },
    textAlign: TextAlign = TextAlign.End,
    overflow: TextOverflow = LocalTextOverflow.current,
    color: Color = LocalContentColor.current,
    errorColor: Color = counterErrorColor,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = LocalTextMaxLines.current,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
) {
    val textMeasurer = rememberTextMeasurer()
    // Density is a key because the measured pixel width is turned into Dp with it; a density
    // change must recompute the minimum width.
    val density = LocalDensity.current
    // Minimum width fits the counter text measured for the full maxLength.
    val minWidth = remember(
        maxLength,
        density,
        style,
        typographyStyle,
        overflow,
        maxLines,
    ) {
        // The pixel width is converted to Dp in this density scope, since defaultMinSize takes Dp.
        with(density) {
            // Keys cover every input of this measurement but not count, so typing never
            // re-measures and the counter's width stays steady while the displayed number changes.
            counterTextSize(
                maxValue = maxLength,
                minValue = maxLength,
                textStyle = style.get(typographyStyle),
                textMeasurer = textMeasurer,
                overflow = overflow,
                softWrap = true,
                maxLines = maxLines,
            ).width.toDp()
        }
    }

    // Shows remaining characters, e.g. maxLength 100 and count 105 give -5; with the default
    // isError that is below zero, so errorColor is used. minWidth only sets a floor, so longer
    // text can still grow the counter. isError is called on each recomposition.
    Text(
        text = getCounterDisplayValue(value = maxLength - count),
        modifier = modifier.defaultMinSize(minWidth = minWidth),
        color = if (isError()) errorColor else color,
        overflow = overflow,
        textAlign = textAlign,
        minLines = 1,
        maxLines = maxLines,
        style = style,
        typographyStyle = typographyStyle,
    )
}

/**
 * Hint showing a label and a value.
 *
 * @param label the hint content (label).
 * @param value the hint content (value).
 * @param modifier layout modifier.
 * @param hintStyle typography style for the label.
 * @param floatingHintStyle typography style for the value.
 * @param hintColor color for the label.
 * @param floatingHintColor color for the value.
 * @param maxLines maximum number of lines.
 * @param minLines minimum number of lines.
 * @param floatingAlpha alpha for the inactive label/value.
 * @param isFocused whether the field is focused.
 * @param size input size providing the layout's hint style.
 */
@Composable
fun TextareaFieldDefaults.Hint(
    label: (@Composable () -> Unit)?,
    value: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    hintStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    floatingHintStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    hintColor: Color = this.hintColor,
    floatingHintColor: Color = this.hintColor,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    floatingAlpha: Float = Float.NaN,
    isFocused: Boolean = true,
    size: InputSize = LocalInputSize.current,
) {
    // The Int.MIN_VALUE style defaults are InternalLabelValue's own; the size's hint style sets
    // the row's layout. floatingAlpha, isFocused and minLines have no slot in the label-value row.
    InternalLabelValue(
        // A value without a label still gets an empty label slot.
        label = if (label == null && value != null) ({ }) else label,
        value = value,
        modifier = modifier,
        labelTypography = hintStyle,
        valueTypography = floatingHintStyle,
        labelColor = hintColor,
        valueColor = floatingHintColor,
        labelMaxLines = maxLines,
        style = size.layoutParams.hintStyle,
    )
}
