/*
 * Shows a screen where the user types a new password and submits it through
 * ResetPasswordViewModel. onViewCreated binds the views, starts collecting the view model's state
 * and effect flows, and then wires the listeners. State updates switch the submit button's
 * progress and the password field's visibility. Effects show an error dialog or pass a back
 * request to the view model. Both bindings exist only between onViewCreated and onDestroyView, so
 * every handler that touches them must run inside that window.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentResetPasswordBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.setSystemInsetsListener
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment

/**
 * The view model factory arrives through the constructor, and isDarkTheme is passed straight to
 * BaseFragment together with the layout.
 */
internal class ResetPasswordFragment(
    resetPasswordVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_reset_password, isDarkTheme) {

    /**
     * viewModels creates the model lazily on first access, scoped to this fragment, using the
     * injected factory.
     */
    private val viewModel: ResetPasswordViewModel by viewModels {
        resetPasswordVmFactory
    }

    @Suppress("PropertyName")
    private var _viewBinding: TutuidFragmentResetPasswordBinding? = null
    /**
     * requireNotNull throws if this is read before onViewCreated or after onDestroyView.
     */
    private val viewBinding: TutuidFragmentResetPasswordBinding
        get() = requireNotNull(_viewBinding)

    /**
     * The dialog layout is inflated once per view and reused by each showErrorDialog call.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding
        get() = requireNotNull(_dialogBinding)

    private fun handleResetPasswordError(error: ResetPasswordUiEffect.ResetPasswordResult.Error) {
        // Validation errors mark the password field as activated before the dialog opens; the
        // title is looked up only when a resource id is present.
        when {
            error.isValidationError -> {
                viewBinding.pvPassword.isActivated = true
            }
        }
        showErrorDialog(
            title = error.titleStringResId?.let { getString(it) },
            message = error.message
        )
    }

    private fun handleUiEffect(uiEffect: ResetPasswordUiEffect) {
        // Because the when is returned as an expression, it must cover every ResetPasswordUiEffect
        // case.
        return when (uiEffect) {
            is ResetPasswordUiEffect.ResetPasswordResult.Error -> handleResetPasswordError(uiEffect)
            is ResetPasswordUiEffect.CommonError -> showErrorDialog(
                title = getString(uiEffect.titleStringResId),
                message = TextResource(uiEffect.messageStringResId)
            )
            is ResetPasswordUiEffect.OnBack -> viewModel.onBack()
        }
    }

    private fun handleViewState(viewState: ResetPasswordViewState) {
        return when (viewState) {
            is ResetPasswordViewState.ResetPasswordProgress -> if (viewState.isInProgress) {
                showSaveAndLoginButtonProgress()
            } else {
                hideSaveAndLoginButtonProgress()
            }
            is ResetPasswordViewState.PasswordVisibility ->
                viewBinding.pvPassword.changePasswordVisibility(viewState.isVisible)
        }
    }

    private fun hideSaveAndLoginButtonProgress() {
        viewBinding.pbSaveAndLogin.inProgress = false
        viewBinding.pbSaveAndLogin.isEnabled = true
    }

    private fun resetPassword() {
        // Hides the keyboard first, then sends the field's current text; both the button and the
        // keyboard Done action go through here.
        closeKeyboard(
            requireContext(),
            viewBinding.pvPassword.editText.windowToken
        )
        viewModel.resetPassword(
            newPassword = viewBinding.pvPassword.text
        )
    }

    private fun setupListeners() {
        viewBinding.pbSaveAndLogin.setOnClickListener {
            resetPassword()
        }
        viewBinding.pvPassword.editText.setOnClickKeyboardDoneListener {
            resetPassword()
        }
        viewBinding.clResetPasswordRoot.hideKeyboardOnClick()
        viewBinding.pvPassword.ivPasswordVisibility.setOnClickListener {
            viewModel.changePasswordVisibilityState()
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view; back
        // presses go to viewModel.onBack instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack()
                }
            }
        )
        viewBinding.tvPersonalDataProcessingPolicy.setupLink(
            text = getString(R.string.tutuid_personal_data_policy)
        )
    }

    private fun setupViews() {
        viewBinding.pvPassword.tvAction.isVisible = false
        // The initial visibility is read from the view model, so a recreated view matches the
        // stored state.
        viewBinding.pvPassword.changePasswordVisibility(
            isVisible = viewModel.isPasswordVisible()
        )
    }

    private fun showErrorDialog(title: String?, message: TextUiModel) {
        // The variable is declared before it is assigned so that the tryAgainAction lambda can
        // reach the dialog being created and dismiss it.
        var dialog: AlertDialog? = null
        dialog = createAlertDialog(
            title = title,
            message = requireContext().resolve(message),
            dialogBinding = dialogBinding,
            context = requireContext(),
            tryAgainAction = {
                dialog?.dismiss()
            }
        )
        dialog.show()
    }

    private fun showSaveAndLoginButtonProgress() {
        viewBinding.pbSaveAndLogin.inProgress = true
        viewBinding.pbSaveAndLogin.isEnabled = false
    }

    override fun getToolbarTitle(): String = getString(R.string.tutuid_not_remember_password)

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _dialogBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentResetPasswordBinding.bind(view)
        // Inflated without a parent, because it only supplies the dialog's content.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        viewBinding.root.setSystemInsetsListener()
        // The collectors are registered before the listeners, so state and effects are handled
        // from the first user action.
        viewModel.stateFlow.collectWhenStarted(this, ::handleViewState)
        viewModel.effectsFlow.collectWhenStarted(this, ::handleUiEffect)
        setupViews()
        setupListeners()
    }
}
