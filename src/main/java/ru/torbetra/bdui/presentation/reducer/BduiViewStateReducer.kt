/*
 * Produces updated AreaViewState values for navigation, banner, modal, black box, section and
 * suggest field events, returning copies rebuilt with immutable builders instead of changing the
 * input. The section methods filter or replace blocks inside each section. Four of them
 * (closeBanner, dismissModal, removeBlackBox, updateBlackBoxLoadedStatus) then swap a state whose
 * isEmpty() is true for AreaViewState.Empty of the same area. Every section method may finish by
 * passing the state through itemsMapper.map, which happens only when the LazyBduiCampaign variant
 * is on. That check is made on every call, so the campaign state at call time decides the output.
 * Banner collapse and expand share one private helper.
 */
package ru.torbetra.bdui.presentation.reducer

import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.ab.api.campaigns.LazyBduiCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.presentation.mapper.ItemsMapper
import ru.torbetra.bdui.presentation.mapper.SectionMapper
import ru.torbetra.bdui.presentation.models.AreaNavBarUiModel
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.AviaLastMinuteUiModel
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.HotelsSelectionUiModel
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.presentation.models.ModalUiModel
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.StoriesUiModel
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.bdui.presentation.models.TransportSelectionUiModel
import ru.torbetra.bdui.solution.BlackBox
import ru.torbetra.foundation.ext.collection.immutableListBuilder

/**
 * Holds only its injected collaborators and no mutable state, so its methods can be called in any
 * order and each result depends only on its arguments and the current campaign check.
 * sectionsMapper is used only by updateSection, while itemsMapper and abCampaignsManager drive the
 * final mapping step of every method except areaNavbarItemSelected.
 */
