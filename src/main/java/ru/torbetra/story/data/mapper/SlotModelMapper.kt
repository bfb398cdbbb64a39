package ru.torbetra.story.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.PriceItemApiModel
import ru.torbetra.story.data.model.SlotApiModel
import ru.torbetra.story.domain.model.PriceItem
import ru.torbetra.story.domain.model.Slot

@SolutionScope
internal class SlotModelMapper @Inject constructor() {

    /**
     * Every PriceItem field is optional here: a missing API field stays null in the domain item
     * and gets no default.
     */
    private fun map(model: PriceItemApiModel): PriceItem = PriceItem(
        icon = model.icon?.toDomainModel(),
        label = model.label?.toDomainModel(),
        value = model.value?.toDomainModel(),
        secondaryLabel = model.secondaryLabel?.toDomainModel(),
        secondaryValue = model.secondaryValue?.toDomainModel()
    )

    /**
     * Each item reuses the PriceItem overload, and the result is wrapped with toNonEmptyList
     * because the domain Blocks type holds a non-empty list.
     */
    private fun map(slot: SlotApiModel.Blocks): Slot.Blocks {
        return Slot.Blocks(
            backgroundColor = slot.backgroundColor.toDomainModel(),
            items = slot.items.map(::map).toNonEmptyList(),
        )
    }

    /**
     * Option text goes through nonEmpty as given, but value is converted only when present. The
     * normal style and the selected style are built the same way, and borderColor is optional in
     * both.
     */
    private fun map(
        model: SlotApiModel.ChoiceOptionsApiModel
    ): Slot.ChoiceOptions {
        return Slot.ChoiceOptions(
            items = model.items.map {
                Slot.ChoiceOptions.ChoiceOption(
                    text = it.text.nonEmpty,
                    value = it.value?.nonEmpty
                )
            },
            style = Slot.ChoiceOptions.Style(
                textColor = model.style.textColor.toDomainModel(),
                backgroundColor = model.style.backgroundColor.toDomainModel(),
                borderColor = model.style.borderColor?.toDomainModel()
            ),
            selectedStyle = Slot.ChoiceOptions.Style(
                textColor = model.selectedStyle.textColor.toDomainModel(),
                backgroundColor = model.selectedStyle.backgroundColor.toDomainModel(),
                borderColor = model.selectedStyle.borderColor?.toDomainModel()
            )
        )
    }

    /**
     * The price value uses the same PriceItem conversion as Blocks items, so both slot kinds treat
     * missing fields alike.
     */
    private fun map(slot: SlotApiModel.PriceBlock): Slot.PriceBlock {
        return Slot.PriceBlock(
            value = map(slot.value)
        )
    }

    /**
     * Item order is kept as received, and each label and value is converted before the list is
     * wrapped as non-empty.
     */
    private fun map(slot: SlotApiModel.Prices): Slot.Prices {
        return Slot.Prices(
            items = slot.items.map { item ->
                Slot.Prices.Item(
                    label = item.label.toDomainModel(),
                    value = item.value.toDomainModel()
                )
            }.toNonEmptyList()
        )
    }

    private fun map(slot: SlotApiModel.Title): Slot.Title {
        return Slot.Title(
            text = slot.text.toDomainModel(),
            size = when (slot.size) {
                // This when has no else branch, so a new API size stops compilation until it is
                // mapped here.
                SlotApiModel.Title.Size.MEDIUM -> Slot.Title.Size.MEDIUM
                SlotApiModel.Title.Size.LARGE -> Slot.Title.Size.LARGE
                SlotApiModel.Title.Size.LARGE_NO_CONTENT -> Slot.Title.Size.LARGE_NO_CONTENT
            }
        )
    }

    // Unknown or missing sizes fall back to M
    private fun mapTextSize(textSize: String?): Slot.Text.Size {
        // Matching is exact and case-sensitive. For example, "S" or "xl" does not match any branch
        // and yields M, just like null.
        return when (textSize) {
            "xs" -> Slot.Text.Size.XS
            "s" -> Slot.Text.Size.S
            "m" -> Slot.Text.Size.M
            "l" -> Slot.Text.Size.L
            else -> Slot.Text.Size.M
        }
    }

    /**
     * The when has no else branch and is the return value, so every SlotApiModel subtype must
     * appear. A new subtype fails compilation until a branch is added here. Title, Prices, Blocks,
     * PriceBlock and ChoiceOptions resolve to the private overloads by their static type.
     */
    fun map(model: SlotApiModel): Slot {
        return when (model) {
            is SlotApiModel.Title -> map(model)
            is SlotApiModel.Caption -> Slot.Caption(
                text = model.text.toDomainModel()
            )

            is SlotApiModel.Text -> Slot.Text(
                size = mapTextSize(model.size),
                text = model.text.toDomainModel()
            )

            is SlotApiModel.Subtitle -> Slot.Subtitle(text = model.text.toDomainModel())
            is SlotApiModel.Badge -> Slot.Badge(
                text = model.text.toDomainModel(),
                background = model.background.toDomainModel(),
                icon = model.icon?.run {
                    // Inside run, shape, color and position refer to the API icon's fields. Shape
                    // is passed through unconverted, and the badge gets no icon when the API sends
                    // none.
                    Slot.Badge.Icon(
                        shape = shape,
                        color = color.toDomainModel(),
                        position = when (position) {
                            SlotApiModel.Badge.IconPosition.LEFT -> Slot.Badge.IconPosition.LEFT
                            SlotApiModel.Badge.IconPosition.RIGHT -> Slot.Badge.IconPosition.RIGHT
                        }
                    )
                }
            )

            is SlotApiModel.Spacer -> Slot.Spacer(heightDp = model.heightDp)
            is SlotApiModel.Link -> Slot.Link(text = model.text.toDomainModel(), link = model.link)
            is SlotApiModel.Prices -> map(model)
            is SlotApiModel.Blocks -> map(model)
            is SlotApiModel.PriceBlock -> map(model)
            is SlotApiModel.ChoiceOptionsApiModel -> map(model)
        }
    }
}
