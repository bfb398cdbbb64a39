/*
 * Wraps a Yandex NativeAd in a YandexAdContainer, overriding every property of that interface as a
 * mutable var with a default value.
 */
package ru.torbetra.etrains.data.models.entity

import com.yandex.mobile.ads.nativeads.NativeAd
import java.util.Date
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

/**
 * Only ad must be passed; key and the two cancelled-station names default to an empty string
 * rather than null, factualInfo defaults to FactualInfo.Empty, and isLastItem defaults to false.
 * As a data class, equals and hashCode compare all these properties, ad included, and a property
 * changed after the object is put in a hashed collection changes its hash.
 */
data class YandexAdContainerImpl(
    override var ad: NativeAd,
    override var key: String? = "",
    override var displayTimeFrom: String = "",
    override var displayTimeTo: String = "",
    override var code: String = "",
    override var factualInfo: FactualInfo = FactualInfo.Empty,
    override var fromTimestamp: Date? = null,
    override var factualType: String? = null,
    override var platformFromPlatformList: String = "",
    override var platformToPlatformList: String = "",
    override var platformFrom: String? = null,
    override var platformTo: String? = null,
    override var variantType: String? = null,
    override var firstCancelledRouteStationName: String? = "",
    override var lastCancelledRouteStationName: String? = "",
    override var type: String = "",
    override var priceOffice: String? = null,
    override var priceTroika: String? = null,
    override var isLastItem: Boolean = false,
) : YandexAdContainer
