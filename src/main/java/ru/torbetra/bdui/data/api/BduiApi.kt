/*
 * Declares the Retrofit endpoints for areas, screens and sections. Areas and screens are POSTed
 * with the name as a query parameter and a context body, while a section is fetched by GET with
 * its UUID as a query parameter.
 */
package ru.torbetra.bdui.data.api

import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.bdui.data.api.models.BduiContextRequest
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.screen.ScreenResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse

interface BduiApi {

    /**
     * The context here has no default, so every caller must pass one.
     */
    @POST("area")
    suspend fun getArea(
        @Query("name") name: String,
        @Body bduiContextRequest: BduiContextRequest,
    ): AreaResponse

    /**
     * The body defaults to an empty context, so callers may omit the context.
     */
    @POST("screen")
    suspend fun getScreen(
        @Query("name") name: String,
        @Body bduiContextRequest: BduiContextRequest = BduiContextRequest()
    ): ScreenResponse

    @GET("section")
    suspend fun getSection(
        @Query("uuid") uuid: UUID
    ): SectionResponse
}
