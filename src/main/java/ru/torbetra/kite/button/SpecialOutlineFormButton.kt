/*
 * Renders a deprecated icon button by passing fixed colors and borders to IconButton, chosen by
 * the current LocalColorScheme. Two helpers use the scheme's integer value as a key into
 * file-level maps. On the first use of a scheme, getOrPut builds its set, and later compositions
 * under that scheme reuse the same instance. ColorScheme.Light gets one palette, and any other
 * scheme gets the other.
 */
package ru.torbetra.kite.button

import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.loader.LoaderStyle

// Colors and borders are built once per color scheme and reused.
private val specialOutlineFormButtonColorsCache =
    MutableIntObjectMap<ButtonColors>(ColorScheme.values.size)
/**
 * Both maps are sized to the number of ColorScheme values, so each scheme can have one entry
 * without the map growing.
 */
private val specialOutlineFormButtonBordersCache =
    MutableIntObjectMap<ButtonBorders>(ColorScheme.values.size)


/**
 * Level ERROR makes every call site fail to compile. ReplaceWith lets the IDE rewrite the call to
 * the neutral icon button with the same arguments.
 */
@Composable
@Deprecated(
    message = "Компонент был удален из дизайн системы и будет удален в следующих версиях. " +
        "Его использование является ошибкой.",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        "SpecialContrastLowNeutralIconButton(onClick, modifier, isEnabled, isLoading, size, shape, interactionSource, content)"
    )
)
/**
 * Default arguments are evaluated in order, so the default shape is derived from whichever size
 * was passed or read from LocalButtonSize.
 */
public fun SpecialOutlineFormIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Colors and borders are fetched on every recomposition, but after the first call for a scheme
    // each fetch is only a map lookup.
    IconButton(
        onClick = onClick,
        colors = getSpecialOutlineFormButtonColors(),
        modifier = modifier,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        borders = getSpecialOutlineFormButtonBorders(),
        interactionSource = interactionSource,
        content = content
    )
}

@Composable
private fun getSpecialOutlineFormButtonBorders(): ButtonBorders {
    val colorScheme = LocalColorScheme.current
    // The key is the scheme's value, not the scheme itself, so two schemes with equal values would
    // share one entry.
    val id = colorScheme.value
    // The lambda runs only when the key is missing, so a scheme's set is never rebuilt or replaced
    // after first use.
    return specialOutlineFormButtonBordersCache.getOrPut(id) {
        // Only ColorScheme.Light gets this set. Every other scheme gets the second set, and each
        // of those schemes still gets its own cache entry.
        if (colorScheme == ColorScheme.Light) {
            // An alpha of 153 of 255 gives the disabled border about 60% opacity. The hovered
            // border is also drawn twice as wide, 2dp against 1dp.
            ButtonBorders(
                color = Color(197, 198, 218, 255),
                colorDisabled = Color(197, 198, 218, 153),
                colorHovered = Color(111, 93, 246, 255),
                width = 1.dp,
                widthDisabled = 1.dp,
                widthHovered = 2.dp,
            )
        } else {
            // Here the normal and disabled borders match, both at alpha 76 of 255 (about 30%), so
            // only hover changes the border.
            ButtonBorders(
                color = Color(68, 73, 103, 76),
                colorDisabled = Color(68, 73, 103, 76),
                colorHovered = Color(111, 93, 246, 178),
                width = 1.dp,
                widthDisabled = 1.dp,
                widthHovered = 2.dp,
            )
        }
    }
}

@Composable
private fun getSpecialOutlineFormButtonColors(): ButtonColors {
    val colorScheme = LocalColorScheme.current
    val id = colorScheme.value
    return specialOutlineFormButtonColorsCache.getOrPut(id) {
        if (colorScheme == ColorScheme.Light) {
            // The eighteen colors are positional, so their roles follow the ButtonColors parameter
            // order, with the loader style last.
            ButtonColors(
                Color(255, 255, 255, 255),
                Color(255, 255, 255, 255),
                Color(255, 255, 255, 255),
                Color(85, 90, 122, 153),
                Color(52, 57, 84, 63),
                Color(111, 93, 246, 255),
                Color(24, 28, 45, 153),
                Color(52, 57, 84, 102),
                Color(101, 78, 239, 255),
                Color(24, 28, 45, 153),
                Color(52, 57, 84, 76),
                Color(101, 78, 239, 153),
                Color(24, 28, 45, 153),
                Color(52, 57, 84, 102),
                Color(24, 28, 45, 255),
                Color(24, 28, 45, 153),
                Color(52, 57, 84, 76),
                Color(24, 28, 45, 153),
                LoaderStyle.onLight,
            )
        } else {
            // This branch also passes LoaderStyle.onLight.
            ButtonColors(
                Color(47, 38, 79, 255),
                Color(41, 44, 64, 255),
                Color(47, 38, 79, 255),
                Color(245, 245, 249, 255),
                Color(245, 245, 249, 38),
                Color(111, 93, 246, 255),
                Color(245, 245, 249, 255),
                Color(245, 245, 249, 76),
                Color(111, 93, 246, 255),
                Color(245, 245, 249, 153),
                Color(245, 245, 249, 51),
                Color(111, 93, 246, 153),
                Color(245, 245, 249, 255),
                Color(245, 245, 249, 76),
                Color(245, 245, 249, 255),
                Color(245, 245, 249, 153),
                Color(245, 245, 249, 51),
                Color(245, 245, 249, 153),
                LoaderStyle.onLight,
            )
        }
    }
}
