/*
 * Builds a domain Card.MarketingCard from a marketing card response. Two private extension
 * functions narrow the response size and image type enums to the domain enums. The other fields
 * pass through the action, button, text, theme and legal info mappers. Optional parts stay null
 * when absent, and the main image is set only when both its URL and its type are present.
 */
package ru.torbetra.bdui.data.mapper.card

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.data.mapper.block.LegalInfoMapper
import ru.torbetra.bdui.data.mapper.block.map
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class MarketingCardMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val legalInfoMapper: LegalInfoMapper,
    private val themeMapper: ThemeMapper,
) {

    /**
     * Four response sizes map to three domain sizes. SMALL and MEDIUM_VERTICAL both become SMALL,
     * so a medium vertical card is shown as a small one.
     */
    private fun CardResponse.MarketingCardResponse.Size.mapSize(): Card.MarketingCard.Size =
        when (this) {
            CardResponse.MarketingCardResponse.Size.SMALL,
            CardResponse.MarketingCardResponse.Size.MEDIUM_VERTICAL,
            -> Card.MarketingCard.Size.SMALL

            CardResponse.MarketingCardResponse.Size.MEDIUM_HORIZONTAL ->
                Card.MarketingCard.Size.MEDIUM_HORIZONTAL

            CardResponse.MarketingCardResponse.Size.LARGE -> Card.MarketingCard.Size.LARGE
        }

    /**
     * Despite its name, this maps the response image type to the image behaviour: OUTSIDED becomes
     * WITHOUT_SCALE and FIT stays FIT.
     */
    private fun CardResponse.MarketingCardResponse.ImageType.mapSize(): Card.MarketingCard.Image.Behaviour =
        when (this) {
            CardResponse.MarketingCardResponse.ImageType.OUTSIDED ->
                Card.MarketingCard.Image.Behaviour.WITHOUT_SCALE

            CardResponse.MarketingCardResponse.ImageType.FIT ->
                Card.MarketingCard.Image.Behaviour.FIT
        }

    fun map(response: CardResponse.MarketingCardResponse): Card =
        Card.MarketingCard(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            size = response.size.mapSize(),
            background = Background(
                color = themeMapper.mapColor(response.background.color),
                patternUrl = response.background.pattern?.let { themeMapper.mapUrl(it) },
            ),
            action = response.action?.let { actionMapper.map(it) },
            coloredTitle = response.coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = response.coloredSubtitle?.let { coloredTextMapper.map(it) },
            mainImage = response
                .image
                ?.let { image ->
                    response.imageType?.let { imageType ->
                        Card.MarketingCard.Image(
                            url = themeMapper.mapUrl(image),
                            type = imageType.mapSize(),
                        )
                    }
                },
            badgeImageUrl = response.badge?.let { themeMapper.mapUrl(it) },
            buttons = response.buttons?.map { buttonMapper.map(it) }?.toNonEmptyListOrNull(),
            impressionDurationMs = response.impressionDurationMs ?: 0,
            advertisingData = response.advertisingData?.map(),
            legalInfo = legalInfoMapper.map(response.legalInfo, response.legalInfoColor),
            badgePosition = response.badgePosition,
        )
}
