/*
 * Drives the Kite calendar, password, card number, textarea, select, suggest and slider components
 * under Robolectric, and checks most of them through the Compose semantics tree. Each rendering
 * test composes content in a ComponentActivity inside the light KiteTheme, pumps the main looper
 * with the bounded idle helper, then finds nodes by text, content description, role or action. The
 * dropdown tests read every window the window manager holds, because an opened list lives in a
 * popup window apart from the activity's. Actions are fired either through semantics (OnClick,
 * SetText) or as real touch events, and state held in mutableStateOf is asserted after idling.
 */
package ru.torbetra.kite

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.kite.calendar.Calendar
import ru.torbetra.kite.calendar.CalendarSelectableDates
import ru.torbetra.kite.calendar.CalendarState
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.input.CardNumberField
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.input.PasswordField
import ru.torbetra.kite.input.SelectField
import ru.torbetra.kite.input.SelectFieldDropdown
import ru.torbetra.kite.input.SelectFieldDropdownBox
import ru.torbetra.kite.input.SelectItem
import ru.torbetra.kite.input.TextareaField
import ru.torbetra.kite.slider.SliderState
import ru.torbetra.kite.suggest.SuggestFieldDropdown
import ru.torbetra.kite.suggest.SuggestFieldDropdownBox
import ru.torbetra.kite.suggest.SuggestItem
import ru.torbetra.kite.text.Text

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KiteCalendarAndInputsTest {

    /**
     * Collects Compose roots by walking the view tree depth-first: a ViewRootForTest gives its
     * unmerged root node, a ViewGroup gives its children's roots in child order, and any other
     * view gives none. Unmerged nodes keep each child's own Text and actions instead of folding
     * them into a clickable parent.
     */
    private fun roots(view: View): List<SemanticsNode> = when {
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a subtree in pre-order: the node first, then each child's subtree in child order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Only this node's own Text entries, not its descendants'. A node without the property gives
     * an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    // Runs the tasks that are due, bounded: a running animation asks for frames at the same clock time.
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        // The 500-task cap ends the loop even if the looper never goes idle. Reaching the cap
        // returns silently, so the test then asserts on whatever state that many tasks produced.
        while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
    }

    /**
     * Returns a lambda rather than a list, so each call reads the tree afresh after later state
     * changes. single() needs exactly one Compose root under the decor view, so content that opens
     * its own window is read with windowNodes instead.
     */
    private fun render(content: @Composable () -> Unit): () -> List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KiteTheme(darkTheme = false, content = content) }
        idle()
        return { roots(activity.window.decorView).single().all() }
    }

    // Every window's root view (the activity's and the popups'), as the window manager holds them.
    @Suppress("UNCHECKED_CAST")
    private fun windowNodes(): List<SemanticsNode> {
        // WindowManagerGlobal and its private mViews list are reached by reflection. The result
        // therefore depends on that field's name and type in the framework Robolectric loads.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.flatMap { roots(it) }.flatMap { it.all() }
    }

    private fun tap(activity: ComponentActivity, node: SemanticsNode) {
        // The centre of the node's bounds in window coordinates, which are the coordinates the
        // decor view takes for touches.
        val center = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        // DOWN then UP with the same timestamp makes a tap with no duration or movement. Each
        // event is recycled after dispatch, and idle runs only after both, so the click's
        // recomposition is pumped once.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, center.x, center.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /**
     * Midnight of the date in UTC as epoch millis, the unit CalendarState takes and reports. For
     * example, 2026-03-16 becomes the millis of 2026-03-16T00:00Z.
     */
    private fun utc(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    @Test
    fun calendarRendersTheDisplayedMonth_andATapSelectsAnEnabledDay() {
        // DayOfWeek values run from 1 for Monday to 7 for Sunday, so only values below SATURDAY's
        // 6 (Monday to Friday) are selectable.
        val weekdaysOnly = object : CalendarSelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) =
                Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).dayOfWeek.value < DayOfWeek.SATURDAY.value
        }
        // Locale.US is what lets the assertions below look for English labels such as "March 2026"
        // and "Monday".
        val state = CalendarState(null, utc(LocalDate.of(2026, 3, 10)), 2025..2027, weekdaysOnly, Locale.US)
        val nodes = render { Calendar(state) }

        val all = nodes()
        assertTrue(all.any { "March 2026" in it.texts() })
        val weekdays = all.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(weekdays.containsAll(listOf("Monday", "Saturday", "Sunday")))
        // Matches a substring of any Text entry, so a day is found by its full date label. nodes()
        // is called on every lookup so it sees the tree after recomposition.
        fun day(text: String) = nodes().first { n -> n.texts().any { text in it } }
        // Monday 16 March is selectable, Saturday 14 March is not.
        assertFalse(day("March 16, 2026").config.contains(SemanticsProperties.Disabled))
        assertTrue(day("March 14, 2026").config.contains(SemanticsProperties.Disabled))

        // The click goes through the semantics OnClick action rather than a touch, and idle then
        // lets the selection recompose.
        day("March 16, 2026").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(utc(LocalDate.of(2026, 3, 16)), state.selectedDateMillis)
        assertEquals(true, day("March 16, 2026").config.getOrNull(SemanticsProperties.Selected))
        // After picking 16 March, the displayed month stays at its first day, 1 March 2026 in UTC
        // millis, so a pick inside the shown month does not move it.
        assertEquals(utc(LocalDate.of(2026, 3, 1)), state.displayedMonthMillis)
    }

    @Test
    fun passwordFieldRendersInKiteTheme_takesTextAndRevealsOnClick() {
        val text = TextFieldState()
        var revealed by mutableStateOf(false)
        val nodes = render {
            PasswordField(text, revealed, { revealed = !revealed }, label = { Text("Password") })
        }
        assertTrue(nodes().any { "Password" in it.texts() })

        // The first node carrying SetText is the editable field. SetText writes "secret" straight
        // into the TextFieldState, which the next assertion reads.
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        idle()
        assertEquals("secret", text.text.toString())

        // The reveal control is taken as the first node with Role.Button. Its click flips revealed
        // through the lambda passed to PasswordField.
        nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(revealed)
    }

    @Test
    fun cardNumberFieldShowsItsSupportingText() {
        val nodes = render { CardNumberField("", {}, label = { Text("Номер карты") }, supportingText = { Text("Мир") }) }
        assertTrue(nodes().any { "Мир" in it.texts() })
    }

    @Test
    fun readOnlyTextareaKeepsItsText() {
        var text by mutableStateOf("Комментарий")
        val nodes = render { TextareaField(text, { text = it }, readOnly = true) }
        // Safe calls allow for a read-only field that exposes no SetText. Either way the value
        // callback must leave the text as it was, which the assertion below checks.
        nodes().first { it.config.contains(SemanticsProperties.EditableText) }
            .config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("Другой"))
        idle()
        assertEquals("Комментарий", text)
    }

    @Test
    fun selectFieldOpensItsListOnTap_andAnItemSetsTheValue() {
        var value by mutableStateOf("")
        var expanded by mutableStateOf(false)
        // Built inline rather than through render, because tap needs the activity and the
        // dropdown's popup adds a second Compose root that render's single() would reject.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KiteTheme(darkTheme = false) {
                SelectFieldDropdownBox(
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    dropdown = {
                        SelectFieldDropdown {
                            for (city in listOf("Moscow", "Tver")) {
                                // One callback sets the value and closes the list, so the checks
                                // below see both changes after a single idle.
                                SelectItem(selected = value == city, onClick = { value = city; expanded = false }) {
                                    PrimaryLabelValue(label = { Text(city) })
                                }
                            }
                        }
                    },
                ) {
                    SelectField(value, label = { Text("City") })
                }
            }
        }
        idle()
        assertTrue(windowNodes().any { "City" in it.texts() })
        // Closed at the start: the label is present but no item text is.
        assertFalse(windowNodes().any { "Tver" in it.texts() })

        // A real touch at the field's centre, not a semantics click, so the box has to react to
        // the pointer by setting expanded to true.
        tap(activity, windowNodes().first { "City" in it.texts() })
        assertTrue(expanded)
        // The item is the clickable node whose subtree holds the text, because in the unmerged
        // tree the text sits on a child of the clickable node.
        windowNodes().first { n -> n.config.contains(SemanticsActions.OnClick) && n.all().any { "Tver" in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("Tver", value)
        assertFalse(expanded)
        // "Tver" is still found after the list closes, because the field now shows it as its
        // value.
        assertTrue(windowNodes().any { "Tver" in it.texts() })
    }

    @Test
    fun suggestFieldOpensItsSuggestionsOnTap_andASuggestionSetsTheText() {
        var text by mutableStateOf("")
        var expanded by mutableStateOf(false)
        // Inline for the same reason as the select test: tap needs the activity, and the
        // suggestions open in a separate window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KiteTheme(darkTheme = false) {
                SuggestFieldDropdownBox(
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    dropdown = {
                        SuggestFieldDropdown {
                            for (city in listOf("Moscow", "Tver")) {
                                // A suggestion writes its city into the input's text and closes
                                // the list in one callback.
                                SuggestItem(text = { Text(city) }, onClick = { text = city; expanded = false })
                            }
                        }
                    },
                ) {
                    Input(text, { text = it }, label = { Text("From") })
                }
            }
        }
        idle()
        assertFalse(windowNodes().any { "Tver" in it.texts() })

        // Tapping the input itself is what must open the suggestions.
        tap(activity, windowNodes().first { "From" in it.texts() })
        assertTrue(expanded)
        windowNodes().first { n -> n.config.contains(SemanticsActions.OnClick) && n.all().any { "Tver" in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("Tver", text)
        assertFalse(expanded)
    }

    @Test
    fun sliderStateWithStepsSnapsItsInitialValueToTheNearestTick() {
        // The expected values show that steps = 4 puts ticks a quarter apart, so 0.3 snaps to 0.25
        // (0.05 away) rather than 0.5. Without steps the value is kept as given.
        assertEquals(0.25f, SliderState(initialValue = 0.3f, steps = 4).value)
        assertEquals(0.3f, SliderState(initialValue = 0.3f).value)
    }
}
