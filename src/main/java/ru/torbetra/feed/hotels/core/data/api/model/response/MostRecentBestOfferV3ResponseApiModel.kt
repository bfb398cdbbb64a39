/*
 * Serializable response wrapper whose offers list kotlinx.serialization decodes element by element
 * into MostRecentBestOfferV3ApiModel entries.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.MostRecentBestOfferV3ApiModel

@Serializable
class MostRecentBestOfferV3ResponseApiModel(
  val offers: List<MostRecentBestOfferV3ApiModel>,
)
