/*
 * Runs the email-and-password login screen: it sends user input and clicks to
 * LoginByPasswordViewModel and draws what the view model sends back. Three flows are collected
 * against the view lifecycle: view state (login and social progress, password visibility),
 * one-shot effects (error dialogs, back) and which social login buttons to show. Both bindings
 * exist only between onViewCreated and onDestroyView. onViewCreated binds the views, inflates the
 * error dialog layout and starts collecting, and only then sets up views and listeners. Back
 * presses go to the view model's onBack.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentLoginByPasswordBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setSystemInsetsListener
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.model.LoginByPasswordScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

internal class LoginByPasswordFragment(
    loginByPasswordViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
) : BaseFragment(R.layout.tutuid_fragment_login_by_password, isDarkTheme) {

    // Dialog binding
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    /**
     * Both accessors go through requireNotNull, so they throw IllegalArgumentException if used
     * before onViewCreated or after onDestroyView.
     */
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    // View binding
    private var _viewBinding: TutuidFragmentLoginByPasswordBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    // ViewModels
    private val viewModel: LoginByPasswordViewModel by viewModels {
        loginByPasswordViewModelFactory
    }

    // Args
    private val screenData: LoginByPasswordScreenData by lazy(LazyThreadSafetyMode.NONE) {
        // Reads the arguments bundle once, on first access. API 33 and later use the typed
        // getParcelable, older versions the deprecated one. The trailing !! throws
        // NullPointerException when the argument is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("arg_login_by_password_screen_data", LoginByPasswordScreenData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("arg_login_by_password_screen_data")
        }!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentLoginByPasswordBinding.bind(view)
        // Inflated without a parent, so this one dialog layout is shared by every dialog that
        // showErrorDialog builds for this view.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        viewBinding.root.setSystemInsetsListener()
        // Subscribes with viewLifecycleOwner rather than the fragment, so the subscriptions are
        // tied to this view instance and not to the fragment object.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::handleViewState)
        viewModel.effectsFlow.collectWhenStarted(viewLifecycleOwner, ::handleUiEffect)
        viewModel.socialNetworkButtonState.collectWhenStarted(viewLifecycleOwner, ::handleSocialNetworkButtonsState)
        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling both bindings stops the fragment from holding destroyed views; the accessors
        // above then throw until the next onViewCreated.
        _viewBinding = null
        _dialogBinding = null
    }

    private fun setupView() {
        viewModel.setupToolbar(getToolbarTitle())
        // Applies the flag kept in the view model, so a view rebuilt after a configuration change
        // shows the password in the same state as before.
        viewBinding.pvPassword.changePasswordVisibility(viewModel.isPasswordVisible)
        // The email is set before the text listener is attached, so prefilling does not call
        // onEmailChanged.
        screenData.email?.let { viewBinding.etEmail.setText(it) }
        viewBinding.etEmail.addTextChangedListener(
            onTextChanged = ::onEmailChanged,
        )
        viewBinding.tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
    }

    private fun setupListeners() {
        with(viewBinding) {
            pbLogin.setOnClickListener { onLoginClick() }
            pvPassword.tvAction.setOnClickListener {
                // Sends the raw email text, not trimmed, unlike onLoginClick.
                viewModel.onPasswordForgotClick(etEmail.text.toString())
            }
            ivLoginWithGoogle.setOnClickListener { viewModel.loginWithGoogle(requireActivity()) }
            ivLoginWithVk.setOnClickListener { viewModel.loginWithVk(requireActivity()) }
            ivLoginWithOk.setOnClickListener { viewModel.loginWithOk(requireActivity()) }
            pvPassword.ivPasswordVisibility.setOnClickListener {
                viewModel.changePasswordVisibilityState()
            }
            // Pressing Done on the keyboard in the password field runs the same login path as the
            // button.
            pvPassword.editText.setOnClickKeyboardDoneListener(::onLoginClick)
            clLoginByPasswordRoot.hideKeyboardOnClick()
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // Because it is always enabled, back is handled by the view model and not by the
            // default back behaviour.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(enabled = true) {
                    override fun handleOnBackPressed() {
                        viewModel.onBack()
                    }
                },
            )
        }
    }

    private fun handleViewState(viewState: LoginByPasswordViewState) {
        when (viewState) {
            is LoginByPasswordViewState.LoginProgress -> {
                // Password login progress changes only the login button and whether the social
                // group can be clicked; the form stays visible.
                if (viewState.isInProgress) showPbButtonProgress() else hidePbButtonProgress()
            }

            is LoginByPasswordViewState.PasswordVisibility -> {
                viewBinding.pvPassword.changePasswordVisibility(viewState.isVisible)
            }

            is LoginByPasswordViewState.SocialLoginProgress -> {
                // Social login progress hides the whole form and shows only pbLoading.
                if (viewState.isInProgress) showSocialLoginProgress() else hideSocialLoginProgress()
            }
        }
    }

    private fun handleUiEffect(uiEffect: LoginByPasswordUiEffect) {
        when (uiEffect) {
            is LoginByPasswordUiEffect.LoginResult.Error -> {
                handleLoginError(error = uiEffect)
            }

            is LoginByPasswordUiEffect.SocialLoginResult.AuthServiceError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = uiEffect.message,
                )
            }

            is LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError -> {
                showErrorDialog(
                    title = getString(
                        R.string.tutuid_social_login_error_title,
                        getString(uiEffect.socialNetworkStringResId),
                    ),
                    message = TextResource(R.string.tutuid_social_login_error_message),
                )
            }

            is LoginByPasswordUiEffect.CommonError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = TextResource(uiEffect.messageStringResId),
                )
            }

            // Handled the same way as the system back button.
            LoginByPasswordUiEffect.OnBack -> {
                viewModel.onBack()
            }
        }
    }

    private fun handleLoginError(error: LoginByPasswordUiEffect.LoginResult.Error) {
        with(viewBinding) {
            // Picks which fields are marked as invalid. For example, Password activates pvPassword
            // and leaves etEmail as it was, while Empty clears both.
            when (error.validationError) {
                ValidationError.Email -> {
                    etEmail.setActivated(true)
                }

                ValidationError.Password -> {
                    pvPassword.setActivated(true)
                }

                ValidationError.EmailAndPassword -> {
                    etEmail.setActivated(true)
                    pvPassword.setActivated(true)
                }

                ValidationError.Empty -> {
                    etEmail.setActivated(false)
                    pvPassword.setActivated(false)
                }
            }
        }
        // A null titleStringResId gives a null title. retryMessage is resolved to a String for the
        // second line, and accountNotExistBtnText becomes the positive button label. No
        // positiveAction is passed, so the positive button only dismisses the dialog.
        showErrorDialog(
            title = error.titleStringResId?.let(::getString),
            message = error.message,
            secondMessage = error.retryMessage?.let {
                requireContext().resolve(it)
            }?.toString(),
            positiveText = error.accountNotExistBtnText,
        )
    }

    private fun handleSocialNetworkButtonsState(state: SocialNetworkButtonsState) {
        when (state) {
            SocialNetworkButtonsState.Hide -> with(viewBinding) {
                // Posted to the root's message queue, so the group is hidden only after the
                // current handler has returned.
                clLoginByPasswordRoot.post { groupSocial.visibility = View.GONE }
            }

            is SocialNetworkButtonsState.Show -> {
                setupSocialButtons(config = state.visibilityConfig)
                // Called right after the visibility change is posted, so the view model is told
                // before the buttons are actually shown.
                viewModel.onSocialNetworksBlockShown(visibilityConfig = state.visibilityConfig)
            }
        }
    }

    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) {
        with(viewBinding) {
            clLoginByPasswordRoot.post {
                groupSocial.visibility = View.VISIBLE
                // context is null if the posted block runs after the fragment has detached; the
                // Google button is then left as it was. Otherwise it needs both the config flag
                // and available Play Services.
                context?.let { context ->
                    ivLoginWithGoogle.isVisible = config.googleVisibility && context.isGooglePlayServicesAvailable()
                }
                ivLoginWithVk.isVisible = config.vkVisibility
                ivLoginWithOk.isVisible = config.okVisibility
            }
        }
    }

    private fun showSocialLoginProgress() {
        with(viewBinding) {
            // The form and pbLoading are shown in turn; hideSocialLoginProgress reverses both.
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

    private fun showPbButtonProgress() {
        with(viewBinding) {
            pbLogin.inProgress = true
            // Disabling the button stops a second login request until hidePbButtonProgress turns
            // it back on.
            pbLogin.isEnabled = false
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

    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        secondMessage: String? = null,
        positiveText: TextUiModel? = null,
        positiveAction: (() -> Unit)? = null,
    ) {
        // Declared as null first so the button lambdas can capture the variable and dismiss the
        // dialog that is assigned to it next.
        var dialog: AlertDialog? = null
        dialog = createAlertDialog(
            title = title,
            message = requireContext().resolve(message),
            secondMessage = secondMessage,
            positiveText = positiveText?.let { requireContext().resolve(it) },
            dialogBinding = dialogBinding,
            context = requireContext(),
            positiveAction = {
                positiveAction?.invoke()
                dialog?.dismiss()
            },
            tryAgainAction = { dialog?.dismiss() },
        )
        dialog.show()
    }

    private fun onEmailChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit to the email clears the error highlight that handleLoginError set, but only on
        // the email field.
        viewBinding.etEmail.setActivated(false)
    }

    private fun onLoginClick() {
        with(viewBinding) {
            // Hides the keyboard using the email field's window token. The email is trimmed before
            // it is sent, while the password is passed exactly as typed.
            closeKeyboard(context = requireContext(), windowToken = etEmail.windowToken)
            viewModel.loginWithPassword(
                email = etEmail.text.toString().trim(),
                password = pvPassword.text,
            )
        }
    }

    /**
     * Also sent to the view model in setupView as the toolbar title.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.tutuid_login_flow_title)
    }
}
