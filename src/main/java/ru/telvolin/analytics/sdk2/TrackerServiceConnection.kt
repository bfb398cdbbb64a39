/*
 * Links an Android service binding to AnalyticsTracker2. On connect, the binder is turned into a
 * TrackerService, which is stored on the tracker before tracking is enabled. On disconnect,
 * tracking is disabled first and then the service reference is cleared.
 */
package ru.telvolin.analytics.sdk2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import ru.telvolin.analytics.sdk2.tracker.service.TrackerService

internal class TrackerServiceConnection(
    private val owner: AnalyticsTracker2
) : ServiceConnection {
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        Log.v(/* tag = */ "MA_IPC", /* msg = */ "Service connected")
        val tracker = owner
        val trackerService: ru.telvolin.analytics.sdk2.tracker.service.TrackerService? = if (service == null) {
            null
        } else {
            // A non-null local interface means the binder lives in this process, so the object is
            // used directly. Otherwise Stub.Proxy sends calls across IPC.
            val localInterface = service.queryLocalInterface("ru.telvolin.analytics.sdk2.tracker.service.ITrackerService")
            if (localInterface != null && localInterface is ru.telvolin.analytics.sdk2.tracker.service.TrackerService) {
                localInterface
            } else {
                TrackerService.Stub.Proxy(service)
            }
        }
        tracker.service = trackerService
        owner.enabled = true
    }
    override fun onServiceDisconnected(className: ComponentName) {
        Log.v(/* tag = */ "MA_IPC", /* msg = */ "Service disconnected")
        val tracker = owner
        // Clearing both fields brings the tracker back to its unbound state until
        // onServiceConnected runs again.
        tracker.enabled = false
        tracker.service = null
    }
}
