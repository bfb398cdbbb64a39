/*
 * Converts a v3 API option filter into a domain Options filter. The selection type string must
 * match one of two constants, or the whole filter is dropped with a log. Each option is mapped
 * under the parent id and marked checked when its id equals defaultOption; options that throw are
 * logged and skipped, and map returns null if none remain. The default option is then resolved
 * from the mapped list. Metadata is optional, and invalid metadata is dropped without dropping the
 * filter.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.OptionFilterV3ApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterOptionId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

@Singleton
class HotelOptionFiltersV3Mapper @Inject constructor() {

    private fun mapMetadata(
        filterId: FilterId,
        apiModel: OptionFilterV3ApiModel.Metadata,
    ): HotelFilter.Options.Metadata? {
        val buttonCountOnScreen = apiModel.buttonsCountOnScreen
        // Empty button text logs and returns null metadata, and map still builds the filter with
        // metadata set to null.
        val buttonText = apiModel.buttonText.takeIf { it.isNotEmpty() }
            ?: run {
                logSearchOffersError("Button text in metadata for option filter is empty; filter id: $filterId")
                return null
            }
        // Both counts pass through without range checks.
        val buttonTextCount = apiModel.buttonsCountToShowExpansionButton
        return HotelFilter.Options.Metadata(
            buttonText = buttonText,
            buttonsCountOnScreen = buttonCountOnScreen,
            buttonsCountToShowExpansionButton = buttonTextCount,
        )
    }

    private fun mapOption(
        parentId: FilterId,
        apiModel: OptionFilterV3ApiModel.Option,
        defaultOption: String?,
    ): HotelFilter.Options.Option {
        val id = FilterOptionId(apiModel.id.value)
        val description = apiModel.name
        val hint = apiModel.hint
        val isEnabled = apiModel.isEnabled
        // Only the option whose id equals defaultOption is checked. For example, with
        // defaultOption "b" and options a, b and c, only b has isChecked true. A null
        // defaultOption leaves every option unchecked.
        val isVisible = apiModel.id.value == defaultOption
        val fontColor = apiModel.fontColor
        val backgroundColor = apiModel.backgroundColor
        val iconsUrls = apiModel.iconsUrls
        return HotelFilter.Options.Option(
            id = id,
            parentId = parentId,
            name = description,
            hint = hint,
            isEnabled = isEnabled,
            isChecked = isVisible,
            backgroundColor = backgroundColor,
            fontColor = fontColor,
            iconUrls = iconsUrls,
        )
    }

    /**
     * Matching is exact on the full string, so any other value, including a different casing,
     * yields null.
     */
    private fun mapSelectionType(
        apiModel: String,
    ): HotelFilter.Options.SelectionType? = when (apiModel) {
        OPTION_TYPE_MULTI -> HotelFilter.Options.SelectionType.MULTI
        OPTION_TYPE_SINGLE -> HotelFilter.Options.SelectionType.SINGLE
        else -> null
    }

    fun map(
        apiModel: OptionFilterV3ApiModel,
    ): HotelFilter.Options? {
        // The selection type is validated before options are mapped, so an unknown type aborts
        // without touching the options.
        val selectedType = mapSelectionType(apiModel.selectionType)
            ?: run {
                logSearchOffersError("Error mapping filter option selection type: ${apiModel.selectionType}")
                return null
            }
        val id = FilterId(apiModel.id.value)
        val options = apiModel.options.mapNotNull { option ->
            runCatching { mapOption(id, option, apiModel.defaultOption) }
                .onFailure { logSearchOffersError(it, "Error mapping filter option: $option") }
                .getOrNull()
        }.toNonEmptyListOrNull()
        // The default is the mapped Option object, not the raw id. It is null when defaultOption
        // is null, when no options survived, or when no surviving option has that id, for example
        // because that option failed to map.
        val default = apiModel.defaultOption
            ?.takeIf { options != null }
            ?.let { options?.find { option -> option.id.value == it } }
        // A null options list makes map return null even when the selection type and metadata are
        // valid.
        return options?.let {
            HotelFilter.Options(
                id = id,
                options = it,
                selectionType = selectedType,
                defaultOption = default,
                metadata = apiModel.metadata?.let { metadata -> mapMetadata(id, metadata) },
            )
        }
    }

    companion object {

        private const val OPTION_TYPE_MULTI = "OPTION_FILTER_TYPE_MULTI"
        private const val OPTION_TYPE_SINGLE = "OPTION_FILTER_TYPE_SINGLE"
    }
}
