/*
 * Checks that CompositeText resolves nested parts. The inner text joins "a" and the platform's ok
 * string with ", " inside brackets, and the outer text joins that result and "b" with a space.
 */
package ru.torbetra.foundation.presentation.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextUiModelTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun compositeTextsJoinResolvedPartsWithSeparatorPrefixAndPostfix() {
        val listed = CompositeText(
            PlainText("a"),
            TextResource(android.R.string.ok),
            separator = PlainText(", "),
            prefix = PlainText("["),
            postfix = PlainText("]"),
        )
        val fromArray = CompositeText(items = arrayOf(listed, PlainText("b")), separator = PlainText(" "))

        // The expected text assumes the ok resource resolves to "OK".
        assertEquals("[a, OK] b", context.resolve(fromArray))
    }
}
