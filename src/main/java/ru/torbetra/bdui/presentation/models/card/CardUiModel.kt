/*
 * Gives every card UI model a UUID to identify it by.
 */
package ru.torbetra.bdui.presentation.models.card

import java.util.UUID

interface CardUiModel {
    val uuid: UUID
}
