/*
 * Shows the suggest UI as a full-height bottom sheet. The host builds arguments with createArgs,
 * and the fragment reads the NewSuggestConfig back from them. It passes the config and the
 * dependencies given to its constructor to NewSuggestSolution.uiApi, then renders that API's
 * Suggest composable in a ComposeView, which closes the sheet through onDismiss.
 */
package ru.torbetra.new_suggest.solution

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.new_suggest.contract.NewSuggestSolution
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig

class SuggestBottomSheetDialogFragment(
    val dependencies: NewSuggestSolution.UiApi.Dependencies,
) : BottomSheetDialogFragment() {
    /**
     * Read lazily because arguments are available only once the fragment is set up; requireNotNull
     * throws if the bundle has no config under ARGS.
     */
    private val config by lazy {
        @Suppress("DEPRECATION")
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used, while older releases need the untyped
                // call and a cast.
                requireArguments().getSerializable(
                    ARGS,
                    NewSuggestConfig::class.java,
                )
            } else {
                requireArguments().getSerializable(ARGS) as NewSuggestConfig
            }
        )
    }
    /**
     * Built on first composition, so each fragment instance resolves its UI API once.
     */
    private val uiApi by lazy {
        NewSuggestSolution.uiApi(dependencies, config)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { di ->
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return@setOnShowListener
                // Clears the sheet container's background so only what the composable draws is
                // visible.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                bottomSheet.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                // peek height.
                BottomSheetBehavior.from(bottomSheet).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                uiApi.Suggest(onDismiss = { dismiss() })
            }
        }
    }

    companion object {
        private const val ARGS = "suggest_args"

        fun createArgs(
            config: NewSuggestConfig,
        ) = bundleOf(
            ARGS to config,
        )
    }
}
