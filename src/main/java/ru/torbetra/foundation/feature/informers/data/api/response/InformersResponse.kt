/*
 * Root JSON object that wraps the list of informers, each decoded as an InformerResponseDto.
 */
package ru.torbetra.foundation.feature.informers.data.api.response

import kotlinx.serialization.Serializable

@Serializable
internal class InformersResponse(
    val informers: List<InformerResponseDto>
)
