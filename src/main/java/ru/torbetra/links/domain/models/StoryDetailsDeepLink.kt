package ru.torbetra.links.domain.models

import java.util.UUID

/**
 * DeepLink for navigating to Stories details screen.
 *
 * @property feed Tab which should be pre-selected as initial Page
 * @property storyId StorySet id
 * @property slideId Story Slide id
 * @property bduiInfo Information Payload about the StorySet source [BduiInfo]
 */
public data class StoryDetailsDeepLink(
    val feed: String?,
    val storyId: String,
    val slideId: String?,
    val bduiInfo: BduiInfo?,
) : DeepLink() {

    /**
     * Information Payload about the StorySet source
     *
     * @property areaName Area name of the StorySet source
     * @property areaUuid Area UUID of the StorySet source
     * @property blockUuidElement UUID, Uniq-Identifier for each StorySetElement
     */
    public data class BduiInfo(
        val areaName: String,
        val areaUuid: UUID,
        val blockUuidElement: UUID,
    )
}
