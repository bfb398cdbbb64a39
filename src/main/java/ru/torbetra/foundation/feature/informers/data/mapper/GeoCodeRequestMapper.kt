/*
 * Builds a geo code request DTO from an informer request's geo code. The transport code becomes a
 * fixed entity type string, and the geo type is passed on to the injected GeoTypeMapper.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.data.api.request.GeoCodeRequestDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.mappers.GeoTypeMapper

class GeoCodeRequestMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper
) {

    /**
     * The code is sent as its string form. The when over transportCode is an expression, so a new
     * TransportCode constant will not compile until it is given a string here.
     */
    fun map(geoCode: InformerRequest.ByParams.GeoCode) = GeoCodeRequestDto(
        code = geoCode.code.toString(),
        entityType = when (geoCode.transportCode) {
            InformerRequest.ByParams.GeoCode.TransportCode.BUS -> "CODE_BUS"
            InformerRequest.ByParams.GeoCode.TransportCode.AVIA -> "CODE_AVIA"
            InformerRequest.ByParams.GeoCode.TransportCode.TRAIN -> "CODE_TRAIN"
            InformerRequest.ByParams.GeoCode.TransportCode.RZD_NUMBER -> "CODE_RZD_NUMBER"
            InformerRequest.ByParams.GeoCode.TransportCode.ETRAIN -> "CODE_ETRAIN"
        },
        type = geoTypeMapper.map(geoCode.type)
    )
}
