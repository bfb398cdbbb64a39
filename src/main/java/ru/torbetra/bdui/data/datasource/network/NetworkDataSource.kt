/*
 * Wraps each remote call to BduiApi in runCatching, so callers receive a Result holding either the
 * response or the thrown exception. Area and screen requests send the name's string value plus a
 * BduiContext converted by BduiContextMapper, while sections are fetched by UUID alone.
 */
package ru.torbetra.bdui.data.datasource.network

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.bdui.data.api.BduiApi
import ru.torbetra.bdui.data.mapper.BduiContextMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.ScreenName

class NetworkDataSource @Inject constructor(
    private val bduiApi: BduiApi,
    private val bduiContextMapper: BduiContextMapper,
) {

    /**
     * Unlike getScreen, the context here must be non-null and is mapped as given.
     */
    suspend fun getArea(name: AreaName, bduiContext: BduiContext) = runCatching {
        bduiApi.getArea(
            name = name.value,
            bduiContextRequest = bduiContext.let(bduiContextMapper::map),
        )
    }

    /**
     * A null context is sent to the API as an empty one.
     */
    suspend fun getScreen(name: ScreenName, bduiContext: BduiContext?) = runCatching {
        bduiApi.getScreen(
            name = name.value,
            bduiContextRequest = (bduiContext ?: BduiContext()).let(bduiContextMapper::map),
        )
    }

    suspend fun getSection(uuid: UUID) = runCatching {
        bduiApi.getSection(uuid = uuid)
    }
}
