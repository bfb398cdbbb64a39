package ru.torbetra.kite.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** Symmetric quadratic ease in and out. */
val easeInOutQuad: Easing = CubicBezierEasing(0.45f, 0f, 0.55f, 1f)

/** Ease in and out that overshoots slightly at both ends. */
val easeInOutBack: Easing = CubicBezierEasing(0.68f, -0.6f, 0.32f, 1.6f)
