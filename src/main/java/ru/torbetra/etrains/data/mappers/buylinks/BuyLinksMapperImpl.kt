/*
 * Converts the network buy-links response for one route into a BuyLinksDataEntity.
 * restToBuyLinksDataEntity walks the response top-down. Train links become TrainBuyInfo with both
 * parsed and full links, and the optional aeroexpress section becomes AeroexpressBuyInfo. Each
 * offer container's offers get their NFC string and provider id turned into enums. Every key-value
 * parameter passes through one shared converter, and the entity's key and station fields come from
 * the route params, not the response.
 */
package ru.torbetra.etrains.data.mappers.buylinks

import ru.torbetra.etrain_wizard.data.model.ProviderCode
import ru.torbetra.etrains.data.models.entity.buylinks.AeroexpressBuyInfo
import ru.torbetra.etrains.data.models.entity.buylinks.AeroexpressLinkInfo
import ru.torbetra.etrains.data.models.entity.buylinks.BuyLinksData
import ru.torbetra.etrains.data.models.entity.buylinks.LinkInfo
import ru.torbetra.etrains.data.models.entity.buylinks.LinkKeyValueData
import ru.torbetra.etrains.data.models.entity.buylinks.NfcFeatureType
import ru.torbetra.etrains.data.models.entity.buylinks.Offer
import ru.torbetra.etrains.data.models.entity.buylinks.OfferContainer
import ru.torbetra.etrains.data.models.entity.buylinks.TrainBuyInfo
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.data.models.response.buylinks.AeroexpressBuyInfoResponse
import ru.torbetra.etrains.data.models.response.buylinks.AeroexpressLinkInfoResponse
import ru.torbetra.etrains.data.models.response.buylinks.BuyLinksResponse
import ru.torbetra.etrains.data.models.response.buylinks.LinkInfoResponse
import ru.torbetra.etrains.data.models.response.buylinks.LinkKeyValueDataResponse
import ru.torbetra.etrains.data.models.response.buylinks.OfferContainerResponse
import ru.torbetra.etrains.data.models.response.buylinks.OfferResponse
import ru.torbetra.etrains.data.models.response.buylinks.Provider
import ru.torbetra.etrains.data.models.response.buylinks.TrainBuyInfoResponse
import ru.torbetra.etrains.helpers.ext.trainBuyInfoToLink
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

internal class BuyLinksMapperImpl : BuyLinksMapper {
    private companion object {

        /**
         * These strings are compared exactly, so a different case or spelling from the server is
         * not matched.
         */
        private const val NFC_FEATURE_ENABLED = "enabled"
        private const val NFC_FEATURE_REQUIRED = "required"
        private const val NFC_FEATURE_NONE = "none"
    }

    // Maps the numeric provider id from the response to a provider code
    private fun getProviderCode(provider: Provider?): ProviderCode {
        // A null provider, a null id, or any id other than 1, 2 or 3 falls through to UNKNOWN.
        return when (provider?.id) {
            1 -> ProviderCode.CPPK
            3 -> ProviderCode.NWPPK
            2 -> ProviderCode.MTPPK

            else -> { ProviderCode.UNKNOWN }
        }
    }

    private fun mapNfcFeatureType(nfcFutureType: String): NfcFeatureType {
        // Any unrecognised string maps to NONE, the same as the explicit "none" value.
        return when(nfcFutureType) {
            NFC_FEATURE_ENABLED -> NfcFeatureType.ENABLE
            NFC_FEATURE_REQUIRED -> NfcFeatureType.REQUIRED
            NFC_FEATURE_NONE -> NfcFeatureType.NONE
            else -> { NfcFeatureType.NONE }
        }
    }

    /**
     * Returns null when the aeroexpress section is absent; inside it, the web link is taken as
     * always present.
     */
    private fun toAeroexpressBuyInfo(aeBuyInfo: AeroexpressBuyInfoResponse?) =
        aeBuyInfo?.let {
            AeroexpressBuyInfo(
                webLink = toAeroexpressLinkInfo(aeBuyInfo.webLinkResponse)
            )
        }

