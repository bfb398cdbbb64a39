/*
 * Shows the social login screen with three provider buttons, and each click asks the view model to
 * start that provider's login with the host activity. The fragment observes two streams.
 * screenState switches between a progress spinner and a finished result, while uiEffectState
 * delivers errors. Progress hides every control and shows the spinner. Success, cancel and error
 * all hide the spinner and restore the controls. After that, success and cancel are reported back
 * to the view model, while errors only show a snackbar with a message chosen per error type.
 */
package ru.torbetra.tutu_id_ui.presentation.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.helpers.showSnackbar
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment

internal class LoginFragment(
    loginVmFactory: LoginFragmentViewModelFactory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.fragment_login, isDarkTheme) {

    /**
     * The view model is created lazily on first access and is scoped to this fragment, using the
     * factory passed to the constructor.
     */
    private val viewModel: LoginFragmentViewModel by viewModels { loginVmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkMovementMethod lets the spans in the license text react to taps, and without it the
        // text is not clickable.
        requireView().findViewById<TextView>(R.id.tv_license).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The activity is fetched at click time and passed along, not kept in the fragment or view
        // model.
        requireView().findViewById<ConstraintLayout>(R.id.btn_google_login).setOnClickListener {
            viewModel.loginWithGoogle(requireActivity())
        }

        requireView().findViewById<ConstraintLayout>(R.id.btn_facebook_login).setOnClickListener {
            viewModel.loginWithFacebook(requireActivity())
        }

        requireView().findViewById<ConstraintLayout>(R.id.btn_vk_login).setOnClickListener {
            viewModel.loginWithVk(requireActivity())
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and
        // registers fresh observers when the view is recreated.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // ShowProgress is matched by equality, as a singleton, while the LoginResult
                // subtypes are matched by type in the nested when.
                LoginFragmentViewState.ShowProgress -> showProgress()
                is LoginFragmentViewState.LoginResult -> when (state) {
                    is LoginFragmentViewState.LoginResult.Success -> onSuccess()
                    is LoginFragmentViewState.LoginResult.Cancel -> onCancel()
                }
            }
        }
        // Errors arrive on a stream separate from screen state, so an error does not replace the
        // current screen state value.
        viewModel.uiEffectState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginFragmentUiEffect.Error -> onError(state)
            }
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.login_screen_title)

    private fun showProgress() {
        hideAllView()
        requireView().findViewById<ProgressBar>(R.id.pb_loading).let {
            it.visibility = View.VISIBLE
        }
    }

    private fun onSuccess() {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).let {
            it.visibility = View.GONE
        }
        showAllView()
        // The view model is told of the result only after the spinner is gone and the controls are
        // visible again.
        viewModel.onSuccess()
    }

    private fun onCancel() {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).let {
            it.visibility = View.GONE
        }
        showAllView()
        viewModel.onCancel()
    }

    /**
     * Unlike success and cancel, the error path does not call back into the view model, so it only
     * shows a message.
     */
    private fun onError(error: LoginFragmentUiEffect.Error) {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).let {
            it.visibility = View.GONE
        }
        showAllView()
        showError(chooseErrorMessage(error))
    }

    /**
     * This must list the same five views as showAllView, or a view added to only one of them stays
     * stuck hidden or visible.
     */
    private fun hideAllView() {
        requireView().findViewById<TextView>(R.id.tv_login_entry).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.btn_facebook_login).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.btn_google_login).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.btn_vk_login).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_license).visibility = View.GONE
    }

    private fun showAllView() {
        requireView().findViewById<TextView>(R.id.tv_login_entry).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.btn_facebook_login).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.btn_google_login).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.btn_vk_login).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_license).visibility = View.VISIBLE
    }

    /**
     * CommonError and AuthServiceError share one message. Provider errors fill one template with
     * the provider name, so for example GoogleError formats social_login_error_message with the
     * google string. Because Error is sealed and the when is exhaustive, adding a subtype requires
     * a branch here.
     */
    private fun chooseErrorMessage(error: LoginFragmentUiEffect.Error): String =
        when (error) {
            is LoginFragmentUiEffect.Error.CommonError -> getString(R.string.login_common_error_message)
            is LoginFragmentUiEffect.Error.AuthServiceError -> getString(R.string.login_common_error_message)
            is LoginFragmentUiEffect.Error.FacebookError -> getString(
                R.string.social_login_error_message,
                getString(R.string.facebook)
            )
            is LoginFragmentUiEffect.Error.GoogleError -> getString(
                R.string.social_login_error_message,
                getString(R.string.google)
            )
            is LoginFragmentUiEffect.Error.VkError -> getString(
                R.string.social_login_error_message,
                getString(R.string.vk)
            )
            is LoginFragmentUiEffect.Error.NetworkError -> getString(R.string.login_network_error_message)
        }

    /**
     * Theme attribute ids are passed rather than fixed colors, so the snackbar colors follow the
     * current theme.
     */
    private fun showError(message: String) {
        showSnackbar(
            fragment = this,
            message = message,
            backgroundStyle = R.attr.snackBarBackgroundColor,
            messageStyle = R.attr.snackBarTextColor,
        )
    }
}
