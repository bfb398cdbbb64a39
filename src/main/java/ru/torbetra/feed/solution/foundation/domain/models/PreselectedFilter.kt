/*
 * Defines filters that can be chosen in advance, grouped by category. Each one is a parameterless
 * singleton, a single-value wrapper, or a data class holding bounds or selected ids. The root
 * interface is Serializable, so every variant can be written with Java serialization.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

sealed interface PreselectedFilter : Serializable {

    class Car : PreselectedFilter

    sealed interface Avia : PreselectedFilter {
        object Direct : Avia

        object Refundable : Avia

        object OneTransfer : Avia

        data class PriceRange(
            val min: Double,
            val max: Double,
        ) : Avia {
            /**
             * Builds a new closed range on each read. The bounds are not checked, so min 500.0
             * with max 100.0 gives an empty range that contains no price.
             */
            val valuesRange: ClosedRange<Double>
                get() = min..max
        }

        object EveningDeparture : Avia

        object WithBaggage : Avia

        /**
         * Because this value class implements Avia, it is boxed whenever it is handled through the
         * interface type.
         */
        @JvmInline
        value class Carrier(
            val id: String,
        ) : Avia
    }

    sealed interface Bus : PreselectedFilter {
        object Direct : Bus

        object OneTransfer : Bus

        object EveningDeparture : Bus

        @JvmInline
        value class Rating(
            val value: TransportRating,
        ) : Bus

        data class PriceRange(
            val min: Double,
            val max: Double,
        ) : Bus {
            val valuesRange: ClosedRange<Double>
                get() = min..max
        }
    }

    sealed interface Hotel : PreselectedFilter {
        data class RangeFilter(
            val id: String,
            val min: Float,
            val max: Float,
        ) : Hotel {
            /**
             * Works like the price ranges, with the same unchecked bounds, but uses Float.
             */
            val valuesRange: ClosedRange<Float>
                get() = min..max
        }

        /**
         * Selected ids are kept exactly as given, so the list may be empty or hold duplicates.
         */
        data class ButtonFilter(
            val id: String,
            val selectedButtonIds: List<String>,
        ) : Hotel

        data class OptionFilter(
            val id: String,
            val selectedOptionIds: List<String>,
        ) : Hotel

        @JvmInline
        value class ShortcutFilter(
            val id: String,
        ) : Hotel
    }

    sealed interface Train : PreselectedFilter {
        object Direct : Train

        object OneTransfer : Train

        object EveningDeparture : Train

        object Sedentary : Train

        object Lastochka : Train

        object Coupe : Train

        object Plazcart : Train

        object Sapsan : Train

        object LowSeat : Train

        data class PriceRange(
            val min: Double,
            val max: Double,
        ) : Train {
            val valuesRange: ClosedRange<Double>
                get() = min..max
        }

        @JvmInline
        value class Rating(
            val value: TransportRating,
        ) : Train
    }

    /**
     * Declaration order sets ordinals 0 to 2, so comparisons rank SevenPlus lowest and NinePlus
     * highest.
     */
    enum class TransportRating {
        SevenPlus,
        EightPlus,
        NinePlus
    }
}
