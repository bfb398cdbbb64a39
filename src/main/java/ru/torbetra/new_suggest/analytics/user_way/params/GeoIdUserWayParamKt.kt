/*
 * Turns a GeoId, or the id held by an EtrainId, BusId, AviaId or TrainId, into a
 * GeoIdUserWayParam, so every kind of location id reaches analytics as one type.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.new_suggest.domain.model.AviaId
import ru.torbetra.new_suggest.domain.model.BusId
import ru.torbetra.new_suggest.domain.model.EtrainId
import ru.torbetra.new_suggest.domain.model.GeoId
import ru.torbetra.new_suggest.domain.model.TrainId

fun GeoId.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(this)

/**
 * The raw id is rewrapped as a GeoId, so the parameter no longer records which transport it came
 * from.
 */
fun EtrainId.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(GeoId(id))

fun BusId.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(GeoId(id))

fun AviaId.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(GeoId(id))

fun TrainId.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(GeoId(id))
