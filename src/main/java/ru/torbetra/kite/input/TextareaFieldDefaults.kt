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
