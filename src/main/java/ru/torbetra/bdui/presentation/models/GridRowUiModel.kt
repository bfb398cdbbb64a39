/*
 * Item model wrapping one grid container under its own UUID.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class GridRowUiModel(
    override val uuid: UUID,
    val container: GridUiModel.Container,
) : ItemUiModel
