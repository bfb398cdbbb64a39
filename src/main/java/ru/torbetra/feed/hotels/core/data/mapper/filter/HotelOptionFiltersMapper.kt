/*
 * Converts an API option filter into a domain HotelFilter.Options, or null when its selection type
 * is unrecognised or none of its options can be mapped. map resolves the selection type first,
 * then maps every option under one FilterId built from the API id. Only when at least one option
 * remains does it look up the default option and the metadata. Problems are reported through
 * logSearchOffersError instead of being thrown, so a bad filter disappears from the result rather
 * than failing the whole response.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.OptionFiltersApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterOptionId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class HotelOptionFiltersMapper @Inject constructor() {

    private fun mapMetadata(
        filterId: FilterId,
        apiModel: OptionFiltersApiModel.Metadata
    ): HotelFilter.Options.Metadata? {
        val buttonsCountOnScreen = apiModel.buttonsCountOnScreen
        // An empty button text is logged, and the early return below then makes the whole metadata
        // null. The filter itself is still built, just without metadata.
        val buttonText = apiModel.buttonText.takeIf { it.isNotEmpty() } ?: run {
            logSearchOffersError(
                message = "Button text in metadata for option filter is empty; filter id: $filterId"
            )
            null
        }
        buttonText ?: return null
        val buttonsCountToShowExpansionButton = apiModel.buttonsCountToShowExpansionButton

        return HotelFilter.Options.Metadata(
            buttonText = buttonText,
            buttonsCountOnScreen = buttonsCountOnScreen,
            buttonsCountToShowExpansionButton = buttonsCountToShowExpansionButton
        )
    }

    private fun mapOption(
        parentId: FilterId,
        apiModel: OptionFiltersApiModel.Option
    ): HotelFilter.Options.Option {
        return HotelFilter.Options.Option(
            id = FilterOptionId(apiModel.id),
            parentId = parentId,
            name = apiModel.name,
            hint = apiModel.hint,
            isEnabled = apiModel.isEnabled,
            isChecked = apiModel.isChecked,
            backgroundColor = apiModel.backgroundColor,
            fontColor = apiModel.fontColor,
            iconUrls = apiModel.iconsUrls,
        )
    }

    private fun mapSelectionType(
        apiModelString: String
    ): HotelFilter.Options.SelectionType? {
        // Only these two exact strings are recognised. Any other value, including a different
        // letter case, yields null, and map then logs and drops the entire filter.
        return when (apiModelString) {
            "OPTION_FILTER_TYPE_SINGLE" -> HotelFilter.Options.SelectionType.SINGLE
            "OPTION_FILTER_TYPE_MULTI" -> HotelFilter.Options.SelectionType.MULTI
            else -> null
        }
    }

    fun map(
        apiModel: OptionFiltersApiModel
    ): HotelFilter.Options? {
        val type = mapSelectionType(apiModel.selectionType) ?: run {
            logSearchOffersError(
                message = "Error mapping filter option selection type: ${apiModel.selectionType}"
            )
            return null
        }

        val filterId = FilterId(apiModel.id)

        // runCatching wraps each option on its own, so an option whose mapping throws is logged
        // and skipped while the others are kept. toNonEmptyListOrNull then turns a fully emptied
        // list into null.
        val options = apiModel.options.mapNotNull { option ->
            runCatching {
                mapOption(filterId, option)
            }.onFailure { e ->
                logSearchOffersError(
                    t = e,
                    message = "Error mapping filter option: $option"
                )
            }.getOrNull()
        }.toNonEmptyListOrNull()

        // The default is found by comparing each mapped option's id value with the API string. If
        // that id names an option that was dropped or never sent, the result is null. For example,
        // default "x" with options "a" and "b" gives null.
        val defaultOption = apiModel.defaultOption?.takeIf { options != null }?.let { defaultOption ->
            options?.find { it.id.value == defaultOption }
        }

        val metadata = apiModel.metadata?.takeIf { options != null }?.let { mapMetadata(filterId, it) }

        // If no options survived, the filter is null, and the default option and metadata computed
        // above are discarded.
        return options?.let {
            HotelFilter.Options(
                id = filterId,
                options = it,
                selectionType = type,
                defaultOption = defaultOption,
                metadata = metadata
            )
        }
    }
}
