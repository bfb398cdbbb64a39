package ru.torbetra.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyViewsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tutu)

    @Test
    fun progressButtonShowsSpinnerAndProgressTextAndBlocksClicksWhileInProgress() {
        val button = ProgressButton(context)
        button.setTexts(text = "Pay", progress = "Paying")
        assertEquals("Pay", button.text)
        val spinner = button.findViewById<ProgressBar>(R.id.pb_loading)
        assertEquals(View.GONE, spinner.visibility)

        button.inProgress = true
        assertEquals("Paying", button.text)
        assertEquals(View.VISIBLE, spinner.visibility)
        assertFalse(button.isEnabled)

        button.inProgress = false
        assertEquals("Pay", button.text)
        assertTrue(button.isEnabled)
    }
}
