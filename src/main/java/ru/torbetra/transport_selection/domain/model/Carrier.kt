/*
 * Carrier entry on an avia route, with optional icon and name.
 */
package ru.torbetra.transport_selection.domain.model

data class Carrier(
    val icon: String?,
    val name: String?,
)
