/*
 * An indication factory holding either a color producer or a fixed color. It creates one
 * BackgroundIndicationNode per interaction source, wrapping a fixed color in a producer when no
 * producer is held. equals and hashCode cover all five fields, so Compose can treat two equal
 * factories as the same indication and keep existing nodes.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatableNode

/**
 * Exactly one of colorProducer and color is meaningful: the public constructors set colorProducer
 * to null or color to Unspecified.
 */
internal class BackgroundIndicationNodeFactory private constructor(
  private val colorProducer: ColorProducer?,
  private val color: Color,
  private val shape: Shape?,
  private val paddings: PaddingValues?,
  private val enableSoundEffect: Boolean,
) : IndicationNodeFactory {

  constructor(
    color: Color,
    shape: Shape?,
    paddings: PaddingValues?,
    enableSoundEffect: Boolean,
  ) : this(null, color, shape, paddings, enableSoundEffect)

  constructor(
    producer: ColorProducer,
    shape: Shape?,
    paddingValues: PaddingValues?,
    enableSoundEffect: Boolean,
  ) : this(producer, Color.Unspecified, shape, paddingValues, enableSoundEffect)

  override fun create(interactionSource: InteractionSource): DelegatableNode {
    return BackgroundIndicationNode(
      interactionSource = interactionSource,
      color = colorProducer
        ?: object : ColorProducer {
          override fun invoke(): Color {
            return color
          }
        },
      shape = shape,
      paddings = paddings,
      enableSoundEffect = enableSoundEffect,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackgroundIndicationNodeFactory) return false

    // Producers are compared with their own equals, so two separately created lambdas usually
    // count as different factories.
    if (colorProducer != other.colorProducer) return false
    if (color != other.color) return false
    if (shape != other.shape) return false
    if (paddings != other.paddings) return false
    return enableSoundEffect == other.enableSoundEffect
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a null value returns 0, so nullable fields are handled.
    var result = colorProducer.hashCode()
    result = 31 * result + color.hashCode()
    result = 31 * result + (shape.hashCode())
    result = 31 * result + (paddings.hashCode())
    result = 31 * result + enableSoundEffect.hashCode()
    return result
  }
}
