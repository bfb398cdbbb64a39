package ru.torbetra.kite.snackbar

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Расширение интерфейса [Flow],
 * позволяющее проверять, что взаимодействие не является началом перетаскивания
 */
internal fun Flow<Interaction>.isNotDragStart(): Flow<Boolean> =
    map { interaction -> interaction !is DragInteraction.Start }
