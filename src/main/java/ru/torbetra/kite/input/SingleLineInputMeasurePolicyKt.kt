/*
 * Holds the size and placement math for the single-line input: size getters that accept null, a
 * layoutId lookup for intrinsic measurables, the width and height rules, and the placement
 * routine. Real measurement and intrinsic queries both use calculateWidth and calculateHeight, so
 * they follow one rule. place then positions the children inside the height that calculateHeight
 * returned.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * All bounds are zero, so minWidth and minHeight are 0 and the size helpers apply no floor.
 */
internal val ZeroConstraints = Constraints(0, 0, 0, 0)

internal val Placeable?.heightOrZero: Int get() = this?.height ?: 0
internal val Placeable?.widthOrZero: Int get() = this?.width ?: 0

/**
 * Null when the child has no parent data or has parent data of another type.
 */
internal val IntrinsicMeasurable.layoutId: Any?
    get() = (parentData as? LayoutIdParentData)?.layoutId

internal fun calculateWidth(
    textFieldPlaceableWidth: Int,
    labelPlaceableWidth: Int,
    placeholderPlaceableWidth: Int,
    constraints: Constraints,
): Int = maxOf(max(textFieldPlaceableWidth, max(placeholderPlaceableWidth, labelPlaceableWidth)), constraints.minWidth)

/**
 * Высота общего контейнера
 */
internal fun calculateHeight(
    textFieldHeight: Int,
    labelHeight: Int,
    placeholderHeight: Int,
    animationProgress: Float,
    constraints: Constraints,
): Int {
    // The label's height, scaled by progress, is added on top of the tallest child. At 0 the label
    // only counts in the max; at 1 its full height is added.
    val containerHeight =
        max(textFieldHeight, max(placeholderHeight, labelHeight)) +
            (labelHeight * animationProgress).roundToInt()
    return max(constraints.minHeight, containerHeight)
}

/**
 * Размещает элементы в контейнере пропорционально прогрессу анимации лейбла.
 * - Лейбл смещается от центра контейнера к его верхнему краю.
 * - Поле ввода и плейсхолдер центрируются, но не выше высоты лейбла, умноженной на прогресс анимации.
 */
internal fun Placeable.PlacementScope.place(
    totalHeight: Int,
    textFieldPlaceable: Placeable,
    labelPlaceable: Placeable?,
    placeholderPlaceable: Placeable?,
    animationProgress: Float,
) {
    // Stays 0 without a label, so the placeholder and field are only centered.
    var labelOffset = 0

    // The label's y runs from centered at progress 0 to the top at 1. With totalHeight 50 and a
    // 20px label, it is 15 when centered and rounds to 8 at 0.5.
    labelPlaceable?.let { labelPlaceable ->
        labelOffset = (labelPlaceable.height * animationProgress).roundToInt()
        labelPlaceable.placeRelative(
            x = 0,
            y = lerp(
                Alignment.CenterVertically.align(labelPlaceable.height, totalHeight),
                0,
                animationProgress,
            ),
        )
    }
    placeholderPlaceable?.let { placeholderPlaceable ->
        placeholderPlaceable.placeRelative(
            x = 0,
            y = calculateVerticalPosition(totalHeight, labelOffset, placeholderPlaceable),
        )
    }
    textFieldPlaceable.placeRelative(
        x = 0,
        y = calculateVerticalPosition(totalHeight, labelOffset, textFieldPlaceable),
    )
}

/**
 * Centers the child but never above minY. With totalHeight 50, a 40px child and minY 10, the
 * centered y of 5 is pushed down to 10.
 */
private fun calculateVerticalPosition(
    totalHeight: Int,
    minY: Int,
    placeable: Placeable,
): Int = maxOf(Alignment.CenterVertically.align(placeable.height, totalHeight), minY)
