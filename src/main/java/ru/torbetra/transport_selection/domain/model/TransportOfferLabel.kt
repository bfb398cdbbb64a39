/*
 * Optional card label text with its text and background colors.
 */
package ru.torbetra.transport_selection.domain.model

data class TransportOfferLabel(
    val text: String?,
    val textColor: Color?,
    val backgroundColor: Color?,
)
