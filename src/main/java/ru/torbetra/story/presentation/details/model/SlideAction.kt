/*
 * Lists, as one sealed type, the user and display events that a story slide screen can emit, so an
 * exhaustive when over SlideAction must handle every case. Most cases locate their slide by a
 * ContentPosition, StoryOpened uses a plain story index, and the commercial cases carry the whole
 * slide model.
 */
package ru.torbetra.story.presentation.details.model

import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

sealed interface SlideAction {

    /**
     * A JvmInline value class must hold exactly one property, and it is boxed whenever it is
     * passed around as SlideAction.
     */
    @JvmInline
    value class PreviousSlideClicked(val contentPosition: ContentPosition) : SlideAction

    @JvmInline
    value class NextSlideClicked(val contentPosition: ContentPosition) : SlideAction

    data object CloseClicked : SlideAction

    data class StoryCloseClicked(val contentPosition: ContentPosition) : SlideAction

    data class SlideShown(val contentPosition: ContentPosition) : SlideAction

    data class SlideShownUntilTheEndOfTime(val contentPosition: ContentPosition) : SlideAction

    data class StoryOpened(val storyPosition: Int) : SlideAction

    /**
     * Because value is nullable, a handler must accept null alongside the slot and option indices.
     */
    data class ChoiceOptionChanged(
        val isSelected: Boolean,
        val slotIndex: Int,
        val optionIndex: Int,
        val value: String?,
        val contentPosition: ContentPosition,
    ) : SlideAction

    data class ButtonClicked(
        val contentPosition: ContentPosition,
        val button: ButtonUiModel,
    ) : SlideAction

    data class SlotLinkClicked(val link: String) : SlideAction

    data class LikeClicked(val contentPosition: ContentPosition, val isLiked: Boolean) : SlideAction

    data class BadgeClicked(val contentPosition: ContentPosition, val badgeText: String) : SlideAction

    /**
     * These four commercial actions pass the full slide, not its position.
     */
    @JvmInline
    value class CommercialBadgeClicked(val slide: StorySlideUiModel) : SlideAction

    @JvmInline
    value class CommercialModalShown(val slide: StorySlideUiModel) : SlideAction

    @JvmInline
    value class CommercialModalDismissed(val slide: StorySlideUiModel) : SlideAction

    @JvmInline
    value class CommercialModalCopyClicked(val slide: StorySlideUiModel) : SlideAction

    data object ImageErrorShown : SlideAction

    data object ReloadClicked : SlideAction
}
