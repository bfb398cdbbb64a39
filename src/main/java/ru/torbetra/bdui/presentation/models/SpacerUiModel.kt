/*
 * An ItemUiModel that holds only a Dp size, 20 dp unless given; an instance built without a uuid
 * gets a fresh random one.
 */
package ru.torbetra.bdui.presentation.models

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.UUID

data class SpacerUiModel(
    override val uuid: UUID = UUID.randomUUID(),
    val value: Dp = DEFAULT_VALUE
) : ItemUiModel {

    companion object {
        val DEFAULT_VALUE = 20.dp
    }
}
