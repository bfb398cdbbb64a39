package ru.torbetra.kite.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Дефолтные значения и токены для компонента [Snackbar].
 */
object SnackbarDefaults {
    /**
     * Цвет фона используется при отсутствии явной его установки при создании.
     */
    val containerColor: Color
        /**
         * The getter only reads composition locals, so it is marked read-only and adds no groups
         * of its own.
         */
        @Composable
        @ReadOnlyComposable
        get() {
            val componentTokenProvider = LocalComponentTokenProvider.current
            val colorScheme = LocalColorScheme.current
            // Every scheme other than Light, not only Dark, gets the dark background token.
            return if (colorScheme == ColorScheme.Light) {
                componentTokenProvider.snackBarTokens.colorLightBackground
            } else {
                componentTokenProvider.snackBarTokens.colorDarkBackground
            }
        }

    /**
     * Цвет контента используется при отсутствии явной его установки при создании.
     */
    val contentColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            val componentTokenProvider = LocalComponentTokenProvider.current
            val colorScheme = LocalColorScheme.current
            // As with the background, any non-Light scheme takes the dark label text token.
            return if (colorScheme == ColorScheme.Light) {
                componentTokenProvider.snackBarTokens.colorLightLabelText
            } else {
                componentTokenProvider.snackBarTokens.colorDarkLabelText
            }
        }

    /**
     * Форма по умолчанию со скруглением из токенов снекбара. Следует указать
     * эксплицитно если нужна иная либо [RectangleShape] при желании наследовать форму у хоста.
     */
    val shape: Shape
        /**
         * Each read builds a new shape from the current token radius, so it follows token changes.
         */
        @Composable
        @ReadOnlyComposable
        get() = SquircledCornerShape(
            LocalComponentTokenProvider.current.snackBarTokens.layoutItemBorderRadius,
        )
}
