package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName

/**
 *
 * Контейнер параметров выборки, как они приходят из АПИ
 */
@kotlinx.serialization.Serializable
data class SelectionParamsApiModel(
    @SerialName("search_feed_params")
    val searchFeedParams: SearchFeedParamsApiModel?,
)
