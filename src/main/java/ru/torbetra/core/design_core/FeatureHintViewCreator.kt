/*
 * Highlights a given view with a title and description taken from string resources, and passes the
 * user's click and any dismissal to the caller's callbacks. The highlight is posted to the calling
 * thread's message queue rather than shown inline.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.app.Activity
import android.os.Handler
import android.view.View

import androidx.annotation.StringRes

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

object FeatureHintViewCreator {

    fun create(
        activity: Activity,
        view: View,
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int,
        onClick: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Handler() binds to the current thread's looper, so create must run on a thread that has
        // one, such as the main thread. Posting defers display until the current message and the
        // work queued before it have run.
        Handler().post {
            TapTargetView.showFor(
                activity,
                TapTarget.forView(
                    view,
                    activity.getString(titleResId),
                    activity.getString(descriptionResId)
                )
                    .outerCircleColor(R.color.blueberry)
                    .outerCircleAlpha(0.9f)
                    .targetCircleColor(android.R.color.white)
                    .textColor(android.R.color.white)
                    .cancelable(true)
                    .targetRadius(60),
                object : TapTargetView.Listener(){
                    override fun onTargetClick(view: TapTargetView) {
                        // Kept so the library's default click handling still runs before the
                        // caller's callback.
                        super.onTargetClick(view)
                        onClick()
                    }

                    // Fires for user and programmatic dismissals alike, since userInitiated is not
                    // checked.
                    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                        onDismiss()
                    }
                }
            )
        }
    }
}
