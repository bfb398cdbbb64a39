/*
 * Starts the Google Play in-app review flow for an activity, either at once or after a delay
 * posted to the main thread. The flow takes two asynchronous steps in order: request a ReviewInfo,
 * then launch the flow with it.
 */
package ru.torbetra.etrains.helpers.review

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import timber.log.Timber

class ReviewHelperImpl @Inject constructor() : ReviewHelper {
    private fun launchReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager?.requestReviewFlow()
        // Only a successful request that returns non-null info goes on to launch, and only launch
        // failures are logged.
        request?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo: ReviewInfo? = request.result
                if (reviewInfo != null) {
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnFailureListener { error ->
                        Timber.e("Request in-app review error: %s", error.message)
                    }
                }
            }
        }
    }

    override fun requestReviewFlow(activity: Activity, delay: Long?) {
        if (delay != null) {
            Handler(Looper.getMainLooper()).postDelayed({ launchReviewFlow(activity) }, delay)
        } else {
            launchReviewFlow(activity)
        }
    }
}
