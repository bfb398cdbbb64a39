/*
 * Renders a row of five star images whose highlight animates toward the tapped star, then reports
 * a 1-based rating. A tap sets starPosition; a LaunchedEffect keyed on that value steps starBlocks
 * one index every 25 ms and finally calls onStarClick. The touch handler registered under the
 * field id shares the same position state and callback. starPosition, starBlocks and the callbacks
 * are remembered with resultCallback as key, so a new callback resets both states to -1.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.abs

@Composable
fun FeedbackStarsComponent(resultCallback: (Int) -> Unit) {
    // -1 means nothing is selected and is never reported; index 2 reports a rating of 3.
    val onStarClick: (Int) -> Unit = remember(resultCallback) {
        { value ->
            if (value != -1) resultCallback((value + 1))
        }
    }
    val state = LocalFeedbackField.current
    val dialogRotation = LocalCallback.current
    val id = state.id
    val starPosition = remember(resultCallback) { mutableStateOf(-1) }

    val touchHandler = remember(starPosition, onStarClick) {
        SliderChangeHandler(starPosition, onStarClick)
    }
    // Called on every recomposition with the field id as the key.
    dialogRotation.register("$id", touchHandler)

    val starBlocks = remember(resultCallback) { mutableIntStateOf(-1) }
    // Window class 0 gives a 280dp row and 1 gives 328dp; any other value throws.
    val width = when (OrdinalUtils.previousIndex(LocalWindow.current.width)) {
        0 -> 280
        1 -> 328
        else -> throw NoWhenBranchMatchedException()
    }
    val modifier = Modifier
        .width(width.dp)
        .wrapContentHeight()

    // Animates the highlighted stars one by one towards the selected position
    LaunchedEffect(starPosition.value) {
        val starBlocksValue = starBlocks.intValue
        val starPositionValue = starPosition.value
        // From 1 to 4: delta is 4, values 1, 2, 3, 4 are set 25 ms apart, 100 ms in all; going
        // down from 4 to 1 yields 4, 3, 2, 1. A new tap cancels this run before it reports and
        // starts again from wherever starBlocks stopped.
        val delta = abs(starBlocksValue - starPositionValue) + 1
        IntArray(delta) { i -> if (starBlocksValue > starPositionValue) starBlocksValue - i else starBlocksValue + i }.forEach {
            delay(25)
            starBlocks.intValue = it
        }
        // Reads the position again at the end; on first composition this is -1 and is ignored.
        onStarClick(starPosition.value)
    }

    val onSelectedStarChanged: (Int) -> Unit = remember(resultCallback) {
        { value ->
            starPosition.value = value
        }
    }

    // Each image gets its own index and the shared starBlocks; a click on any of them changes
    // starPosition.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FeedbackStarsImage(
            modifier = Modifier.weight(1f),
            index = 0,
            currentIndex = starBlocks,
            onClick = onSelectedStarChanged
        )
        FeedbackStarsImage(
            modifier = Modifier.weight(1f),
            index = 1,
            currentIndex = starBlocks,
            onClick = onSelectedStarChanged
        )
        FeedbackStarsImage(
            modifier = Modifier.weight(1f),
            index = 2,
            currentIndex = starBlocks,
            onClick = onSelectedStarChanged
        )
        FeedbackStarsImage(
            modifier = Modifier.weight(1f),
            index = 3,
            currentIndex = starBlocks,
            onClick = onSelectedStarChanged
        )
        FeedbackStarsImage(
            modifier = Modifier.weight(1f),
            index = 4,
            currentIndex = starBlocks,
            onClick = onSelectedStarChanged
        )
    }
}
