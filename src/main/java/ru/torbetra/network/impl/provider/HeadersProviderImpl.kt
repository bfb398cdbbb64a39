/*
 * Builds the named headers attached to outgoing requests. Some values are read from an
 * AdditionalData snapshot that the caller passes in, and others come from injected providers that
 * are queried on every property read. Every call returns a new NetworkHeader, and nothing is
 * cached. The header names are private constants kept in the companion object.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.header.NetworkHeader
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.impl.NetworkApiDependencies

/**
 * Device and application headers need an AdditionalData argument, while currency, localization,
 * user agent and user uuid depend only on the injected providers.
 */
internal class HeadersProviderImpl @Inject constructor(
    private val currencyHeaderValueProvider: CurrencyHeaderValueProvider,
    private val userAgentProvider: UserAgentProvider,
    private val localeProvider: LocaleProvider,
    private val userUuidProvider: NetworkApiDependencies.UserUuidProvider
) : HeadersProvider {

    /**
     * The value is the locale stored in the passed device data. The localization property below
     * reads the live LocaleProvider instead and sends only its language, so the two headers can
     * differ.
     */
    override fun acceptLanguage(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_ACCEPT_LANGUAGE,
        value = additionalData.deviceData.locale
    )

    override fun applicationCode(additionalData: AdditionalData): NetworkHeader =
        NetworkHeader(
            name = HEADER_APPLICATION_CODE,
            value = additionalData.applicationData.appCode
        )

    override fun applicationVersion(additionalData: AdditionalData): NetworkHeader =
        NetworkHeader(
            name = HEADER_APPLICATION_VERSION,
            value = additionalData.applicationData.version
        )

    override fun deviceName(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_DEVICE_NAME,
        value = additionalData.deviceData.modelName
    )

    /**
     * The offset is copied exactly as the device data holds it, with no formatting here.
     */
    override fun deviceTimeZone(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_DEVICE_TIMEZONE,
        value = additionalData.deviceData.timeZoneOffset
    )

    override fun deviceVendor(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_DEVICE_VENDOR,
        value = additionalData.deviceData.vendor
    )

    /**
     * This is a getter rather than a stored value, so each read calls provide() again and a
     * currency change shows up in the next request.
     */
    override val currency: NetworkHeader
        get() = NetworkHeader(
            name = HEADER_CURRENCY,
            value = currencyHeaderValueProvider.provide()
        )

    /**
     * Only the language part of the current locale is sent. For example, a locale for language
     * "ru" and country "RU" yields "ru".
     */
    override val localization: NetworkHeader
        get() = NetworkHeader(
            name = HEADER_LOCALIZATION,
            value = localeProvider.locale.language
        )

    /**
     * The full string is composed by UserAgentProvider.provide() on every read.
     */
    override val userAgent: NetworkHeader
        get() = NetworkHeader(
            name = HEADER_USER_AGENT,
            value = userAgentProvider.provide()
        )

    override val userUuid: NetworkHeader
        get() = NetworkHeader(
            name = HEADER_USER_UUID,
            value = userUuidProvider.provide()
        )

    override fun osCode(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_OS_CODE,
        value = additionalData.deviceData.platform
    )

    override fun osModel(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_OS_MODEL,
        value = additionalData.deviceData.modelVersion
    )

    override fun osVersion(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_OS_VERSION,
        value = additionalData.deviceData.osVersion
    )

    /**
     * The store id header carries the market field of the application data.
     */
    override fun storeId(additionalData: AdditionalData): NetworkHeader = NetworkHeader(
        name = HEADER_STORE_ID,
        value = additionalData.applicationData.market
    )

    /**
     * The names mix prefixed mixed-case forms with lowercase ones. HTTP treats header names
     * case-insensitively, so only the spelling of each name matters to the server.
     */
    companion object {
        private const val HEADER_ACCEPT_LANGUAGE = "Tutu-Accept-Language"
        private const val HEADER_APPLICATION_CODE = "Tutu-Application-Code"
        private const val HEADER_APPLICATION_VERSION = "Tutu-Application-Version"
        private const val HEADER_DEVICE_NAME = "Tutu-Device-Name"
        private const val HEADER_DEVICE_TIMEZONE = "Tutu-Device-TimeZone"
        private const val HEADER_DEVICE_VENDOR = "Tutu-Device-Vendor"
        private const val HEADER_OS_CODE = "Tutu-OS-Code"
        private const val HEADER_OS_MODEL = "Tutu-OS-Model"
        private const val HEADER_OS_VERSION = "Tutu-OS-Version"
        private const val HEADER_STORE_ID = "Tutu-Store-Id"
        private const val HEADER_CURRENCY = "currency"
        private const val HEADER_LOCALIZATION = "localization"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_USER_UUID = "user-uuid"
    }

}
