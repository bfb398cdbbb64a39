/*
 * Holds a decoded modal whose UUID goes through a custom serializer; title and subtitle may be
 * absent and become null, while buttons and background are required.
 */
package ru.torbetra.bdui.data.api.models

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.core.data.serializer.UuidSerializer

@Serializable
public data class ModalResponse(
    @Serializable(with = UuidSerializer::class) val uuid: UUID,
    val title: String? = null,
    val subtitle: String? = null,
    val buttons: List<ButtonResponse>,
    val background: BackgroundResponse,
)
