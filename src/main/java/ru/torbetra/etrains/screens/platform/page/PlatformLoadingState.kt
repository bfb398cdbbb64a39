/*
 * States of a platform load: a loading flag, a success with platform groups and an optional ad
 * unit id, an empty result, or a failure.
 */
package ru.torbetra.etrains.screens.platform.page

import ru.torbetra.etrains.data.models.entity.BasePlatformGroup

sealed interface PlatformLoadingState {

    class Loading(val loading: Boolean) : PlatformLoadingState

    class Success(
        val platforms: List<BasePlatformGroup>,
        val adUnitId: String?
    ) : PlatformLoadingState

    object Empty : PlatformLoadingState

    object LoadingFailed : PlatformLoadingState
}
