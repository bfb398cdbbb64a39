/*
 * Builds background indications that draw a bounded ripple behind content, clipped to an optional
 * shape, widened by optional paddings, and optionally playing a sound on press. The Color overload
 * returns one of two shared factories when its arguments match their combinations and otherwise
 * allocates a new factory; the ColorProducer overload always allocates. DefaultRippleAlpha
 * supplies the state alphas the node uses when the ripple color is opaque.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.shape.SquircledCornerShape

private val DefaultBackgroundPaddings = PaddingValues(horizontal = 12.dp)
private val DefaultBackgroundShape = SquircledCornerShape(8.dp)
/**
 * Shared instances let repeated default calls yield the same object instead of allocating a new
 * factory per call.
 */
private val DefaultBackground =
  BackgroundIndicationNodeFactory(Color.Unspecified, DefaultBackgroundShape, DefaultBackgroundPaddings, true)
private val UnspecifiedBackground = BackgroundIndicationNodeFactory(Color.Unspecified, null, null, true)

fun background(
  color: ColorProducer,
  shape: Shape? = DefaultBackgroundShape,
  paddings: PaddingValues? = DefaultBackgroundPaddings,
  enableSoundEffect: Boolean = true,
): Indication {
  return BackgroundIndicationNodeFactory(color, shape, paddings, enableSoundEffect)
}

fun background(
  color: Color = Color.Unspecified,
  shape: Shape? = DefaultBackgroundShape,
  paddings: PaddingValues? = DefaultBackgroundPaddings,
  enableSoundEffect: Boolean = true,
): Indication {
  // Shape and padding checks use equals, so an equal but separately built shape still matches the
  // default.
  return when {
    color == Color.Unspecified
      && shape == DefaultBackgroundShape
      && paddings == DefaultBackgroundPaddings
      && enableSoundEffect -> DefaultBackground

    color == Color.Unspecified
      && shape == null
      && paddings == null
      && enableSoundEffect -> UnspecifiedBackground

    else -> BackgroundIndicationNodeFactory(color, shape, paddings, enableSoundEffect)
  }
}

/**
 * Applied only when the resolved ripple color has alpha exactly 1.
 */
internal val DefaultRippleAlpha: RippleAlpha = RippleAlpha(
  pressedAlpha = 0.16f,
  hoveredAlpha = 0.1f,
  focusedAlpha = 0.1f,
  draggedAlpha = 0.08f,
)
