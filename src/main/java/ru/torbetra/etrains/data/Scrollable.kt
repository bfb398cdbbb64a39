package ru.torbetra.etrains.data

/**
 * Lets list items carry a flag that marks the final row.
 */
interface Scrollable {
    fun isLastItem(): Boolean
    fun setLastItem(isLastItem: Boolean)
}
