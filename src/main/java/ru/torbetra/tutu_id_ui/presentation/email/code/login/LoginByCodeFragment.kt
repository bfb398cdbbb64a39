/*
 * Lets the user request a login code for a phone number or email, or sign in through a social
 * network, and reflects the view model's answers on screen. Clicks and text edits go to
 * LoginByCodeViewModel, always together with the screen flow taken from the arguments. Results
 * come back through three LiveData streams: screen state, one-off UI effects and social-button
 * state, each routed to its own handler. The screen flow also picks the toolbar title, the intro
 * message and whether the registration link is shown. Both view bindings exist only between
 * onViewCreated and onDestroyView, and every handler relies on that window.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.login

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentLoginByCodeBinding
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.ext.showSnackBar
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.LoginByCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

internal class LoginByCodeFragment(
    loginVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_login_by_code, isDarkTheme) {

    /**
     * Created through the factory passed to the constructor and scoped to this fragment, so the
     * same instance survives view recreation.
     */
    private val viewModel by viewModels<LoginByCodeViewModel> { loginVmFactory }

    /**
     * Read on first access; the !! throws if the arguments lack a LoginByCodeScreenData under this
     * key, so the caller must always supply it.
     */
    private val screenData by lazy {
        requireArguments().getParcelable<LoginByCodeScreenData>("arg_login_by_code_screen_data")!!
    }

    private var _viewBinding: TutuidFragmentLoginByCodeBinding? = null
    /**
     * Throws IllegalStateException if touched before onViewCreated or after onDestroyView.
     */
    private val viewBinding: TutuidFragmentLoginByCodeBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Holds the content view of the error dialog; the same binding is handed to every dialog shown
     * while the view is alive.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding: TutuidDialogErrorBinding
        get() = requireNotNull(_dialogBinding)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentLoginByCodeBinding.bind(view)
        // Inflated without a parent because it is only used as dialog content, not as part of the
        // fragment layout.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        // Observers are tied to viewLifecycleOwner, so they stop before the bindings are nulled in
        // onDestroyView.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.uiEffectState.observe(viewLifecycleOwner, ::handleUiEffect)
        viewModel.socialNetworkButtonState.observe(viewLifecycleOwner, ::handleSocialNetworkButtonsState)
        // Must run after both bindings are assigned above, because setup code reads viewBinding
        // directly.
        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _dialogBinding = null
    }

    /**
     * Only ForgottenPassword gets its own title; Login, Registration, ForeignContact and any other
     * flow use the login title.
     */
    override fun getToolbarTitle(): String {
        return getString(
            if (screenData.screenFlow == ContactCodeScreenFlow.ForgottenPassword) {
                R.string.tutuid_not_remember_password
            } else {
                R.string.tutuid_login_flow_title
            }
        )
    }

    private fun handleViewState(viewState: LoginByCodeViewState) {
        when (viewState) {
            is LoginByCodeViewState.SocialLoginProgress -> {
                if (viewState.isInProgress) {
                    showSocialLoginProgress()
                } else {
                    hideSocialLoginProgress()
                }
            }

            is LoginByCodeViewState.GetCodeProgress -> {
                if (viewState.isInProgress) {
                    showGetCodeButtonProgress()
                } else {
                    hideGetCodeButtonProgress()
                }
            }
        }
    }

    /**
     * Success and cancel of social login, back and exit are passed back to the view model with the
     * screen flow added; every error variant ends in a dialog.
     */
    private fun handleUiEffect(uiEffect: LoginByCodeUiEffect) {
        when (uiEffect) {
            is LoginByCodeUiEffect.GetCodeResult.Success -> {
                onGetCodeSuccess(
                    timeToReRequest = uiEffect.timeToReRequest,
                    contactType = uiEffect.contactType
                )
            }

            LoginByCodeUiEffect.SocialLoginResult.Success -> viewModel.onSocialLoginSuccess()

            LoginByCodeUiEffect.SocialLoginResult.Cancel -> viewModel.onSocialLoginCancel()

            is LoginByCodeUiEffect.SocialLoginResult.AuthServiceError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = getString(uiEffect.messageStringResId)
                )
            }

            is LoginByCodeUiEffect.SocialLoginResult.SocialNetworkError -> {
                // The network's localized name is substituted into the title format, so one title
                // string serves every network.
                showErrorDialog(
                    title = getString(
                        R.string.tutuid_social_login_error_title,
                        getString(uiEffect.socialNetworkStringResId)
                    ),
                    message = getString(R.string.tutuid_social_login_error_message)
                )
            }

            is LoginByCodeUiEffect.CommonError -> {
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = getString(uiEffect.messageStringResId)
                )
            }

            is LoginByCodeUiEffect.GetCodeResult.Error -> handleGetCodeError(error = uiEffect)

            LoginByCodeUiEffect.OnBack -> viewModel.onBack(screenData.screenFlow)

            LoginByCodeUiEffect.OnExit -> viewModel.onExit(screenData.screenFlow)
        }
    }

    private fun handleSocialNetworkButtonsState(state: SocialNetworkButtonsState) {
        when (state) {
            SocialNetworkButtonsState.Hide -> with(viewBinding) {
                // Posted to the root so the change runs after pending layout work, in the same
                // order as the posting in setupSocialButtons.
                clLoginByCodeRoot.post { groupSocial.visibility = View.GONE }
            }

            is SocialNetworkButtonsState.Show -> setupSocialButtons(state.visibilityConfig)
        }
    }

    private fun setupViews() {
        viewModel.setupToolbar(
            title = getToolbarTitle(),
            screenFlow = screenData.screenFlow
        )
        // Asks the view model to decide social-button visibility for this flow; the outcome comes
        // back on socialNetworkButtonState.
        viewModel.setupSocialNetworksVisibility(screenData.screenFlow)
        viewBinding.apply {
            tvLoginByCodeMessage.setText(
                if (screenData.screenFlow is ContactCodeScreenFlow.ForeignContact) {
                    R.string.tutuid_login_by_phone_or_email_code_foreign_message
                } else {
                    R.string.tutuid_login_by_phone_or_email_code_start_message
                }
            )
            etContact.apply {
                setHint(R.string.tutuid_phone_or_email_hint)
                setText(screenData.contact)
            }
            setupToRegistrationTextView(screenData.screenFlow)

            ivLoginWithGoogle.setOnClickListener {
                viewModel.loginWithGoogle(requireActivity(), screenData.screenFlow)
            }
            ivLoginWithFacebook.setOnClickListener {
                viewModel.loginWithFacebook(requireActivity(), screenData.screenFlow)
            }
            ivLoginWithVk.setOnClickListener {
                viewModel.loginWithVk(requireActivity(), screenData.screenFlow)
            }
            ivLoginWithOk.setOnClickListener {
                viewModel.loginWithOk(requireActivity(), screenData.screenFlow)
            }
            // Only onTextChanged acts: every edit clears the field's activated state set by a
            // failed validation.
            etContact.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onEmailChanged(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            tvPersonalDataProcessingPolicy.setupLink(
                getString(R.string.tutuid_personal_data_policy)
            )
        }
    }

    /**
     * ForgottenPassword and ForeignContact hide the link; Login and Registration turn it into a
     * link to registration. Any other flow leaves the view as the layout defines it.
     */
    private fun setupToRegistrationTextView(screenFlow: ContactCodeScreenFlow) {
        viewBinding.apply {
            if (screenFlow == ContactCodeScreenFlow.ForgottenPassword ||
                screenFlow is ContactCodeScreenFlow.ForeignContact
            ) {
                tvToRegistration.visibility = View.GONE
            } else if (screenFlow == ContactCodeScreenFlow.Login ||
                screenFlow == ContactCodeScreenFlow.Registration
            ) {
                tvToRegistration.setupLink(
                    getString(R.string.tutuid_to_registration_message_link),
                    viewModel::onRegistrationClick
                )
            }
        }
    }

    private fun setupListeners() {
        viewBinding.apply {
            pbGetCode.setOnClickListener { getCode() }
            etContact.setOnClickKeyboardDoneListener(::getCode)
            clLoginByCodeRoot.hideKeyboardOnClick()
            // Bound to viewLifecycleOwner and enabled from the start, so while the view exists
            // every back press goes to the view model instead of the default back handling.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onHardwareBackPressed(screenData.screenFlow)
                    }
                })
        }
    }

    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) {
        viewBinding.apply {
            viewBinding.clLoginByCodeRoot.post {
                groupSocial.visibility = View.VISIBLE
                ivLoginWithFacebook.visibility =
                    if (config.fbVisibility) View.VISIBLE else View.GONE
                // If the fragment has lost its context by the time the posted block runs, the
                // Google button's visibility is left unchanged. Otherwise it needs both the config
                // flag and available Google Play services.
                context?.let {
                    ivLoginWithGoogle.visibility =
                        if (config.googleVisibility && isGooglePlayServicesAvailable(it)) View.VISIBLE else View.GONE
                }
                ivLoginWithVk.visibility =
                    if (config.vkVisibility) View.VISIBLE else View.GONE
                ivLoginWithOk.visibility =
                    if (config.okVisibility) View.VISIBLE else View.GONE
            }
        }
    }

    private fun getCode() {
        viewBinding.apply {
            // The click event is sent before validation, so taps with an empty field are reported
            // too.
            viewModel.sendGetCodeClickEvent(screenData.screenFlow)
            closeKeyboard(requireContext(), etContact.windowToken)
            // An empty field is rejected locally and never reaches the view model's request. Text
            // is sent as typed, without trimming.
            if (etContact.text.isNullOrEmpty()) {
                onContactEmpty()
            } else {
                viewModel.getCode(etContact.text.toString(), screenData.screenFlow)
            }
        }
    }

    private fun onContactEmpty() {
        viewModel.sendValidationErrorEvent(screenData.screenFlow)
        viewBinding.apply {
            // Marks the field as invalid; onEmailChanged resets it on the next edit.
            etContact.isActivated = true
            clLoginByCodeRoot.showSnackBar(getString(R.string.tutuid_empty_email_or_phone_error))
        }
    }

    private fun onGetCodeSuccess(
        timeToReRequest: Long,
        contactType: ContactType,
    ) {
        viewModel.onGetCodeSuccess(timeToReRequest, contactType, screenData.screenFlow)
    }

    /**
     * Validation failures also mark the field. The title is optional, and the retry text is
     * resolved against the context and shown as a second line only when present.
     */
    private fun handleGetCodeError(error: LoginByCodeUiEffect.GetCodeResult.Error) {
        error.apply {
            if (isValidationError) {
                viewBinding.etContact.isActivated = true
            }
            showErrorDialog(
                title = titleStringResId?.let { getString(it) },
                message = requireContext().resolve(message),
                secondMessage = retryMessage?.let { requireContext().resolve(it) }?.toString()
            )
        }
    }

    private fun onEmailChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewBinding.etContact.isActivated = false
    }

    /**
     * Every error path in the fragment ends here. The dialog is built from the shared
     * dialogBinding and the current context.
     */
    private fun showErrorDialog(title: String?, message: String, secondMessage: String? = null) {
        // Filled in after creation so the dialog's button can dismiss it
        var alertDialog: AlertDialog? = null
        val dialog: AlertDialog = createAlertDialog(
            title = title,
            content = message,
            secondContent = secondMessage,
            binding = dialogBinding,
            context = requireContext(),
            onClick = { alertDialog?.dismiss() }
        )
        dialog.show()
        // Assigned after show(); the click lambda reads the variable only when tapped, by which
        // time it holds the dialog.
        alertDialog = dialog
    }

    /**
     * While a code request runs, the button and the registration link stop taking clicks, so a
     * second request or a jump to registration cannot start in the middle.
     */
    private fun showGetCodeButtonProgress() {
        viewBinding.apply {
            pbGetCode.setInProgress(true)
            pbGetCode.isEnabled = false
            tvToRegistration.isClickable = false
        }
    }

    /**
     * Restores exactly what showGetCodeButtonProgress turned off.
     */
    private fun hideGetCodeButtonProgress() {
        viewBinding.apply {
            pbGetCode.setInProgress(false)
            pbGetCode.isEnabled = true
            tvToRegistration.isClickable = true
        }
    }

    /**
     * Social login hides the whole form behind a full-screen loader instead of a button spinner.
     * The form comes back only when hideSocialLoginProgress runs.
     */
    private fun showSocialLoginProgress() {
        viewBinding.apply {
            clLoginByCodeRoot.visibility = View.GONE
            pbLoading.visibility = View.VISIBLE
        }
    }

    private fun hideSocialLoginProgress() {
        viewBinding.apply {
            clLoginByCodeRoot.visibility = View.VISIBLE
            pbLoading.visibility = View.GONE
        }
    }
}
