/*
 * Block model for a suggest field, whose optional text defaults to null.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class SuggestFieldUiModel(
    val uuidElement: UUID,
    override val uuid: UUID,
    val text: String? = null,
) : BlockUiModel
