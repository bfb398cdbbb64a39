/*
 * Contract for UI models that expose a UUID identifier.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

interface ItemUiModel {
    val uuid: UUID
}
