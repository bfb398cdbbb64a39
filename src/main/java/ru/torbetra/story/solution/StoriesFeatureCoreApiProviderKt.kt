/*
 * Gives any Context the stories core Api through its application context. It throws
 * ClassCastException if the application does not implement StoriesFeatureCoreApiProvider.
 */
@file:JvmName("StoriesFeatureCoreApiProviderKt")

package ru.torbetra.story.solution

import android.content.Context

internal val Context.storiesFeatureCoreApi: StoriesFeatureCore.Api
    get() = (applicationContext as StoriesFeatureCoreApiProvider).storiesCoreApi
