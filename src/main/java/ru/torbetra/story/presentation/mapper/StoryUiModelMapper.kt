/*
 * Converts domain story models into UI models for the story details screen and story previews into
 * UI models for the feed. The two public entry points are map(Story) and mapPreview(StoryPreview),
 * and the private overloads walk down from story to slides to buttons, slots, backgrounds and
 * price items. Text, colors and icons go through the extension converters, and every mapped list
 * becomes an immutable list. The object keeps no state, so calls can happen in any order.
 */
package ru.torbetra.story.presentation.mapper

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.story.domain.model.AdvertisingData
import ru.torbetra.story.domain.model.Button
import ru.torbetra.story.domain.model.ButtonsCollection
import ru.torbetra.story.domain.model.PriceItem
import ru.torbetra.story.domain.model.Slot
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.StoryPreview
import ru.torbetra.story.domain.model.StorySlide
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.ButtonsCollectionUiModel
import ru.torbetra.story.presentation.details.model.item.PriceItemUiModel
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel
import ru.torbetra.story.presentation.model.AdvertisingDataUiModel

internal object StoryUiModelMapper {

    /**
     * Next becomes NextSlide; Deeplink and NavigateToSlide carry their url, link type or target
     * slide id across. The when has no else branch, so a new domain action variant must get a
     * branch here before this compiles.
     */
    private fun map(action: Button.Action): ButtonUiModel.Action =
        when (action) {
            is Button.Action.Deeplink -> ButtonUiModel.Action.Deeplink(action.url, action.linkType)
            is Button.Action.Next -> ButtonUiModel.Action.NextSlide
            is Button.Action.Close -> ButtonUiModel.Action.Close
            // Suggester and NextStory are matched by equality without is, so they are single
            // instances rather than classes with data.
            Button.Action.Suggester -> ButtonUiModel.Action.Suggester
            Button.Action.NextStory -> ButtonUiModel.Action.NextStory
            is Button.Action.NavigateToSlide -> ButtonUiModel.Action.NavigateToSlide(action.targetSlideId)
        }

    /**
     * Text and icon are passed through unchanged, unlike slot text, which goes through toUiModel.
     */
    private fun map(button: Button): ButtonUiModel =
        ButtonUiModel(
            text = button.text,
            action = map(button.action),
            icon = button.icon,
            style = when (button.style) {
                Button.Style.LIGHT -> ButtonUiModel.Style.LIGHT
                Button.Style.DARK -> ButtonUiModel.Style.DARK
            }
        )

    /**
     * Every PriceItem field is optional and a null stays null, so the UI model must cope with any
     * part being absent.
     */
    private fun map(model: PriceItem): PriceItemUiModel =
        PriceItemUiModel(
            icon = model.icon?.toUiModel(),
            label = model.label?.toUiModel(),
            value = model.value?.toUiModel(),
            secondaryLabel = model.secondaryLabel?.toUiModel(),
            secondaryValue = model.secondaryValue?.toUiModel()
        )

    /**
     * The icon is optional; its shape is copied as is, while its color and the badge text and
     * background are converted.
     */
    private fun map(model: Slot.Badge): SlotUiModel.Badge =
        SlotUiModel.Badge(
            text = model.text.toUiModel(),
            background = model.background.toUiModel(),
            icon = model.icon?.let {
                SlotUiModel.Badge.Icon(
                    shape = it.shape,
                    color = it.color.toUiModel(),
                    position = when (it.position) {
                        Slot.Badge.IconPosition.LEFT -> SlotUiModel.Badge.IconPosition.LEFT
                        Slot.Badge.IconPosition.RIGHT -> SlotUiModel.Badge.IconPosition.RIGHT
                    }
                )
            }
        )

    /**
     * Each item goes through the map overload matching its element type, keeping the original
     * order.
     */
    private fun map(model: Slot.Blocks): SlotUiModel.Blocks =
        SlotUiModel.Blocks(
            backgroundColor = model.backgroundColor.toUiModel(),
            items = model.items.map(::map).toImmutableList()
        )

    private fun map(model: Slot.Caption): SlotUiModel.Caption =
        SlotUiModel.Caption(
            text = model.text.toUiModel()
        )

