/*
 * Checks that Icons.get looks names up exactly, and that an icon it finds resolves to a drawable
 * through resolve on a Robolectric application context.
 */
package ru.torbetra.kite.icons

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.icon.resolve

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconNamesTest {

    @Test
    fun namesUseHyphensBetweenWordsAndKeepTheStyleSuffixAndOtherSpellingsFindNothing() {
        // Hyphens join the words and an underscore comes before a style suffix, as these pairs
        // show.
        assertEquals(Icons.bank_card_clock, Icons.get("bank-card-clock"))
        assertEquals(Icons.bell_outline, Icons.get("bell_outline"))
        assertEquals(Icons.angle_arrow_left_outline, Icons.get("angle-arrow-left_outline"))
        assertEquals(Icons.plane_departure, Icons.get("plane-departure"))
        // the lookup is exact
        assertNull(Icons.get("bank_card_clock"))
        assertNull(Icons.get("Bank-Card-Clock"))
        assertNull(Icons.get("bell-outline"))
        assertNull(Icons.get(""))
    }

    @Test
    fun anIconFoundByNameResolvesToItsDrawable() {
        val context = RuntimeEnvironment.getApplication()
        // get returns null for an unknown name, so !! fails the test before resolve runs if the
        // name is missing.
        assertNotNull(context.resolve(Icons.get("wifi-slash")!!))
    }
}
