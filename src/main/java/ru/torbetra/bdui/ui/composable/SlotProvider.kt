/*
 * Lets one composable content block be passed as a lambda.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable

fun interface SlotProvider {

    @Composable
    fun get()
}
