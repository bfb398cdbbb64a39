/*
 * Builds Compose `Indication` state layers whose fallback color and hover/press alpha come from
 * `StateLayerTokens`, chosen by color scheme and contrast. `stateLayer` and
 * `onStaticLightStateLayer` return a shared factory when every argument has its default value, and
 * a new `StateLayerNodeFactory` otherwise. The on-static-light variant passes function references
 * that read the token provider, scheme and contrast from a modifier node's composition locals when
 * they are called. Alpha pairs are memoized in the token provider's `componentParamsCache` under
 * string keys built from a prefix, the scheme and the contrast.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.Indication
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.token.ComponentTokenProvider
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.StateLayerTokens

/**
 * Shared instance returned by `stateLayer()` with all defaults; it passes no fallback color or
 * alpha function.
 */
private val DefaultStateLayer = StateLayerNodeFactory(
    color = Color.Unspecified,
    defaultColor = null,
    blendMode = BlendMode.Overlay,
    stateLayerAlpha = null,
    defaultLayerAlpha = null,
)
/**
 * Shared instance returned by `onStaticLightStateLayer()` with all defaults; its fallback color
 * and alpha are function references resolved per node.
 */
private val DefaultOnStaticLightStateLayer = StateLayerNodeFactory(
    color = Color.Unspecified,
    defaultColor = ::onStaticLightBackgroundColor,
    blendMode = BlendMode.Darken,
    stateLayerAlpha = null,
    defaultLayerAlpha = ::onStaticLightStateLayerAlpha,
)

/**
 * Distinct prefixes keep default and on-static-light alphas for the same scheme and contrast from
 * sharing one entry in the shared cache.
 */
private const val DefaultStateLayerAlphaKey = "DefaultStateLayerAlpha"
private const val OnStaticLightStateLayerAlphaKey = "OnStaticLightStateLayerAlpha"

// ColorScheme.Light is the light scheme, Contrast.High the high contrast
internal fun StateLayerTokens.backgroundColor(colorScheme: ColorScheme): Color {
    // Any scheme other than `ColorScheme.Light` gets the dark token.
    return if (colorScheme == ColorScheme.Light) {
        colorLightBackgroundOnDefault
    } else {
        colorDarkBackgroundOnDefault
    }
}

/**
 * Same light/dark split as `backgroundColor`, but reads the on-static-light tokens.
 */
private fun StateLayerTokens.onStaticLightBackgroundColor(colorScheme: ColorScheme): Color {
    return if (colorScheme == ColorScheme.Light) {
        colorLightOnStaticLight
    } else {
        colorDarkOnStaticLight
    }
}

/**
 * Memoized per provider. Repeat calls with the same scheme and contrast return the cached object
 * instead of reading tokens again.
 */
internal fun defaultStateLayerAlpha(
    tokensProvider: ComponentTokenProvider, colorScheme: ColorScheme, contrast: Contrast,
): StateLayerAlpha {
    // The key concatenates the `toString` of scheme and contrast after the prefix, so distinct
    // values must print differently or they would share one entry.
    val key = "$DefaultStateLayerAlphaKey$colorScheme$contrast"
    // `getOrPut` runs the block only when the key is absent. The trailing `as` cast throws if some
    // other type were ever stored under this key.
    return tokensProvider.componentParamsCache.getOrPut(key) {
        val tokens: StateLayerTokens = tokensProvider.stateLayerTokens
        val hoverAlpha: Float
        val pressedAlpha: Float
        // Any contrast other than Contrast.High uses the low-contrast tokens.
        if (contrast == Contrast.High) {
            if (colorScheme == ColorScheme.Light) {
                hoverAlpha = tokens.colorLightOpacityOnDefaultHighHover
                pressedAlpha = tokens.colorLightOpacityOnDefaultHighActive
            } else {
                hoverAlpha = tokens.colorDarkOpacityOnDefaultHighHover
                pressedAlpha = tokens.colorDarkOpacityOnDefaultHighActive
            }
        } else {
            if (colorScheme == ColorScheme.Light) {
                hoverAlpha = tokens.colorLightOpacityOnDefaultLowHover
                pressedAlpha = tokens.colorLightOpacityOnDefaultLowActive
            } else {
                hoverAlpha = tokens.colorDarkOpacityOnDefaultLowHover
                pressedAlpha = tokens.colorDarkOpacityOnDefaultLowActive
            }
        }

        // The `Active` tokens become `pressAlpha`.
        StateLayerAlpha(
            pressAlpha = pressedAlpha,
            hoverAlpha = hoverAlpha,
        )
    } as StateLayerAlpha
}

