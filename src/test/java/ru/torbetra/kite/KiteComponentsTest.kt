/*
 * Renders Kite components under Robolectric inside the light or dark KiteTheme. The tests check
 * what reaches the Compose semantics tree, along with layout sizes, dialogs and composition
 * locals. render composes into a fresh ComponentActivity and idles the main looper once. Each test
 * then reads the single Compose root under the decor view, a dialog's window, or values captured
 * into local variables during composition. The tests cover button clicks and addon placement, the
 * modal sheet's dialog, the snackbar host's suspend and resume, both colour schemes, cell minimum
 * height, the pop indication's click sound, and a label-value group header's widths and wrapping.
 */
package ru.torbetra.kite

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellLayoutParams
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.indication.pop
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.modal.ModalBottomSheet
import ru.torbetra.kite.modal.ModalSheetValue
import ru.torbetra.kite.modal.rememberModalBottomSheetState
import ru.torbetra.kite.skeleton.skeleton
import ru.torbetra.kite.snackbar.SnackbarHostState
import ru.torbetra.kite.soundeffect.LocalSoundEffect
import ru.torbetra.kite.soundeffect.SoundEffect
import ru.torbetra.kite.soundeffect.SoundEffectType
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.text.Text

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KiteComponentsTest {

    /**
     * Collects unmerged Compose roots depth-first: a ViewRootForTest gives its root node, a
     * ViewGroup gives its children's roots in order, and any other view gives none.
     */
    private fun roots(view: View): List<SemanticsNode> = when {
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Unlike reading one node's Text, this gathers every Text in the subtree in pre-order, which
     * gives the document order the first test compares against.
     */
    private fun SemanticsNode.texts() = all().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun render(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KiteTheme(darkTheme = false, content = content) }
        // Here idle() runs tasks until the looper is idle, with no cap. The test whose indication
        // keeps animating pumps the looper with its own bounded loop instead.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun themeRendersButtonCellLoaderAndSkeleton_andButtonClicks() {
        var clicks = 0
        val activity = render {
            Column {
                Text("Title")
                PrimaryButton(onClick = { clicks++ }) { Text("Go") }
                Cell { PrimaryLabelValue(label = { Text("Label") }, value = { Text("Value") }) }
                Loader(Modifier.size(24.dp))
                Box(Modifier.size(40.dp).skeleton())
            }
        }
        val root = roots(activity.window.decorView).single()
        // An exact list in tree order: the Loader and skeleton add no Text, so only the four
        // labels appear, with Title first.
        assertEquals(listOf("Title", "Go", "Label", "Value"), root.texts())

        // The first clickable node in pre-order is taken as the button. Its action runs
        // synchronously, so the counter is checked without idling.
        val button = root.all().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun buttonPlacesItsTrailingAddonInsideTheButton() {
        val activity = render {
            Box { PrimaryButton(onClick = {}, leadingIcon = { Text("Leading addon") }, trailingIcon = { Text("B") }) { Text("Go") } }
        }
        val nodes = roots(activity.window.decorView).single().all()
        // Right edge in window pixels: the x of the top-left corner plus the width.
        fun SemanticsNode.right() = positionInWindow.x + size.width
        val button = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val trailing = nodes.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "B" } }
        // The trailing addon counts as inside when it ends no further right than the button does,
        // even with a long leading addon taking space.
        assertTrue(trailing.right() <= button.right())
    }

    @Test
    fun expandedModalBottomSheetShowsItsContentInADialogWindow() {
        render {
            val state = rememberModalBottomSheetState(ModalSheetValue.expanded)
            ModalBottomSheet(state = state) { Text("Sheet body") }
        }
        // The sheet shows in a Dialog, so its content is read from the latest dialog's own decor
        // view, not the activity's.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(roots(dialog.window!!.decorView).flatMap { it.texts() }.contains("Sheet body"))
    }

    @Test
    fun snackbarHostStateResumesWithTheActionResult() {
        val host = SnackbarHostState()
        // Unconfined with UNDISPATCHED runs showSnackbar on this thread up to its first
        // suspension, so the snackbar data is already set on the next line without pumping the
        // looper.
        val shown = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            host.showSnackbar("Saved", actionLabel = "Undo")
        }
        assertEquals("Saved", host.currentSnackbarData!!.visuals.message)
        // Clicking the action clears the current snackbar and resumes showSnackbar. Awaiting the
        // Deferred then gives true, the result this test expects for an action click.
        host.currentSnackbarData!!.onActionClick()
        assertNull(host.currentSnackbarData)
        assertTrue(kotlinx.coroutines.runBlocking { shown.await() })
    }

    @Test
    fun themeGivesLightAndDarkSchemesWithReadableContentColors() {
        // Keyed by the darkTheme flag. Each entry holds the scheme and two colours read during
        // composition.
        val seen = mutableMapOf<Boolean, Triple<ColorScheme, Color, Color>>()
        for (dark in listOf(false, true)) {
            // A fresh activity for each flag, so the two themes never share a composition.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                KiteTheme(darkTheme = dark) {
                    seen[dark] = Triple(LocalColorScheme.current, KiteTheme.colors.mainLayout, KiteTheme.colors.contentNeutralPrimary)
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val (lightScheme, lightBackground, lightText) = seen.getValue(false)
        val (darkScheme, darkBackground, darkText) = seen.getValue(true)
        assertEquals(ColorScheme.Light, lightScheme)
        assertEquals(ColorScheme.Dark, darkScheme)
        assertNotEquals(lightBackground, darkBackground)
        // Readable here means contrast in the right direction: the light background is brighter
        // than primary text, and the dark background is darker than it.
        assertTrue(lightBackground.luminance() > lightText.luminance())
        assertTrue(darkBackground.luminance() < darkText.luminance())
    }

    @Test
    fun cellWithAShortAddonIsAtLeastTheTokenMinimumHeightTall() {
        var cellHeight = 0
        var minHeight = 0
        render {
            // The token minimum is minHeight plus vertical padding on both sides, converted to
            // pixels at the current density. For example, at density 1, a 40 dp minimum and 8 dp
            // padding give 56 px.
            val params = CellLayoutParams(LocalComponentTokenProvider.current, CellSize.Medium, CellAddonSize.Medium, CellContrast.Plain)
            minHeight = with(LocalDensity.current) { (params.minHeight + params.paddingVertical * 2).roundToPx() }
            Box {
                // The 8 dp left addon is shorter than that minimum, so the cell's height has to
                // come from the tokens and not from the addon.
                Cell(modifier = Modifier.onSizeChanged { cellHeight = it.height }, leftAddon = { Box(Modifier.size(8.dp)) }) {
                    PrimaryLabelValue(label = { Text("Label") }, value = { Text("Value") })
                }
            }
        }
        // minHeight > 0 stops the check from passing when the token values come out as zero.
        assertTrue("cell $cellHeight px, token minimum $minHeight px", minHeight > 0 && cellHeight >= minHeight)
    }

    @Test
    fun popPlaysTheClickOnlyForAPress_notForFocusAndHoverTogether() {
        val sounds = mutableListOf<SoundEffectType>()
        val source = MutableInteractionSource()
        render {
            CompositionLocalProvider(LocalSoundEffect provides object : SoundEffect {
                override fun playSoundEffect(type: SoundEffectType) { sounds += type }
            }) { Box(Modifier.size(40.dp).indication(source, pop())) }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // Bounded like the other file's helper, because a running indication animation can keep
        // the looper from ever going idle.
        fun idle() { var tasks = 0; while (!looper.isIdle && tasks++ < 500) looper.runOneTask() }
        // tryEmit delivers without suspending. Focus and hover arriving together must play no
        // sound.
        source.tryEmit(FocusInteraction.Focus())
        source.tryEmit(HoverInteraction.Enter())
        idle()
        assertEquals(emptyList<SoundEffectType>(), sounds)
        // Only the press plays a sound, and it plays exactly one Click.
        source.tryEmit(PressInteraction.Press(Offset.Zero))
        idle()
        assertEquals(listOf(SoundEffectType.Click), sounds)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text wraps to its width, so a line count shows soft wrap
    fun groupHeaderRowShowsItsHint_andKeepsItsLabelWidthAndSoftWrap() {
        var width = 0
        var expected = 0
        var lines = 0
        val activity = render {
            // 100 dp in pixels, the width the first row's label is expected to take from
            // labelWidth.
            expected = with(LocalDensity.current) { 100.dp.roundToPx() }
            Box(Modifier.width(200.dp)) {
                LabelValueGroup(header = {
                    LabelValue(label = { Box(Modifier.fillMaxWidth().onSizeChanged { width = it.width }) }, hint = { Text("Подсказка") }, labelWidth = 100.dp)
                    LabelValue(label = { Text("Длинная подпись ".repeat(5), onTextLayout = { lines = it.lineCount }) }, softWrap = false)
                }) {}
            }
        }
        val hint = "Подсказка" in roots(activity.window.decorView).single().texts()
        // Checks three things: the hint is shown, the label width equals 100 dp, and the long
        // label stays on one line because softWrap is false. They are compared as one list so a
        // failure reports all three at once.
        assertEquals(listOf(true, expected, 1), listOf(hint, width, lines))
    }
}