    /**
     * Option text and value are unwrapped to their raw value instead of converted to UI text, and
     * an option without a value gets null. Style and selectedStyle are built the same way, and
     * only the border color may be missing.
     */
    private fun map(model: Slot.ChoiceOptions): SlotUiModel.ChoiceOptions =
        SlotUiModel.ChoiceOptions(
            options = model.items.map { value ->
                SlotUiModel.ChoiceOptions.Option(
                    text = value.text.value,
                    value = value.value?.value
                )
            }.toImmutableList(),
            style = SlotUiModel.ChoiceOptions.Style(
                textColor = model.style.textColor.toUiModel(),
                backgroundColor = model.style.backgroundColor.toUiModel(),
                borderColor = model.style.borderColor?.toUiModel()
            ),
            selectedStyle = SlotUiModel.ChoiceOptions.Style(
                textColor = model.selectedStyle.textColor.toUiModel(),
                backgroundColor = model.selectedStyle.backgroundColor.toUiModel(),
                borderColor = model.selectedStyle.borderColor?.toUiModel()
            )
        )

    private fun map(model: Slot.Link): SlotUiModel.Link =
        SlotUiModel.Link(
            text = model.text.toUiModel(),
            link = model.link
        )

    private fun map(model: Slot.PriceBlock): SlotUiModel.PriceBlock =
        SlotUiModel.PriceBlock(
            value = map(model.value)
        )

    /**
     * Each price row converts both its value and its label, keeping the order of model.items.
     */
    private fun map(model: Slot.Prices): SlotUiModel.Prices =
        SlotUiModel.Prices(
            items = model.items.map { item ->
                SlotUiModel.Prices.Item(
                    value = item.value.toUiModel(),
                    label = item.label.toUiModel()
                )
            }.toImmutableList()
        )

    /**
     * The height is copied unchanged, still in dp.
     */
    private fun map(model: Slot.Spacer): SlotUiModel.Spacer =
        SlotUiModel.Spacer(
            heightDp = model.heightDp
        )

    private fun map(model: Slot.Subtitle): SlotUiModel.Subtitle =
        SlotUiModel.Subtitle(
            text = model.text.toUiModel()
        )

    private fun map(model: Slot.Text): SlotUiModel.Text =
        SlotUiModel.Text(
            size = when (model.size) {
                Slot.Text.Size.XS -> SlotUiModel.Text.Size.XS
                Slot.Text.Size.S -> SlotUiModel.Text.Size.S
                Slot.Text.Size.M -> SlotUiModel.Text.Size.M
                Slot.Text.Size.L -> SlotUiModel.Text.Size.L
            },
            text = model.text.toUiModel()
        )

    private fun map(model: Slot.Title): SlotUiModel.Title =
        SlotUiModel.Title(
            text = model.text.toUiModel(),
            size = when (model.size) {
                Slot.Title.Size.MEDIUM -> SlotUiModel.Title.Size.MEDIUM
                Slot.Title.Size.LARGE -> SlotUiModel.Title.Size.LARGE
                Slot.Title.Size.LARGE_NO_CONTENT -> SlotUiModel.Title.Size.LARGE_NO_CONTENT
            }
        )

    /**
     * Each branch relies on the smart cast to pick the subtype overload. A subtype branch with no
     * matching overload would resolve back to this function and recurse without end.
     */
    private fun map(slot: Slot): SlotUiModel =
        when (slot) {
            is Slot.Badge -> map(slot)
            is Slot.Title -> map(slot)
            is Slot.Subtitle -> map(slot)
            is Slot.Caption -> map(slot)
            is Slot.Link -> map(slot)
            is Slot.Prices -> map(slot)
            is Slot.PriceBlock -> map(slot)
            is Slot.Blocks -> map(slot)
            is Slot.Spacer -> map(slot)
            is Slot.Text -> map(slot)
            is Slot.ChoiceOptions -> map(slot)
        }

    /**
     * A color background is converted to a UI color, and an image background keeps only its url.
     */
    private fun map(background: StorySlide.Background): StorySlideUiModel.Background =
        when (background) {
            is StorySlide.Background.Color -> StorySlideUiModel.Background.Color(background.color.toUiModel())
            is StorySlide.Background.Image -> StorySlideUiModel.Background.Image(url = background.url)
        }

    private fun map(model: StorySlide.Cross): StorySlideUiModel.Cross {
        return StorySlideUiModel.Cross(
            tintColor = model.tintColor.toUiModel(),
            backgroundColor = model.backgroundColor.toUiModel()
        )
    }

