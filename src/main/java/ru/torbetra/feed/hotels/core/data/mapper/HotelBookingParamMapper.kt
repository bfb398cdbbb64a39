/*
 * Builds a BookingParam from its API model: the icon and text fall back to empty and not
 * highlighted, and the optional info block is kept only for the "table" or "text" content types.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.BookingParamApiModel
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam.Icon
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam.Info
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam.Text

/**
 * Мапперы из [BookingParamApiModel] в разные модели отеля
 */
class HotelBookingParamMapper @Inject constructor() {

    /**
     * Any type other than "table" or "text" returns null here, which leaves BookingParam.info
     * null.
     */
    private fun BookingParamApiModel.InfoApiModel.toInfoOrNull(): Info? {
        val content = when (type) {
            "table" -> {
                // The header comes first, then one list per row, so columns [A, B] and two rows
                // give three lists; null columns add an empty header list.
                Info.Content.Table(buildList {
                    add(columns.orEmpty())
                    rows.orEmpty().forEach { add(it.values) }
                })
            }

            "text" -> Info.Content.Text(description.orEmpty())
            else -> return null
        }
        // An empty title is stored as null, and missing disclaimers become an empty list.
        return Info(
            title = title.takeIf { it.isNotEmpty() },
            disclaimers = disclaimers.orEmpty(),
            content = content
        )
    }

    fun mapBookingParam(apiModel: BookingParamApiModel): BookingParam {
        val type = apiModel.type

        // A missing icon or text object yields an empty string and false instead of failing.
        val icon = Icon(
            url = apiModel.icon?.resources?.pngUrl.orEmpty(),
            isHighlighted = apiModel.icon?.params?.highlighted ?: false
        )

        val text = Text(
            value = apiModel.text?.content.orEmpty(),
            isHighlighted = apiModel.text?.params?.highlighted ?: false
        )

        val info = apiModel.info?.toInfoOrNull()

        return BookingParam(
            id = type,
            icon = icon,
            text = text,
            info = info
        )
    }
}
