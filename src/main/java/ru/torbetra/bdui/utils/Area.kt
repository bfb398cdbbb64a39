/*
 * Holds shared default constants for an area's name and its UUID.
 */
package ru.torbetra.bdui.utils

import java.util.UUID

import ru.torbetra.bdui.domain.models.AreaName

val UNKNOWN_AREA_NAME = AreaName("unknown")

val UNKNOWN_AREA_UUID: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000")
