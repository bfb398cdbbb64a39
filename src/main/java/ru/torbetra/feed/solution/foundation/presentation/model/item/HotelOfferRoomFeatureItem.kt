/*
 * Immutable ListItem holding the text, text color, clickable flag and two optional images for one
 * room feature row.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.item

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * imageEnd accepts only Present images, so it can never be a Url or Local source.
 */
public data class HotelOfferRoomFeatureItem(
    val text: TextUiModel,
    val isClickable: Boolean,
    val textColor: ColorUiModel,
    val icon: Image?,
    val imageEnd: Image.Present?,
) : ListItem