    /**
     * Copies the url and converts airport, date and every extra parameter into key-value pairs,
     * keeping the order of addParams.
     */
    private fun toAeroexpressLinkInfo(aeroexpressLinkInfoResponse: AeroexpressLinkInfoResponse) = AeroexpressLinkInfo(
        url = aeroexpressLinkInfoResponse.url,
        airport = toLinkKeyValueData(aeroexpressLinkInfoResponse.airport),
        date = toLinkKeyValueData(aeroexpressLinkInfoResponse.date),
        addParams = aeroexpressLinkInfoResponse.addParams.map(this::toLinkKeyValueData)
    )

    /**
     * Same shape as the alert id: departure, arrival and date joined by the divider, so stations
     * 12 and 34 give "12_34_" followed by the date.
     */
    private fun toBuyLinksDataId(params: RouteScheduleParams) = with(params) {
        "$departureStation$CONCAT_DIVIDER$arrivalStation$CONCAT_DIVIDER$date"
    }

    /**
     * Each named field and every extra parameter becomes a key-value pair; the url is copied as
     * is.
     */
    private fun toLinkInfo(linkInfoResponse: LinkInfoResponse) = LinkInfo(
        url = linkInfoResponse.url,
        departure = toLinkKeyValueData(linkInfoResponse.departure),
        arrival = toLinkKeyValueData(linkInfoResponse.arrival),
        trainNumber = toLinkKeyValueData(linkInfoResponse.trainNumber),
        date = toLinkKeyValueData(linkInfoResponse.date),
        addParams = linkInfoResponse.addParams.map(this::toLinkKeyValueData)
    )

    private fun toLinkKeyValueData(dataResponse: LinkKeyValueDataResponse) =
        LinkKeyValueData(
            key = dataResponse.key,
            value = dataResponse.value
        )

    /**
     * The raw nfc string and the provider are normalised through the two lookups above; all other
     * fields are copied unchanged.
     */
    private fun toOffer(offerResponse: OfferResponse) =
        Offer(
            id = offerResponse.id,
            date = offerResponse.date,
            type = offerResponse.type,
            plan = offerResponse.plan,
            price = offerResponse.price,
            nfcFeatureType = mapNfcFeatureType(offerResponse.nfc),
            offerPackHash = offerResponse.offerPackHash,
            provider = getProviderCode(provider = offerResponse.provider)
        )

    /**
     * Offers keep their response order within the container.
     */
    private fun toOfferContainer(offerContainerResponse: OfferContainerResponse) = OfferContainer(
        trainCode = offerContainerResponse.trainCode,
        offers = offerContainerResponse.offers.map(this::toOffer)
    )

    /**
     * The full web link is built from the web link response; the app link is the PTT app link.
     */
    private fun toTrainBuyInfo(tbi: TrainBuyInfoResponse) = TrainBuyInfo(
        trainCode = tbi.trainCode,
        webLink = toLinkInfo(tbi.webLinkResponse),
        webLinkFull = trainBuyInfoToLink(tbi.webLinkResponse),
        appLinkFull = tbi.pttAppLinkResponse.url
    )

    /**
     * Stations, date and key are taken from params even when the response is null, so an entity is
     * produced for any input.
     */
    override fun restToBuyLinksDataEntity(
        buyLinksResponse: BuyLinksResponse?,
        params: RouteScheduleParams
    ): BuyLinksDataEntity {

        // When the response or its data section is null, empty lists and no aeroexpress info are
        // used instead, so buyLinksData is never null.
        val buyLinksData = buyLinksResponse?.buyLinksDataResponse?.let {
            BuyLinksData(
                trainBuyLinks = it.trainBuyLinkResponse.map(this::toTrainBuyInfo),
                aeroexpressBuyInfo = toAeroexpressBuyInfo(it.aeroexpressBuyInfoResponse),
                etrainBuyOffers = it.etrainBuyOffers.map(this::toOfferContainer)
            )
        } ?: BuyLinksData(
            trainBuyLinks = listOf(),
            aeroexpressBuyInfo = null,
            etrainBuyOffers = listOf()
        )

        // id is always 0 here, and lastRequestDate is the current time in epoch milliseconds at
        // the moment of mapping.
        return BuyLinksDataEntity(
            id = 0,
            buyLinksDataId = toBuyLinksDataId(params),
            stationFrom = params.departureStation,
            stationTo = params.arrivalStation,
            linksDate = params.date,
            lastRequestDate = System.currentTimeMillis(),
            buyLinksData = buyLinksData,
        )
    }
}
