/*
 * Forwards bounded, radius and color unchanged to the Material 3 ripple, so an unspecified radius
 * or color keeps Material's defaults.
 */
@file:JvmName("RippleKt")

package ru.torbetra.kite.ripple

import androidx.compose.foundation.Indication
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

public fun ripple(
	bounded: Boolean = true,
	radius: Dp = Dp.Unspecified,
	color: Color = Color.Unspecified
): Indication =
	androidx.compose.material3.ripple(
		bounded = bounded,
		radius = radius,
		color = color
	)
