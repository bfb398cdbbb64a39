/*
 * Builds views of the older design module from their XML layouts in a context themed with the
 * app's design theme. Each test drives a view through its public setters, listener hooks and
 * clicks, then reads child views by id to check text, visibility, size, colour or adapter events.
 * Each test makes its own views, and only the place toggle test advances the main looper.
 */
package ru.torbetra.core.design_core

import android.app.Application
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.core.design_core.feed.TutuTransportOffer
import java.time.Duration

/** The older view generation (core/design_core): a view built from its XML layout in the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignCoreViewsTest {

    /**
     * Inflating these layouts needs the theme's attributes, so the bare application context is
     * wrapped in the design theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.torbetra.design.R.style.Theme_Tutu)

    @Test
    fun placeToggleShowsTheHintsOfItsLayoutAndSwapsThePlaces() {
        val view = PlaceToggleView(context)
        val from = view.findViewById<RoundedButton>(R.id.from)
        val fromHint = from.findViewById<TextView>(R.id.buttonHintTextView)
        // Before any text is set, the hint comes straight from the layout and is visible.
        assertEquals("Откуда", fromHint.text.toString())
        assertEquals(View.VISIBLE, fromHint.visibility)

        var swapped: Pair<CharSequence?, CharSequence?>? = null
        // Only the third listener, the swap one, is recorded. It receives the texts as they were
        // before swapping.
        view.setInteractionListeners({}, {}, { fromText, toText -> swapped = fromText to toText })
        view.setFromToText("Москва", "Тверь")
        assertEquals(View.GONE, fromHint.visibility)
        assertEquals("Москва", from.findViewById<TextView>(R.id.buttonTextView).text.toString())

        view.findViewById<View>(R.id.btnSwap).performClick()
        assertEquals("Москва" to "Тверь", swapped!!.first.toString() to swapped!!.second.toString())
        // The texts are exchanged only after main-looper time passes, so the clock is moved one
        // second on before they are read back swapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Тверь", view.getFromText())
        assertEquals("Москва", view.getToText())
    }

    @Test
    fun carSchemeLayoutSizesAChildWithDefaultParamsToFillIt() {
        val layout = CarSchemeLayout(context)
        val filling = View(context)
        val placed = View(context)
        layout.addView(filling)
        // The second child has explicit params: a 40×20 box at left 10 and top 5. The first child
        // keeps default params.
        layout.addView(placed, CarSchemeLayout.LayoutParams(40, 20).apply { left = 10; top = 5 })
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY))
        layout.layout(0, 0, 300, 80)
        // A child with default params is stretched to the layout's exact 300×80, while the
        // positioned child keeps its own origin and size.
        assertEquals(300 to 80, filling.width to filling.height)
        assertEquals(listOf(10, 5, 40, 20), listOf(placed.left, placed.top, placed.width, placed.height))
    }

    /**
     * xhdpi has density 2, so bounds read as dp would come back as 20 and 40. Getting 10 and 20
     * shows the values are used as pixels.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun roundedButtonTakesItsAutosizeBoundsAsPixels() {
        val button = RoundedButton(context)
        button.setAutoSizeParams("uniform", 10f, 20f, 10f, 20f)
        val text = button.findViewById<TextView>(R.id.buttonTextView)
        assertEquals(10 to 20, text.autoSizeMinTextSize to text.autoSizeMaxTextSize)
    }

    @Test
    fun transportOfferShowsItsPriceWithKopecks() {
        val view = TutuTransportOffer(context)
        view.setOfferPrice(1234.05, isPriceFrom = false, currency = RUB)
        // The expected text starts with a space, groups thousands with a hair space (U+200A), uses
        // a comma before the kopecks and puts a thin space (U+2009) before the ruble sign
        // (U+20BD).
        assertEquals(" 1\u200A234,05\u2009\u20BD", view.findViewById<TextView>(R.id.tv_offer_price).text.toString())
    }

    @Test
    fun profileFooterSetAfterTheMenuIsReportedAsInserted() {
        val view = ProfileView(context)
        // With an empty menu, the footer becomes the first item, so its insert must be reported at
        // position 0.
        view.setMenuItems(emptyList())
        var inserted = -1
        // The observer is registered after the menu is set, so only the footer's insert is
        // recorded.
        view.findViewById<RecyclerView>(R.id.profileMenu).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted = positionStart }
        })
        view.setFooterData(SpannableStringBuilder("Политика"), "© 2024")
        assertEquals(0, inserted)
    }

    @Test
    fun roundedButtonDismissClickAfterTheListenerIsRemovedDoesNotCrash() {
        val button = RoundedButton(context)
        button.setText("Москва")
        button.setOnDismissListener {}
        button.removeOnDismissListener()
        // The test passes if the dismiss click after removal throws nothing.
        button.onDismissClick()
    }

    @Test
    fun transportSelectorHighlightsATappedKind() {
        val view = MultiTransportSelectorView(context)
        // Tapping the train group must recolour its label to the design's blue.
        view.findViewById<View>(R.id.group_train).performClick()
        assertEquals(ContextCompat.getColor(context, R.color.blue_color), view.findViewById<TextView>(R.id.txt_train).currentTextColor)
    }
}
