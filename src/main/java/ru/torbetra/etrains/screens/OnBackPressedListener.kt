/*
 * Single-method interface, usable as a lambda, that receives a back-press action to run.
 */
package ru.torbetra.etrains.screens

fun interface OnBackPressedListener {
    fun onBackPressed(action: () -> Unit)
}
