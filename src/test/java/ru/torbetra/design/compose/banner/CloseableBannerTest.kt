/*
 * Renders the closeable banner in a bare Compose activity and reads the laid-out body text's style
 * to check that the given textColor reaches it. The semantics helpers find the Compose host under
 * the decor view and flatten its node tree.
 */
package ru.torbetra.design.compose.banner

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloseableBannerTest {

    /**
     * Returns one root node per Compose host found under the view. Views inside a host are not
     * searched.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun bodyTextTakesTheGivenTextColor() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CloseableBanner(isVisible = true, onCloseClicked = {}, title = "Title", textColor = Color.Red, text = "Body")
        }
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one Compose host. The body node is the first whose Text
        // contains exactly "Body".
        val body = roots(activity.window.decorView).single().all()
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Body" } }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current text layout, whose input
        // style carries the resolved colour.
        body.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(Color.Red, layouts.single().layoutInput.style.color)
    }
}
