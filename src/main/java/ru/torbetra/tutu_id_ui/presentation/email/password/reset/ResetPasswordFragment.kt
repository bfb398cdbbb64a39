/*
 * Drives the reset-password screen: it binds the layout, forwards user actions to
 * ResetPasswordViewModel and renders what the view model publishes. Persistent screen state
 * (button progress, password visibility) arrives through screenState, and one-off effects (errors,
 * back) arrive through uiEffectState. Both bindings exist only between onViewCreated and
 * onDestroyView. Touching them outside that window makes requireNotNull throw.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.reset

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentResetPasswordBinding
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment

class ResetPasswordFragment(
    resetPasswordVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
) : BaseFragment(R.layout.tutuid_fragment_reset_password, isDarkTheme) {

    private val viewModel: ResetPasswordViewModel by viewModels { resetPasswordVmFactory }

    private var _viewBinding: TutuidFragmentResetPasswordBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the view binding is read before
     * onViewCreated or after onDestroyView.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentResetPasswordBinding.bind(view)
        // Inflated once per view and reused by every error dialog shown through showErrorDialog.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // callbacks never reach a cleared binding.
        viewModel.screenState.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.uiEffectState.observe(viewLifecycleOwner) { handleUiEffect(it) }
        setupViews()
        setupListeners()
    }

    override fun getToolbarTitle() = getString(R.string.tutuid_not_remember_password)

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _dialogBinding = null
    }

    private fun handleViewState(viewState: ResetPasswordViewState) {
        when (viewState) {
            is ResetPasswordViewState.ResetPasswordProgress -> {
                // While in progress the button is also disabled, so extra taps cannot start a
                // second reset request.
                if (viewState.isInProgress) showSaveAndLoginButtonProgress() else hideSaveAndLoginButtonProgress()
            }
            is ResetPasswordViewState.PasswordVisibility -> {
                viewBinding.pvPassword.changePasswordVisibility(viewState.isVisible)
            }
        }
    }

    private fun handleUiEffect(uiEffect: ResetPasswordUiEffect) {
        when (uiEffect) {
            is ResetPasswordUiEffect.ResetPasswordResult.Error -> {
                handleResetPasswordError(uiEffect)
            }
            is ResetPasswordUiEffect.CommonError -> {
                val title = getString(uiEffect.titleStringResId)
                val message = getString(uiEffect.messageStringResId)
                showErrorDialog(title, message)
            }
            is ResetPasswordUiEffect.OnBack -> {
                // Handled the same way as the system back button below, by delegating to
                // viewModel.onBack().
                viewModel.onBack()
            }
        }
    }
    private fun setupViews() {
        viewBinding.pvPassword.apply {
            tvAction.visibility = View.GONE
            // Starts from the view model's stored flag, so a recreated view shows the password in
            // the same visibility state as before.
            changePasswordVisibility(viewModel.isPasswordVisible)
        }
    }

    private fun setupListeners() {
        viewBinding.pbSaveAndLogin.setOnClickListener { resetPassword() }
        viewBinding.pvPassword.editText.setOnClickKeyboardDoneListener { resetPassword() }
        viewBinding.clResetPasswordRoot.hideKeyboardOnClick()
        viewBinding.pvPassword.ivPasswordVisibility.setOnClickListener { viewModel.changePasswordVisibilityState() }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack()
                }
            }
        )
        viewBinding.tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
    }

    private fun resetPassword() {
        // The keyboard is hidden before the request so that the progress state and any error
        // dialog are not covered by it.
        closeKeyboard(requireContext(), viewBinding.pvPassword.editText.windowToken)
        viewModel.resetPassword(viewBinding.pvPassword.text)
    }

    private fun handleResetPasswordError(error: ResetPasswordUiEffect.ResetPasswordResult.Error) {
        // Validation errors additionally mark the password field as activated before the dialog is
        // shown.
        if (error.isValidationError) viewBinding.pvPassword.isActivated = true
        // The title resource is optional, and a null title is passed through to the dialog
        // unchanged.
        val title = error.titleStringResId?.let { getString(it) }
        val message = getString(error.messageStringResId)
        showErrorDialog(title, message)
    }

    private fun showErrorDialog(title: String?, message: String) {
        var alertDialog: AlertDialog? = null
        val dialog = createAlertDialog(
            title,
            message,
            dialogBinding = dialogBinding,
            context = requireContext(),
        ) {
            alertDialog?.dismiss()
        }
        dialog.show()
        alertDialog = dialog
    }

    private fun showSaveAndLoginButtonProgress() {
        with(viewBinding.pbSaveAndLogin) {
            // Along with hideSaveAndLoginButtonProgress, this keeps inProgress and isEnabled
            // opposite to each other.
            inProgress = true
            isEnabled = false
        }
    }

    private fun hideSaveAndLoginButtonProgress() {
        with(viewBinding.pbSaveAndLogin) {
            inProgress = false
            isEnabled = true
        }
    }
}
