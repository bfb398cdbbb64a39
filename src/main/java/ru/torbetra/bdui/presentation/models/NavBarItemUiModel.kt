/*
 * Data for one navigation bar entry: optional label, icon and action, plus enabled, selected and
 * new flags.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

/**
 * Leaving out uuidElement gives each instance a fresh random UUID, so otherwise equal items
 * compare unequal.
 */
data class NavBarItemUiModel(
    val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val coloredText: ColoredTextUiModel? = null,
    val icon: ImageUrl? = null,
    val action: Action? = null,
    val isNew: Boolean = false,
    val isEnabled: Boolean,
    val isSelected: Boolean = false,
)
