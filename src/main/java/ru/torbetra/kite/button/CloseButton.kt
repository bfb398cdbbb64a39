package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import kotlin.math.roundToInt
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * KITE Close Button
 *
 * CloseButton — кнопка закрытия в виде иконки.
 *
 * Параметры:
 *  - onClick - событие по клику на кнопку;
 *  - size - размер компонента (определяет иконку и макет). По умолчанию [LocalCloseButtonSize];
 *  - containerColor - цвет фона кнопки;
 *  - iconColor - цвет иконки кнопки;
 *  - shape - форма кнопки;
 *  - modifier - модификатор Compose;
 *  - contentDescription - описание элемента для accessibility (используется для доступности/пояснения смысла кнопки вспомогательным технологиям);
 *  - enabled - доступность кнопки;
 *  - interactionSource - источник взаимодействий.
 *
 */
@Composable
public fun CloseButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    shape: Shape = CircleShape,
    iconColor: Color = CloseButtonDefaults.iconColor,
    size: CloseButtonSize = LocalCloseButtonSize.current,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    val layoutParams: CloseButtonLayoutParams = getLayoutParams(size = size)
    // requiredSize makes the token width and height override the parent's constraints. Merging
    // semantics puts the icon's contentDescription on the same node as the Button role.
    Panel(
        onClick = onClick,
        modifier = modifier.requiredSize(size = layoutParams.size).semantics(mergeDescendants = true) {
            role = Role.Button
        },
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = iconColor,
        content = {
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    icon = Icons.cross_circle,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(size = layoutParams.richIconSize.iconSize),
                )
            }
        },
        interactionSource = interactionSource,
    )
}

/**
 * Макет кнопки закрытия. По макету иконка должна быть сдвинута в левую часть в зависимости от выбранного размера кнопки
 */
internal fun Modifier.closeButtonLayout() = this.layout { measurable, constraints ->
    // Измеряем контент
    val placeable = measurable.measure(constraints)
    // Ширина макета — 75% от ширины контента
    val width = (placeable.width * 0.75f).roundToInt()
    val height = placeable.height
    // Макет с уменьшенной шириной и исходной высотой
    layout(width = width, height = height) {
        // смещаемся влево  на -25%
        val xOffset = (placeable.width * -0.25f).roundToInt()
        // With content 40 px wide, the layout is 30 px and the content sits at x = -10. Its right
        // edge meets the layout's right edge and its left quarter hangs outside. Height is
        // unchanged.
        placeable.place(x = xOffset, y = 0)
    }
}

@Composable
internal fun getLayoutParams(
    size: CloseButtonSize,
): CloseButtonLayoutParams {
    val provider = LocalComponentTokenProvider.current
    val cache = provider.componentParamsCache
    // The cache comes from the token provider and holds more than these entries, so the prefix
    // keeps these keys apart from other keys. toString gives each size its own suffix, e.g.
    // "CloseButtonLayoutParams500".
    val cacheKey = CloseButtonLayoutParamsKey + size.toString()
    // Tokens are read only when this key has no entry yet. The cast relies on this key holding
    // nothing but CloseButtonLayoutParams.
    return cache.getOrPut(key = cacheKey) {
        val tokens = provider.closeButtonTokens
        when (size) {
            CloseButtonSize._400 -> {
                CloseButtonLayoutParams(
                    size = DpSize(width = tokens.layout400Width, height = tokens.layout400Height),
                    richIconSize = RichIconSize._150,
                )
            }

            CloseButtonSize._500 -> {
                CloseButtonLayoutParams(
                    size = DpSize(width = tokens.layout500Width, height = tokens.layout500Height),
                    richIconSize = RichIconSize._200,
                )
            }

            else -> {
                CloseButtonLayoutParams(
                    size = DpSize(width = tokens.layout600Width, height = tokens.layout600Height),
                    richIconSize = RichIconSize._250,
                )
            }
        }
    } as CloseButtonLayoutParams
}

/**
 * _400 applies when no value is provided above the caller.
 */
internal val LocalCloseButtonSize: ProvidableCompositionLocal<CloseButtonSize> = compositionLocalOf {
    CloseButtonSize._400
}

// Масштаб ширины кнопки закрытия
private const val DismissActionWidthScale: Float = 0.75f

// префикс ключа для кэша параметров лэйаута компонента
private const val CloseButtonLayoutParamsKey = "CloseButtonLayoutParams"
