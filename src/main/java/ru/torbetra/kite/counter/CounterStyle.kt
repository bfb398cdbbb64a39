/*
 * Wraps an Int as a counter style with two named instances, Secondary (0) and SecondaryNeutral
 * (1), and maps each one to a ButtonColors set.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable
import ru.torbetra.kite.button.ButtonColors
import ru.torbetra.kite.button.secondaryButtonColors
import ru.torbetra.kite.button.secondaryNeutralButtonColors

@JvmInline
value class CounterStyle(
    private val bits: Int,
) {
    /**
     * Only readable in composition. Secondary selects secondaryButtonColors. Every other wrapped
     * value, including unnamed ones, falls back to secondaryNeutralButtonColors.
     */
    val buttonColors: ButtonColors
        @Composable
        get() = when (this) {
            Secondary -> secondaryButtonColors
            else -> secondaryNeutralButtonColors
        }

    override fun toString(): String = when (bits) {
        0 -> "Secondary"
        1 -> "SecondaryNeutral"
        else -> "INVALID"
    }

    companion object {
        /**
         * Secondary
         */
        val Secondary: CounterStyle get() = CounterStyle(0)

        /**
         * SecondaryNeutral
         */
        val SecondaryNeutral: CounterStyle get() = CounterStyle(1)
    }
}
