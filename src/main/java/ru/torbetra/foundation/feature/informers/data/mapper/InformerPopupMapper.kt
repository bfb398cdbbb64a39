/*
 * Converts an informer popup between the API response form and the domain model, in both
 * directions, with no state kept between calls. Reading a response, it drops invalid entrance
 * params, their items and rejected buttons, and logs a warning through the caller's logger for
 * each rejected param. Writing back, it unwraps the domain values and keeps every element. Buttons
 * go through the shared button mapper in both directions.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.api.response.InformerPopupResponseDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.models.getNonEmptyOrNull

internal class InformerPopupMapper(
    private val buttonMapper: InformerButtonMapper,
) {

    /**
     * An item becomes null when getNonEmptyOrNull gives null for its title or its text. The
     * iconUrl is copied without any check, and a dropped item is not logged.
     */
    private fun InformerPopupResponseDto.EntranceParam.Item.toDomainModel(): InformerPopup.EntranceParam.Item? {
        return InformerPopup.EntranceParam.Item(
            title = title.getNonEmptyOrNull() ?: return null,
            text = text.getNonEmptyOrNull() ?: return null,
            iconUrl = iconUrl
        )
    }

    /**
     * Keeps a param only if its title is usable and at least one item survives. For example, with
     * three items where two have empty text, one item is kept; if all three fail, a warning is
     * logged and the whole param is dropped.
     */
    private fun InformerPopupResponseDto.EntranceParam.toDomainModel(logger: MappingLogger): InformerPopup.EntranceParam? {
        val title = title.getNonEmptyOrNull() ?: run {
            logger.warning("Title for entrance param is empty")
            return null
        }
        // takeUnless turns an empty survivor list into null, so "no valid items" and the copy into
        // an ArrayList share one fallback path.
        val items = items
            .mapNotNull { item -> item.toDomainModel() }
            .takeUnless(Collection<*>::isEmpty)
            ?.let { ArrayList(it) }
            ?: run {
                logger.warning("Entrance param has empty items list")
                return null
            }

        return InformerPopup.EntranceParam(
            title = title,
            items = items,
        )
    }

    /**
     * Needs no validation, since the domain wrappers already hold checked strings; only their
     * value is read.
     */
    private fun InformerPopup.EntranceParam.toDto(): InformerPopupResponseDto.EntranceParam {
        return InformerPopupResponseDto.EntranceParam(
            title = title.value,
            items = items.map { item ->
                InformerPopupResponseDto.EntranceParam.Item(
                    title = item.title.value,
                    text = item.text.value,
                    iconUrl = item.iconUrl
                )
            },
        )
    }

    /**
     * Nothing is filtered here, so each list in the output has the same size as its domain list.
     */
    fun map(popup: InformerPopup): InformerPopupResponseDto {
        return InformerPopupResponseDto(
            title = popup.title,
            subtitle = popup.subtitle,
            text = popup.text,
            legalText = popup.legalText,
            entranceParams = popup.entranceParams.map { param -> param.toDto() },
            buttons = popup.buttons.map(buttonMapper::map),
        )
    }

    /**
     * The popup itself is never rejected: its text fields are copied unchecked, and it is still
     * built when every button and entrance param is dropped. Any button for which the button
     * mapper returns null, after receiving a lambda that returns null, is removed by mapNotNull.
     */
    fun map(dto: InformerPopupResponseDto, logger: MappingLogger): InformerPopup {
        return InformerPopup(
            text = dto.text,
            title = dto.title,
            subtitle = dto.subtitle,
            legalText = dto.legalText,
            buttons = ArrayList(
                dto.buttons.mapNotNull { buttonResponse ->
                    buttonMapper.map(buttonResponse, logger) { null }
                }
            ),
            entranceParams = ArrayList(
                dto.entranceParams.mapNotNull { entranceParam ->
                    entranceParam.toDomainModel(logger)
                }
            ),
        )
    }
}
