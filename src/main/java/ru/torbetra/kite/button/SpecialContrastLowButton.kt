package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * This must stay a const because it is spliced into the ReplaceWith annotation argument, which
 * accepts only compile-time constants. Appended to the target name, it forms the suggested call.
 */
const val IconButtonParamsReplaceWith =
    "(onClick, modifier, isEnabled, isLoading, size, shape, interactionSource, content)"

/**
 * Кнопки с иконками для особого фона с низким контрастом в интерфейсе.
 * @param onClick обрабатывает событие нажатия на кнопку.
 * @param modifier применяет [Modifier] к кнопке.
 * @param isEnabled управляет состоянием нажатия кнопки. Когда [false], то на кнопку нельзя воздействовать
 * и она отображает отключенный фон. Использовать вместе с параметром [isLoading].
 * @param isLoading определяет загрузку состояния внутри кнопки. Отображает лоадер. Использовать вместе с параметром [isEnabled].
 * @param size определяет размер кнопки.
 * @param shape типография формы кнопки.
 * @param interactionSource опциональный экземпляр [MutableInteractionSource] для взаимодействия.
 * Пользователь может не передавать значение. В таком случае внутри будет определена кнопка в стандартным значением.
 * @param content определяет [ComposableLambda] для кнопки. Используется для указания иконки кнопки.
 * Считается, что контент всегда представляет собой иконку.
 *
 * @see [IconButton]
 */
@Deprecated(
    message = "Компонент был удален из дизайн системы и будет удален в следующих версиях. Его использование является ошибкой.",
    replaceWith = ReplaceWith("SpecialContrastLowNeutralIconButton$IconButtonParamsReplaceWith"),
    level = DeprecationLevel.ERROR
)
/**
 * At level ERROR, any source call fails to compile; the body stays for code already compiled
 * against it.
 */
@Composable
fun SpecialContrastLowIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Colors follow the current scheme; all other arguments pass through unchanged.
    IconButton(
        colors = getColors(),
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

@Composable
private fun getColors(): SpecialContrastLowButtonColors {
    // Reading the composition local here makes callers recompose when the provided scheme changes.
    val colorScheme = LocalColorScheme.current
    // ColorScheme.Light is the light scheme; every other scheme gets the dark colors
    return if (colorScheme == ColorScheme.Light) {
        SpecialContrastLowButtonColors.Light
    } else {
        SpecialContrastLowButtonColors.Dark
    }
}
