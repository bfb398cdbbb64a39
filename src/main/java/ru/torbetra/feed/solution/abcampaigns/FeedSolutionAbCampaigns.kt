/*
 * Declares the feed's A/B campaigns as singleton objects under one sealed interface, giving each a
 * campaign id and the ids of its variants. Most objects hand an id, an on-variant id and an
 * off-variant id to PlainSolutionAbCampaign, so they have two variants.
 * HotelOfferItemContentOptimize instead implements SolutionAbCampaign itself, with three variants
 * in its own enum. The companion's all property gathers every sealed object into one set on first
 * use, so a new object must implement both this interface and a SolutionAbCampaign.
 */
package ru.torbetra.feed.solution.abcampaigns

import ru.torbetra.foundation.ext.sealedObjects
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

/**
 * The objects need no direct reference to be used, since all finds them by asking the sealed
 * interface's class for its objects, so unused warnings are suppressed for the whole interface.
 */
@Suppress("unused")
sealed interface FeedSolutionAbCampaigns {

    /**
     * The id names the campaign and the two variant ids name its on and off buckets; the object
     * name plays no part in them, so renaming an object leaves the strings that are passed on
     * unchanged.
     */
    object AndroidHotelLoyaltyCashbackFunnelFlow : PlainSolutionAbCampaign(
        id = "android_hotel_loyalty_cashback_funnel_flow",
        variantOnId = "android_hotel_loyalty_cashback_funnel_flow_on",
        variantOffId = "android_hotel_loyalty_cashback_funnel_flow_off",
    ), FeedSolutionAbCampaigns

    object AndroidLoyaltyCashbackFunnelFlow : PlainSolutionAbCampaign(
        id = "android_loyalty_cashback_funnel_flow",
        variantOnId = "android_loyalty_cashback_funnel_flow_on",
        variantOffId = "android_loyalty_cashback_funnel_flow_off",
    ), FeedSolutionAbCampaigns

    object AviaSchedule : PlainSolutionAbCampaign(
        id = "SL-155_avia_schedule_android",
        variantOnId = "SL-155_avia_schedule_android_on",
        variantOffId = "SL-155_avia_schedule_android_off",
    ), FeedSolutionAbCampaigns

    /**
     * Here, unlike most campaigns, the variant ids do not start with the campaign id; each of the
     * three strings is passed on exactly as written.
     */
    object AviaShowFavouriteOfferFakeDoor : PlainSolutionAbCampaign(
        id = "ptt_android_feed_avia_favourite_offer_fake_door",
        variantOnId = "SF-1933_on",
        variantOffId = "SF-1933_off",
    ), FeedSolutionAbCampaigns

    /**
     * The object name and the version in its id differ; code refers to the object while only the
     * id string is handed to PlainSolutionAbCampaign, so either can change without the other.
     */
    object FeedAviaCardV3 : PlainSolutionAbCampaign(
        id = "ptt_android_feed_new_avia_card_v5",
        variantOnId = "VID-5254_on",
        variantOffId = "VID-5254_off",
    ), FeedSolutionAbCampaigns

    object FeedAviaCardV3Compact : PlainSolutionAbCampaign(
        id = "SF-1976_ptt_mono_avia_ios_android_lite-offercard",
        variantOnId = "SF-1976_ptt_mono_avia_ios_android_lite-offercard_on",
        variantOffId = "SF-1976_ptt_mono_avia_ios_android_lite-offercard_off",
    ), FeedSolutionAbCampaigns

    object FeedAviaHotelsSelection : PlainSolutionAbCampaign(
        id = "ptt_feed_avia_hotels_selection_android",
        variantOnId = "HOTELS-11920_feed_avia_hotels_selection_on",
        variantOffId = "HOTELS-11920_feed_avia_hotels_selection_off",
    ), FeedSolutionAbCampaigns

    object FeedHotelsDetailsSummary : PlainSolutionAbCampaign(
        id = "hotels_details_summary_android",
        variantOnId = "hotels_details_summary_android_on",
        variantOffId = "hotels_details_summary_android_off",
    ), FeedSolutionAbCampaigns

