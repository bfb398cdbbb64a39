/*
 * Builds string-to-string payload maps keyed by the Payload constants. One map carries the BDUI
 * area and block identifiers, and the other carries the trusted-link flag.
 */
package ru.torbetra.links.payloads

import java.util.UUID

fun createBduiPayloadParams(
    bduiAreaName: String,
    bduiAreaUuid: UUID,
    blockElementUuid: UUID,
    juicyOffersHeaders: String? = null,
): Map<String, String> {
    return buildMap {
        put(Payload.BDUI_AREA_NAME, bduiAreaName)
        put(Payload.BDUI_AREA_UUID, bduiAreaUuid.toString())
        put(Payload.BDUI_BLOCK_ELEMENT_UUID, blockElementUuid.toString())
        // Null headers leave the key out, so the map then holds three entries instead of four.
        if (juicyOffersHeaders != null) {
            put(Payload.BDUI_JUICY_OFFERS_HEADERS, juicyOffersHeaders)
        }
    }
}

fun createTrustLinkPayloadParams(isTrusted: Boolean): Map<String, String> = mapOf(
    Payload.IS_TRUSTED_LINK to isTrusted.toString(),
)
