/*
 * Events the stories solution emits to its host: load state, details dismissal, preview clicks
 * with their config, deeplinks, suggested routes and a chosen transport type.
 */
package ru.torbetra.story.solution

import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

sealed interface StoriesSolutionOutput {

    data object OnLoading : StoriesSolutionOutput

    data object OnLoaded : StoriesSolutionOutput

    data object OnDetailsDismissed : StoriesSolutionOutput

    class OnStoryPreviewClicked(
        val storyDetailsConfig: StoryDetailsConfig
    ) : StoriesSolutionOutput

    class OpenDeepLink(
        val deeplink: String
    ) : StoriesSolutionOutput

    /**
     * Wraps the route with no extra field. It is boxed whenever it is handled as
     * `StoriesSolutionOutput`.
     */
    @JvmInline
    value class OnSuggestResult(
        val route: NewSuggestedRoute
    ) : StoriesSolutionOutput

    data class OnTransportTypeSelected(val selectedProduct: ProductType) : StoriesSolutionOutput {
        enum class ProductType {
            BUS,
            TRAIN,
            AVIA,
            CAR,
            ALL,
        }
    }
}
