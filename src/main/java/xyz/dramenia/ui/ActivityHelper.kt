package xyz.dramenia.ui

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity the campaign is shown over, for opening its links.
 */
class ActivityHelper {
    val activity: WeakReference<Activity>
        get() = (SdkComponent.SdkComponentHolder.sdkComponent as AppComponent).activityHost().getActivityRef()
}
