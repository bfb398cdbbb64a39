/*
 * Shows a rating as a tappable ruler and a slider that share one float state, where each cell
 * centre maps to a whole rating passed to resultCallback. MODE_SLIDER_0_5 labels cell i as i, and
 * MODE_SLIDER_1_10 labels it i + 1. The value and the active flag are registered with the
 * LocalCallback helper under the field id, and a layout listener feeds the measured size to
 * RulerPositionListener. Nothing renders when the field has no rating scale.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

private val SliderPaddingSmall = 4.dp
private val SliderPaddingTiny = 2.dp
private val SliderTouchSize = 48.dp

@Composable
internal fun FeedbackSlider(resultCallback: (Int) -> Unit) {
  val field = LocalFeedbackField.current

  val rating = field.ratingScale ?: return

  // Slider positions sit in the middle of each ruler cell, so shift back by half a step
  val valueCallback: (Float) -> Unit = remember(resultCallback) {
    { value: Float ->
      when (field.mode) {
        // Example: 2.5 gives 2 here and 3 in the 1–10 branch, and any other mode reports nothing.
        FeedbackFieldStatement.MODE_SLIDER_0_5 -> resultCallback((value - 0.5f).toInt())
        FeedbackFieldStatement.MODE_SLIDER_1_10 -> resultCallback((value + 0.5f).toInt())
      }
    }
  }

  val rotateHelper = LocalCallback.current
  // Starts at 0.5, the centre of the first cell; because it is keyed on resultCallback, a new
  // callback instance resets this value, the active flag and the ruler items.
  val sliderValueState = remember(resultCallback) { mutableStateOf(0.5f) }
  rotateHelper.register(
    "${field.id}",
    remember(sliderValueState, valueCallback) {
      SliderChangeHandler(sliderValueState, valueCallback)
    }
  )

  // One item per cell, rating.count in all; labels start at 0 or 1 by mode.
  val rulerItemList = remember(resultCallback) {
    mutableStateListOf(*mutableListOf<RulerItem>().apply {
      (0 until rating.count).forEach { index ->
        when (field.mode) {
          FeedbackFieldStatement.MODE_SLIDER_0_5 -> add(RulerItem(label = index.toString()))
          FeedbackFieldStatement.MODE_SLIDER_1_10 -> add(RulerItem(label = (index + 1).toString()))
        }
      }
    }.toTypedArray())
  }

  val isActiveState = remember(resultCallback) { mutableStateOf(false) }

  remember(isActiveState) {
    ActiveStateUpdater(isActiveState)
  }.also {
    rotateHelper.register("${field.id}:isActive", it)
  }

  // Wraps the list in a stable lambda so the listener is rebuilt only when the list instance
  // changes.
  val rulerItemListCallback = remember(rulerItemList) { { rulerItemList } }

  val density = LocalDensity.current
  val widthPX = remember(rating) { mutableStateOf(IntSize.Zero) }
  val rulerPositionListener = remember(widthPX, density, rating, rulerItemListCallback) {
    RulerPositionListener(
      widthPX,
      density,
      rating,
      rulerItemListCallback
    )
  }

  val modifier = Modifier
    .then(Modifier.onGloballyPositioned(rulerPositionListener))
    .padding(top = 24.dp, bottom = 24.dp)
  val sliderValue = sliderValueState.value
  val isActive = isActiveState.value

  FeedbackRuler(
    modifier = modifier,
    sliderValue = sliderValue,
    isRotateStarted = isActive,
    items = rulerItemList,
    onSelectItem = { rulerItem ->
      isActiveState.value = true
      when (field.mode) {
        // Inverse of valueCallback: label "3" becomes 3.5 here and 2.5 below, and both report back
        // as 3.
        FeedbackFieldStatement.MODE_SLIDER_0_5 -> sliderValueState.value =
          rulerItem.label.toInt() + 0.5f

        FeedbackFieldStatement.MODE_SLIDER_1_10 -> sliderValueState.value =
          rulerItem.label.toInt() - 0.5f

      }
      valueCallback(sliderValueState.value)
    },
  )

  // The range spans cell centres from 0.5 to count - 0.5, for example 0.5..5.5 for six cells.
  Slider(
    value = (sliderValueState.value),
    valueRange = (0.5f..(rating.count - 0.5f)),
    onValueChange = remember(isActiveState, sliderValueState) {
      { value: Float ->
        isActiveState.value = true
        // Dragging only moves the value, and the rating is reported once the drag finishes.
        sliderValueState.value = value
      }
    },
    onValueChangeFinished = remember(sliderValueState, valueCallback) {
      {
        // Snaps to the centre of the current cell, for example 2.9 to 2.5, before reporting.
        sliderValueState.value = sliderValueState.value.toInt() + 0.5f
        valueCallback(sliderValueState.value)
      }
    },
    thumb = {
      SliderStartIcon(
        isActive = isActiveState.value
      )
    },
    track = {
      SliderEndIcon(
        isActive = isActiveState.value
      )
    },
  )

  SliderMessages()
}
