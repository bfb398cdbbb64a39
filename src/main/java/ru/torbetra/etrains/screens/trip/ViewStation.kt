/*
 * Holds one station row of a trip view: its name, number, time, zone placement, changes, active or
 * cancelled state, factual data and id, and is Java-serializable.
 */
package ru.torbetra.etrains.screens.trip

import ru.torbetra.etrains.data.models.response.factualroute.FactualData
import java.io.Serializable
import java.util.Date

data class ViewStation(
    val name: String?,
    val number: String?,
    val time: Date?,
    val zone: Int,
    val zoneOrder: Int,
    val changes: List<String>,
    val isActive: Boolean,
    val isCancelled: Boolean,
    val data: FactualData?,
    val stationId: String?
) : Serializable
