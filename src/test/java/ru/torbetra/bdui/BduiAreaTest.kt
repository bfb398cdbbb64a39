package ru.torbetra.bdui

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
import androidx.compose.ui.unit.dp
import org.robolectric.Robolectric
import ru.torbetra.kite.KiteTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.bdui.di.DaggerBduiSolutionComponent
import ru.torbetra.bdui.di.createAreaComponent
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.ScreenName
import ru.torbetra.bdui.presentation.BduiViewModel
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.solution.BduiCoreDependenciesImpl
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.links.LinksTestApp
import standin.BduiStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = LinksTestApp::class)
class BduiAreaTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The area as the etrains screens build it: a solution graph from their config, then one area graph. */
    private fun areaViewModel(screen: String, area: String, io: BduiSolutionIO = BduiSolutionIO()): BduiViewModel {
        val config = BduiSolutionConfig(screenName = ScreenName(screen), areaName = AreaName(area))
        val solution = DaggerBduiSolutionComponent.factory().create(
            config = config,
            coreDependencies = BduiCoreDependenciesImpl(app),
            solutionDependencies = BduiSolutionDependencies(context = app, bduiSolutionIO = io),
            composableDependencies = BduiComposableDependencies.none,
        )
        return createAreaComponent(AreaName(area), solution).viewModel
    }

    private fun loaded(viewModel: BduiViewModel): AreaViewState {
        CoroutineScope(Dispatchers.Main).launch { viewModel.state.collect {} }
        return awaitMain { viewModel.state.value.takeIf { it.sections != null || it.error != null } }
    }

    private fun <T : Any> awaitMain(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The app's sign-in core sends explicit ordered broadcasts to the other apps' packages at start;
            // Robolectric hands them to this app's own receiver and then fails finishing them twice.
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: IllegalStateException) {
                if (e.message != "Broadcast already finished") throw e
            }
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun AreaViewState.banners() = sections.orEmpty().flatMap { it.blocks }.filterIsInstance<BannerUiModel>()

    @Test
    fun routeSelectionAreaFromServerShowsBannerWhoseButtonLinkIsOpened() {
        val screen = "mono_etrain_main_screen"
        val config = BduiSolutionConfig(screenName = ScreenName(screen), areaName = AreaName(""))
        val repo = BduiSolutionFactory(config, BduiSolutionDependencies(context = app)).makeBduiRepository()
        val areas = runBlocking { repo.getAreas(ScreenName(screen)) }
        assertEquals(listOf("main"), areas.map { it.name.value })

        val io = BduiSolutionIO()
        val opened = mutableListOf<BduiSolutionOutput>()
        CoroutineScope(Dispatchers.Unconfined).launch { io.outputFlow.collect { opened += it } }
        val viewModel = areaViewModel(screen, "main", io)
        val banner = loaded(viewModel).banners().single()
        assertEquals("Билеты на электричку в телефоне", title(banner))
        val button = banner.buttons!!.single()
        // past the 500 ms after the area opens in which actions are dropped, what the banner's button does on a click
        Thread.sleep(600)
        viewModel.onClickOnBannerButton(button.uuidElement, button.action!!)
        viewModel.onHandleAction(button.action!!, banner.uuid)
        awaitMain { opened.firstOrNull() }
        assertEquals(BduiSolutionOutput.OpenExternalLink("https://www.travel.example/etrain/tickets"), opened.single())
    }

    @Test
    fun settingsAreaLoadsAndMainAreaComesFromCacheWhenServerIsDown() {
        val settings = loaded(areaViewModel("mono_etrain_other_screen", "mono_etrain_other_top"))
        assertEquals(listOf("Уведомления об изменениях"), settings.banners().map(::title))

        loaded(areaViewModel("mono_etrain_main_screen", "main"))
        BduiStandin.get().stop()
        try {
            val offline = loaded(areaViewModel("mono_etrain_main_screen", "main"))
            assertEquals(listOf("Билеты на электричку в телефоне"), offline.banners().map(::title))
            // only areas the app keeps are served from the cache
            assertTrue(loaded(areaViewModel("mono_etrain_other_screen", "mono_etrain_other_top")).error != null)
        } finally {
            BduiStandin.get().start()
        }
    }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun bduiAreaDrawsTheServerAreaAndItsBannerButtonOpensTheLink() {
        val screen = "mono_etrain_main_screen"
        val io = BduiSolutionIO()
        val opened = mutableListOf<BduiSolutionOutput>()
        CoroutineScope(Dispatchers.Unconfined).launch { io.outputFlow.collect { opened += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KiteTheme(darkTheme = false) {
                @Suppress("DEPRECATION")
                BduiArea(
                    config = BduiSolutionConfig(screenName = ScreenName(screen), areaName = AreaName("main")),
                    solutionDependencies = BduiSolutionDependencies(context = app, bduiSolutionIO = io),
                    composableDependencies = BduiComposableDependencies.none,
                    sectionSpacing = 8.dp,
                    contentSpacing = 16.dp,
                )
            }
        }
        val root = awaitMain {
            roots(activity.window.decorView).singleOrNull()?.takeIf { "Подробнее" in it.texts() }
        }
        assertTrue(root.texts().containsAll(listOf("Билеты на электричку в телефоне", "Без очереди в кассу", "Расписание на сегодня")))

        // past the 500 ms after the area opens in which actions are dropped
        Thread.sleep(600)
        root.all().first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Подробнее" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // the drawn area also reports its sections shown; the click opens the button's link
        val links = awaitMain { opened.filterIsInstance<BduiSolutionOutput.OpenExternalLink>().ifEmpty { null } }
        assertEquals(listOf(BduiSolutionOutput.OpenExternalLink("https://www.travel.example/etrain/tickets")), links)
    }

    private fun title(banner: BannerUiModel): String = app.resolve(banner.coloredTitle!!.text)
}
