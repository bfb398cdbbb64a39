/*
 * Models cards as a closed set of two immutable data-class variants, a marketing card and an offer
 * card. Each variant nests its own Size and Image types, so a value from one variant cannot be
 * given to the other, and nullable fields mark content that may be absent.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Because the interface is sealed, a when over Card that covers MarketingCard and OfferCard is
 * exhaustive.
 */
sealed interface Card {

    data class MarketingCard(
        val uuid: UUID,
        val uuidElement: UUID = UUID.randomUUID(),
        val size: Size,
        val background: Background,
        val action: Action?,
        val coloredTitle: ColoredText?,
        val coloredSubtitle: ColoredText?,
        val mainImage: Image?,
        val badgeImageUrl: String?,
        val buttons: NonEmptyList<Button>?,
        val impressionDurationMs: Int,
        val advertisingData: AdvertisingData?,
        val legalInfo: ColoredText?,
        val badgePosition: String?
    ) : Card {

        enum class Size {
            LARGE,
            MEDIUM_HORIZONTAL,
            SMALL
        }

        data class Image(
            val url: String,
            val type: Behaviour
        ) {
            enum class Behaviour {
                FIT, WITHOUT_SCALE
            }
        }
    }

    data class OfferCard(
        val uuid: UUID,
        val uuidElement: UUID = UUID.randomUUID(),
        val size: Size,
        val background: Background,
        val action: Action?,
        val coloredTitle: ColoredText?,
        val coloredTitleDate: ColoredText?,
        val coloredSubtitle: ColoredText?,
        val coloredPriceCurrent: ColoredText?,
        val coloredPricePrevious: ColoredText?,
        val coloredDiscount: ColoredText?,
        val mainImage: Image?,
        val impressionDurationMs: Int,
        val saleType: SaleType?
    ) : Card {

        /**
         * Unlike MarketingCard.Size, this has MEDIUM_VERTICAL and no LARGE or SMALL; the two
         * MEDIUM_HORIZONTAL constants belong to different types.
         */
        enum class Size {
            MEDIUM_HORIZONTAL,
            MEDIUM_VERTICAL
        }

        enum class SaleType {
            AVIA
        }

        data class Image(
            val url: String,
            val type: Behaviour
        ) {
            enum class Behaviour {
                FIT, ICON
            }
        }
    }
}
