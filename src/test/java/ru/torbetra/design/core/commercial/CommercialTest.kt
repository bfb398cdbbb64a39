/*
 * Renders the advertising badge and the advertising bottom sheet inside the app theme in light
 * mode, then finds and taps nodes by their text through the Compose semantics tree. render sets
 * content on a fresh activity and idles the main looper so composition has run. roots, all and
 * texts read the tree, and click invokes a node's click action. The sheet test also reads the
 * platform clipboard that the copy action writes to.
 */
package ru.torbetra.design.core.commercial

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.modal.ModalSheetValue
import ru.torbetra.kite.modal.rememberModalBottomSheetState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommercialTest {

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Picks the first node that has a click action and whose subtree contains the label. Because
     * all lists parents before children, the outermost such clickable node is the one invoked.
     */
    private fun SemanticsNode.click(label: String) = all()
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun render(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Content is wrapped in the theme with darkTheme = false, so it draws with the light
        // scheme.
        activity.setContent { KiteTheme(darkTheme = false, content = content) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun badgeShowsTheAdLabelAndOpensOnClick() {
        var clicks = 0
        val activity = render { CommercialBadge(onClick = { clicks++ }) }
        roots(activity.window.decorView).single().click("Реклама")
        assertEquals(1, clicks)
    }

    @Test
    fun sheetShowsTheAdvertiserAndCopiesItsLink() {
        var copied = 0
        val activity = render {
            CommercialModalBottomSheet(
                description = "Ad description",
                advertiser = "Advertiser LLC",
                advertiserLink = "https://advertiser.example",
                state = rememberModalBottomSheetState(ModalSheetValue.expanded),
                onLinkCopied = { copied++ },
            )
        }
        // The sheet composes in its own dialog window rather than the activity's, so its root is
        // read from the latest dialog's decor view.
        val sheet = roots(ShadowDialog.getLatestDialog().window!!.decorView).single()
        assertTrue(sheet.texts().containsAll(listOf("Ad description", "Рекламодатель", "Advertiser LLC")))

        // After the tap, the looper is idled so the copy and the confirmation text have settled.
        // The clip's first item must hold the link, and the callback must have run once.
        sheet.click("Скопировать ссылку")
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://advertiser.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(1, copied)
        assertTrue("Ссылка скопирована" in sheet.texts())
    }
}
