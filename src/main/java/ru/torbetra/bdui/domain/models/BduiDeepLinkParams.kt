/*
 * Serializable parameters naming an area and a block element by UUID, plus optional headers.
 */
package ru.torbetra.bdui.domain.models

import java.io.Serializable
import java.util.UUID

data class BduiDeepLinkParams(
    val areaName: AreaName,
    val areaUuid: UUID,
    val blockElementUuid: UUID,
    val juicyOffersHeaders: String? = null
): Serializable
