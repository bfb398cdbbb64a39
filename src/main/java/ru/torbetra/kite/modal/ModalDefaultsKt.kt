package ru.torbetra.kite.modal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import kotlinx.coroutines.flow.dropWhile
import ru.torbetra.kite.animation.fadeIn
import ru.torbetra.kite.animation.fadeOut

private const val AnimationMillis: Int = 300
private const val OutAnimationDelayMillis: Int = 100

/**
 * Covers the entire area of its parent and provides a modal background effect.
 *
 * When [onClick] is provided and the scrim is visible, tapping on the scrim triggers the callback
 * and is exposed to accessibility services.
 *
 * @param onClick Optional click callback invoked when scrim is tapped.
 * @param onClickLabel Optional label for accessibility services to describe what happens on click.
 * @param visible Whether the scrim is visible or hidden.
 * @param color Color of the scrim.
 */
@Composable
internal fun Scrim(
	onClick: (() -> Unit)?,
	onClickLabel: String?,
	visible: Boolean,
	color: Color = ModalDefaults.scrimColor,
) {

	val alpha by animateFloatAsState(
		targetValue = if (visible) 1f else 0f,
		animationSpec = if (visible) {
			fadeIn(AnimationMillis)
		} else {
			fadeOut(AnimationMillis, OutAnimationDelayMillis)
		},
		label = "ScrimAlpha",
	)

	// Tap handling and the click action are attached only while visible, so a fading-out scrim
	// neither consumes taps nor exposes an action.
	val dismissLayout = if (onClick != null && visible) {
		Modifier
			.pointerInput(onClick) { detectTapGestures { onClick() } }
			.semantics(mergeDescendants = true) {
				// Higher than the default 0, so accessibility traversal reaches the scrim after
				// its siblings.
				traversalIndex = 1f
				onClick(label = onClickLabel) {
					onClick()
					// Returning true reports the action as handled.
					true
				}
			}
	} else {
		Modifier
	}

	Canvas(
		modifier = Modifier
			.fillMaxSize()
			.then(dismissLayout)
	) {
		drawRect(
			color = color,
			alpha = alpha,
		)
	}

}

@Composable
internal fun OnDismissedEffect(
	key: Any,
	isVisible: () -> Boolean,
	onDismissed: (() -> Unit)? = null,
) {
	if (onDismissed != null) {
		// Restarts collection when key or onDismissed changes.
		LaunchedEffect(key, onDismissed) {
			// dropWhile skips the initial hidden state, so onDismissed fires only after a
			// visible-to-hidden change, never on first composition.
			snapshotFlow { isVisible() }
				.dropWhile { !it }
				.collect { visible -> if (!visible) onDismissed() }
		}
	}
}
