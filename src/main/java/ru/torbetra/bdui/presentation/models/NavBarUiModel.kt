/*
 * Page block holding the ordered navigation bar items; uuidElement gets a fresh random UUID when
 * omitted.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

data class NavBarUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val items: ImmutableList<NavBarItemUiModel>,
) : BlockUiModel
