/*
 * Block model carrying area name, ad unit id and height; width and shimmerColor may be null.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import ru.torbetra.bdui.domain.models.AreaName

data class ElsatorUiModel (
    override val uuid: UUID,
    val uuidElement: UUID,
    val areaName: AreaName,
    val adUnitId: Int,
    val height: Int,
    val width: Int?,
    val shimmerColor: String?
) : BlockUiModel
