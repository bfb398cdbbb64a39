/*
 * Checks that the info bottom sheet, shown with a view state set in code, is gone after the
 * activity is recreated and the fragment manager restores the sheet without that state.
 */
package ru.torbetra.design.core

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutuInfoBottomSheetTest {

    @Test
    fun sheetRecreatedWithoutItsViewStateClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TutuInfoBottomSheet().apply {
            setViewState(TutuInfoBottomSheetViewState("Title", listOf("Text"), "OK", {}, {}))
            show(controller.get().supportFragmentManager, "info")
        }
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity. The restored sheet has to remove itself, so
        // its tag no longer resolves.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("info"))
    }
}
