/*
 * Turns a domain Area into the view state the UI draws, or builds a fixed error state.
 * buildContent copies the area's identity, position, background colour and height policy, and maps
 * each section through SectionMapper with the area's uuid. When the lazy campaign variant is on,
 * the finished content then passes through ItemsMapper once more before it is returned. buildError
 * takes no input and builds a status block from string and drawable resources.
 */
package ru.torbetra.bdui.presentation.builder

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.ab.api.campaigns.LazyBduiCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Area
import ru.torbetra.bdui.presentation.mapper.ItemsMapper
import ru.torbetra.bdui.presentation.mapper.SectionMapper
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.ErrorUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.TextResource

class BduiViewStateBuilder @Inject constructor(
    private val sectionMapper: SectionMapper,
    private val itemsMapper: ItemsMapper,
    private val abCampaignsManager: AbCampaignsManager,
) {

    /**
     * Sections keep their order. An area with no sections gives an empty list, not an error state.
     */
    fun buildContent(area: Area): AreaViewState {
        return AreaViewState.Content(
            areaUuid = area.uuid,
            areaUuidElement = area.uuidElement,
            areaName = area.name,
            position = area.position,
            sections = area.sections.mapTo(immutableListBuilder()) { section -> sectionMapper.map(section, area.uuid) }
                .build(),
            backgroundColor = PlainColor(area.backgroundColor.value),
            modalHeightPolicy = area.modalHeightPolicy,
        ).run {
            // The campaign is checked on every call, so a change of variant takes effect on the
            // next build without a new builder. ItemsMapper receives the built Content, not the
            // raw Area, so it works only from fields already mapped above.
            if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign))
                itemsMapper.map(this)
            else
                this
        }
    }

    fun buildError(): AreaViewState {
        // A new random uuid on each call gives every error its own identity, so two errors in a
        // row never compare equal.
        return AreaViewState.Error(
            error = ErrorUiModel(
                uuid = UUID.randomUUID(),
                model = StatusBlockUiModel(
                    title = StatusBlockUiModel.Text(TextResource(R.string.bdui_info_error_title)),
                    subtitle =
                        StatusBlockUiModel.Text(TextResource(R.string.bdui_info_error_subtitle)),
                    button =
                        StatusBlockUiModel.Button.Default(TextResource(R.string.bdui_update)),
                    icon =
                        StatusBlockUiModel.Icon.DrawableResource(R.drawable.bdui_ic_caution),
                ),
            ),
        )
    }
}
