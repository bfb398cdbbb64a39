/*
 * Draws a heart toggle: the outline icon is the layout content, and the filled heart is painted
 * over it from a separate graphics layer. An animated progress follows selected between 0 and 1.
 * drawFavourites turns it into a cross-fade and a full Y-axis spin when selecting, and a
 * centre-out erase of the filled heart when deselecting. The outline takes the hover colour while
 * the interaction source reports activity, otherwise the default content colour.
 */
package ru.torbetra.kite

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource

import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.indication.pop
import ru.torbetra.kite.token.FavoritesTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.util.collectIsInteractingAsState

/**
 * ### Parameters
 * - [selected] - boolean parameter to display component as [Icons.heart] (true)
 * or [Icons.heart_outline] (false)
 * - [enabled] - controls the enabled state of the component. When **false**, this component will
 * not respond to user interaction.
 * - [onClick] - callback called when user clicks on component. If null, the component is not clickable.
 */
@SuppressLint("ComposeModifierComposed")
@Composable
fun Favourites(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null
) {
    // Falls back to a remembered source so the pop indication and the hover colour still work when
    // the caller passes none; the same instance feeds clickable, indication and the colour choice.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val transparentHeart = rememberPainter(icon = Icons.heart_outline)
    val fullHeart = rememberPainter(icon = Icons.heart)
    val isInteracting = source.collectIsInteractingAsState()
    val defaultColor = KiteTheme.colors.contentNeutralPrimary
    val tokens = LocalComponentTokenProvider.current.favoritesTokens
    val selectedColor = getSelectedColor(tokens)
    val activeColor = getHoverColor(tokens)
    // Read only through selectInProgress and selectOutProgress, so each direction gets its own
    // effect.
    val animationProgress = animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        label = "FavouritesIcon"
    )

    // Colours come only from the layer colour filters in drawFavourites, which is why tint is left
    // unspecified.
    Icon(
        painter = transparentHeart,
        contentDescription = stringResource(R.string.favourites_content_desc),
        modifier = (if (onClick != null) with(FavouritesDefaults) {
            modifier.favouritesClickable(
                source = source,
                indication = pop(),
                enabled = enabled,
                onClick = onClick
            )
        } else modifier.indication(
            interactionSource = source,
            indication = pop()
        )).drawFavourites(
            selectedIcon = fullHeart,
            defaultColor = defaultColor,
            activeColor = activeColor,
            selectedColor = selectedColor,
            isSelected = selected,
            isActive = isInteracting,
            animationProgress = animationProgress
        ),
        tint = Color.Unspecified,
    )
}

@Composable
private inline fun getHoverColor(tokens: FavoritesTokens): Color {
    // Any scheme other than Light takes the dark token.
    val isLight = LocalColorScheme.current == ColorScheme.Light

    return if (isLight) tokens.colorLightBackgroundHover else tokens.colorDarkBackgroundSelected
}

@Composable
private inline fun getSelectedColor(tokens: FavoritesTokens): Color {
    val isLight = LocalColorScheme.current == ColorScheme.Light

    return if (isLight) tokens.colorLightBackgroundSelected else tokens.colorDarkBackgroundSelected
}

/**
 * Takes States rather than values so the reads happen in the layer and draw phases, not during
 * composition.
 */
@SuppressLint("ComposeModifierComposed")
private fun Modifier.drawFavourites(
    selectedIcon: Painter,
    defaultColor: Color,
    activeColor: Color,
    selectedColor: Color,
    isSelected: Boolean,
    isActive: State<Boolean>,
    animationProgress: State<Float>
): Modifier {
    return this.graphicsLayer {
        // Spins one full turn while selecting, e.g. progress 0.25 gives 90°; while deselecting the
        // in-progress is 0, so there is no rotation.
        rotationY = animationProgress.selectInProgress(isSelected) * 360f
    }.drawWithCache {
        val defColor = ColorFilter.tint(color = defaultColor)
        val hovColor = ColorFilter.tint(color = activeColor)
        val selColor = ColorFilter.tint(color = selectedColor)
        val layerInactive = obtainGraphicsLayer()
        val layerActive = obtainGraphicsLayer()

        // Reading the States inside these record blocks makes drawWithCache rebuild and re-record
        // both layers whenever progress or interaction changes.
        layerInactive.record {
            val inProgress = animationProgress.selectInProgress(isSelected)

            drawContent()
            // The outline fades only while selecting: progress 0.25 gives alpha 0.75. While
            // deselected it stays opaque.
            layerInactive.alpha = 1 - inProgress
            layerInactive.colorFilter = if (isActive.value) hovColor else defColor
        }

        layerActive.record {
            val inProgress = animationProgress.selectInProgress(isSelected)
            // For a 24×24 icon at deselect progress 0.25 the erasing circle has radius 12 × 0.75 =
            // 9; while selected the radius is 0.
            val outProgress = animationProgress.selectOutProgress(isSelected)

            with(selectedIcon) {
                draw(
                    size = size,
                    alpha = if (isSelected) inProgress else 1f,
                    colorFilter = selColor
                )
            }
            // Erases the selected icon from the centre outwards while deselecting
            drawCircle(
                color = Color.Black,
                radius = (size.minDimension / 2) * (1 - outProgress),
                blendMode = BlendMode.DstOut
            )
        }

        // Offscreen compositing keeps the DstOut circle inside this layer, so it cuts the filled
        // heart without erasing the outline beneath.
        layerActive.compositingStrategy = CompositingStrategy.Offscreen
        // Content is drawn only inside layerInactive, so the outline goes first and the filled
        // heart on top.
        onDrawWithContent {
            drawLayer(layerInactive)
            drawLayer(layerActive)
        }
    }
}

// Selection progress; stays 0 while not selected
private fun State<Float>.selectInProgress(isSelected: Boolean): Float =
    if (isSelected) value else 0f

// Deselection progress; stays 1 while selected
private fun State<Float>.selectOutProgress(isSelected: Boolean): Float =
    if (isSelected) 1f else value
