/*
 * Module-internal callback for a change in the snapped slider position.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

internal interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
