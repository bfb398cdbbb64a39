/*
 * Describes one screen by its two UUIDs, a name and its list of areas.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID

data class Screen(
    val uuid: UUID,
    val uuidElement: UUID,
    val name: String,
    val areas: List<Area>
)