    private fun map(verticalAlignment: StorySlide.VerticalAlignment): StorySlideUiModel.VerticalAlignment =
        when (verticalAlignment) {
            StorySlide.VerticalAlignment.TOP -> StorySlideUiModel.VerticalAlignment.TOP
            StorySlide.VerticalAlignment.BOTTOM -> StorySlideUiModel.VerticalAlignment.BOTTOM
        }

    /**
     * Used for both slides and previews; description and advertiser are wrapped as PlainText and
     * the link is copied unchanged.
     */
    private fun map(advertisingData: AdvertisingData): AdvertisingDataUiModel =
        AdvertisingDataUiModel(
            description = PlainText(advertisingData.description),
            advertiser = PlainText(advertisingData.advertiser),
            link = advertisingData.link
        )

    /**
     * Needs the whole story, not just the slide, to read isInteractive, the slide count and the
     * analytics name that every slide carries.
     */
    private fun mapSlide(
        slide: StorySlide,
        indexInStory: Int,
        story: Story
    ): StorySlideUiModel {
        return StorySlideUiModel(
            id = slide.id,
            slideType = slide.slideType,
            // Interactive stories flag their last slide explicitly; others use the slide position
            isLastSlide = when {
                // For example, a non-interactive story with 3 slides has lastIndex 2, so only the
                // slide at index 2 is marked last. A single-slide story has lastIndex 0, so its
                // only slide is last. For interactive stories indexInStory is ignored.
                story.isInteractive -> slide.isLastSlide
                else -> story.slides.lastIndex == indexInStory
            },
            storyAnalyticsName = story.analyticsName,
            cross = map(slide.cross),
            advertisingData = slide.advertisingData?.let(::map),
            verticalAlignment = map(slide.verticalAlignment),
            image = slide.image?.let { image ->
                StorySlideUiModel.Image(
                    url = image.url,
                    maskUrl = image.maskUrl,
                    style = when (image.style) {
                        StorySlide.Image.Style.CROP_FILL_TO_FIT -> StorySlideUiModel.Image.Style.CROP_FILL_TO_FIT
                        StorySlide.Image.Style.FIT -> StorySlideUiModel.Image.Style.FIT
                    }
                )
            },
            background = map(slide.background),
            buttons = slide.buttons?.let { buttonsCollection ->
                ButtonsCollectionUiModel(
                    list = buttonsCollection.list.map(::map).toImmutableList(),
                    placement = when (buttonsCollection.placement) {
                        ButtonsCollection.Placement.HORIZONTAL -> ButtonsCollectionUiModel.Placement.HORIZONTAL
                        ButtonsCollection.Placement.VERTICAL -> ButtonsCollectionUiModel.Placement.VERTICAL
                    }
                )
            },
            slots = slide.slots.map(::map).toImmutableList()
        )
    }

    /**
     * Slides are mapped with their index so mapSlide can work out the last-slide flag. Read state
     * comes from whether readDate is set. A missing feedback block gives isUXFeedbackEnabled false
     * and a null uxFeedbackSlideId, and a null cdpDump becomes false.
     */
    fun map(story: Story): StoryUiModel =
        StoryUiModel(
            id = story.id,
            hasRead = story.readDate != null,
            analyticsName = story.analyticsName,
            slidesAutoSwitchDuration = story.slidesAutoSwitchDuration,
            showSlideBar = story.showSlideBar,
            isInteractive = story.isInteractive,
            closable = story.closable,
            isLiked = story.isLiked,
            slides = story.slides.mapIndexed { index, slide ->
                mapSlide(
                    slide = slide,
                    indexInStory = index,
                    story = story
                )
            }.toImmutableList(),
            isUXFeedbackEnabled = story.feedback?.isUXFeedbackEnabled ?: false,
            uxFeedbackSlideId = story.feedback?.slideId,
            cdpDump = story.cdpDump ?: false
        )

    /**
     * Read state here comes from firstDateRead, not readDate. The title is wrapped as PlainText,
     * and advertising data uses the same mapping as slides.
     */
    fun mapPreview(storyPreview: StoryPreview): StoryPreviewUiModel =
        StoryPreviewUiModel(
            id = storyPreview.id,
            analyticsName = storyPreview.analyticsName,
            hasRead = storyPreview.firstDateRead != null,
            title = PlainText(storyPreview.title),
            thumb = storyPreview.thumb,
            canRotate = storyPreview.canRotate,
            isRotated = storyPreview.isRotated,
            advertisingData = storyPreview.advertisingData?.let { map(it) }
        )
}
