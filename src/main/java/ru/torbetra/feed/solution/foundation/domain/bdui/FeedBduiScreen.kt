/*
 * A sealed hierarchy of screen identifiers, where each leaf data object exposes one fixed string
 * through name. Hotels groups hotel detail screens, while Feed groups offer-list screens by
 * transport kind, most of them split into Mono and Ptt variants. Because every branch is sealed, a
 * when over these types can be exhaustive without an else branch.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

sealed interface FeedBduiScreen {

    /**
     * Each leaf object sets this to a constant string, and no two leaves here share a value.
     */
    val name: String

    sealed interface Hotels : FeedBduiScreen {
        data object Rooms : Hotels {
            override val name: String = "ptt_hotels_room_details_screen"
        }

        data object Details : Hotels {
            override val name: String = "ptt_hotels_details_screen"
        }
    }

    sealed interface Feed : FeedBduiScreen {
        /**
         * Inside Feed, this Hotels shadows the outer FeedBduiScreen.Hotels interface, so code
         * outside Feed must write Feed.Hotels to reach this object.
         */
        data object Hotels : Feed {
            override val name: String = "ptt_hotels_offers_screen"
        }

        data object Car : Feed {
            override val name: String = "ptt_car_offers_screen"
        }

        /**
         * The suppression only silences unused-declaration warnings, here and on the Bus, Avia,
         * Etrain and Common groups below.
         */
        @Suppress("unused")
        sealed interface Train : Feed {

            data object Mono : Train {
                override val name: String = "mono_train_offers_screen"
            }

            data object Ptt : Train {
                override val name: String = "ptt_train_offers_screen"
            }

        }

        @Suppress("unused")
        sealed interface Bus : Feed {

            data object Mono : Bus {
                override val name: String = "mono_bus_offers_screen"
            }

            data object Ptt : Bus {
                override val name: String = "ptt_bus_offers_screen"
            }

        }

        @Suppress("unused")
        sealed interface Avia : Feed {

            data object Mono : Avia {
                override val name: String = "mono_avia_offers_screen"
            }

            data object Ptt : Avia {
                override val name: String = "ptt_avia_offers_screen"
            }

        }

        @Suppress("unused")
        sealed interface Etrain : Feed {

            data object Mono : Etrain {
                override val name: String = "mono_etrain_offers_screen"
            }

            data object Ptt : Etrain {
                override val name: String = "ptt_etrain_offers_screen"
            }

        }

        /**
         * Unlike the groups above, Common has only a Ptt variant.
         */
        @Suppress("unused")
        sealed interface Common : Feed {

            data object Ptt : Common {
                override val name: String = "ptt_summary_offers_screen"
            }

        }
    }

}
