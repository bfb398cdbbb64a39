/*
 * String keys under which link payload parameters are put into maps.
 */
package ru.torbetra.links.payloads

object Payload {
    const val BDUI_AREA_NAME = "BDUI_AREA_NAME"
    const val BDUI_AREA_UUID = "BDUI_AREA_UUID"
    /**
     * The stored key text is BDUI_PARENT_ELEMENT_UUID, not the constant's own name.
     */
    const val BDUI_BLOCK_ELEMENT_UUID = "BDUI_PARENT_ELEMENT_UUID"
    const val BDUI_JUICY_OFFERS_HEADERS = "BDUI_JUICY_OFFERS_HEADERS"

    const val IS_TRUSTED_LINK = "IS_TRUSTED_LINK"
}
