/*
 * Checks which callback or dialog PermissionHandler reaches for the camera permission in three
 * states: granted, denied with a rationale, and denied without one. The dialogs are replaced by
 * ones that only log their name, so events records the order of everything that ran.
 */
package ru.torbetra.design.core.permissions

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionHandlerTest {

    /**
     * JUnit builds a new instance per test, so events and the created activity start fresh each
     * time.
     */
    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()

    private fun dialog(name: String) = object : RationalDialog() {
        override fun show(context: Context) { events += name }
    }

    private fun handler() = PermissionHandler(activity)
        .setPermission(Manifest.permission.CAMERA)
        .setRationalDialog(dialog("rationale"))
        .setRationalDialogOnDismiss(dialog("dismissDialog"))

    private fun run() = handler().runAndGetPermissionIfNeed({ events += "dismiss" }, { events += "success" })

    @Test
    fun grantedPermissionRunsTheSuccessCallbackOnly() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        run()
        assertEquals(listOf("success"), events)
    }

    @Test
    fun deniedPermissionWithRationaleShowsTheRationaleDialog() {
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        run()
        assertEquals(listOf("rationale"), events)
    }

    @Test
    fun deniedPermissionWithoutRationaleDismissesThenShowsTheDismissDialog() {
        // Nothing is granted and no rationale is set, so the dismiss callback runs first and the
        // dismiss dialog follows.
        run()
        assertEquals(listOf("dismiss", "dismissDialog"), events)
    }
}
