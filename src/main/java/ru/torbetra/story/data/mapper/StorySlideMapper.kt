package ru.torbetra.story.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.ButtonsCollectionApiModel
import ru.torbetra.story.data.model.SlideApiModel
import ru.torbetra.story.domain.model.ButtonsCollection
import ru.torbetra.story.domain.model.StorySlide

@SolutionScope
internal class StorySlideMapper @Inject constructor(
    private val buttonModelMapper: ButtonModelMapper,
    private val slotModelMapper: SlotModelMapper,
    private val advertisingDataMapper: AdvertisingDataMapper
) {

    /**
     * isFinal is exposed as isLastSlide. The optional image, buttons and advertising data stay
     * null when the API omits them, while slots keep their received order.
     */
    fun map(model: SlideApiModel): StorySlide {
        return StorySlide(
            id = model.id,
            slideType = model.slideType,
            isLastSlide = model.isFinal,
            cross = model.cross.toDomainModel(),
            verticalAlignment = model.verticalAlignment.toDomainModel(),
            background = model.background.toDomainModel(),
            image = model.image?.toDomainModel(),
            buttons = model.buttons?.run {
                // Buttons keep their API order. This placement when has no else branch, so a new
                // API placement must be mapped here before the code compiles.
                ButtonsCollection(
                    list = list.map(buttonModelMapper::map),
                    placement = when (placement) {
                        ButtonsCollectionApiModel.Placement.HORIZONTAL -> ButtonsCollection.Placement.HORIZONTAL
                        ButtonsCollectionApiModel.Placement.VERTICAL -> ButtonsCollection.Placement.VERTICAL
                    }
                )
            },
            slots = model.slots.map(slotModelMapper::map),
            advertisingData = model.advertisingData?.let(advertisingDataMapper::map)
        )
    }
}
