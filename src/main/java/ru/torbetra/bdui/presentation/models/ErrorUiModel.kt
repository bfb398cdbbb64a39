/*
 * Block model wrapping a status block model under the block's UUID.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class ErrorUiModel(
    override val uuid: UUID,
    val model: StatusBlockUiModel
) : BlockUiModel
