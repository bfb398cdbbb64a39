/*
 * Describes a navigation bar entry with two UUIDs, a nullable title, icon and action, and required
 * new and enabled flags.
 */
package ru.torbetra.bdui.domain.models.atoms

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action

data class NavBarItem(
    val uuid: UUID,
    val uuidElement: UUID,
    val coloredTitle: ColoredText?,
    val icon: ImageUrl?,
    val action: Action?,
    val isNew: Boolean,
    val isEnabled: Boolean,
)
