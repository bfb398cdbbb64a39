/*
 * Implemented by the application object so that any code holding a Context can reach the stories
 * core Api.
 */
package ru.torbetra.story.solution

interface StoriesFeatureCoreApiProvider {
    val storiesCoreApi: StoriesFeatureCore.Api
}
