package ru.torbetra.kite.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * Symmetric ease-in-out with control points inside [0, 1], so no overshoot.
 */
public val EaseInOutQuad: Easing = CubicBezierEasing(0.45f, 0f, 0.55f, 1f)
/**
 * Y values -0.4 and 1.4 overshoot both ends.
 */
public val EaseInOutBack: Easing = CubicBezierEasing(0.7f, -0.4f, 0.4f, 1.4f)
