/*
 * Reads the in-app review string from remote config and hands it to the mapper, returning the
 * mapped config directly to the caller.
 */
package ru.torbetra.etrains.data.repos.review

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapper
import ru.torbetra.etrains.data.remoteconfig.review.AppReviewConfig
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class AppReviewConfigRepoImpl @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val appRemoteConfigMapper: AppReviewConfigMapper
) : AppReviewConfigRepo {

    /**
     * Runs synchronously on every call with no caching or fallback here, so any exception the
     * mapper throws reaches the caller.
     */
    override fun getAppReviewConfig(): AppReviewConfig {
        return appRemoteConfigMapper.map(remoteConfig.getString(KEY_IN_APP_REVIEW))
    }

    private companion object {
        private const val KEY_IN_APP_REVIEW = "in_app_review"
    }
}
