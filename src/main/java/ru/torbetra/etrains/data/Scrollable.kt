/*
 * Gives list items a mutable flag that marks the final item.
 */
package ru.torbetra.etrains.data

interface Scrollable {
    var isLastItem: Boolean
}
