/*
 * Default style and the 0 to 99 bounds used by CounterState's parameters.
 */
package ru.torbetra.kite.counter

object CounterDefaults {
    val style: CounterStyle = CounterStyle.Secondary

    val maxValue: Int = 99

    val minValue: Int = 0
}
