/*
 * Models the input of an informer query as a sealed hierarchy in which every request carries
 * client and page, and either names one informer by alias or describes trips, aliases and
 * accommodations to match against. Trips hold a transport, a list of segments and travellers.
 * Segments and accommodations locate places either by a plain integer common geo id or by a
 * GeoCode that combines a code, geo type and transport code. Sealing lets callers handle both
 * variants exhaustively in a when.
 */
package ru.torbetra.foundation.feature.informers.domain.model

import java.time.LocalDate
import java.time.LocalTime
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product

/**
 * Параметры запроса информера
 *
 * @property client параметр, однозначно определяющий сайт, для которого выполняется запрос
 * @property page параметр, однозначно определяющий страницу, для которой выполняется запрос
 */
public sealed interface InformerRequest {
    public val client: NonEmptyString
    public val page: NonEmptyString

    /**
     * @param alias открытый код информера
     * */
    public data class ByAlias(
        public val alias: NonEmptyString,
        override val client: NonEmptyString,
        override val page: NonEmptyString,
    ) : InformerRequest

    /**
     * All three lists default to null, so a request may legally carry none of them; null and an
     * empty list are distinct values here.
     */
    public data class ByParams(
        override val client: NonEmptyString,
        override val page: NonEmptyString,
        public val trips: List<Trip>? = null,
        public val aliases: List<NonEmptyString>? = null,
        val accommodations: List<Accommodation>? = null,
    ) : InformerRequest {
        public data class Trip(
            val transport: Product.Transport,
            val segments: List<Segment>,
            val withAnimals: Boolean? = null,
            val travelers: List<Traveller> = emptyList(),
        )

        /**
         * Every one of the twelve properties is optional, so any subset can be given; the
         * suppression silences the long-parameter-list lint rule.
         */
        @Suppress("LongParameterList")
        public data class Segment(
            val departureCode: GeoCode? = null,
            val arrivalCode: GeoCode? = null,
            val departureCommonGeoId: Int? = null,
            val arrivalCommonGeoId: Int? = null,
            val departureDate: LocalDate? = null,
            val departureTime: LocalTime? = null,
            val arrivalDate: LocalDate? = null,
            val arrivalTime: LocalTime? = null,
            val routeNumber: String? = null,
            val gds: String? = null,
            val carrier: String? = null,
            val connector: String? = null,
        )

        /**
         * Only type is required; age and birthDate are independent, and nothing here checks that
         * they agree.
         */
        public data class Traveller(
            val age: Int? = null,
            val type: PassengerType,
            val citizenship: String? = null,
            val birthDate: LocalDate? = null,
        )

        public data class GeoCode(
            val code: Int,
            val type: GeoType,
            val transportCode: TransportCode,
        ) {
            public enum class TransportCode {
                AVIA, RZD_NUMBER, BUS, TRAIN, ETRAIN,
            }
        }

        public data class Accommodation(
            val locationCommonGeoId: Int? = null,
            val provider: String? = null,
            val locationCode: GeoCode? = null,
            val checkInDate: LocalDate? = null,
            val checkOutDate: LocalDate? = null,
            val travelers: List<Traveller> = emptyList(),
        )
    }
}
