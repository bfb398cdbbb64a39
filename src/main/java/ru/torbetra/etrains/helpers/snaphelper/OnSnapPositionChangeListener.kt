/*
 * Callback that receives the new position whenever the snapped position changes.
 */
package ru.torbetra.etrains.helpers.snaphelper

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
