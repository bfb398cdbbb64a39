/*
 * Provides the suggest screen as a Compose entry point and links it to its view model. The view
 * model is built once through a Dagger component from the injected dependencies and config. The
 * screen renders whatever view state the view model publishes and passes every user or location
 * event back to it. One-shot side effects come back from the view model to close the screen,
 * request location permissions or show a settings warning dialog. The permission state is shared
 * by the side-effect handler, which starts the request, and by SuggestScreen, which receives it.
 */
package ru.torbetra.new_suggest.solution

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import javax.inject.Inject
import ru.torbetra.appstore.location.api.AppStoreLocationProxy
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.new_suggest.R
import ru.torbetra.new_suggest.contract.NewSuggestSolution
import ru.torbetra.new_suggest.di.DaggerNewSuggestComponent
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.presentation.model.NewSuggestViewModel
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestSideEffect
import ru.torbetra.new_suggest.presentation.ui.compose.SuggestScreen

class NewSuggestUiApiImpl @Inject constructor(
    private val dependencies: NewSuggestSolution.UiApi.Dependencies,
    private val config: NewSuggestConfig,
    private val locationProxy: AppStoreLocationProxy
) : NewSuggestSolution.UiApi {

    /**
     * Shows a platform AlertDialog, not a composable, so it can be opened from the side-effect
     * coroutine. Only the positive button calls onPositiveClick. The negative button's empty
     * handler just lets the dialog close.
     */
    internal fun openAppSettingsWarning(context: Context, onPositiveClick: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.new_suggest_geo_alert_title)
            .setMessage(R.string.new_suggest_geo_alert_description)
            .setPositiveButton(R.string.new_suggest_geo_alert_ok) { _, _ ->
                onPositiveClick()
            }
            .setNegativeButton(R.string.new_suggest_geo_alert_cancel) { _, _ ->
            }
            .create()
            .show()
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun Suggest(onDismiss: () -> Unit) {
        TutuTheme {
            // The initializer runs only when the current ViewModelStoreOwner has no
            // NewSuggestViewModel yet. The Dagger component is therefore created once per owner
            // and reused across recompositions, not rebuilt on each one.
            val viewModel: NewSuggestViewModel = viewModel(
                factory = viewModelFactory {
                    initializer {
                        DaggerNewSuggestComponent.factory().create(dependencies, config)
                            .viewModel
                    }
                }
            )
            // Coarse and fine location are requested as one group. The remembered state outlives
            // recompositions, so a request launched from the side-effect handler is reflected in
            // the state given to SuggestScreen.
            val locationPermissionsState: MultiplePermissionsState =
                rememberMultiplePermissionsState(
                    listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            // Read here in composable scope because the coroutine below cannot read a
            // CompositionLocal; the dialog later uses this context.
            val context = LocalContext.current
            // Handles one-shot side effects emitted by the view model
            LaunchedEffect(true) {
                // The constant key starts this collection once when the composable enters
                // composition. It is cancelled when the composable leaves, and recomposition does
                // not restart it.
                viewModel.sideEffectFlow.collect {
                    when (it) {
                        is NewSuggestSideEffect.Back -> {
                            onDismiss()
                        }
                        is NewSuggestSideEffect.CheckPermission -> {
                            // Starts the system permission request. Its outcome lands in
                            // locationPermissionsState, not in this handler.
                            locationPermissionsState.launchMultiplePermissionRequest()
                        }
                        is NewSuggestSideEffect.OpenAppSettingsWarning -> {
                            openAppSettingsWarning(context) {
                                // Confirming the dialog goes back to the view model, which decides
                                // the next step; cancelling sends nothing.
                                viewModel.clickOpenAppSettings()
                            }
                        }
                        // the others leave the suggest through the output handler
                        else -> Unit
                    }
                }
            }

            // Until the view model publishes a non-null state, only the empty theme is shown. Each
            // new state value recomposes the screen.
            viewModel.viewStateFlow.collectAsState().value?.let { newSuggestViewState ->
                val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
                // A remembered nested-scroll interop connection lets this content's scrolling
                // cooperate with a View-based scrolling parent. Every callback passes its
                // arguments unchanged to one view model method, so screen logic stays in the view
                // model.
                SuggestScreen(
                    state = newSuggestViewState,
                    modifier = Modifier.nestedScroll(nestedScrollInteropConnection),
                    proxy = locationProxy,
                    locationPermissionsState = locationPermissionsState,
                    onBackButtonClick = {
                        viewModel.clickBackButton()
                    },
                    onInputValueChange = { input ->
                        viewModel.changeInputValue(input)
                    },
                    onInputClearTextClick = {
                        viewModel.clickInputClearText()
                    },
                    onLocationRouteClick = {
                        viewModel.selectLocationRoute()
                    },
                    onRouteClickInSelectButtonMode = { stationId, suggestName ->
                        viewModel.selectRouteInSimplifiedMode(stationId, suggestName)
                    },
                    onRouteClick = { uid -> viewModel.selectRoute(uid) },
                    onSelectButtonClick = {
                        viewModel.onSelectButtonClick()
                    },
                    onLocationSuccessReceive = { lon, lat ->
                        viewModel.receiveLocationSuccess(lon, lat)
                    },
                    onLocationErrorReceive = {
                        viewModel.receiveLocationError()
                    },
                    onNoLocationReceive = {
                        viewModel.receiveNoLocation()
                    },
                    onCheckPermission = {
                        viewModel.checkPermission(it)
                    },
                    onRecentSearchRouteClick = { suggest ->
                        viewModel.selectRecentSearch(suggest)
                    }
                )
            }
        }
    }
}
