/*
 * Holds one shared FullScreenProperties instance as the full-screen modal default.
 */
package ru.torbetra.kite.modal

import androidx.compose.runtime.Immutable

@Immutable
object ModalFullScreenDefaults {

	val properties = FullScreenProperties()

}
