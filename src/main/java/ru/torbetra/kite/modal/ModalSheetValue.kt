package ru.torbetra.kite.modal

import androidx.compose.runtime.saveable.Saver

/**
 * Position of a [ModalBottomSheet]: not yet placed ([initial]), [hidden], [partiallyExpanded] or
 * [expanded].
 */
@JvmInline
value class ModalSheetValue(private val bits: Int) {
    override fun toString(): String = when (bits) {
        0 -> "Initial"
        1 -> "Hidden"
        2 -> "PartiallyExpanded"
        3 -> "Expanded"
        else -> "INVALID"
    }

    companion object {
        val initial: ModalSheetValue get() = ModalSheetValue(0)
        val hidden: ModalSheetValue get() = ModalSheetValue(1)
        val partiallyExpanded: ModalSheetValue get() = ModalSheetValue(2)
        val expanded: ModalSheetValue get() = ModalSheetValue(3)

        /** Saves the value as its Int. */
        fun Saver(): Saver<ModalSheetValue, Any> = Saver(
            save = { it.bits },
            restore = { ModalSheetValue(it as Int) },
        )
    }
}

/** Partially or fully expanded. */
val ModalSheetValue.isVisible: Boolean
    get() = this == ModalSheetValue.partiallyExpanded || this == ModalSheetValue.expanded
