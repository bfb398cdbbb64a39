/*
 * Builds the marketing card UI model from a domain marketing card. Colored texts, buttons and the
 * badge position are delegated to injected mappers, and the dark flag comes from the solution
 * config. Optional domain fields stay null in the UI model instead of getting defaults.
 */
package ru.torbetra.bdui.presentation.mapper.card

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.presentation.mapper.BadgePositionMapper
import ru.torbetra.bdui.presentation.mapper.ButtonMapper
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper
import ru.torbetra.bdui.presentation.models.card.CardUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainColor

class MarketingCardMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val badgePositionMapper: BadgePositionMapper,
    private val config: BduiSolutionConfig,
) {

    /**
     * Title, subtitle and legal info all use the same colored-text mapper. A null buttons list
     * stays null rather than becoming empty, and a present list keeps its order in an immutable
     * list. The background color's raw value is wrapped in PlainColor, and isDark is read from the
     * config on each call rather than taken from the card.
     */
    fun map(card: Card.MarketingCard): CardUiModel = with(card) {
        MarketingCardUiModel(
            uuid = uuid,
            uuidElement = uuidElement,
            coloredTitle = coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = coloredSubtitle?.let { coloredTextMapper.map(it) },
            buttons = buttons?.mapTo(immutableListBuilder()) { button -> buttonMapper.map(button) }
                ?.build(),
            badgeImageUrl = badgeImageUrl,
            action = action,
            backgroundColor = PlainColor(background.color.value),
            backgroundPatternUrl = background.patternUrl,
            mainImage = mainImage?.let { image ->
                MarketingCardUiModel.Image(
                    url = image.url,
                    type = image.type.transform(),
                )
            },
            size = size.transform(),
            impressionDurationMs = impressionDurationMs,
            advertisingData = advertisingData,
            legalInfo = legalInfo?.let { coloredTextMapper.map(it) },
            commercialBadgePosition = badgePositionMapper.map(badgePosition),
            isDark = config.isDark,
        )
    }

    /**
     * FIT and WITHOUT_SCALE carry over one to one. There is no else branch, so a new behaviour
     * will not compile until it is mapped.
     */
    private fun Card.MarketingCard.Image.Behaviour.transform(): MarketingCardUiModel.Image.Behaviour = when (this) {
        Card.MarketingCard.Image.Behaviour.FIT -> MarketingCardUiModel.Image.Behaviour.FIT
        Card.MarketingCard.Image.Behaviour.WITHOUT_SCALE -> MarketingCardUiModel.Image.Behaviour.WITHOUT_SCALE
    }

    /**
     * Marketing cards have three sizes, including SMALL and LARGE, which offer cards do not have.
     */
    private fun Card.MarketingCard.Size.transform(): MarketingCardUiModel.Size = when (this) {
        Card.MarketingCard.Size.LARGE -> MarketingCardUiModel.Size.LARGE
        Card.MarketingCard.Size.MEDIUM_HORIZONTAL -> MarketingCardUiModel.Size.MEDIUM_HORIZONTAL
        Card.MarketingCard.Size.SMALL -> MarketingCardUiModel.Size.SMALL
    }
}
