/*
 * Events that the stories feed screen reports, each carrying the preview index, story id or
 * preview model it concerns, or no data when none is needed.
 */
package ru.torbetra.story.presentation.feed.model

sealed interface StoriesFeedAction {

    data class PreviewShown(val previewIndex: Int, val previewModel: StoryPreviewUiModel) : StoriesFeedAction

    /**
     * A value class wraps its single property without allocation, but it is boxed whenever it is
     * passed as a StoriesFeedAction.
     */
    @JvmInline
    value class LastVisiblePositionPreviewChanged(val previewIndex: Int) : StoriesFeedAction

    data object ErrorShown : StoriesFeedAction

    data object UpdateClick : StoriesFeedAction

    data class StoryPreviewClick(val previewIndex: Int, val storyId: String) : StoriesFeedAction

    data object ImageErrorShown : StoriesFeedAction

    @JvmInline
    value class CommercialModalShown(val model: StoryPreviewUiModel) : StoriesFeedAction

    @JvmInline
    value class CommercialModalCopyClicked(val model: StoryPreviewUiModel) : StoriesFeedAction

    @JvmInline
    value class CommercialBadgeClick(val model: StoryPreviewUiModel) : StoriesFeedAction

    @JvmInline
    value class CommercialModalDismissed(val model: StoryPreviewUiModel) : StoriesFeedAction
}
