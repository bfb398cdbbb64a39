/*
 * Modifiers that tie a keyed composable to an ImpressionState and call onImpression when that
 * state reports the key. The state comes from LocalImpressionState if it is provided; otherwise
 * the modifier remembers its own. On every global layout, the element's window bounds and the host
 * view's visible rectangle go to the state. A coroutine collects the state's impressFlow and calls
 * back only on a matching key. Leaving composition tells the state to dispose the key.
 */
package ru.torbetra.foundation.ext.compose.impressions

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

@Suppress("DEPRECATION")
public val LocalImpressionState: ProvidableCompositionLocal<ImpressionState?> = compositionLocalOf {
    null
}

public fun <T : Any> Modifier.impression(
    key: T,
    config: ImpressionConfig = ImpressionConfig.default(),
    onImpression: (T) -> Unit
): Modifier = composed {
    val impressionState = LocalImpressionState.current ?: rememberImpressionState()
    impression(key, impressionState, config, onImpression)
}

private fun <T : Any> Modifier.impression(
    key: T,
    impressionState: ImpressionState,
    config: ImpressionConfig,
    onImpression: (T) -> Unit
): Modifier = composed(
    fullyQualifiedName = "ru.torbetra.foundation.ext.compose.impressions",
    key1 = key,
    inspectorInfo = { properties["key"] = key }
) {
    val view = LocalView.current
    // Collection restarts when the key changes and is cancelled when the modifier leaves
    // composition.
    LaunchedEffect(key) {
        impressionState.impressFlow.collect {
            if (key == it) {
                onImpression(key)
            }
        }
    }
    DisposableEffect(key) {
        // Passes the inverse of config.singleImpression, so a single-impression config sends
        // false.
        onDispose { impressionState.onDispose(key, !config.singleImpression) }
    }
    onGloballyPositioned { layoutCoordinates ->
        val boundsInWindow = layoutCoordinates.boundsInWindow()
        // The Rect is filled with the host view's visible area in window coordinates and then
        // converted to a Compose Rect.
        val visibleRectInWindow = Rect().also { view.getGlobalVisibleRect(it) }.toComposeRect()
        impressionState.onLayoutCoordinatesChange(
            key = key,
            config = config,
            size = layoutCoordinates.size,
            boundsRect = boundsInWindow,
            composeViewRect = visibleRectInWindow
        )
    }
}

@Composable
private fun rememberImpressionState(): ImpressionState {
    val composeScope = rememberCoroutineScope()
    return remember { ImpressionState(composeScope) }
}

public fun <T : Any> Modifier.singleImpression(
    key: T,
    onImpression: (T) -> Unit
): Modifier = impression(key, ImpressionConfig.singleImpression(), onImpression)
