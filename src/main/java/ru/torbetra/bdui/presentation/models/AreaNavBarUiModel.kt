/*
 * Item model that holds the nav bar entries; uuidElement gets a fresh random UUID on each
 * construction unless the caller passes one.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList

data class AreaNavBarUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val items: ImmutableList<NavBarItemUiModel>
) : ItemUiModel
