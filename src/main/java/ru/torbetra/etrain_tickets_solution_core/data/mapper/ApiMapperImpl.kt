/*
 * Converts server response models into the app's data models, filling in defaults where a field is
 * missing or malformed. convertOrderResponse is the widest path: it reuses convertOfferResponse
 * for the nested offer, convertProviderResponse for the seller, and the private parsers for
 * timestamps, Base64 payloads, provider ids and NFC flags. Every parse failure is logged through
 * Timber and replaced by a fallback value, so none of these helpers throws on bad text. The error
 * builders wrap either the server's own error object or a fixed internal error around the HTTP
 * status.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import android.util.Base64
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.Charsets
import ru.torbetra.etrain_tickets_solution_core.data.api.response.ErrorResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OfferResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.OrderResponse
import ru.torbetra.etrain_tickets_solution_core.data.api.response.ProviderResponse
import ru.torbetra.etrain_tickets_solution_core.data.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.Offer
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.OrderTicket
import ru.torbetra.etrain_tickets_solution_core.data.model.Passenger
import ru.torbetra.etrain_tickets_solution_core.data.model.Provider
import ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode
import ru.torbetra.etrain_tickets_solution_core.data.model.StationInfo
import ru.torbetra.etrain_tickets_solution_core.data.model.Tariff
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainStation
import ru.torbetra.etrain_tickets_solution_core.data.model.UserContacts
import timber.log.Timber

class ApiMapperImpl : ApiMapper {
    /**
     * Parses with DATE_TIME_FORMAT in the device's default locale and time zone; text such as
     * "abc" throws ParseException, which is logged and turned into DEFAULT_TIMESTAMP (0).
     */
    private fun asLong(dateTime: String): Long = try {
        SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
            .parse(dateTime)?.time ?: DEFAULT_TIMESTAMP
    } catch (e: ParseException) {
        Timber.e(e)
        DEFAULT_TIMESTAMP
    }

    private fun convertProviderResponse(provider: ProviderResponse) = Provider(
        name = provider.name,
        inn = provider.inn,
        phone = provider.phone,
        id = getProviderCode(provider.id)
    )

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; any exception from decoding is
     * logged and the result becomes an empty string.
     */
    private fun decodeBase64(encoded: String) = runCatching {
        String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
    }.onFailure { Timber.e(it) }.getOrDefault("")

    /**
     * Only the numeric ids 1, 2 and 3 are recognised; any other value, including 0 or a negative
     * id, becomes ProviderCode.UNKNOWN.
     */
    private fun getProviderCode(provider: Int): ProviderCode {
        return when (provider) {
            1 -> ProviderCode.CPPK
            2 -> ProviderCode.MTPPK
            3 -> ProviderCode.NWPPK
            else -> ProviderCode.UNKNOWN
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Enabled" or any unexpected value falls to NONE,
     * the same as "none".
     */
    private fun mapNfcFeatureType(nfcFeatureType: String): NfcFeatureType {
        return when (nfcFeatureType) {
            NFC_FEATURE_ENABLED -> NfcFeatureType.ENABLED
            NFC_FEATURE_REQUIRED -> NfcFeatureType.REQUIRED
            NFC_FEATURE_NONE -> NfcFeatureType.NONE
            else -> NfcFeatureType.NONE
        }
    }

    /**
     * Station and tariff objects are built from positional arguments, so their order must match
     * the constructor order of TrainStation and Tariff.
     */
    override fun convertOfferResponse(offerResponse: OfferResponse): Offer {
        return Offer(
            id = offerResponse.id,
            departure = offerResponse.departure,
            departureName = offerResponse.departureName,
            arrival = offerResponse.arrival,
            arrivalName = offerResponse.arrivalName,
            departureStation = TrainStation(
                offerResponse.departureStation.code,
                offerResponse.departureStation.name,
                offerResponse.departureStation.wicketType,
                offerResponse.departureStation.hasNfc
            ),
            arrivalStation = TrainStation(
                offerResponse.arrivalStation.code,
                offerResponse.arrivalStation.name,
                offerResponse.arrivalStation.wicketType,
                offerResponse.arrivalStation.hasNfc
            ),
            date = offerResponse.date,
            tariff = Tariff(
                offerResponse.tariff.id,
                offerResponse.tariff.type,
                offerResponse.tariff.plan,
                offerResponse.tariff.price
            ),
            nfcFeatureType = mapNfcFeatureType(offerResponse.nfc)
        )
    }

    /**
     * Nullable ticket, activation, passenger and contact blocks stay null when absent, while
     * offer, stationInfo and provider are read unconditionally.
     */
    override fun convertOrderResponse(orderResponse: OrderResponse): Order {
        return Order(
            hash = orderResponse.hash,
            offer = convertOfferResponse(orderResponse.offer),
            status = orderResponse.status,
            validTill = orderResponse.validTill,
            stationInfo = StationInfo(wicketType = orderResponse.stationInfo.wicketType),
            ticket = orderResponse.ticket?.let { ticket ->
                OrderTicket(
                    number = ticket.number,
                    body = ticket.body,
                    activationData = ticket.activationData?.let {
                        // A malformed dateTime yields time 0 through asLong, and a null pdf417 is
                        // passed to decodeBase64 as an empty string.
                        ActivationData(
                            time = asLong(it.dateTime),
                            qrBody = it.qrBody,
                            barCode = it.barCode,
                            pdf417 = decodeBase64(it.pdf417.orEmpty())
                        )
                    }
                )
            },
            provider = convertProviderResponse(orderResponse.provider),
            passenger = orderResponse.passenger?.let {
                Passenger(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    middleName = it.middleName,
                    documentType = it.documentType,
                    documentNumber = it.documentNumber
                )
            },
            userContacts = orderResponse.userContacts?.let { UserContacts(email = it.email, phone = it.phone) },
            ticketActivateType = TicketActivateType.fromValue(orderResponse.ticketActivateType)
        )
    }

    /**
     * Keeps the HTTP status next to the server's own error code, message and details.
     */
    override fun createApiError(errorResponse: ErrorResponse, code: Int): ApiErrorData {
        return ApiErrorData(
            code = code,
            codeString = errorResponse.error.code,
            message = errorResponse.error.message,
            details = errorResponse.error.details
        )
    }

    /**
     * Used when no error body could be parsed; codeString and message are fixed, so callers tell
     * such errors apart only by the HTTP code.
     */
    override fun createUnknownError(code: Int): ApiErrorData {
        return ApiErrorData(
            code = code,
            codeString = "internal",
            message = "internal error"
        )
    }

    private companion object {
        /**
         * Same pattern that OrderRequestMapperImpl uses when it writes activationDateTime.
         */
        const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * The epoch, returned whenever a timestamp cannot be parsed.
         */
        const val DEFAULT_TIMESTAMP = 0L
        const val NFC_FEATURE_ENABLED = "enabled"
        const val NFC_FEATURE_NONE = "none"
        const val NFC_FEATURE_REQUIRED = "required"
    }
}
