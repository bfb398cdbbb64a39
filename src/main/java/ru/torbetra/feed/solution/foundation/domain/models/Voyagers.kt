/*
 * Models a search's travellers either as one list shared by every feed or as a separate validation
 * result for each feed. Mono always returns its single list and always reports valid. Multi looks
 * up each FeedType's VoyagersState instead. When that state is an error or missing, Multi falls
 * back to a default of one adult.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf

sealed interface Voyagers : Serializable {

    val voyagers: NonEmptyList<Voyager>

    /**
     * The base behaviour ignores feedType; only Multi overrides it.
     */
    fun getVoyagersList(
        feedType: FeedType,
    ): NonEmptyList<Voyager> = voyagers

    val isAllVoyagersValid: Boolean

    val isTransportPassengersValid: Boolean

    companion object {
        /**
         * Fallback used whenever a feed has no valid list: one ADULT aged 21.
         */
        val defaultVoyagersList: NonEmptyList<Voyager> = nonEmptyListOf(Voyager(PassengerType.ADULT, 21))
    }

    data class Multi private constructor(
        override val voyagers: NonEmptyList<Voyager>,
        val feedTypeVoyagers: NonEmptyMap<FeedType, VoyagersState>,
    ) : Voyagers {

        /**
         * A missing key and an Error both give defaultVoyagersList; an Error reaches it through
         * VoyagersState.value().
         */
        override fun getVoyagersList(
            feedType: FeedType,
        ): NonEmptyList<Voyager> = feedTypeVoyagers[feedType]?.value() ?: defaultVoyagersList

        override val isAllVoyagersValid: Boolean by lazy {
            // Computed once on first read; a FeedType missing from the map counts as valid because
            // only Error states fail the check.
            FeedType.entries.all { feedTypeVoyagers[it] !is VoyagersState.Error }
        }

        /**
         * Same check with HOTELS removed, so an error for hotels alone leaves this true.
         */
        override val isTransportPassengersValid: Boolean by lazy {
            (FeedType.entries - FeedType.HOTELS).all { feedTypeVoyagers[it] !is VoyagersState.Error }
        }

        companion object {
            fun create(
                rawVoyagers: NonEmptyList<Voyager>,
                commonVoyagers: VoyagersState,
                aviaVoyagers: VoyagersState,
                trainVoyagers: VoyagersState,
                busVoyagers: VoyagersState,
                hotelsVoyagers: VoyagersState,
            ): Multi = Multi(
                voyagers = rawVoyagers,
                feedTypeVoyagers = nonEmptyMapOf(
                    FeedType.COMMON to commonVoyagers,
                    FeedType.AVIA to aviaVoyagers,
                    FeedType.TRAIN to trainVoyagers,
                    FeedType.BUS to busVoyagers,
                    FeedType.HOTELS to hotelsVoyagers,
                ),
            )
        }
    }

    data class Mono(
        override val voyagers: NonEmptyList<Voyager>,
    ) : Voyagers {
        override val isAllVoyagersValid: Boolean
            get() = true

        override val isTransportPassengersValid: Boolean
            get() = true
    }
}
