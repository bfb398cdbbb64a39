/*
 * Shows an informer popup as Compose content inside a Material bottom sheet dialog and reports
 * what the user did through the fragment result API. A caller builds the fragment with create,
 * which stores the config in the arguments, and the config is read lazily the first time it is
 * needed. Closing by the cross, by swiping the sheet away or by the back key sends an OnClosed
 * result with that area and dismisses the sheet. A button tap sends OnButtonClicked under the same
 * REQUEST_KEY, but this fragment does not dismiss itself for it.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

import ru.torbetra.features.common.informers.R
import ru.torbetra.foundation.feature.informers.analytics.InformerPopupClosingArea
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.kite.KiteTheme

public class InformerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Lazy without locking, so it must be read from one thread only; here every read comes from UI
     * callbacks. It throws if the fragment has no arguments or they hold another type, for example
     * when it was not built through create.
     */
    private val config: InformerBottomSheetConfig by lazy(LazyThreadSafetyMode.NONE) {
        arguments!!.getSerializable(ARG_CONFIG) as InformerBottomSheetConfig
    }

    /**
     * Payload put into the result Bundle; it is Serializable so that bundleOf can store it.
     */
    public sealed interface Result : Serializable {
        public class OnClosed(
            public val informer: Informer,
            public val area: InformerPopupClosingArea,
        ) : Result

        public class OnButtonClicked(
            public val informer: Informer,
            public val button: InformerButton,
        ) : Result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet style here, before the dialog is built in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.InfrmBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // The behavior is configured on show, once the sheet view exists: it opens fully expanded,
        // and reaching STATE_HIDDEN by being dragged away counts as a swipe close.
        bottomSheetDialog.setOnShowListener {
            val dialog = this@InformerBottomSheetDialogFragment.dialog as BottomSheetDialog
            val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissWithResult(InformerPopupClosingArea.SWIPE)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    /* Drop */
                }
            })
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()

        // Disposes the composition with the view tree lifecycle, so it is released when the
        // fragment's view is destroyed.
        return ComposeView(context).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                KiteTheme {
                    // Lets scrolling inside the Compose content cooperate with the sheet's own
                    // drag handling.
                    val modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())

                    InformerPopup(
                        informerPopup = config.popup,
                        onClose = {
                            dismissWithResult(InformerPopupClosingArea.CROSS)
                        },
                        onButtonClick = { button ->
                            setResult(
                                Result.OnButtonClicked(
                                    config.informer,
                                    button
                                )
                            )
                        },
                        modifier = modifier
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The listener is set again on every resume. It returns true, so it consumes every key
        // event. Only the back key's non-down event, the release, closes the sheet, so one press
        // yields exactly one BACK result.
        dialog!!
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_DOWN) {
                    dismissWithResult(InformerPopupClosingArea.BACK)
                }

                true
            }
    }

    /**
     * Every close path goes through here, so each close reports both the informer and how it was
     * closed.
     */
    private fun dismissWithResult(area: InformerPopupClosingArea) {
        setResult(Result.OnClosed(config.informer, area))
        dismiss()
    }

    private fun setResult(result: Result) {
        // REQUEST_KEY serves as both the request key and the Bundle key, so a receiver reads the
        // value back with it and casts to Result. A newer result replaces one that has not been
        // delivered yet.
        setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_KEY to result))
    }

    public companion object {

        public const val REQUEST_KEY: String = "informer_bottom_sheet_result_key"

        private const val ARG_CONFIG = "informer_bottom_sheet_config_arg"

        /**
         * The only place the config argument is set; a fragment built any other way fails on its
         * first config read.
         */
        public fun create(config: InformerBottomSheetConfig): InformerBottomSheetDialogFragment =
            InformerBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_CONFIG to config)
            }

    }

}
