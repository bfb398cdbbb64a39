/*
 * Builds a story-details link from the storyId, feedName and slideId query parameters, and fails
 * only when storyId is absent. Optional BDUI metadata is read from the payload map by a private
 * helper, which returns null instead of failing the parse.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import java.util.UUID
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.StoryDetailsDeepLink
import timber.log.Timber

class StoryDetailsDeepLinkParser @Inject constructor() : ProductLinkParser {

  override fun parse(
    link: Uri,
    payloads: Map<String, String>
  ): Either<Link, LinkParsingErrorCause> {
    val storyId = link.getQueryParameter("storyId")
      ?: return either(LinkParsingErrorCause.fieldNotFound("storyId"))

    val storyDetailsDeepLink = StoryDetailsDeepLink(
      feed = link.getQueryParameter("feedName"),
      storyId = storyId,
      slideId = link.getQueryParameter("slideId"),
      bduiInfo = payloads.parseBduiInfo()
    )
    return either(storyDetailsDeepLink)
  }

  /**
   * All three keys are needed. A malformed UUID, such as BDUI_AREA_UUID = "abc", makes
   * UUID.fromString throw; runCatching logs that at debug level and yields null, so the story link
   * is still built without BDUI info.
   */
  private fun Map<String, String>.parseBduiInfo(): StoryDetailsDeepLink.BduiInfo? = runCatching {
    val bduiElementName = this["BDUI_AREA_NAME"]
    val bduiElementUuid = this["BDUI_AREA_UUID"]?.let { UUID.fromString(it) }
    val bduiParentElementUuid = this["BDUI_PARENT_ELEMENT_UUID"]?.let { UUID.fromString(it) }

    if (bduiParentElementUuid == null
      || bduiElementUuid == null
      || bduiElementName == null
    ) {
      return@runCatching null
    }

    return@runCatching StoryDetailsDeepLink.BduiInfo(
      areaName = bduiElementName,
      areaUuid = bduiElementUuid,
      blockUuidElement = bduiParentElementUuid
    )
  }.onFailure(Timber::d).getOrNull()

}
