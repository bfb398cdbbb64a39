/*
 * Reads and writes SlotApiModel.PriceBlock in two different shapes. On input the block is a bare
 * PriceItemApiModel object; on output that item is nested under a "value" key described by the
 * class descriptor below.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
internal object PriceBlockDeserializer : KSerializer<SlotApiModel.PriceBlock> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("priceBlock") {
            // Index 0 of this single element is the index that serialize writes the item under.
            element("value", PriceItemApiModel.serializer().descriptor)
        }

    // Reads the price item directly, without a wrapping "value" object
    override fun deserialize(decoder: Decoder): SlotApiModel.PriceBlock {
        return SlotApiModel.PriceBlock(value = decoder.decodeSerializableValue(PriceItemApiModel.serializer()))
    }

    // Writes the price item wrapped under the "value" element
    override fun serialize(encoder: Encoder, value: SlotApiModel.PriceBlock) {
        val composite = encoder.beginStructure(descriptor)
        // Index 0 refers to the "value" element declared in the descriptor, so the item comes out
        // as {"value": {...}}.
        composite.encodeSerializableElement(descriptor, 0, PriceItemApiModel.serializer(), value.value)
        composite.endStructure(descriptor)
    }
}
