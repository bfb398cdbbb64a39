/*
 * Pairs a required text string with a required hex color.
 */
package ru.torbetra.bdui.domain.models.atoms

data class ColoredText(
    val text: String,
    val color: HexColor,
)
