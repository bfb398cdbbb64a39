/*
 * Supplies sample item lists for Compose previews of a multi-selector. The preview tooling reads
 * values and renders one preview for each list. Each item uses the same Russian word as its text
 * and as its String model, so the payload mirrors the label. The lists hold two, three, four and
 * ten items.
 */
package ru.torbetra.design.compose.selector

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Internal, so only code in this module can use it. The type argument fixes the payload to String,
 * matching the String models built below.
 */
internal class PreviewDataMultiSelectorProvider :
    PreviewParameterProvider<ImmutableList<MultiSelectorItemUiModel<String>>> {

    /**
     * The sequence holds four persistent lists, so a preview fed by this provider is drawn four
     * times. Every list marks exactly one item as selected. In the two-, three- and ten-item lists
     * it is the first item, and in the four-item list it is the last one. So the ten-item list
     * shows one selected entry followed by nine unselected ones. Texts repeat across lists, but
     * each list is a separate preview, so the repeats never meet.
     */
    override val values: Sequence<ImmutableList<MultiSelectorItemUiModel<String>>> = sequenceOf(
        persistentListOf(
            MultiSelectorItemUiModel(
                text = "Один",
                isSelected = true,
                model = "Один"
            ),
            MultiSelectorItemUiModel(
                text = "Два",
                isSelected = false,
                model = "Два"
            )
        ),
        persistentListOf(
            MultiSelectorItemUiModel(
                text = "Один",
                isSelected = true,
                model = "Один"
            ),
            MultiSelectorItemUiModel(
                text = "Два",
                isSelected = false,
                model = "Два"
            ),
            MultiSelectorItemUiModel(
                text = "Три",
                isSelected = false,
                model = "Три"
            )
        ),
        persistentListOf(
            MultiSelectorItemUiModel(
                text = "Один",
                isSelected = false,
                model = "Один"
            ),
            MultiSelectorItemUiModel(
                text = "Два",
                isSelected = false,
                model = "Два"
            ),
            MultiSelectorItemUiModel(
                text = "Три",
                isSelected = false,
                model = "Три"
            ),
            MultiSelectorItemUiModel(
                text = "Четыре",
                isSelected = true,
                model = "Четыре"
            )
        ),
        persistentListOf(
            MultiSelectorItemUiModel(
                text = "Один",
                isSelected = true,
                model = "Один"
            ),
            MultiSelectorItemUiModel(
                text = "Два",
                isSelected = false,
                model = "Два"
            ),
            MultiSelectorItemUiModel(
                text = "Три",
                isSelected = false,
                model = "Три"
            ),
            MultiSelectorItemUiModel(
                text = "Четыре",
                isSelected = false,
                model = "Четыре"
            ),
            MultiSelectorItemUiModel(
                text = "Пять",
                isSelected = false,
                model = "Пять"
            ),
            MultiSelectorItemUiModel(
                text = "Шесть",
                isSelected = false,
                model = "Шесть"
            ),
            MultiSelectorItemUiModel(
                text = "Семь",
                isSelected = false,
                model = "Семь"
            ),
            MultiSelectorItemUiModel(
                text = "Восемь",
                isSelected = false,
                model = "Восемь"
            ),
            MultiSelectorItemUiModel(
                text = "Девять",
                isSelected = false,
                model = "Девять"
            ),
            MultiSelectorItemUiModel(
                text = "Десять",
                isSelected = false,
                model = "Десять"
            )
        ),
    )
}
