/*
 * Shows the story pager as a full-screen dialog that renders StoriesContainer in Compose with the
 * dark color scheme and turns view-model UI effects into closing the dialog or opening a
 * suggestion bottom sheet. The config is read from the fragment arguments and combined with the
 * constructor dependencies to build a Dagger component. That component supplies both the view
 * model and the child fragment factory. Back presses and dismissals are sent to the view model
 * rather than cancelling the dialog directly, so every close goes through the Close effect.
 */
package ru.torbetra.story.presentation.details.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.new_suggest.solution.SuggestBottomSheetDialogFragment
import ru.torbetra.story.R
import ru.torbetra.story.presentation.details.DaggerStoriesPagerComponent
import ru.torbetra.story.presentation.details.StoriesPagerComponent
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.details.model.StoriesPagerUiEffect
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel
import ru.torbetra.story.solution.StoryDetailsConfig

internal class StoriesPagerDialogFragment(
    private val dependencies: StoriesPagerScreenDependencies,
) : DialogFragment() {

    companion object {
        const val RESULT_KEY_FRAGMENT_CLOSE = "result_key_fragment_close"

        const val ARG_FRAGMENT_CONFIG = "arg_fragment_config"
    }

    /**
     * requireNotNull throws IllegalStateException when the arguments are missing or hold no
     * config; the first access comes from onCreate through the component, so a fragment created
     * without arguments fails there.
     */
    private val config: StoryDetailsConfig by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed overload exists only from API 33; older versions fall back to the
                    // deprecated untyped call.
                    args.getParcelable(ARG_FRAGMENT_CONFIG, StoryDetailsConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable(ARG_FRAGMENT_CONFIG)
                }
            }
        )
    }

    /**
     * Built once per fragment instance with the default synchronized lazy; onCreate forces it
     * first, through the fragment factory.
     */
    internal val component: StoriesPagerComponent by lazy {
        DaggerStoriesPagerComponent.factory()
            .create(config, dependencies)
    }

    private val viewModel: StoriesPagerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the instance in this fragment's store across configuration
        // changes and only asks the factory when no stored instance exists.
        ViewModelProvider(this, viewModelFactory { component.viewModel })[StoriesPagerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because super restores saved child fragments, and they
        // have to be instantiated through this factory.
        childFragmentManager.fragmentFactory = component.fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before the dialog is built, so it is called ahead of
        // super.onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.StsnStoryDetailsStyle)
        return super.onCreateDialog(savedInstanceState).apply {
            // Lets the dialog window draw the system bar backgrounds itself.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                CompositionLocalProvider(
                    LocalColorScheme provides ColorScheme.Dark,
                ) {
                    StoriesContainer(viewModel)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the dismiss() issued for the Close effect.
        viewModel.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // Reinstalled on each resume, replacing any earlier listener; only the back key's
        // ACTION_UP is consumed, and all other keys and actions return false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                viewModel.handleAction(SlideAction.CloseClicked)
                return@setOnKeyListener true
            }
            false
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back and outside-touch cancellation, so closing happens only through the view
        // model's Close effect.
        setCancelable(false)
        viewModel.uiEffectFlow.collectWhenStarted(this) { uiEffect ->
            when (uiEffect) {
                StoriesPagerUiEffect.Close -> {
                    // An empty bundle is enough to tell the parent's listener the pager closed; it
                    // is sent before dismiss().
                    setFragmentResult(RESULT_KEY_FRAGMENT_CLOSE, Bundle())
                    dismiss()
                }

                is StoriesPagerUiEffect.OpenSuggester -> childFragmentManager.commit {
                    // The sheet is added by class to the child manager, so
                    // StoriesPagerFragmentFactory builds it and the args come from its config; no
                    // tag is set.
                    add(
                        SuggestBottomSheetDialogFragment::class.java,
                        SuggestBottomSheetDialogFragment.createArgs(uiEffect.config),
                        null
                    )
                }

                // Slide, story and progress effects are handled by StoriesContainer.
                else -> Unit
            }
        }
    }

}
