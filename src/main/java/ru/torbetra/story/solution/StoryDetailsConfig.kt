/*
 * Parcelable arguments for story details: a required story id plus a feed, slide id and
 * StoriesBduiInfo that may each be null.
 */
package ru.torbetra.story.solution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.story.domain.model.StoriesFeedName

@Parcelize
class StoryDetailsConfig(
    val feed: StoriesFeedName?,
    val storyId: String,
    val slideId: String? = null,
    val storiesBduiInfo: StoriesBduiInfo? = null,
) : Parcelable
