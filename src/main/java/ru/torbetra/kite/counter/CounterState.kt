/*
 * Holds a counter value as Compose state and changes it in fixed steps within inclusive bounds.
 * The companion Saver keeps only the value, so step and bounds must be passed again on restore.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import kotlin.ranges.coerceIn

class CounterState(
    initialValue: Int = CounterDefaults.minValue,
    internal val step: Int = 1,
    internal val maxValue: Int = CounterDefaults.maxValue,
    internal val minValue: Int = CounterDefaults.minValue,
) {
    /**
     * initialValue is stored as given and is not clamped until the first add or subtract.
     */
    var value: Int by mutableIntStateOf(initialValue)
        private set

    internal val canAdd: Boolean get() = value < maxValue

    fun add() {
        // Overshoot is clamped, not rejected. With value 97, step 5 and max 99, the result is 99.
        // coerceIn throws if minValue exceeds maxValue.
        value = (value + step).coerceIn(minValue, maxValue)
    }

    internal val canSubtract: Boolean get() = value > minValue

    fun subtract() {
        value = (value - step).coerceIn(minValue, maxValue)
    }

    companion object {
        /**
         * Сохранение состояния счетчика
         *
         * @param step Шаг изменения значения
         * @param maxValue Максимальное значение
         * @param minValue Минимальное значение
         *
         */
        fun Saver(step: Int, maxValue: Int, minValue: Int): Saver<CounterState, Int> = Saver(
            save = { state -> state.value },
            restore = { savedValue -> CounterState(savedValue, step, maxValue, minValue) },
        )
    }
}
