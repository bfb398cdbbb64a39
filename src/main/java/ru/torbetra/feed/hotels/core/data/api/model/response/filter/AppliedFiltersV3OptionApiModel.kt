/*
 * Serializable response model for one applied filter option, with its folding config, items,
 * priority and default; kind falls back to UNKNOWN when the JSON omits it.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AppliedFiltersV3OptionApiModel(
    val id: String,
    val name: String,
    val kind: Kind = Kind.UNKNOWN,
    @SerialName("folding_config") val foldingConfig: AppliedFiltersV3FoldingConfig,
    val items: List<FiltersV3Item>,
    val priority: Int,
    val default: String
) {
    @Serializable
    enum class Kind {
        UNKNOWN,

        @SerialName("OPTION_KIND_UNSPECIFIED")
        OPTION_KIND_UNSPECIFIED,

        @SerialName("OPTION_KIND_MULTI")
        OPTION_KIND_MULTI,

        @SerialName("OPTION_KIND_SINGLE")
        OPTION_KIND_SINGLE
    }
}
