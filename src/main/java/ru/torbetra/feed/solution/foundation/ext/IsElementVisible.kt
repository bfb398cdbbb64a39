/*
 * Reports an element as visible when its window bounds overlap its parent's, passing the result on
 * only when it changes.
 */
package ru.torbetra.feed.solution.foundation.ext

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Срабатывает при появлении view на экране, либо при её отсутствии
 */
fun Modifier.isElementVisible(
    onVisibilityChanged: (visible: Boolean) -> Unit,
): Modifier = composed {
    // Remembered result, false until the first layout pass.
    val isVisible = remember {
        derivedStateOf { mutableStateOf(false) }
    }
    // Keyed on the result, so it fires once with false, then on each flip.
    LaunchedEffect(key1 = isVisible.value.value) {
        onVisibilityChanged.invoke(isVisible.value.value)
    }
    // Missing parent coordinates count as hidden.
    this.onGloballyPositioned { coordinates ->
        isVisible.value.value = coordinates.parentLayoutCoordinates
            ?.boundsInWindow()
            ?.overlaps(coordinates.boundsInWindow())
            ?: false
    }
}
