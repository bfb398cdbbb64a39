/*
 * Callback that receives the adapter position the slider has just snapped to.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

interface OnSnapListener {
    fun onSnap(position: Int)
}
