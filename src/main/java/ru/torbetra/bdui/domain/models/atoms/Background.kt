/*
 * Holds a background as a required hex color plus an optional pattern URL.
 */
package ru.torbetra.bdui.domain.models.atoms

data class Background(
    val color: HexColor,
    val patternUrl: String?,
)
