/*
 * Runs the email-and-password login screen. The fragment binds its layout and observes three
 * LiveData streams from the view model: screen state, one-off UI effects and social button
 * visibility. It sends each user action (password login, login by code, forgotten password, social
 * logins, back press) to the view model. States switch progress indicators and password
 * visibility. Effects either show an error dialog or call back into the view model. Both bindings
 * exist only between onViewCreated and onDestroyView, so every handler assumes the view is alive.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentLoginByPasswordBinding
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

/**
 * Because the constructor takes arguments, the platform can only recreate this fragment through a
 * FragmentFactory that supplies the view model factory and theme flag.
 */
class LoginByPasswordFragment(
    loginByPasswordViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
) : BaseFragment(R.layout.tutuid_fragment_login_by_password, isDarkTheme) {

    /**
     * Created lazily from the injected factory and scoped to this fragment, so it outlives view
     * recreation.
     */
    private val viewModel by viewModels<LoginByPasswordViewModel> { loginByPasswordViewModelFactory }

    /**
     * Set in onViewCreated and cleared in onDestroyView; the accessor throws
     * IllegalArgumentException if it is used outside that window.
     */
    private var _viewBinding: TutuidFragmentLoginByPasswordBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    /**
     * One dialog layout is inflated per view and handed to every error dialog, so all dialogs
     * share the same binding instance.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    override fun getToolbarTitle(): String = getString(R.string.tutuid_login_flow_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentLoginByPasswordBinding.bind(view)
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, before the
        // bindings are nulled.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.uiEffect.observe(viewLifecycleOwner, ::handleUiEffect)
        viewModel.socialNetworkButtonState.observe(viewLifecycleOwner, ::handleSocialNetworkButtonsState)
        // Both setup calls read viewBinding, so they must run after the binding is assigned.
        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        // Dropping both bindings keeps the fragment from holding destroyed views.
        _dialogBinding = null
    }

    /**
     * Each state touches a separate part of the UI. Social progress swaps the whole form for a
     * spinner, login progress only affects the button, and password visibility only affects the
     * password field.
     */
    private fun handleViewState(viewState: LoginByPasswordViewState) {
        when (viewState) {
            is LoginByPasswordViewState.SocialLoginProgress -> if (viewState.isInProgress) {
                showSocialLoginProgress()
            } else {
                hideSocialLoginProgress()
            }

            is LoginByPasswordViewState.LoginProgress -> if (viewState.isInProgress) {
                showPbButtonProgress()
            } else {
                hidePbButtonProgress()
            }

            is LoginByPasswordViewState.PasswordVisibility -> {
                viewBinding.pvPassword.changePasswordVisibility(viewState.isVisible)
            }
        }
    }

    /**
     * Social success, cancel and exit are handed straight back to the view model. Errors are
     * turned into dialogs here, using string resources carried by the effect.
     */
    private fun handleUiEffect(uiEffect: LoginByPasswordUiEffect) {
        when (uiEffect) {
            LoginByPasswordUiEffect.LoginResult.Success -> handleLoginSuccess()
            is LoginByPasswordUiEffect.LoginResult.Error -> handleLoginError(uiEffect)
            LoginByPasswordUiEffect.SocialLoginResult.Success -> viewModel.onSocialLoginSuccess()
            LoginByPasswordUiEffect.SocialLoginResult.Cancel -> viewModel.onSocialLoginCancel()
            is LoginByPasswordUiEffect.SocialLoginResult.AuthServiceError -> {
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    getString(uiEffect.messageStringResId)
                )
            }

            is LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError -> showErrorDialog(
                title = getString(
                    R.string.tutuid_social_login_error_title,
                    getString(uiEffect.socialNetworkStringResId)
                ),
                message = getString(R.string.tutuid_social_login_error_message)
            )

            is LoginByPasswordUiEffect.CommonError -> {
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    getString(uiEffect.messageStringResId)
                )
            }

            LoginByPasswordUiEffect.OnExit -> {
                viewModel.onExit()
            }
        }
    }

    private fun handleSocialNetworkButtonsState(socialNetworkButtonsState: SocialNetworkButtonsState) {
        when (socialNetworkButtonsState) {
            SocialNetworkButtonsState.Hide -> with(viewBinding) {
                // Hiding is posted to the root's message queue, as showing is, so consecutive Hide
                // and Show updates apply in the order they arrived.
                clLoginByPasswordRoot.post { groupSocial.visibility = View.GONE }
            }

            is SocialNetworkButtonsState.Show -> {
                setupSocialButtons(socialNetworkButtonsState.visibilityConfig)
            }
        }
    }

    /**
     * The toolbar title comes from this fragment's own resource. The password field starts from
     * the view model's current visibility flag, so it survives view recreation.
     */
    private fun setupView() {
        viewModel.setupToolbar(getToolbarTitle())
        with(viewBinding) {
            setupLink(
                textView = tvToRegistration,
                linkText = getString(R.string.tutuid_to_registration_message_link)
            ) {
                viewModel.onRegistrationClick()
            }
            pvPassword.changePasswordVisibility(viewModel.isPasswordVisible)

            // Any edit to the email clears the activated error highlight that handleLoginError may
            // have set.
            etEmail.addTextChangedListener(onTextChanged = { text, start, before, count ->
                onEmailChanged(text, start, before, count)
            })

            // This link is set up without a click callback, unlike the registration link.
            setupLink(
                tvPersonalDataProcessingPolicy,
                getString(R.string.tutuid_personal_data_policy)
            )
        }
    }

    /**
     * The login button and the keyboard Done action on the password field both go through
     * onLoginClick. Login by code and forgotten password read the email text at click time.
     */
    private fun setupListeners() {
        with(viewBinding) {
            pbLogin.setOnClickListener {
                onLoginClick()
            }
            obLoginWithoutPassword.setOnClickListener {
                viewModel.onLoginByCodeClick(etEmail.text.toString())
            }
            pvPassword.tvAction.setOnClickListener {
                viewModel.onPasswordForgotClick(etEmail.text.toString())
            }
            ivLoginWithGoogle.setOnClickListener {
                viewModel.loginWithGoogle(requireActivity())
            }
            ivLoginWithFacebook.setOnClickListener {
                viewModel.loginWithFacebook(requireActivity())
            }
            ivLoginWithVk.setOnClickListener {
                viewModel.loginWithVk(requireActivity())
            }
            ivLoginWithOk.setOnClickListener {
                viewModel.loginWithOk(requireActivity())
            }
            pvPassword.ivPasswordVisibility.setOnClickListener {
                viewModel.changePasswordVisibilityState()
            }
            setOnClickKeyboardDoneListener(pvPassword.editText) {
                onLoginClick()
            }

            clLoginByPasswordRoot.hideKeyboardOnClick()
        }

        // This callback is bound to the view lifecycle and always enabled, so back presses reach
        // viewModel.onExit while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onExit()
                }
            }
        )
    }

    /**
     * Runs on the root's queue. Google is shown only when the config allows it and Play Services
     * are available. If the fragment has no context when the post runs, the Google button keeps
     * its previous visibility.
     */
    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) {
        with(viewBinding) {
            clLoginByPasswordRoot.post {
                groupSocial.visibility = View.VISIBLE
                ivLoginWithFacebook.visibility =
                    if (config.fbVisibility) View.VISIBLE else View.GONE

                context?.let { context ->
                    ivLoginWithGoogle.isVisible = config.googleVisibility &&
                            context.isGooglePlayServicesAvailable()
                }

                ivLoginWithVk.visibility =
                    if (config.vkVisibility) View.VISIBLE else View.GONE

                ivLoginWithOk.visibility =
                    if (config.okVisibility) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onLoginClick() {
        with(viewBinding) {
            // The keyboard is closed before the request so it does not cover the progress state or
            // the error dialog.
            closeKeyboard(requireContext(), etEmail.windowToken)
            viewModel.loginWithPassword(
                email = etEmail.text.toString(),
                password = pvPassword.text
            )
        }
    }

    private fun handleLoginSuccess() {
        viewModel.onLoginSuccess()
    }

    /**
     * Only the side effect matters; the text-change arguments are unused.
     */
    private fun onEmailChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        viewBinding.etEmail.isActivated = false
    }

    private fun handleLoginError(error: LoginByPasswordUiEffect.LoginResult.Error) {
        with(viewBinding) {
            // Email marks the email field, Password marks the password field, EmailAndPassword
            // marks both and Empty clears both. Any other value leaves the flags unchanged.
            when (error.validationError) {
                ValidationError.Email -> etEmail.isActivated = true
                ValidationError.Password -> pvPassword.isActivated = true
                ValidationError.EmailAndPassword -> {
                    etEmail.isActivated = true
                    pvPassword.isActivated = true
                }

                ValidationError.Empty -> {
                    etEmail.isActivated = false
                    pvPassword.isActivated = false
                }

                else -> {}
            }
        }

        // A dialog is shown for every login error. The title is optional, and a retry message, if
        // present, is resolved against the context and shown as a second line.
        showErrorDialog(
            title = error.titleStringResId?.let { getString(it) },
            message = getString(error.messageStringResId),
            secondMessage = error.retryMessage?.let { requireContext().resolve(it) }?.toString(),
        )
    }

    /**
     * The dismiss lambda must exist before the dialog does, so it reads a local variable that is
     * filled in afterwards.
     */
    private fun showErrorDialog(
        title: String?,
        message: String,
        secondMessage: String? = null
    ) {
        // Referenced by the dismiss callback; set once the dialog has been shown.
        var alertDialog: AlertDialog? = null
        val dialog = createAlertDialog(
            title = title,
            message = message,
            secondMessage = secondMessage,
            binding = dialogBinding,
            context = requireContext()
        ) { alertDialog?.dismiss() }
        dialog.show()
        // If the callback fires before this assignment, alertDialog is still null and the dismiss
        // call is skipped.
        alertDialog = dialog
    }

    /**
     * While a password login runs, the button shows progress and ignores clicks, and the social
     * buttons stop accepting clicks. hidePbButtonProgress reverses all three.
     */
    private fun showPbButtonProgress() {
        with(viewBinding) {
            pbLogin.inProgress = true
            pbLogin.isEnabled = false
            // Posted on the same queue as the social visibility changes, so it applies after any
            // visibility update already pending.
            clLoginByPasswordRoot.post {
                groupSocial.setGroupClickable(false)
            }
        }
    }

    private fun hidePbButtonProgress() {
        with(viewBinding) {
            pbLogin.inProgress = false
            pbLogin.isEnabled = true
            clLoginByPasswordRoot.post {
                groupSocial.setGroupClickable(true)
            }
        }
    }

    /**
     * Social login hides the whole form root and shows only the standalone loader;
     * hideSocialLoginProgress restores both.
     */
    private fun showSocialLoginProgress() {
        with(viewBinding) {
            clLoginByPasswordRoot.isVisible = false
            pbLoading.isVisible = true
        }
    }

    private fun hideSocialLoginProgress() {
        with(viewBinding) {
            clLoginByPasswordRoot.isVisible = true
            pbLoading.isVisible = false
        }
    }
}
