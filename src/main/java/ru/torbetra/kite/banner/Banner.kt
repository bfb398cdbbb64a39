package ru.torbetra.kite.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.token.ShadowTokens
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.CloseButtonSize
import ru.torbetra.kite.button.FlatIconButton
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.closeButtonLayout
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.color.secondaryContentColorFrom
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelDefaults

/**
 *
 * Баннер - это информационный блок, содержащий текст, иконку, картинку и другие элементы для
 * оповещения пользователя о событии
 *
 * Используется перед [Card]'ами внутри единого [Section] для уведомления пользователя о важном событии,
 * информации и т.д., связанными с контентом карточек. Например, некоторыми предупреждениями
 * или руководствами и описанием возможностей
 *
 * Может содержать текст и кнопки или быть кликабельным
 *
 * Рекомендуется, когда требуется привлечь внимание пользователя
 * к контенту определенного типа, важности или серьезности
 *
 * @param modifier стандартный модификатор для компоуза
 * @param closeButton кнопка закрытия в правом верхнем углу баннера
 * @param shape форма баннера
 * @param backgroundColor цвет фона по умолчанию
 * @param contentColor цвет контента по умолчанию
 * @param border обводка по умолчанию
 * @param elevated признак того, нужно ли добавить эффект тени сверху
 * @param content контент баннера
 */
@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Заменен на Banner без closeButton параметра." +
        "CloseButton заменен на DismissAction и рассчитан на использование внутри content"
)
/**
 * At ERROR level, any call to this overload fails to compile. A call that omits closeButton
 * resolves to the overload below, because that overload leaves fewer defaulted parameters
 * unspecified.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    closeButton: (@Composable () -> Unit)? = null,
    shape: Shape = PanelDefaults.shape,
    backgroundColor: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevated: Boolean = false,
    content: @Composable () -> Unit,
) {
    // By default, contentColor is derived from backgroundColor, so overriding only the background
    // still gives matching content colors.
    Panel(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        shadow = if (elevated) ShadowTokens._300 else null
    ) {
        // propagateMinConstraints passes the box's minimum size on to each child, so content fills
        // at least the panel's minimum. Content is placed first and the close button after it, so
        // the button is drawn on top at the top-right corner.
        Box(contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
            content()
            // With a null closeButton, only the content is rendered and no overlay box is created.
            closeButton?.let {
                Box(Modifier.align(Alignment.TopEnd)) {
                    // A button in this slot that reads LocalButtonSize.current for its default
                    // size, as CloseButton does, gets ButtonSize(400) unless a size is passed
                    // explicitly.
                    CompositionLocalProvider(LocalButtonSize provides ButtonSize(400), content = it)
                }
            }
        }
    }
}

/**
 *
 * Баннер - это информационный блок, содержащий текст, иконку, картинку и другие элементы для
 * оповещения пользователя о событии
 *
 * Используется перед [Card]'ами внутри единого [Section] для уведомления пользователя о важном событии,
 * информации и т.д., связанными с контентом карточек. Например, некоторыми предупреждениями
 * или руководствами и описанием возможностей
 *
 * Может содержать текст и кнопки или быть кликабельным
 *
 * Рекомендуется, когда требуется привлечь внимание пользователя
 * к контенту определенного типа, важности или серьезности
 *
 * @param modifier стандартный модификатор для компоуза
 * @param shape форма баннера
 * @param backgroundColor цвет фона по умолчанию
 * @param contentColor цвет контента по умолчанию
 * @param border обводка по умолчанию
 * @param elevated признак того, нужно ли добавить эффект тени сверху
 * @param content контент баннера
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    backgroundColor: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevated: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The panel gets the content directly, with no overlay. A dismiss control, if needed, is
    // placed inside content itself, for example BannerDefaults.DismissAction.
    Panel(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        shadow = if (elevated) ShadowTokens._300 else null,
        content = content
    )
}

/**
 * Кнопка закрытия для [Banner]'а. Рекомендуется использовать в verticalAlignment = Alignment.Top
 * левого или правого слотов для контейнеров
 *
 * @param onClick колбек нажатия на иконку
 * @param modifier стандартный модификатор для компоуза
 * @param color цвет иконки
 * @param enabled признак доступности кнопки, если недоступна, не реагирует на нажатие и
 * отображает контент другим цветом
 * @param loading признак загрузки, когда true - отображается loader и кнопка недоступна для нажатия
 * @param size размер кнопки в ButtonSize
 * @param source источник взаимодействия для паттерна indication, если не задан, создается
 * дефолтный через remember
 */
@Deprecated(
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("BannerDefaults.DismissAction(onClick)"),
    message = "Заменен на BannerDefaults.DismissAction"
)
/**
 * If source is null, a MutableInteractionSource is created once and kept across recompositions by
 * remember. A caller that needs to observe presses passes its own source.
 */
@Composable
fun BannerDefaults.CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = KiteTheme.colors.contentNeutralSecondary,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null
) = FlatIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    loading = loading,
    size = size,
    shape = CircleShape,
    interactionSource = source ?: remember { MutableInteractionSource() }
) {
    // The content description comes from a string resource, so accessibility services announce the
    // close action in the app's locale.
    Icon(
        icon = Icons.cross_circle,
        contentDescription = stringResource(R.string.banner_close),
        tint = color
    )
}

/**
 * Кнопка закрытия с прозрачным фоном для [Banner]'а.
 *
 * @param onClick колбек нажатия на иконку
 * @param modifier стандартный модификатор для компоуза
 * @param color цвет иконки
 * @param enabled признак доступности кнопки, если недоступна, не реагирует на нажатие и
 * отображает контент другим цветом
 * @param source источник взаимодействия для паттерна indication, если не задан, создается
 * дефолтный через remember
 */
@Composable
fun BannerDefaults.DismissAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = KiteTheme.colors.secondaryContentColorFrom(LocalContentColor.current),
    enabled: Boolean = true,
    source: MutableInteractionSource? = null
) = ru.torbetra.kite.button.CloseButton(
    onClick = onClick,
    contentDescription = stringResource(R.string.banner_close),
    modifier = modifier.closeButtonLayout(),
    iconColor = color,
    size = CloseButtonSize(500),
    enabled = enabled,
    interactionSource = source
)
