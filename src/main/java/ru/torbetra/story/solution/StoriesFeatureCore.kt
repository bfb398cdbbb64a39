/*
 * Entry point to the stories core: callers pass an implementation of Dependencies and get back an
 * Api backed by a Dagger component.
 */
package ru.torbetra.story.solution

import android.content.Context
import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.network.api.NetworkApi
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase

object StoriesFeatureCore {

    interface Api {
        val loadStoriesFeedUseCase: LoadStoriesFeedUseCase
        val storiesSolutionIO: StoriesSolutionIO
    }

    interface Dependencies :
        CommonToolsApi,
        NetworkApi,
        AbCampaignsApi {
        val appContext: Context
    }

    /**
     * Each call builds a new component, so scoped objects such as the database are not shared
     * between calls. Keep the returned Api and reuse it.
     */
    fun api(dependencies: Dependencies): Api {
        return DaggerStoriesCoreSolutionComponent
            .builder()
            .dependencies(dependencies)
            .build()
    }
}