/**
 * Reads the locals at call time, so the color follows the node's current theme rather than the
 * theme at creation.
 */
private fun onStaticLightBackgroundColor(node: CompositionLocalConsumerModifierNode): Color {
    val tokensProvider = node.currentValueOf(LocalComponentTokenProvider)
    val colorScheme = node.currentValueOf(LocalColorScheme)
    return tokensProvider.stateLayerTokens.onStaticLightBackgroundColor(colorScheme)
}

/**
 * Any non-default argument yields a new factory that still carries the token-based fallback
 * functions alongside the caller's values.
 */
fun onStaticLightStateLayer(
    color: Color = Color.Unspecified,
    blendMode: BlendMode = BlendMode.Darken,
    stateLayerAlpha: StateLayerAlpha? = null,
): Indication {
    return if (
        color == Color.Unspecified &&
        blendMode == BlendMode.Darken &&
        stateLayerAlpha == null
    ) {
        DefaultOnStaticLightStateLayer
    } else {
        StateLayerNodeFactory(
            color = color,
            defaultColor = ::onStaticLightBackgroundColor,
            blendMode = blendMode,
            stateLayerAlpha = stateLayerAlpha,
            defaultLayerAlpha = ::onStaticLightStateLayerAlpha,
        )
    }
}

/**
 * Adapts a node to the overload below by reading the three composition locals it needs.
 */
private fun onStaticLightStateLayerAlpha(
    node: CompositionLocalConsumerModifierNode
): StateLayerAlpha {
    return onStaticLightStateLayerAlpha(
        tokensProvider = node.currentValueOf(LocalComponentTokenProvider),
        colorScheme = node.currentValueOf(LocalColorScheme),
        contrast = node.currentValueOf(LocalContrast),
    )
}

private fun onStaticLightStateLayerAlpha(
    tokensProvider: ComponentTokenProvider, colorScheme: ColorScheme, contrast: Contrast
): StateLayerAlpha {
    // Same key scheme as `defaultStateLayerAlpha`, but with its own prefix so both tables coexist
    // in one cache.
    val key = "$OnStaticLightStateLayerAlphaKey$colorScheme$contrast"
    return tokensProvider.componentParamsCache.getOrPut(key) {
        val tokens: StateLayerTokens = tokensProvider.stateLayerTokens
        val hoverAlpha: Float
        val pressedAlpha: Float
        // Any contrast other than Contrast.High falls through to the low-contrast tokens. Likewise,
        // any scheme other than ColorScheme.Light gets the dark tokens.
        if (contrast == Contrast.High) {
            if (colorScheme == ColorScheme.Light) {
                hoverAlpha = tokens.colorLightOpacityOnStaticLightHighHover
                pressedAlpha = tokens.colorLightOpacityOnStaticLightHighActive
            } else {
                hoverAlpha = tokens.colorDarkOpacityOnStaticLightHighHover
                pressedAlpha = tokens.colorDarkOpacityOnStaticLightHighActive
            }
        } else {
            if (colorScheme == ColorScheme.Light) {
                hoverAlpha = tokens.colorLightOpacityOnStaticLightLowHover
                pressedAlpha = tokens.colorLightOpacityOnStaticLightLowActive
            } else {
                hoverAlpha = tokens.colorDarkOpacityOnStaticLightLowHover
                pressedAlpha = tokens.colorDarkOpacityOnStaticLightLowActive
            }
        }

        StateLayerAlpha(
            pressAlpha = pressedAlpha,
            hoverAlpha = hoverAlpha,
        )
    } as StateLayerAlpha
}

/**
 * Any non-default argument yields a new factory, still without fallback functions.
 */
fun stateLayer(
    color: Color = Color.Unspecified,
    blendMode: BlendMode = BlendMode.Overlay,
    stateLayerAlpha: StateLayerAlpha? = null,
): Indication {
    return if (
        color == Color.Unspecified &&
        blendMode == BlendMode.Overlay &&
        stateLayerAlpha == null
    ) {
        DefaultStateLayer
    } else {
        // Unlike the on-static-light variant, `defaultColor` and `defaultLayerAlpha` stay null
        // here too.
        StateLayerNodeFactory(
            color = color,
            defaultColor = null,
            blendMode = blendMode,
            stateLayerAlpha = stateLayerAlpha,
            defaultLayerAlpha = null,
        )
    }
}
