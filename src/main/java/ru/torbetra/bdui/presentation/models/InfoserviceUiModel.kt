/*
 * Describes an infoservice block by area name and nullable area uuid, with isInfoserviceLoaded
 * false unless set.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class InfoserviceUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val areaName: String,
    val areaUuid: UUID?,
    val isInfoserviceLoaded: Boolean = false,
) : BlockUiModel
