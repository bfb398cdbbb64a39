/*
 * Declares how outgoing network headers are produced. Application, device, OS, language and store
 * headers are each computed from an AdditionalData passed on every call, such as the one
 * AdditionalDataForHeadersProvider returns. Localization, currency, user agent and user UUID are
 * properties instead and need no input.
 */
package ru.torbetra.network.api.provider

import ru.torbetra.network.api.header.NetworkHeader
import ru.torbetra.network.api.legacy.model.AdditionalData

interface HeadersProvider {

    fun applicationCode(additionalData: AdditionalData): NetworkHeader

    fun applicationVersion(additionalData: AdditionalData): NetworkHeader

    fun deviceVendor(additionalData: AdditionalData): NetworkHeader

    fun deviceName(additionalData: AdditionalData): NetworkHeader

    fun deviceTimeZone(additionalData: AdditionalData): NetworkHeader

    fun osCode(additionalData: AdditionalData): NetworkHeader

    fun osVersion(additionalData: AdditionalData): NetworkHeader

    fun osModel(additionalData: AdditionalData): NetworkHeader

    fun acceptLanguage(additionalData: AdditionalData): NetworkHeader

    fun storeId(additionalData: AdditionalData): NetworkHeader

    /**
     * Unlike the methods above, these headers take no AdditionalData, so they cannot vary per call
     * argument.
     */
    val localization: NetworkHeader

    val currency: NetworkHeader

    val userAgent: NetworkHeader

    val userUuid: NetworkHeader
}
