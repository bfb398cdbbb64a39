/*
 * Attaches impression tracking to Compose modifiers. On every global positioning, each tracked
 * element reports its size, its window bounds and the host view's visible rect to an
 * ImpressionState. onImpression runs whenever that state's impressFlow emits a key equal to the
 * element's own. The state comes from LocalImpressionState when one is provided, otherwise a
 * remembered one per element. The singleImpression overloads route through impression with a
 * config whose singleImpression flag is true.
 */
package ru.torbetra.core.ext.impressions

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

/** Allows using the ImpressionState at other places in compose hierarchy. */
public val LocalImpressionState: ProvidableCompositionLocal<ImpressionState?> = compositionLocalOf { null }

/**
 * Notifies [onImpression] once impression of the [key] was seen.
 *
 * Default impression duration is 0
 */
public fun <T : Any> Modifier.impression(
    key: T,
    config: ImpressionConfig = ImpressionConfig.default(),
    onImpression: (T) -> Unit
): Modifier = composed {
    // Without a provided LocalImpressionState, each element gets its own state, so keys are not
    // shared across elements.
    val impressionState = LocalImpressionState.current ?: rememberImpressionState()
    impression(
        key = key,
        impressionState = impressionState,
        config = config,
        onImpression = onImpression
    )
}

/**
 * The keyed composed overload is experimental; key1 = key makes the modifier re-create its state
 * when the key changes.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun <T : Any> Modifier.impression(
    key: T,
    impressionState: ImpressionState,
    config: ImpressionConfig,
    onImpression: (T) -> Unit
): Modifier = composed(
    fullyQualifiedName = "ru.torbetra.core.ext.impressions",
    key1 = key,
    inspectorInfo = {
        properties["key"] = key
    }
) {
    val view = LocalView.current
    // Restarts collection when the key changes, so the callback is never matched against a stale
    // key.
    LaunchedEffect(key) {
        impressionState.impressFlow.collect { impressedKey ->
            if (key == impressedKey) {
                onImpression(key)
            }
        }
    }
    DisposableEffect(key) {
        onDispose {
            // Passes true when the config allows repeated impressions; how the state uses that
            // flag is up to ImpressionState.
            impressionState.onDispose(key, !config.singleImpression)
        }
    }
    return@composed onGloballyPositioned { coordinates ->
        val windowBounds = coordinates.boundsInWindow()
        // The host view's visible area is converted to a Compose Rect so it can be compared with
        // windowBounds.
        val viewRect = Rect().apply { view.getGlobalVisibleRect(this) }.toComposeRect()
        impressionState.onLayoutCoordinatesChange(
            key,
            config,
            coordinates.size,
            windowBounds,
            viewRect
        )
    }
}

@Composable
private fun rememberImpressionState(): ImpressionState {
    val scope = rememberCoroutineScope()
    // remember without keys keeps one state per composition, and its coroutines are cancelled when
    // the scope leaves composition.
    return remember { ImpressionState(scope) }
}

/**
 * Notifies [onImpression] once impression of the [key] was seen.
 *
 * Default impression duration is 0
 */
public fun <T : Any> Modifier.singleImpression(
    key: T,
    onImpression: (T) -> Unit
): Modifier = singleImpression(
    key = key,
    config = ImpressionConfig.singleImpression(),
    onImpression = onImpression
)

/**
 * Notifies [onImpression] once impression of the [key] was seen.
 */
public fun <T : Any> Modifier.singleImpression(
    key: T,
    config: ImpressionConfig,
    onImpression: (T) -> Unit
): Modifier = impression(
    key = key,
    config = config,
    onImpression = onImpression
)
