/*
 * Sign-in host: inject builds a Dagger graph around this activity's input flow and its
 * handleOutput function. The solution factory makes the flow fragment that shows the screens.
 * Activity results and toolbar clicks go into the flow as TutuIdSolutionInput events, and the flow
 * answers through handleOutput with toolbar setups or a final result. Injection, night mode and
 * the fragment factory all have to be set before super.onCreate, because the fragment manager
 * restores the flow fragment inside it.
 */
package ru.torbetra.etrains.screens.tutuid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.etrains.R
import ru.torbetra.etrains.databinding.ActivityTutuIdSolutionBinding
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionContainerFragment
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

/**
 * Hosts the sign-in screens (the TuTu.ID solution's main flow) under a toolbar. Finishes with
 * RESULT_OK once the user has signed in and with RESULT_CANCELED otherwise.
 */
class TutuIdSolutionActivity : AppCompatActivity() {

    /**
     * Makes the flow fragment both on a first start and when the fragment manager recreates it.
     */
    @Inject
    lateinit var solutionFactory: TutuIdSolutionFactory

    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * Input of the solution: activity results and toolbar clicks. The buffer keeps tryEmit from
     * dropping an event while the flow's coordinator is busy.
     */
    private val inputStream = MutableSharedFlow<TutuIdSolutionInput>(extraBufferCapacity = INPUT_BUFFER)

    private lateinit var viewBinding: ActivityTutuIdSolutionBinding

    /**
     * Last icon state the flow asked for. It decides what a navigation click emits, and it starts
     * as Hide again after recreation until the flow sends a new SetupToolbar.
     */
    private var toolbarIconState: ToolbarIconState = ToolbarIconState.Hide

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: themeProvider, used just below, is set here.
        inject()
        // Night mode is fixed per activity from the app theme, before any view is created.
        delegate.localNightMode = if (themeProvider.isDarkTheme) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        // The container fragment takes its flow factory in the constructor, so a recreated one is
        // built through the solution factory as well.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == TutuIdSolutionContainerFragment::class.java.name) {
                    solutionFactory.makeMainFlow()
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        // Called only after the fragment factory is installed, since restoring saved fragments
        // happens inside this call.
        super.onCreate(savedInstanceState)

        viewBinding = ActivityTutuIdSolutionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.toolbar.setNavigationOnClickListener { onToolbarIconClick() }
        // Shows the initial state, which is Hide on creation.
        showToolbarIcon(toolbarIconState)

        // On recreation the restored fragment is used, so a second flow is not added.
        if (savedInstanceState == null) {
            // The primary navigation fragment gets the first chance to pop its own back stack.
            val flowFragment = solutionFactory.makeMainFlow()
            supportFragmentManager.beginTransaction()
                .replace(R.id.tutuidSolutionNavHost, flowFragment)
                .setPrimaryNavigationFragment(flowFragment)
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Social sign-in SDKs answer through the activity; the flow hands the result to its screen.
        inputStream.tryEmit(TutuIdSolutionInput.ActivityResult(requestCode, resultCode, data))
    }

    private fun inject() {
        // A missing extra falls back to the SETTINGS start page.
        val screenData = IntentCompat.getParcelableExtra(intent, EXTRA_SCREEN_DATA, TutuIdSolutionScreenData::class.java)
            ?: TutuIdSolutionScreenData(TutuIdStartedPageParam.SETTINGS)
        // The page is passed as the enum name in lower case, for example SETTINGS becomes
        // "settings".
        val startedPage = screenData.startingScreen.name.lowercase()
        val screenDependencies = DaggerTutuIdSolutionScreenDependencies.factory().create(
            applicationContext,
            TutuIdCoreComponentHolder.get(),
            object : StartedPageProvider {
                override fun provide(): String = startedPage
            },
        )
        // Binds the activity's own flow and handleOutput into the graph, so the flow reads what
        // the activity emits and reports back to it.
        DaggerTutuIdSolutionComponent.builder()
            .screenDependencies(screenDependencies)
            .inputStream(inputStream)
            .outputHandler(::handleOutput)
            .build()
            .inject(this)
    }

    private fun handleOutput(output: TutuIdSolutionOutput) {
        when (output) {
            is TutuIdSolutionOutput.SetupToolbar -> {
                viewBinding.tvToolbarTitle.text = output.toolbarTitle
                toolbarIconState = output.toolbarIconState
                showToolbarIcon(output.toolbarIconState)
            }

            // Only a successful sign-in returns RESULT_OK to the caller.
            TutuIdSolutionOutput.AuthResult.Success -> finishWith(Activity.RESULT_OK)

            // Cancel and exit both end with RESULT_CANCELED.
            TutuIdSolutionOutput.AuthResult.Cancel,
            TutuIdSolutionOutput.OnExit -> finishWith(Activity.RESULT_CANCELED)
        }
    }

    private fun showToolbarIcon(iconState: ToolbarIconState) {
        viewBinding.toolbar.navigationIcon = when (iconState) {
            ToolbarIconState.Back -> getDrawableCompat(R.drawable.ic_arrow_back_black_24dp)
            ToolbarIconState.Close -> getDrawableCompat(R.drawable.ic_toolbar_close)
            ToolbarIconState.Hide -> null
        }
    }

    /**
     * May return null, which leaves the toolbar without an icon.
     */
    private fun getDrawableCompat(drawableResId: Int) = ContextCompat.getDrawable(this, drawableResId)

    private fun onToolbarIconClick() {
        val click = when (toolbarIconState) {
            ToolbarIconState.Back -> TutuIdSolutionInput.ToolbarIconClick.ActionBack
            ToolbarIconState.Close -> TutuIdSolutionInput.ToolbarIconClick.ActionClose
            // With the icon hidden there is nothing to click, so no event is sent.
            ToolbarIconState.Hide -> return
        }
        inputStream.tryEmit(click)
    }

    private fun finishWith(resultCode: Int) {
        // The result is set before finish so that the caller receives it.
        setResult(resultCode)
        finish()
    }

    companion object {
        private const val EXTRA_SCREEN_DATA = "tutu_id_solution_screen_data"
        private const val INPUT_BUFFER = 8

        /**
         * The starting page is wrapped in TutuIdSolutionScreenData, which inject reads back.
         */
        fun getStartIntent(context: Context, startedPage: TutuIdStartedPageParam): Intent =
            Intent(context, TutuIdSolutionActivity::class.java)
                .putExtra(EXTRA_SCREEN_DATA, TutuIdSolutionScreenData(startedPage))
    }
}