    object FeedHotelsMapListSync : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_map_list_sync",
        variantOnId = "ptt_android_feed_hotels_map_list_sync_on",
        variantOffId = "ptt_android_feed_hotels_map_list_sync_off",
    ), FeedSolutionAbCampaigns

    object FeedHotelsMapSnapshot : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_map_snapshot",
        variantOnId = "ptt_android_feed_hotels_map_snapshot_on",
        variantOffId = "ptt_android_feed_hotels_map_snapshot_off",
    ), FeedSolutionAbCampaigns

    object FeedHotelsQuickFilters : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_quick_filters",
        variantOnId = "ptt_android_feed_hotels_quick_filters_on",
        variantOffId = "ptt_android_feed_hotels_quick_filters_off",
    ), FeedSolutionAbCampaigns

    object FeedHotelsSearchNarrowing : PlainSolutionAbCampaign(
        id = "ptt_feed_hotels_search_narrowing_android",
        variantOnId = "HOTELS-9872_search_narrowing_on",
        variantOffId = "HOTELS-9872_search_narrowing_off",
    ), FeedSolutionAbCampaigns

    object FeedTrainCardV3 : PlainSolutionAbCampaign(
        id = "ptt_android_feed_new_train_card_v4",
        variantOnId = "VID-4967_on",
        variantOffId = "VID-4967_off",
    ), FeedSolutionAbCampaigns

    /**
     * This campaign and the one below are separate objects with separate ids, so each is a
     * separate entry in all.
     */
    object FeedTrainCardV3SubscriptionOptions : PlainSolutionAbCampaign(
        id = "train_ptt_preorder_category_adr_v2",
        variantOnId = "train_ptt_preorder_category_adr_v2_on",
        variantOffId = "train_ptt_preorder_category_adr_v2_off",
    ), FeedSolutionAbCampaigns

    object FeedTrainMonoCardV3SubscriptionOptions : PlainSolutionAbCampaign(
        id = "train_mono_preorder_category_adr",
        variantOnId = "train_mono_preorder_category_adr_on",
        variantOffId = "train_mono_preorder_category_adr_off",
    ), FeedSolutionAbCampaigns

    object FeedTransportSelection : PlainSolutionAbCampaign(
        id = "ptt_android_feed_transport_selection",
        variantOnId = "VID-5559_on",
        variantOffId = "VID-5559_off",
    ), FeedSolutionAbCampaigns

    object HotelDetailsChangePriceNotification : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_details_change_price_notification",
        variantOnId = "ptt_android_feed_hotels_details_change_price_notification_on",
        variantOffId = "ptt_android_feed_hotels_details_change_price_notification_off",
    ), FeedSolutionAbCampaigns

    object HotelDetailsMapUnderOffers : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_details_map_under_offers",
        variantOnId = "ptt_android_feed_hotels_details_map_under_offers_on",
        variantOffId = "ptt_android_feed_hotels_details_map_under_offers_off",
    ), FeedSolutionAbCampaigns

    object HotelFeedMapCarousel : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_map_redesign",
        variantOnId = "ptt_android_feed_hotels_map_redesign_on",
        variantOffId = "ptt_android_feed_hotels_map_redesign_off",
    ), FeedSolutionAbCampaigns

    /**
     * Implements SolutionAbCampaign directly, with its own Variant enum as the type argument, so
     * that it can have three variants instead of the two that the plain campaigns have.
     */
    object HotelOfferItemContentOptimize : FeedSolutionAbCampaigns,
        SolutionAbCampaign<HotelOfferItemContentOptimize.Variant> {
        /**
         * The campaign id is also the prefix of all three variant ids in the enum below.
         */
        override val id: String = "ptt_android_feed_hotels_offer_simplify_description"

        /**
         * The default must be one of the members of variants; DISABLED is, and it is the variant
         * whose id ends in off.
         */
        override val defaultVariant: Variant = Variant.DISABLED

        /**
         * Built once, on first read, without locking; its elements are enum constants, so every
         * read returns the same three values.
         */
        override val variants: NonEmptySet<Variant> by lazy(LazyThreadSafetyMode.NONE) {
            // The non-empty set type guarantees at least one variant; the entries are listed with
            // the default first.
            nonEmptySetOf(
                Variant.DISABLED,
                Variant.HIDE_BUTTON,
                Variant.HIDE_BUTTON_AND_ROOM_FEATURES,
            )
        }

        /**
         * Each constant carries the variant id that SolutionAbCampaign.Variant exposes: DISABLED
         * has the off suffix, HIDE_BUTTON the a suffix and HIDE_BUTTON_AND_ROOM_FEATURES the b
         * suffix.
         */
        enum class Variant(override val id: String) : SolutionAbCampaign.Variant {
            DISABLED("ptt_android_feed_hotels_offer_simplify_description_off"),
            HIDE_BUTTON("ptt_android_feed_hotels_offer_simplify_description_a"),
            HIDE_BUTTON_AND_ROOM_FEATURES("ptt_android_feed_hotels_offer_simplify_description_b"),
        }
    }

    object HotelReviewTags : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_review_tags",
        variantOnId = "ptt_android_feed_hotels_review_tags_on",
        variantOffId = "ptt_android_feed_hotels_review_tags_off",
    ), FeedSolutionAbCampaigns

    object HotelReviewTopics : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_review_topics",
        variantOnId = "ptt_android_feed_hotels_review_topics_on",
        variantOffId = "ptt_android_feed_hotels_review_topics_off",
    ), FeedSolutionAbCampaigns

    /**
     * The v2 suffix appears on the campaign id and on both variant ids, so all three strings must
     * be kept in step if the version changes.
     */
    object HotelTransportComboAbCampaign : PlainSolutionAbCampaign(
        id = "ptt_feed_android_hotel_transport_combo_v2",
        variantOnId = "VID-5308_on_v2",
        variantOffId = "VID-5308_off_v2",
    ), FeedSolutionAbCampaigns

    object HotelsFamilyMode : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_family_mode",
        variantOnId = "ptt_android_feed_hotels_family_mode_on",
        variantOffId = "ptt_android_feed_hotels_family_mode_off",
    ), FeedSolutionAbCampaigns

    object HotelsFeedNewListMapSelector : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_map_fab",
        variantOnId = "ptt_android_feed_hotels_map_fab_on",
        variantOffId = "ptt_android_feed_hotels_map_fab_off",
    ), FeedSolutionAbCampaigns

    /**
     * The variant ids are short and do not contain the campaign id, so they are not unique to this
     * campaign by their text alone.
     */
    object HotelsRoomsRecommendedTariff : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_rooms_recommended_tariff",
        variantOnId = "recommended_tariff_on",
        variantOffId = "recommended_tariff_off",
    ), FeedSolutionAbCampaigns

    object HotelsSearchV3 : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_search_v3",
        variantOnId = "ptt_android_feed_hotels_search_v3_on",
        variantOffId = "ptt_android_feed_hotels_search_v3_off",
    ), FeedSolutionAbCampaigns {
        /**
         * Unlike every other plain campaign here, the default is the on variant, the one built
         * from variantOnId.
         */
        override val defaultVariant: Variant = variantOn
    }

    object MonoAviaFeedBduiFilters : PlainSolutionAbCampaign(
        id = "mono_avia_android_feed_bdui_filters",
        variantOnId = "VID-5933_on",
        variantOffId = "VID-5933_off",
    ), FeedSolutionAbCampaigns

    /**
     * The variant ids say with and without rather than on and off, but they are still passed as
     * the on and off variants.
     */
    object PriceAlertCampaignPtt : PlainSolutionAbCampaign(
        id = "CA-390_ptt_android_price_alert",
        variantOnId = "CA-390_ptt_android_with_price_alert",
        variantOffId = "CA-390_ptt_android_without_price_alert",
    ), FeedSolutionAbCampaigns

    object PttFeedAviaBduiFilters : PlainSolutionAbCampaign(
        id = "ptt_android_feed_avia_bdui_filters",
        variantOnId = "VID-5931_on",
        variantOffId = "VID-5931_off",
    ), FeedSolutionAbCampaigns

    /**
     * The object name does not follow the id; the v2 in the id and in both variant ids is what is
     * passed on.
     */
    object SearchFormToolbar : PlainSolutionAbCampaign(
        id = "ptt_android_feed_header_info_new_representation_v2",
        variantOnId = "VID-4600_v2_on",
        variantOffId = "VID-4600_v2_off",
    ), FeedSolutionAbCampaigns

    object SimilarHotelsOnDetail : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_similar_detail",
        variantOnId = "ptt_android_feed_hotels_similar_detail_on",
        variantOffId = "ptt_android_feed_hotels_similar_detail_off",
    ), FeedSolutionAbCampaigns

    object SimilarHotelsOnMap : PlainSolutionAbCampaign(
        id = "ptt_android_feed_hotels_similar_map",
        variantOnId = "ptt_android_feed_hotels_similar_map_on",
        variantOffId = "ptt_android_feed_hotels_similar_map_off",
    ), FeedSolutionAbCampaigns

    object SummaryBundlesAbCampaign : PlainSolutionAbCampaign(
        id = "ptt_feed_android_summary_bundles",
        variantOnId = "VID-4851_on",
        variantOffId = "VID-4851_off",
    ), FeedSolutionAbCampaigns

    /**
     * The last campaign in the file; all includes it through the same lookup as every other
     * object, so nothing else has to list it.
     */
    object SummaryMinimizationAbCampaign : PlainSolutionAbCampaign(
        id = "ptt_feed_android_minimize_summary",
        variantOnId = "VID-5266_on",
        variantOffId = "VID-5266_off",
    ), FeedSolutionAbCampaigns

    /**
     * Holds the single aggregate view of every campaign declared in the interface above.
     */
    companion object {
        /**
         * The default lazy builds the set once, on first access. Each object returned by
         * sealedObjects is cast with as, which throws ClassCastException at that first access if
         * an implementer is not a SolutionAbCampaign. mapTo into a LinkedHashSet keeps the order
         * in which sealedObjects returns the objects. The set holds objects, not ids, so two
         * objects with the same id string would both appear in it.
         */
        val all: Set<SolutionAbCampaign<*>> by lazy {
            FeedSolutionAbCampaigns::class.sealedObjects()
                .mapTo(LinkedHashSet()) { it as SolutionAbCampaign<*> }
        }
    }
}
