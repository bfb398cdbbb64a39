/*
 * Contract for reading the in-app review settings synchronously as one value.
 */
package ru.torbetra.etrains.data.repos.review

import ru.torbetra.etrains.data.remoteconfig.review.AppReviewConfig

interface AppReviewConfigRepo {

    fun getAppReviewConfig(): AppReviewConfig
}
