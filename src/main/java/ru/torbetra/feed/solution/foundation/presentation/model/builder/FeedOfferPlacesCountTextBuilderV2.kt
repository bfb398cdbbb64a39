/*
 * Picks one of five string resources for a feed offer price line from a passenger count.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferPlacesCountTextBuilderV2 @Inject constructor() {

    fun build(totalCount: Int): TextUiModel {
        // Counts 1 to 4 each have their own resource. Every other value, including 0, negatives
        // and 7, falls to the "many" resource.
        return when (totalCount) {
            1 -> TextResource(R.string.fdsn_feed_offer_v2_price_info_1_passenger)
            2 -> TextResource(R.string.fdsn_feed_offer_v2_price_info_2_passenger)
            3 -> TextResource(R.string.fdsn_feed_offer_v2_price_info_3_passenger)
            4 -> TextResource(R.string.fdsn_feed_offer_v2_price_info_4_passenger)
            else -> TextResource(R.string.fdsn_feed_offer_v2_price_info_many_passenger)
        }
    }
}
