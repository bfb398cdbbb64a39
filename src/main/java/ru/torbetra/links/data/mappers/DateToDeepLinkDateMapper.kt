/*
 * Wraps a LocalDate as DeepLinkDateTypeData with the date type tag. The value is the day as
 * yyyy-MM-dd text in a JSON primitive, which is the form DeepLinkDateMapper.map reads back.
 */
package ru.torbetra.links.data.mappers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.serialization.json.JsonPrimitive
import ru.torbetra.links.data.models.DeepLinkDateTypeData

class DateToDeepLinkDateMapper @Inject constructor() {

    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(DeepLinkDateMapper.DATE_PATTERN)
    }

    fun map(localDate: LocalDate): DeepLinkDateTypeData {
        return DeepLinkDateTypeData(
            type = DeepLinkDateMapper.TYPE_DATE,
            _value = JsonPrimitive(localDate.format(formatter))
        )
    }
}
