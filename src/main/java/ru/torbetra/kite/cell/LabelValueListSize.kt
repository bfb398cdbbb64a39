package ru.torbetra.kite.cell

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf

/**
 * Размер label/value пар в списке.
 *
 * Принимает одно из трёх значений:
 * - [Small]
 * - [Medium]
 * - [Large]
 */
@JvmInline
public value class LabelValueListSize(private val bits: Int) {

    @Stable
    public companion object {
        /**
         * The constructor is private, so these are the only values.
         */
        public val Small: LabelValueListSize = LabelValueListSize(0)
        public val Medium: LabelValueListSize = LabelValueListSize(1)
        public val Large: LabelValueListSize = LabelValueListSize(2)
        internal val entries = listOf(Small, Medium, Large)
    }

    /**
     * Else is never reached by the three public constants.
     */
    override fun toString(): String = when (bits) {
        0 -> "Small"
        1 -> "Medium"
        2 -> "Large"
        else -> "INVALID"
    }
}

/** Ключ CompositionLocal для размера label/value пар в списке. */
public val LocalLabelValueListSize: ProvidableCompositionLocal<LabelValueListSize> = compositionLocalOf {
    // Used when no value is provided.
    LabelValueListSize.Medium
}
