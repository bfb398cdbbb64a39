/*
 * Block model holding an immutable list of filter items, plus a randomly defaulted element UUID.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

data class FilterBarUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val filters: ImmutableList<FilterItemUiModel>,
) : BlockUiModel
