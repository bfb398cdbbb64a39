/*
 * Groups the screen, area and element identifiers that describe one tracked element.
 */
package ru.torbetra.bdui.analytics.events

import java.util.UUID

class AnalyticElementInfo(
    val screenName: String,
    val areaName: String,
    val areaUuid: UUID,
    val uuidElement: UUID
)
