package ru.torbetra.bdui.data.api.models.filter

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.ColoredTextResponse
import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.core.data.serializer.UuidSerializer

/**
 * Фильтр.
 *
 * @property uuid UUID фильтра.
 * @property uuidElement UUID элемента.
 * @property text Текст фильтра.
 * @property icon Иконка фильтра.
 * @property fillColor Цвет заливки фильтра.
 * @property borderColor Цвет границы фильтра.
 * @property selected Признак выбранного фильтра.
 * @property action Действие фильтра.
 */
@Serializable
public data class FilterResponse(
    @Serializable(UuidSerializer::class)
    val uuid: UUID,
    @Serializable(UuidSerializer::class)
    val uuidElement: UUID,
    val text: ColoredTextResponse? = null,
    val icon: ThemeUrlResponse? = null,
    val fillColor: ThemeColorResponse,
    val borderColor: ThemeColorResponse,
    val selected: Boolean = false,
    val action: ActionResponse? = null,
)
