/*
 * Marker interface for fast-option items that redeclares equals in its contract.
 */
package ru.torbetra.etrains.data

interface FastOptionItem
{
    override fun equals(other: Any?): Boolean
}
