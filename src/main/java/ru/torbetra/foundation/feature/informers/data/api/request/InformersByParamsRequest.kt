/*
 * Serializable request body combining the shared request fields with optional accommodation, trip
 * and alias lists.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.Serializable

@Serializable
data class InformersByParamsRequest(
    override val client: String,
    override val page: String,
    override val platform: String = RequiredInformerRequestParams.PLATFORM,
    val accommodations: List<InformerAccommodationRequestDto>?,
    val trips: List<InformerTripRequestApiModel>? = null,
    val aliases: List<String>? = null
) : RequiredInformerRequestParams
