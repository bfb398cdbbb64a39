/*
 * Keeps the chosen options of the current radio or check box field in a snapshot list, applies the
 * choice rules on each tap, and reports a copy of the list.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The options of a radio (one choice) or check box (several) field. Choosing an exceptional option
 * clears the others, and choosing another clears the exceptional ones.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ColumnContent(onSelectionChanged: (List<CheckOption>) -> Unit) {
    val field = LocalFeedbackField.current
    val multiple = field.type == FieldKind.CheckBoxes
    // Remembered per callback, so a new onSelectionChanged instance starts with an empty
    // selection.
    val selected = remember(onSelectionChanged) { mutableStateListOf<CheckOption>() }
    val rotateHelper = LocalCallback.current
    // The ListUpdater is remembered together with the list, so the same instance is registered on
    // every recomposition.
    rotateHelper.register(
        field.id,
        remember(selected) { ListUpdater(selected as SnapshotStateList<Any>, rotateHelper) { onSelectionChanged(selected.toList()) } },
    )
    val onOption: (CheckOption) -> Unit = { option ->
        when {
            !multiple -> {
                selected.clear()
                selected.add(option)
            }
            // Tapping a chosen check box unchecks it, even when it is an exceptional one.
            option in selected -> selected.remove(option)
            // For example, with [A, B] selected, tapping exceptional E leaves [E]; tapping A next
            // removes E and leaves [A].
            option.exceptional -> {
                selected.clear()
                selected.add(option)
            }
            else -> {
                selected.removeAll { it.exceptional }
                selected.add(option)
            }
        }
        onSelectionChanged(selected.toList())
    }
    field.options.forEach { option ->
        if (multiple) {
            FeedbackCheckItemButton(selected = option in selected, option = option, itemCallback = onOption)
        } else {
            FeedbackRadioItemButton(selected = option in selected, option = option, itemCallback = onOption)
        }
    }
}
