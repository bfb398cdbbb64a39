/*
 * Lists the reasons for which story progress can be paused.
 */
package ru.torbetra.story.presentation.details.model

enum class StoryProgressPauseReason {
    StoryLongPress,
    ShowCommercialDetails,
    LifecyclePause;
}
