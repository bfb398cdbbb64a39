/*
 * Keeps a weak reference to the activity currently in front, and keeps a pair of pick-result
 * launchers for each activity. Callbacks registered on the application record an activity when it
 * starts or resumes, depending on its UxFbLifecycleActivity annotation; activities without the
 * annotation are recorded when they start. When the activity captured by getActivityRef is
 * destroyed, the listener is released and a pending flag is set, or the listener is started if the
 * activity is finishing. The pending flag is cleared by a task posted from the next tracked
 * activity's view, which calls stop on the listener.
 */
package xyz.dramenia.ui

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import ru.uxfeedback.pub.sdk.UxFbLifecycleActivity
import ru.uxfeedback.pub.sdk.UxFbLifecycleRule

class LifecycleLauncherRegistry(application: Application) : ActivityHost {

    /**
     * One callback is shared by every activity's visual media launcher, and each call to the
     * matching registerLauncher replaces it.
     */
    private var singlePickCallback: ((Uri?) -> Unit)? = null

    private var multiPickCallback: ((List<Uri>) -> Unit)? = null

    /**
     * Keys are Activity.hashCode() values; entries are added only for ComponentActivity instances
     * and removed when that activity is destroyed.
     */
    private val contentLaunchers = mutableMapOf<Int, ActivityResultLauncher<*>?>()

    private val visualMediaLaunchers = mutableMapOf<Int, ActivityResultLauncher<*>?>()

    /**
     * Stays empty until the first tracked activity, so getCurrentActivity returns null before
     * then.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(
        null
    )

    /**
     * Set when the watched activity is destroyed without finishing; runPendingCallback reads it
     * and clears it.
     */
    private var pending: Boolean = false

    private var lifecycleListener: ScreenLifecycle? = null

    /**
     * Only the activity with this hash triggers the release or start calls on destroy; it stays 0
     * until getActivityRef runs.
     */
    private var activityHash = 0

    init {
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {

                override fun onActivityDestroyed(activity: Activity) {
                    val annotation =
                        activity.javaClass.annotations.find { it is UxFbLifecycleActivity }
                            ?.let { it as UxFbLifecycleActivity }
                    // Only ON_RESUME and ON_START rules act here. The trailing Unit makes let
                    // return non-null, so the run block below handles only activities without the
                    // annotation.
                    annotation?.let {
                        when (it.lifecycleRule) {
                            UxFbLifecycleRule.ON_RESUME,
                            UxFbLifecycleRule.ON_START -> {
                                // An activity that is not finishing will be recreated, so the
                                // listener is released now and stopped after the next activity is
                                // tracked. A finishing activity starts the listener instead.
                                if (!activity.isFinishing) {
                                    if (activityHash == activity.hashCode()) {
                                        pending = true
                                        lifecycleListener?.release()
                                    }
                                } else {
                                    if (activityHash == activity.hashCode()) {
                                        lifecycleListener?.start()
                                    }
                                }

                            }

                            else -> {}
                        }
                        Unit
                    } ?: run {
                        if (!activity.isFinishing) {
                            if (activityHash == activity.hashCode()) {
                                pending = true
                                lifecycleListener?.release()
                            }
                        } else {
                            if (activityHash == activity.hashCode()) {
                                lifecycleListener?.start()
                            }
                        }
                    }
                    // Launchers are unregistered and dropped for every destroyed activity,
                    // whatever its annotation.
                    val contentLauncher = contentLaunchers[activity.hashCode()]
                    contentLauncher?.unregister()
                    contentLaunchers.remove(activity.hashCode())
                    val visualMediaLauncher = visualMediaLaunchers[activity.hashCode()]
                    visualMediaLauncher?.unregister()
                    visualMediaLaunchers.remove(activity.hashCode())
                }

                override fun onActivityPaused(activity: Activity) {
                    //  we dont used that method
                }

                override fun onActivityResumed(activity: Activity) {
                    val annotation =
                        activity.javaClass.annotations.find { it is UxFbLifecycleActivity }
                            ?.let { it as UxFbLifecycleActivity }
                    // Unannotated activities get a null rule here and fall to else; they are
                    // tracked in onActivityStarted instead.
                    when (annotation?.lifecycleRule) {
                        UxFbLifecycleRule.ON_RESUME -> {
                            trackActivity(activity)
                        }

                        else -> {}
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    // we dont use that method
                }
                override fun onActivityStarted(activity: Activity) {
                    val annotation =
                        activity.javaClass.annotations.find { it is UxFbLifecycleActivity }
                            ?.let { it as UxFbLifecycleActivity }
                    annotation?.let {
                        when (it.lifecycleRule) {
                            UxFbLifecycleRule.ON_START -> {
                                trackActivity(activity)
                            }

                            else -> {}
                        }
                        Unit
                    } ?: run {
                        trackActivity(activity)
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    //  we dont used that method
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // we can use activity only if it inherited from ComponentActivity
                    if (activity is ComponentActivity) {
                        // registerForActivityResult has to run before the activity reaches
                        // STARTED, so both launchers are created at creation time.
                        contentLaunchers[activity.hashCode()] =
                            activity.registerForActivityResult(
                                MultipleContentsContract()
                            ) {
                                multiPickCallback?.invoke(it)
                            }
                        visualMediaLaunchers[activity.hashCode()] =
                            activity.registerForActivityResult(
                                ActivityResultContracts.PickVisualMedia()
                            ) {
                                singlePickCallback?.invoke(it)
                            }
                    }
                }
            }
        )
    }

    /**
     * Runs at most once for each destroy that set the flag, so stop follows a single earlier
     * release.
     */
    private fun runPendingCallback() {
        if (pending) {
            pending = false
            lifecycleListener?.stop()
        }
    }

    /**
     * The map key is an activity hash, so requestCode must be that hash; any other value returns
     * null.
     */
    override fun registerLauncher(
        requestCode: Int,
        callback: SharedImageLoader
    ): ActivityResultLauncher<*>? {
        multiPickCallback = callback
        return contentLaunchers[requestCode]
    }

    override fun registerLauncher(
        requestCode: Int,
        callback: ImageAttachmentHandler
    ): ActivityResultLauncher<*>? {
        singlePickCallback = callback
        return visualMediaLaunchers[requestCode]
    }

    /**
     * Returns null when no activity is held or the held one is not an AppCompatActivity.
     */
    override fun getAppCompatActivity(): AppCompatActivity? =
        when (val activity = getCurrentActivity()) {
            is AppCompatActivity -> {
                activityRef.get() as AppCompatActivity
            }

            else -> null
        }

    override fun getActivity(): Activity =
        getCurrentActivity() ?: throw IllegalStateException("Activity not found")

    /**
     * Calling this also chooses which activity's destruction is watched. If no activity is held,
     * the hash becomes 0.
     */
    override fun getActivityRef(): WeakReference<Activity> {
        activityHash = activityRef.get()?.hashCode() ?: 0
        return activityRef
    }


    override fun getCurrentActivity(): Activity? = activityRef.get()

    override fun setListener(lifecycleListenerImpl: LifecycleListenerImpl) {
        lifecycleListener = lifecycleListenerImpl
    }

    private fun trackActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        // The post runs runPendingCallback later, after the current lifecycle callback has
        // returned. If the window or view is null, the flag stays set for a later tracked
        // activity.
        activityRef.get()?.window?.decorView?.rootView?.post { runPendingCallback() }
    }

}
