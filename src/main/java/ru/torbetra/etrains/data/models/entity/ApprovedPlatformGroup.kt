/*
 * Pairs platform, track and comment text with an EnumSet of DaysOfWeek values, as a
 * BasePlatformGroup.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.EnumSet

import ru.torbetra.etrains.helpers.DaysOfWeek

data class ApprovedPlatformGroup(
    val platform: String?,
    val track: String?,
    val comment: String?,
    val weekDaysEnum: EnumSet<DaysOfWeek>
) : BasePlatformGroup
