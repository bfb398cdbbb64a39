/*
 * Starts an app review flow from an activity, optionally after a delay.
 */
package ru.torbetra.etrains.helpers.review

import android.app.Activity

interface ReviewHelper {
    fun requestReviewFlow(activity: Activity, delay: Long? = null)
}
