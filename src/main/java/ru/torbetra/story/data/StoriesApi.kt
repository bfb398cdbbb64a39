/*
 * Declares Retrofit suspending endpoints for stories: one posts a request body and returns a
 * stories list, the other fetches a feed by name.
 */
package ru.torbetra.story.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.story.data.model.StoriesFeedResponse
import ru.torbetra.story.data.model.StoriesListApiRequest
import ru.torbetra.story.data.model.StoriesListApiResponse

internal interface StoriesApi {
    @POST("/v5/stories")
    suspend fun loadStories(@Body request: StoriesListApiRequest): StoriesListApiResponse

    /**
     * The feed name fills the path segment, and Retrofit leaves out the previous-version header
     * when previousVersion is null.
     */
    @GET("/v5/feed/name/{feed}")
    suspend fun loadFeed(
        @Path("feed") feed: String,
        @Header("Tutu-Application-Prev-Version") previousVersion: String?,
    ): StoriesFeedResponse
}