class BduiViewStateReducer @Inject constructor(
    private val sectionsMapper: SectionMapper,
    private val itemsMapper: ItemsMapper,
    private val abCampaignsManager: AbCampaignsManager
) {
    /**
     * Moves the selection rather than adding to it: an entry is selected only when its
     * ScrollToElement target equals elementUUID, and every other entry is cleared. Entries with
     * any other action type yield a null uuid, which never equals the non-null elementUUID, so
     * they always end up unselected. If two entries target the same element, both are selected.
     * This method edits items, not sections, and never runs itemsMapper.
     */
    fun areaNavbarItemSelected(elementUUID: UUID, viewState: AreaViewState): AreaViewState {
        return viewState.copy(
            items = viewState.items.map { item ->
                if (item is AreaNavBarUiModel) {
                    item.copy(
                        items = immutableListBuilder<NavBarItemUiModel>()
                            .apply {
                                item.items.forEach { navItem ->
                                    val uuid = (navItem.action as? Action.ScrollToElement)?.uuid
                                    add(navItem.copy(isSelected = uuid == elementUUID))
                                }
                            }
                            .build()
                    )
                } else item
            }
        )
    }

    /**
     * Removes every banner block whose uuid matches, in every section. Unlike dismissModal, a
     * section left with no blocks stays in the list. When sections is null the input state comes
     * back unchanged, with no empty check and no mapping.
     */
    fun closeBanner(bannerId: UUID, viewState: AreaViewState): AreaViewState {
        return viewState.sections?.let { currentSections ->
            val sections = immutableListBuilder<SectionUiModel>()
                .apply {
                    currentSections.forEach { section ->
                        val blocks = section.blocks.filterNot { block ->
                            block is BannerUiModel && block.uuid == bannerId
                        }

                        add(section.copy(blocks = blocks.toImmutableList()))
                    }
                }
                .build()

            viewState
                .copy(sections = sections)
                .let { newState ->
                    if (newState.isEmpty()) {
                        AreaViewState.Empty(viewState.areaName)
                    } else newState
                }
                .let {
                    // The mapping runs after the Empty substitution, so an Empty result is also
                    // passed through itemsMapper when the variant is on.
                    if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                        itemsMapper.map(it)
                    } else it
                }
        } ?: viewState
    }

    /**
     * A matching banner gets the Collapsable(true) display type whatever display type it had
     * before.
     */
    fun collapseBanner(bannerUuid: UUID, viewState: AreaViewState): AreaViewState {
        return changeCollapseState(bannerUuid, viewState, isCollapsed = true)
    }

    /**
     * Works like closeBanner but also drops sections. A section holding only the dismissed modal
     * disappears, and so does any section that was already empty before the call. Null sections
     * return the input unchanged.
     */
    fun dismissModal(modalId: UUID, viewState: AreaViewState): AreaViewState {
        return viewState.sections?.let { currentSections ->
            val sections = immutableListBuilder<SectionUiModel>()
                .apply {
                    currentSections.forEach { section ->
                        val blocks = section.blocks.filterNot { block ->
                            block is ModalUiModel && block.uuid == modalId
                        }
                        // Sections left without blocks are dropped
                        section
                            .copy(blocks = blocks.toImmutableList())
                            .let { section ->
                                if (section.blocks.isNotEmpty()) {
                                    add(section)
                                }
                            }
                    }
                }
                .build()

            viewState
                .copy(sections = sections)
                .let { newState ->
                    if (newState.isEmpty()) {
                        AreaViewState.Empty(viewState.areaName)
                    } else newState
                }
                .let {
                    if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                        itemsMapper.map(it)
                    } else it
                }
        } ?: viewState
    }

    fun expandBanner(bannerUuid: UUID, viewState: AreaViewState): AreaViewState {
        return changeCollapseState(bannerUuid, viewState, isCollapsed = false)
    }

    /**
     * Removes blocks by type, not by uuid. Every block of the model type tied to the given black
     * box is dropped from every section, while the emptied sections themselves are kept.
     */
    fun removeBlackBox(blackBox: BlackBox, viewState: AreaViewState): AreaViewState {
        return viewState.sections?.let { currentSections ->
            val sections = immutableListBuilder<SectionUiModel>()
                .apply {
                    currentSections.forEach { section ->
                        val blocks = section.blocks.filterNot { block ->
                            when (blackBox) {
                                BlackBox.INFOSERVICE -> block is InfoserviceUiModel
                                BlackBox.STORIES -> block is StoriesUiModel
                                BlackBox.HOTELS_SELECTION -> block is HotelsSelectionUiModel
                                BlackBox.AVIA_LAST_MINUTE -> block is AviaLastMinuteUiModel
                                BlackBox.TRANSPORT_SELECTION -> block is TransportSelectionUiModel
                            }
                        }

                        add(section.copy(blocks = blocks.toImmutableList()))
                    }
                }
                .build()

            viewState
                .copy(sections = sections)
                .let { newState ->
                    if (newState.isEmpty()) {
                        AreaViewState.Empty(viewState.areaName)
                    } else newState
                }
                .let {
                    if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                        itemsMapper.map(it)
                    } else it
                }
        } ?: viewState
    }

    /**
     * Only INFOSERVICE changes data. It sets isInfoserviceLoaded on each section that contains at
     * least one InfoserviceUiModel and on each such block inside it; other sections are kept as
     * they are. For every other black box the state is unchanged, but it still goes through the
     * empty check and the mapping step below.
     */
    fun updateBlackBoxLoadedStatus(blackBox: BlackBox, viewState: AreaViewState): AreaViewState {
        return viewState.let { state ->
            when (blackBox) {
                // Only the infoservice black box marks its sections and blocks as loaded
                BlackBox.INFOSERVICE -> {
                    state.copy(
                        sections = state.sections?.let { sections ->
                            immutableListBuilder<SectionUiModel>()
                                .apply {
                                    // The lambda parameter named block is a section; the inner
                                    // forEach parameter of the same name shadows it and is an
                                    // actual block.
                                    sections.forEach { block ->
                                        if (block.blocks.any { it is InfoserviceUiModel }) {
                                            add(
                                                block.copy(
                                                    isInfoserviceLoaded = true,
                                                    blocks = immutableListBuilder<BlockUiModel>()
                                                        .apply {
                                                            block.blocks.forEach { block ->
                                                                when (block) {
                                                                    is InfoserviceUiModel -> {
                                                                        add(block.copy(isInfoserviceLoaded = true))
                                                                    }

                                                                    else -> {
                                                                        add(block)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        .build()
                                                )
                                            )
                                        } else {
                                            add(block)
                                        }
                                    }
                                }
                                .build()
                        }
                    )
                }

                else -> state
            }
        }
            .let { state ->
                if (state.isEmpty()) {
                    AreaViewState.Empty(viewState.areaName)
                } else state
            }
            .let {
                if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                    itemsMapper.map(it)
                } else it
            }
    }

    /**
     * Replaces each section whose uuid equals the incoming section's uuid with a fresh model from
     * sectionsMapper, built with the area uuid. Both sections and areaUuid must be non-null;
     * otherwise the input is returned unchanged and unmapped. If no uuid matches, the list is
     * rebuilt with the same sections. There is no Empty substitution here.
     */
    fun updateSection(sectionData: SectionResult.Data, viewState: AreaViewState): AreaViewState {
        val sections = viewState.sections
        val areaUuid = viewState.areaUuid
        return if (sections != null && areaUuid != null) {
            viewState
                .copy(
                    sections = immutableListBuilder<SectionUiModel>()
                        .apply {
                            sections.forEach { section ->
                                if (section.uuid == sectionData.section.uuid) {
                                    // Each matching section gets its own mapper call, so duplicate
                                    // uuids would each be replaced by a separately built model.
                                    add(
                                        sectionsMapper.map(sectionData, areaUuid)
                                    )
                                } else {
                                    add(section)
                                }
                            }
                        }
                        .build()
                )
                .let { result ->
                    if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                        itemsMapper.map(result)
                    } else result
                }
        } else viewState
    }

    /**
     * Changes only the status of sections with a matching uuid and leaves their blocks untouched.
     * A null sections list stays null, but the mapping step still runs when the variant is on.
     * There is no Empty substitution.
     */
    fun updateSectionStatus(
        sectionUuid: UUID,
        viewState: AreaViewState,
        newStatus: SectionUiModel.Status,
    ): AreaViewState {
        return viewState
            .copy(
                sections = viewState.sections?.let { sections ->
                    immutableListBuilder<SectionUiModel>()
                        .apply {
                            sections.forEach { section ->
                                if (section.uuid == sectionUuid) {
                                    add(section.copy(status = newStatus))
                                } else {
                                    add(section)
                                }
                            }
                        }
                        .build()
                }
            )
            .let {
                if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                    itemsMapper.map(it)
                } else it
            }
    }

    /**
     * Writes the same text, which may be null, into every SuggestFieldUiModel in every section. No
     * uuid selects a particular field, and all other blocks are kept as the same instances.
     */
    fun updateSuggestField(viewState: AreaViewState, text: String?): AreaViewState {
        return viewState
            .copy(
                sections = viewState.sections?.let { sections ->
                    immutableListBuilder<SectionUiModel>()
                        .apply {
                            sections.forEach { section ->
                                add(
                                    section.copy(
                                        blocks = immutableListBuilder<BlockUiModel>()
                                            .apply {
                                                section.blocks.forEach { block ->
                                                    if (block is SuggestFieldUiModel) {
                                                        add(
                                                            block.copy(
                                                                text = text
                                                            )
                                                        )
                                                    } else {
                                                        add(block)
                                                    }
                                                }
                                            }
                                            .build()
                                    )
                                )
                            }
                        }
                        .build()
                }
            )
            .let {
                if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
                    itemsMapper.map(it)
                } else it
            }
    }

    /**
     * Shared by collapseBanner and expandBanner. Only a BannerUiModel whose uuid matches gets its
     * display type replaced with Collapsable(isCollapsed). Sections are never dropped and no Empty
     * substitution happens. The local named sections holds the whole copied state, not a list.
     */
    private fun changeCollapseState(
        bannerId: UUID,
        viewState: AreaViewState,
        isCollapsed: Boolean
    ): AreaViewState {
        val sections = viewState
            .copy(
                sections = viewState.sections?.let { currentSections ->
                    immutableListBuilder<SectionUiModel>()
                        .apply {
                            // Every section is re-added even when nothing in it changed, so
                            // section order and count stay the same as in the input.
                            currentSections.forEach { section ->
                                section
                                    .copy(
                                        blocks = immutableListBuilder<BlockUiModel>()
                                            .apply {
                                                section.blocks.forEach { block ->
                                                    when (block) {
                                                        is BannerUiModel -> {
                                                            if (block.uuid == bannerId) {
                                                                add(
                                                                    block.copy(
                                                                        displayType = Block.Banner.DisplayType.Collapsable(
                                                                            isCollapsed
                                                                        )
                                                                    )
                                                                )
                                                            } else {
                                                                add(block)
                                                            }
                                                        }

                                                        else -> {
                                                            add(block)
                                                        }
                                                    }
                                                }
                                            }
                                            .build()
                                    )
                                    .let { updatedSection ->
                                        add(updatedSection)
                                    }
                            }
                        }
                        .build()
                }
            )

        // The mapping applies even when sections was null and the copy changed nothing.
        return if (abCampaignsManager.checkVariantIsOn(LazyBduiCampaign)) {
            itemsMapper.map(sections)
        } else sections
    }
}
