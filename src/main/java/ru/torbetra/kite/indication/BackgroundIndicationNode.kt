/*
 * A modifier node that draws a ripple under its content, with the ripple area stretched beyond the
 * node by the paddings and clipped to the shape. onAttach starts sound observation and creates the
 * delegated ripple once. onRemeasured turns size, paddings and shape into the scale, translation
 * and clip fields. draw then applies those fields to the ripple only, so the content keeps its own
 * geometry. The press-sound coroutine is restarted whenever LocalSoundEffect changes and is
 * cancelled on detach.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.soundeffect.LocalSoundEffect
import ru.torbetra.kite.soundeffect.SoundEffectType

internal class BackgroundIndicationNode(
  internal val interactionSource: InteractionSource,
  private val color: ColorProducer,
  private val shape: Shape?,
  private val paddings: PaddingValues?,
  private val enableSoundEffect: Boolean,
) : DelegatingNode(), ObserverModifierNode, LayoutAwareModifierNode, CompositionLocalConsumerModifierNode,
  DrawModifierNode {

  private var emptyContentDrawScope: EmptyContentDrawScope? = null

  private var clipPath: Path? = null
  private var clipRect: Rect? = null

  private var translateLeft = 0f

  private var translateTop = 0f

  private var scaleX = 1f

  private var scaleY = 1f

  private var rippleNode: DelegatableNode? = null

  private var soundEffectJob: Job? = null

  private fun attachNewRipple() {
    // The color is resolved in order: the producer's color, then LocalContentColor, then black,
    // skipping any step that is unspecified.
    val rippleColor = ColorProducer {
      color()
        .takeIf { it != Color.Unspecified }
        ?: currentValueOf(LocalContentColor).takeIf { it != Color.Unspecified }
        ?: Color.Black
    }
    val ripple = createRippleModifierNode(
      interactionSource = interactionSource,
      bounded = true,
      radius = Dp.Unspecified,
      color = rippleColor,
      rippleAlpha = {
        val alpha = rippleColor().alpha
        if (alpha == 1f) {
          DefaultRippleAlpha
        } else {
          RippleAlpha(alpha, alpha, alpha, alpha)
        }
      },
    )
    rippleNode = delegate(ripple)
  }

  private fun drawRipple(
    contentDrawScope: ContentDrawScope,
    rippleNode: DrawModifierNode,
  ) {
    val drawContext = contentDrawScope.drawContext
    val size = drawContext.size
    val canvas = drawContext.canvas
    // Save and restore keep the translate, scale and clip from reaching drawContent, which runs
    // after this. The size is read before and written back after, so later drawing sees the same
    // size.
    canvas.save()
    try {
      val transform = drawContext.transform

      // Translating first and then scaling about the origin maps x=0 to -left and x=width to
      // width+right; see onRemeasured for the numbers.
      transform.translate(left = translateLeft, top = translateTop)

      transform.scale(scaleX, scaleY, Offset.Zero)
      val clipPath = clipPath
      val clipRect = clipRect
      // A path wins over a rect when both are set. The clip is in the node's unpadded coordinates,
      // so the scale stretches it over the padded area.
      when {
        clipPath != null -> {
          transform.clipPath(clipPath)
        }

        clipRect != null -> {
          transform.clipRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom)
        }
      }
      with(rippleNode) {
        contentDrawScope.draw()
      }
    } finally {
      canvas.restore()
      drawContext.size = size
    }
  }

  private fun updateClipPath(block: Path.() -> Unit) {
    // The existing Path is reused and rewound, so a new one is not allocated on every remeasure.
    val newPath = (clipPath ?: Path())
      .apply {
        rewind()
        block(this)
      }
    clipPath = newPath
  }

  override fun ContentDrawScope.draw() {
    val rippleNode = rippleNode
    // Before the ripple is attached, or if the delegate cannot draw, only the content is drawn.
    if (rippleNode !is DrawModifierNode) {
      drawContent()
      return
    }

    // The ripple is drawn through a scope that does not draw the content itself,
    // so the content is drawn once, on top of the ripple.
    val emptyContentDrawScope = emptyContentDrawScope ?: EmptyContentDrawScope(this).also {
      emptyContentDrawScope = it
    }
    emptyContentDrawScope.setCurrentScope(this)

    drawRipple(emptyContentDrawScope, rippleNode)
    drawContent()
  }

  override fun onAttach() {
    onObservedReadsChanged()
    if (rippleNode == null) {
      attachNewRipple()
    }
  }

  override fun onDetach() {
    soundEffectJob?.cancel()
    soundEffectJob = null
  }

  /**
   * observeReads re-runs this block when LocalSoundEffect changes. The earlier job is cancelled
   * first, so at most one collector plays sounds. With sound disabled, nothing is launched.
   */
  override fun onObservedReadsChanged() {
    if (enableSoundEffect) {
      observeReads {
        val soundEffect = currentValueOf(LocalSoundEffect)
        soundEffectJob?.cancel()
        soundEffectJob = coroutineScope.launch {
          interactionSource.interactions.collect { interaction ->
            when (interaction) {
              is PressInteraction.Press -> {
                // Only presses play a sound; releases, cancels and other interactions are ignored.
                soundEffect.playSoundEffect(SoundEffectType(0))
              }
            }
          }
        }
      }
    }
  }

  override fun onRemeasured(size: IntSize) {
    val layoutDirection = requireLayoutDirection()
    val density = requireDensity()

    // Enlarge the ripple area by the paddings around the node's bounds.
    paddings?.let {
      val leftPadding = it.run {
        with(density) {
          calculateLeftPadding(layoutDirection).toPx()
        }
      }
      val rightPadding = it.run {
        with(density) {
          calculateRightPadding(layoutDirection).toPx()
        }
      }
      val topPadding = with(density) {
        it.calculateTopPadding().toPx()
      }
      val bottomPadding = with(density) {
        it.calculateBottomPadding().toPx()
      }
      // For example, with width 100 px and 12 px on each side, scaleX = 124/100 = 1.24 and
      // translateLeft = -12, so the ripple spans -12 to 112.
      scaleX = (size.width + leftPadding + rightPadding) / size.width
      scaleY = (size.height + topPadding + bottomPadding) / size.height
      // Without paddings, these fields keep their values from construction or from an earlier
      // remeasure.
      translateLeft = -leftPadding
      translateTop = -topPadding
    }

    shape?.let {
      // The outline is built from the unpadded size and only stretched at draw time.
      when (val outline = it.createOutline(size.toSize(), layoutDirection, density)) {
        is Outline.Rectangle -> {
          clipRect = outline.rect
        }

        is Outline.Generic -> {
          updateClipPath {
            addPath(outline.path)
          }
        }

        is Outline.Rounded -> {
          updateClipPath {
            addRoundRect(outline.roundRect)
          }
        }
      }
    }

    (rippleNode as? LayoutAwareModifierNode)?.onRemeasured(size)
  }

}
