/*
 * Flattens an area's sections into the flat item list the screen renders and splits off the
 * modals. A sticky section contributes a navigation bar plus its other blocks. Any other section
 * contributes a header cell, unless it is empty, followed by its blocks. Grid blocks are then
 * broken into one row item per container. Modals are removed, and addSpacers decides from each
 * remaining item and its predecessor whether a spacer goes in front of it and how tall that spacer
 * is.
 */
package ru.torbetra.bdui.presentation.mapper

import androidx.compose.ui.unit.dp
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.presentation.models.AreaNavBarUiModel
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.GridRowUiModel
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.ImageUiModel
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.presentation.models.ItemUiModel
import ru.torbetra.bdui.presentation.models.ModalUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.presentation.models.SectionCellUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel.Status.STUB
import ru.torbetra.bdui.presentation.models.SpacerUiModel

class ItemsMapper @Inject constructor() {

    /**
     * A default spacer is always appended at the end, so an empty input yields a list holding only
     * that spacer.
     */
    private fun addSpacers(items: List<ItemUiModel>): List<ItemUiModel> {
        val list = mutableListOf<ItemUiModel>()
        var prevItem: ItemUiModel? = null
        items.forEach { currentItem ->
            when {
                // These items are added without a spacer in front of them
                currentItem is AreaNavBarUiModel ||
                        currentItem is ImageUiModel ||
                        currentItem is SectionCellUiModel && currentItem.status != STUB ||
                        prevItem is AreaNavBarUiModel ||
                        currentItem is InfoserviceUiModel && !currentItem.isInfoserviceLoaded ||
                        prevItem is InfoserviceUiModel && !(prevItem as InfoserviceUiModel)
                                .isInfoserviceLoaded -> {
                    list.add(currentItem)
                }

                // This branch is reached only when none of the conditions above match. As a
                // result, an item that follows a section cell gets a spacer only when that cell
                // reports itself empty.
                prevItem is SectionCellUiModel -> {
                    if ((prevItem as SectionCellUiModel).isEmpty()) {
                        list.add(SpacerUiModel())
                    }
                    list.add(currentItem)
                }

                else -> {
                    list.add(
                        SpacerUiModel(
                            value = if (currentItem is GridRowUiModel && prevItem !is NavBarUiModel) {
                                8.dp
                            } else {
                                SpacerUiModel.DEFAULT_VALUE
                            },
                        ),
                    )
                    list.add(currentItem)
                }
            }
            prevItem = currentItem
        }
        list.add(SpacerUiModel())
        return list
    }

    /**
     * Prefers the AreaNavBarUiModel items already present in the area's current items. Otherwise
     * it converts the first NavBarUiModel among the section's blocks, and it returns an empty list
     * when there is none.
     */
    private fun getAreaNavBar(
        blocks: ImmutableList<BlockUiModel>,
        items: List<ItemUiModel>,
    ): List<AreaNavBarUiModel> {
        return items
            .filterIsInstance<AreaNavBarUiModel>()
            .ifEmpty {
                blocks
                    .firstOrNull { block -> block is NavBarUiModel }
                    ?.let { navbar ->
                        navbar as NavBarUiModel
                        listOf(
                            AreaNavBarUiModel(
                                uuid = navbar.uuid,
                                uuidElement = navbar.uuidElement,
                                items = navbar.items,
                            ),
                        )
                    }
                    ?: emptyList()
            }
    }

    private fun toSectionCell(section: SectionUiModel): List<SectionCellUiModel> {
        // A section counts as empty only when it is not a stub and has no title, no subtitle and
        // no blocks. A stub section therefore always yields a cell, even when it has no content.
        val isEmpty = with(section) {
            status != STUB &&
                    coloredSubtitle == null &&
                    coloredTitle == null &&
                    blocks.isEmpty()
        }
        return if (isEmpty) {
            emptyList()
        } else {
            listOf(
                SectionCellUiModel(
                    uuid = section.uuid,
                    coloredSubtitle = section.coloredSubtitle,
                    coloredTitle = section.coloredTitle,
                    uuidElement = section.uuidElement,
                    imgButtons = section.imgButtons,
                    action = section.action,
                    status = section.status,
                ),
            )
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun map(areaViewState: AreaViewState): AreaViewState {
        // associateWith keys a map by section, so sections that compare equal collapse into one
        // entry, and that entry keeps the blocks of the last one.
        val blocks = (areaViewState.sections ?: emptyList())
            .associateWith { section ->
                section.blocks
            }
            .flatMap { (section, blocks) ->
                buildList {
                    // isSticky is nullable, so only an explicit true takes this path; null is
                    // treated as not sticky.
                    if (section.isSticky == true) {
                        addAll(getAreaNavBar(blocks, areaViewState.items))
                        // NavBarUiModel blocks are skipped here because getAreaNavBar has already
                        // supplied the bar as an AreaNavBarUiModel.
                        addAll(blocks.filterNot { it is NavBarUiModel })
                    } else {
                        addAll(toSectionCell(section))
                        addAll(blocks)
                    }
                }
            }
            .flatMap { block ->
                when (block) {
                    is GridUiModel -> {
                        // Each grid container becomes its own row item carrying the container's
                        // uuid, so addSpacers later treats every row as a separate item.
                        block.containers.map { container ->
                            GridRowUiModel(container.uuid, container)
                        }
                    }

                    else -> {
                        listOf(block)
                    }
                }
            }
            .partition { it is ModalUiModel }
            .let { (modals, other) ->
                addSpacers(other) to modals
            }

        val (items, modals) = blocks
        // Only items and modals are replaced; the sections and the rest of the state are kept as
        // they were.
        return areaViewState.copy(
            items = items,
            modals = modals.filterIsInstance<ModalUiModel>(),
        )
    }
}
