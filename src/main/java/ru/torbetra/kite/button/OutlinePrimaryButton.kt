/*
 * Draws an outlined button by passing the shared Button a colour set and a border set, both chosen
 * by the current colour scheme. OutlinePrimaryButton calls two private composable getters, then
 * forwards its own parameters under Button's names. Each getter reads LocalColorScheme and returns
 * a value from a file-level map keyed by the scheme's int value. The maps live for the whole
 * process and are never cleared, so the first value built for a scheme is reused by every later
 * call.
 */
package ru.torbetra.kite.button

import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.loader.LoaderStyle

// Computed colors and borders, cached per colour scheme
private val outlinePrimaryButtonColorsCache = MutableIntObjectMap<ButtonColors>(ColorScheme.values.size)
/**
 * Works like the colour cache above. Its starting capacity equals the number of colour schemes, so
 * a single entry per scheme fits without growing.
 */
private val outlinePrimaryButtonBordersCache = MutableIntObjectMap<ButtonBorders>(ColorScheme.values.size)

/**
 * With level ERROR, every call site fails to compile. ReplaceWith lets the IDE rewrite a call to
 * SecondaryButton with the same arguments in the same order.
 */
@Deprecated(
    message = "Компонент был удален из дизайн системы и будет удален в следующих версиях. " +
            "Его использование является ошибкой.",
    replaceWith = ReplaceWith(
        expression = "SecondaryButton(onClick, modifier, leadingAddon, trailingAddon, isEnabled, " +
                "isLoading, size, shape, interactionSource, content)"
    ),
    level = DeprecationLevel.ERROR
)
/**
 * Defaults are evaluated in order, so shape is derived from the size actually passed. For example,
 * a caller that sets only size still gets a shape that matches that size.
 */
@Composable
public fun OutlinePrimaryButton(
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
    // Both lookups run on every recomposition but only build a value on a cache miss. A switch of
    // colour scheme simply selects the other entry.
    val colors = getOutlinePrimaryButtonColors()
    val borders = getOutlinePrimaryButtonBorders()

    // The addons become leadingIcon and trailingIcon, and isEnabled and isLoading become enabled
    // and loading.
    Button(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        leadingIcon = leadingAddon,
        trailingIcon = trailingAddon,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        borders = borders,
        interactionSource = interactionSource,
        content = content,
    )
}

@Composable
private fun getOutlinePrimaryButtonBorders(): ButtonBorders {
    // Reading the composition local ties this call to the ambient scheme, so a scheme change
    // causes recomposition with a different key.
    val colorScheme = LocalColorScheme.current
    // The lambda runs only when no entry exists for this key. After that, the stored ButtonBorders
    // is returned without being rebuilt.
    return outlinePrimaryButtonBordersCache.getOrPut(colorScheme.value) {
        // Only Light takes the first branch; any other scheme falls through to else.
        if (colorScheme == ColorScheme.Light) {
            // Three colours are followed by three widths, all 2.dp.
            ButtonBorders(
                Color(111, 93, 246, 76),
                Color(111, 93, 246, 76),
                Color(111, 93, 246, 255),
                2.dp,
                2.dp,
                2.dp,
            )
        } else {
            ButtonBorders(
                Color(111, 93, 246, 76),
                Color(111, 93, 246, 76),
                Color(111, 93, 246, 255),
                2.dp,
                2.dp,
                2.dp,
            )
        }
    }
}

@Composable
private fun getOutlinePrimaryButtonColors(): ButtonColors {
    val colorScheme = LocalColorScheme.current
    // This uses the same cache-or-build pattern as the border getter, keyed by the scheme's int
    // value.
    return outlinePrimaryButtonColorsCache.getOrPut(colorScheme.value) {
        if (colorScheme == ColorScheme.Light) {
            // The arguments are eighteen positional colours, of which the first three are
            // transparent, followed by a loader style.
            ButtonColors(
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color(111, 93, 246, 255),
                Color(141, 134, 255, 76),
                Color(111, 93, 246, 255),
                Color(101, 78, 239, 255),
                Color(141, 134, 255, 127),
                Color(101, 78, 239, 255),
                Color(101, 78, 239, 153),
                Color(141, 134, 255, 102),
                Color(101, 78, 239, 153),
                Color(24, 28, 45, 255),
                Color(141, 134, 255, 127),
                Color(24, 28, 45, 255),
                Color(24, 28, 45, 153),
                Color(141, 134, 255, 102),
                Color(24, 28, 45, 153),
                LoaderStyle.onLight,
            )
        } else {
            // This branch is built for every scheme other than Light.
            ButtonColors(
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color(111, 93, 246, 255),
                Color(141, 134, 255, 76),
                Color(111, 93, 246, 255),
                Color(139, 135, 255, 255),
                Color(141, 134, 255, 127),
                Color(139, 135, 255, 255),
                Color(139, 135, 255, 153),
                Color(141, 134, 255, 102),
                Color(139, 135, 255, 153),
                Color(245, 245, 249, 255),
                Color(141, 134, 255, 127),
                Color(245, 245, 249, 255),
                Color(245, 245, 249, 153),
                Color(141, 134, 255, 102),
                Color(245, 245, 249, 153),
                LoaderStyle.onLight,
            )
        }
    }
}
