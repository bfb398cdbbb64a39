/*
 * Exercises older design views built in a themed context: a progress button, a collapsible warning
 * with links, a no-internet state and an input field. Each test changes state through the view's
 * public API or a click, then reads child views or the view itself. The input field test also
 * sends saved state through a real Parcel.
 */
package ru.torbetra.design

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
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

        // inProgress swaps the text, shows the spinner and disables the button. Setting it back
        // restores the normal text and enables clicks again.
        button.inProgress = true
        assertEquals("Paying", button.text)
        assertEquals(View.VISIBLE, spinner.visibility)
        assertFalse(button.isEnabled)

        button.inProgress = false
        assertEquals("Pay", button.text)
        assertTrue(button.isEnabled)
    }

    @Test
    fun warningViewTogglesItsDescriptionOnTapAndReportsTappedLinks() {
        val view = WarningView(context)
        var url: String? = null
        // The description is HTML, and the callback receives the href of a tapped link. isExpanded
        // = false keeps the description hidden until a tap.
        view.setup("Title", "See <a href=\"https://rules.example/a\">rules</a>", isExpanded = false) { url = it }
        val description = view.findViewById<TextView>(R.id.tvDescription)
        assertEquals(View.GONE, description.visibility)

        // A tap on the whole view expands it. The rendered text drops the anchor markup and keeps
        // only the link label.
        view.performClick()
        assertEquals(View.VISIBLE, description.visibility)
        assertEquals("See rules", description.text.toString())

        val text = description.text as Spanned
        // single() asserts the description holds exactly one clickable span, and invoking it
        // stands for a tap on the link.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(description)
        assertEquals("https://rules.example/a", url)
    }

    @Test
    fun noInternetStateShowsItsTextsFromTheLayoutAndRunsTheAction() {
        val view = ScreenStateErrorNoInternetView(context)
        var refreshes = 0
        view.setActionButtonListener { refreshes++ }
        assertEquals("Нет соединения с интернетом", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        view.findViewById<View>(R.id.btnAction).performClick()
        assertEquals(1, refreshes)
    }

    @Test
    fun inputFieldTextComesBackFromAParcelledSavedState() {
        // Hierarchy state is saved only for views with an id, so both fields use the same id 7,
        // which is also the SparseArray key.
        val field = InputField(context).apply { id = 7; setText("Ivanov") }
        val saved = SparseArray<Parcelable>().also { field.saveHierarchyState(it) }
        val parcel = Parcel.obtain()
        // Writing the state and reading it back with the position reset to 0 shows it survives
        // parcelling. The field's class loader lets the parcel find the state's class.
        parcel.writeParcelable(saved[7], 0)
        parcel.setDataPosition(0)
        val state = parcel.readParcelable<Parcelable>(InputField::class.java.classLoader)
        parcel.recycle()

        val restored = InputField(context).apply { id = 7 }
        restored.restoreHierarchyState(SparseArray<Parcelable>().apply { put(7, state) })
        assertEquals("Ivanov", restored.getText())
    }
}
