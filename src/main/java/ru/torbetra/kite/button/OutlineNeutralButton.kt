/*
 * Provides a deprecated outlined neutral button that passes its arguments straight to Button and
 * adds colors and borders chosen for the current color scheme. Those two values come from
 * composable getters that read LocalColorScheme, build a ButtonColors or ButtonBorders the first
 * time a scheme value is seen, and store it in a file-level MutableIntObjectMap. Later
 * compositions under the same scheme reuse that stored instance. The Light scheme gets its own
 * palette, and every other scheme uses the second palette. The maps are shared by all call sites
 * and are never cleared here.
 */
package ru.torbetra.kite.button

import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel.ERROR
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.loader.LoaderStyle

/** Список параметров кнопки для подстановки в [ReplaceWith]. */
public const val ButtonParamsReplaceWith: String =
    "(onClick, modifier, leadingAddon, trailingAddon, isEnabled, isLoading, size, shape, interactionSource, content)"

/**
 * Кнопка отображает [content], имеет обводку.
 *
 * @param onClick вызывается при нажатии на кнопку.
 * @param modifier [Modifier].
 * @param leadingAddon дополнительный блок внутри кнопки, расположенный до [content].
 * @param trailingAddon дополнительный блок внутри кнопки, расположенный после [content].
 * @param isEnabled указывает на то, что кнопка доступна для действий пользователя.
 * @param isLoading указывает на то, что на кнопке загрузка, поэтому ее нельзя нажать.
 * @param size размер кнопки.
 * @param shape закругление кнопки.
 * @param interactionSource источник взаимодействий кнопки.
 * @param content контент кнопки.
 */
@Composable
@NonRestartableComposable
@Deprecated(
    message = "Компонент был удален из дизайн системы и будет удален в следующих версиях. Его использование является ошибкой.",
    replaceWith = ReplaceWith(
        expression = "SpecialContrastLowNeutralButton$ButtonParamsReplaceWith",
    ),
    level = ERROR,
)
/**
 * Level ERROR makes any call fail to compile. The ReplaceWith expression joins the target name
 * with ButtonParamsReplaceWith, whose argument names match this function's parameters, so the IDE
 * rewrite keeps the caller's arguments.
 */
public fun OutlineNeutralButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingAddon: (@Composable RowScope.() -> Unit)? = null,
    trailingAddon: (@Composable RowScope.() -> Unit)? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // Parameters are renamed on the way through: addons become icons, and isEnabled and isLoading
    // become enabled and loading. The default shape is computed from the size argument, so a
    // caller who passes only size still gets a matching shape.
    Button(
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leadingAddon,
        trailingIcon = trailingAddon,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        colors = outlineNeutralButtonColors,
        borders = outlineNeutralButtonBorders,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Because the getter is inline and composable, its body runs inside each caller's composition.
 * Reading LocalColorScheme there makes the button recompose when the scheme changes.
 */
private inline val outlineNeutralButtonColors: ButtonColors
    @Composable
    get() {
        val cache = outlineNeutralButtonColorsCache
        val scheme = LocalColorScheme.current
        // Entries are keyed by the scheme's value, so two schemes with equal values would share one
        // cached entry.
        val key = scheme.value

        // The lambda runs only on a miss. For example, the first composition under Light stores a
        // value under Light's key, a switch to another scheme adds a second entry, and switching
        // back returns the first instance unchanged.
        return cache.getOrPut(key) {
            // Only an exact match with ColorScheme.Light takes the first branch. Any other scheme,
            // present or added later, falls to else.
            when (scheme) {
                // All arguments are positional, so their order must follow the ButtonColors
                // constructor exactly.
                ColorScheme.Light -> ButtonColors(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color(24, 28, 45, 255),
                    Color(85, 90, 122, 153),
                    Color(111, 93, 246, 255),
                    Color(24, 28, 45, 255),
                    Color(24, 28, 45, 153),
                    Color(101, 78, 239, 255),
                    Color(24, 28, 45, 153),
                    Color(24, 28, 45, 153),
                    Color(101, 78, 239, 153),
                    Color(24, 28, 45, 255),
                    Color(24, 28, 45, 153),
                    Color(24, 28, 45, 255),
                    Color(24, 28, 45, 153),
                    Color(24, 28, 45, 153),
                    Color(24, 28, 45, 153),
                    LoaderStyle.onLight,
                )
                else -> ButtonColors(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color(245, 245, 249, 255),
                    Color(148, 150, 180, 153),
                    Color(111, 93, 246, 255),
                    Color(245, 245, 249, 255),
                    Color(245, 245, 249, 153),
                    Color(139, 135, 255, 255),
                    Color(245, 245, 249, 153),
                    Color(245, 245, 249, 153),
                    Color(139, 135, 255, 153),
                    Color(245, 245, 249, 255),
                    Color(245, 245, 249, 153),
                    Color(245, 245, 249, 255),
                    Color(245, 245, 249, 153),
                    Color(245, 245, 249, 153),
                    Color(245, 245, 249, 153),
                    LoaderStyle.onLight,
                )
            }
        }
    }

/**
 * Uses the same build-once-per-scheme-value caching as the colors getter, but with its own map.
 */
private inline val outlineNeutralButtonBorders: ButtonBorders
    @Composable
    get() {
        val cache = outlineNeutralButtonBordersCache
        val scheme = LocalColorScheme.current
        val key = scheme.value

        return cache.getOrPut(key) {
            when (scheme) {
                // Three colors followed by three widths of 2.dp are passed by position, so their
                // order must follow the ButtonBorders constructor.
                ColorScheme.Light -> ButtonBorders(
                    Color(125, 130, 160, 102),
                    Color(125, 130, 160, 63),
                    Color(111, 93, 246, 255),
                    2.dp,
                    2.dp,
                    2.dp,
                )
                else -> ButtonBorders(
                    Color(112, 116, 149, 102),
                    Color(112, 116, 149, 63),
                    Color(111, 93, 246, 255),
                    2.dp,
                    2.dp,
                    2.dp,
                )
            }
        }
    }

/**
 * The initial capacity is set to the number of ColorScheme values, giving one slot per scheme. The
 * entries stay for the life of the process.
 */
private val outlineNeutralButtonColorsCache: MutableIntObjectMap<ButtonColors> =
    MutableIntObjectMap(ColorScheme.values.size)

private val outlineNeutralButtonBordersCache: MutableIntObjectMap<ButtonBorders> =
    MutableIntObjectMap(ColorScheme.values.size)
