/*
 * Lets kotlinx.serialization read and write the domain Informer directly. The decode step is
 * delegated to the generated InformerResponseDto serializer and the result is converted with
 * InformerMapper. Encoding runs the other way, from Informer to the DTO and then into the encoder.
 */
package ru.torbetra.foundation.feature.informers.data.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.MappingLoggerImpl
import ru.torbetra.foundation.feature.informers.data.api.response.InformerResponseDto
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper
import ru.torbetra.foundation.feature.informers.domain.model.Informer

object InformerSerializer : KSerializer<Informer> {

    private val dtoMapper = InformerMapper()
    /**
     * The empty payload means warnings logged while decoding carry no extra suffix.
     */
    private val logger: MappingLogger = MappingLoggerImpl("")
    private val delegated: KSerializer<InformerResponseDto> = InformerResponseDto.serializer()
    /**
     * Reuses the DTO's structure under the serial name "Informer", so the wire format matches the
     * DTO exactly.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor("Informer", delegated.descriptor)

    /**
     * Mapping warnings found here go to the shared logger and are not thrown back to the caller.
     */
    override fun deserialize(decoder: Decoder): Informer {
        return dtoMapper.map(delegated.deserialize(decoder), logger)
    }

    /**
     * Uses the reverse mapper overload, which takes no logger.
     */
    override fun serialize(encoder: Encoder, value: Informer) {
        delegated.serialize(encoder, dtoMapper.map(value))
    }
}
