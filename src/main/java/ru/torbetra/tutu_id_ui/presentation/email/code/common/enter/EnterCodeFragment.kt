/*
 * Shows the screen where a user types a confirmation code sent to an email address or phone, for
 * the registration, login, forgotten-password and foreign-contact flows. The fragment reads its
 * EnterCodeScreenData from arguments and builds the view once in onViewCreated. It forwards every
 * user action (entering the code, re-requesting it, resetting the password, going back) to
 * EnterCodeViewModel. The view model answers through two LiveData streams: screenState drives the
 * progress indicators and the re-request countdown, and uiEffect delivers one-off results such as
 * errors and successes. The view bindings exist only between onViewCreated and onDestroyView, so
 * every view helper must run inside that window.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.common.enter

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentEnterCodeBinding
import ru.torbetra.tutu_id_ui.ext.setAutoScrollToChildTop
import ru.torbetra.tutu_id_ui.ext.setSoftInputModeWhileViewExists
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.helpers.CustomTypefaceSpan
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.getImageAttrRes
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData

/**
 * Takes the view model factory and the theme flag through its constructor, so whatever recreates
 * this fragment has to supply both values.
 */
class EnterCodeFragment(
    viewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_enter_code, isDarkTheme) {

    /**
     * Scoped to this fragment. The given factory builds EnterCodeViewModel with whatever
     * dependencies it needs.
     */
    private val viewModel by viewModels<EnterCodeViewModel> { viewModelFactory }

    private val screenData by lazy {
        // The arguments are read lazily, on first use during setupView. The !! makes the screen
        // crash if the "arg_enter_code_screen_data" entry is missing or has the wrong type.
        requireArguments().getParcelable<EnterCodeScreenData>("arg_enter_code_screen_data")!!
    }

    private var _viewBinding: TutuidFragmentEnterCodeBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, so callbacks that outlive the
     * view must not reach it.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentEnterCodeBinding.bind(view)
        // One dialog binding is inflated per view and shared by every error dialog shown from
        // showErrorDialog.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // handlers never touch a nulled binding.
        viewModel.screenState.observe(this.viewLifecycleOwner) { handleViewState(it) }
        viewModel.uiEffect.observe(this.viewLifecycleOwner) { handleUiEffect(it) }
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the fragment keeps no references to destroyed views while it sits on the back
        // stack.
        _viewBinding = null
        _dialogBinding = null
    }

    override fun getToolbarTitle(): String = getString(
        when (screenData.screenFlow) {
            ContactCodeScreenFlow.Registration -> R.string.tutuid_new_profile_title
            ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_not_remember_password
            is ContactCodeScreenFlow.ForeignContact -> R.string.tutuid_login_flow_title
            ContactCodeScreenFlow.Login -> R.string.tutuid_login_flow_title
        }
    )

    private fun handleViewState(viewState: EnterCodeViewState) {
        when (viewState) {
            is EnterCodeViewState.CommonProgress -> {
                if (viewState.isInProgress) showCommonProgress() else hideCommonProgress()
            }
            is EnterCodeViewState.EnterCodeProgress -> {
                if (viewState.isInProgress) showPbButtonProgress() else hidePbButtonProgress()
            }
            is EnterCodeViewState.TimerState.OnFinish -> onTimerFinish()
            is EnterCodeViewState.TimerState.OnPrepare -> showTimerView(viewState.secondsTillEnd)
            is EnterCodeViewState.TimerState.OnTick -> onTimerTick(viewState.secondsTillEnd)
        }
    }

    /**
     * Effects are one-off results. Both confirmation-error types go through
     * handleConfirmationError, which can also mark the code field as invalid.
     */
    private fun handleUiEffect(uiEffect: EnterCodeUiEffect) {
        when (uiEffect) {
            is EnterCodeUiEffect.CommonError -> showErrorDialog(
                getString(uiEffect.titleStringResId),
                getString(uiEffect.messageStringResId),
                null
            )
            is EnterCodeUiEffect.EmailConfirmationResult.Error -> handleConfirmationError(
                uiEffect.isValidationError,
                uiEffect.titleStringResId,
                uiEffect.messageStringResId,
                uiEffect.retryMessage
            )
            is EnterCodeUiEffect.EmailConfirmationResult.Success -> onEnterCodeSuccess()
            is EnterCodeUiEffect.CodeGettingResult.Error -> {
                // The title is optional here. The retry text is resolved from a TextUiModel and
                // becomes null when resolve gives nothing, in which case the dialog shows no
                // second message.
                showErrorDialog(
                    uiEffect.titleStringResId?.let { getString(it) },
                    getString(uiEffect.messageStringResId),
                    uiEffect.retryMessage?.let { resolve(requireContext(), it)?.toString() }
                )
            }
            is EnterCodeUiEffect.CodeGettingResult.Success -> showTimerView(uiEffect.timeToReRequest)
            is EnterCodeUiEffect.ResetPasswordConfirmationResult.Error -> handleConfirmationError(
                uiEffect.isValidationError,
                uiEffect.titleStringResId,
                uiEffect.messageStringResId,
                uiEffect.retryMessage
            )
            is EnterCodeUiEffect.ResetPasswordConfirmationResult.Success -> viewModel.onConfirmResetPasswordSuccess()
            // Routed the same way as a system back press, so both paths share the flow-specific
            // navigation.
            EnterCodeUiEffect.OnBack -> viewModel.onBack(screenData.screenFlow)
        }
    }

    /**
     * Order matters: the content is filled in first, then checkTimer starts the countdown logic
     * whose states arrive back through screenState.
     */
    private fun setupView() {
        viewModel.setupToolbar(getToolbarTitle())
        setupImage(screenData.contactType)
        setupCheckContactView(screenData.contactType)
        setupEnterCodeButton()
        setupEnterEmailCodeMessage(screenData.contactType)
        setupTimerText(screenData.contactType)
        setupResetPasswordButton()
        setupListeners()
        viewModel.checkTimer(screenData.timeToReRequest)
        // Scrolls so the "check your contact" text sits at the top of the container.
        viewBinding.svEnterCodeContainer.scrollTo(0, viewBinding.tvCheckContact.top)
        // ADJUST_RESIZE makes the window shrink above the keyboard, so the scroll container below
        // can keep pcvCode visible.
        setSoftInputModeWhileViewExists(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewBinding.svEnterCodeContainer.setAutoScrollToChildTop(viewBinding.pcvCode)
    }

    private fun setupEnterCodeButton() {
        viewBinding.pbEnterCode.setText(
            if (screenData.screenFlow == ContactCodeScreenFlow.Registration) {
                R.string.tutuid_enter_code_registration_button_title
            } else {
                R.string.tutuid_login_button_title
            }
        )
        viewBinding.pbEnterCode.setOnClickListener { enterCode() }
    }

    private fun setupResetPasswordButton() {
        // The reset-password option is made visible and wired only in the ForgottenPassword flow;
        // in other flows it keeps its layout visibility and has no listener.
        if (screenData.screenFlow == ContactCodeScreenFlow.ForgottenPassword) {
            viewBinding.tvOrText.visibility = View.VISIBLE
            viewBinding.obConfirmResetPassword.visibility = View.VISIBLE
            viewBinding.obConfirmResetPassword.setOnClickListener { resetPassword() }
        }
    }

    private fun setupEnterEmailCodeMessage(contactType: ContactType) {
        // The message is visible only for email, but its text is still set below for phone
        // contacts, where it stays hidden.
        viewBinding.tvEnterCodeMessage.visibility = if (contactType is ContactType.Email) {
            View.VISIBLE
        } else {
            View.GONE
        }
        when (screenData.screenFlow) {
            ContactCodeScreenFlow.Registration -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_registration_message)
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_login_message)
            }
            ContactCodeScreenFlow.Login -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_login_message)
            }
            ContactCodeScreenFlow.ForgottenPassword -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_login_message)
                // Only this flow also reveals the extra forgotten-password note.
                viewBinding.tvForgottenPasswordMessage.visibility = View.VISIBLE
            }
        }
    }

    private fun setupImage(contactType: ContactType) {
        viewBinding.ivEmailLogo.setImageResource(
            requireContext().getImageAttrRes(
                when (contactType) {
                    is ContactType.Email -> R.attr.tutuIdEmailLogoIcon
                    is ContactType.Phone -> R.attr.tutuIdSmsLogoIcon
                }
            )
        )
    }

    private fun setupCheckContactView(contactType: ContactType) {
        val isEmail = contactType is ContactType.Email
        val fullStr = getString(
            if (isEmail) {
                R.string.tutuid_check_email
            } else {
                R.string.tutuid_check_sms
            }, contactType.contact
        )
        val prefix = getString(
            if (isEmail) {
                R.string.tutuid_check_email_prefix
            } else {
                R.string.tutuid_check_sms_prefix
            }, contactType.contact
        )

        // The contact part after the prefix is shown in bold
        val spannableString = SpannableString(fullStr).apply {
            setSpan(
                CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), ru.torbetra.design.R.font.direct_bold)),
                prefix.length,
                fullStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.tvCheckContact.text = spannableString
    }

    private fun setupTimerText(contactType: ContactType) {
        viewBinding.tvRequestCode.setText(
            when (contactType) {
                is ContactType.Email -> R.string.tutuid_rerequest_code_message
                is ContactType.Phone -> R.string.tutuid_resend_code_message
            }
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the re-request link's space, so the layout does not jump
     * when the countdown replaces it. The view model then emits tick states.
     */
    private fun showTimerView(secondsTillEnd: Long) {
        viewBinding.tvRequestCode.visibility = View.INVISIBLE
        viewBinding.tvRepeatTime.visibility = View.VISIBLE
        viewModel.startTimer(secondsTillEnd)
    }

    private fun setupListeners() {
        hideKeyboardOnClick(viewBinding.clEnterCodeRoot)
        // Enabled from the start, the callback catches every back press while the view exists and
        // is removed with viewLifecycleOwner.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBack(screenData.screenFlow)
            }
        })
        viewBinding.tvRequestCode.setOnClickListener {
            // Re-requests a code for the same contact and flow. The result comes back as a
            // CodeGettingResult effect.
            viewModel.getCode(screenData.contactType.contact, screenData.screenFlow)
        }
        viewBinding.tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
    }

    private fun enterCode() {
        val context = requireContext()
        closeKeyboard(context, viewBinding.clEnterCodeRoot.windowToken)
        // The raw field text is passed as-is; any checking happens in the view model.
        viewModel.enterCode(viewBinding.pcvCode.text, screenData.screenFlow)
    }

    private fun resetPassword() {
        val context = requireContext()
        closeKeyboard(context, viewBinding.clEnterCodeRoot.windowToken)
        // Uses the same code field but passes no flow, since this action exists only in the
        // forgotten-password flow.
        viewModel.confirmResetPassword(viewBinding.pcvCode.text)
    }

    private fun onEnterCodeSuccess() {
        viewModel.onEnterCodeSuccess(screenData.screenFlow)
    }

    /**
     * secondsTillEnd arrives already formatted as a string and is inserted into the timer message.
     */
    private fun onTimerTick(secondsTillEnd: String) {
        viewBinding.tvRepeatTime.visibility = View.VISIBLE
        viewBinding.tvRequestCode.visibility = View.INVISIBLE
        viewBinding.tvRepeatTime.text = getString(R.string.tutuid_request_code_timer_message, secondsTillEnd)
    }

    private fun onTimerFinish() {
        viewBinding.tvRepeatTime.visibility = View.INVISIBLE
        viewBinding.tvRequestCode.visibility = View.VISIBLE
    }

    private fun showErrorDialog(title: String?, message: String, secondMessage: String?) {
        // Declared before assignment so the positive-button lambda can capture the dialog that
        // this same call creates and dismiss it.
        var dialog: AlertDialog? = null
        dialog = createAlertDialog(
            title = title,
            message = message,
            secondMessage = secondMessage,
            bindingContainer = dialogBinding,
            context = requireContext(),
            buttonPositiveAction = {
                dialog?.dismiss()
            }
        )
        dialog?.show()
    }

    private fun handleConfirmationError(
        isValidationError: Boolean,
        titleStringResId: Int?,
        messageStringResId: Int,
        retryMessage: TextUiModel?
    ) {
        // Only validation errors mark the code field; other confirmation errors just show the
        // dialog.
        if (isValidationError) {
            viewBinding.pcvCode.showError()
        }
        showErrorDialog(
            titleStringResId?.let { getString(it) },
            getString(messageStringResId),
            retryMessage?.let { resolve(requireContext(), it)?.toString() }
        )
    }

    /**
     * Disables the enter button at once. Making the view group and the reset button unclickable is
     * posted to flEnterCodeRoot, so it runs later on the main thread; hidePbButtonProgress posts
     * the reverse the same way, which keeps the two in order.
     */
    private fun showPbButtonProgress() {
        with(viewBinding) {
            pbEnterCode.setInProgress(true)
            pbEnterCode.isEnabled = false
            flEnterCodeRoot.post {
                groupAllViews.setGroupClickable(false)
                obConfirmResetPassword.isClickable = false
            }
        }
    }

    private fun hidePbButtonProgress() {
        with(viewBinding) {
            pbEnterCode.setInProgress(false)
            pbEnterCode.isEnabled = true
            flEnterCodeRoot.post {
                groupAllViews.setGroupClickable(true)
                obConfirmResetPassword.isClickable = true
            }
        }
    }

    /**
     * Full-screen loading hides all content, not just the button, unlike the button progress
     * above.
     */
    private fun showCommonProgress() {
        viewBinding.clEnterCodeRoot.visibility = View.GONE
        viewBinding.pbLoading.visibility = View.VISIBLE
    }

    private fun hideCommonProgress() {
        viewBinding.pbLoading.visibility = View.GONE
        viewBinding.clEnterCodeRoot.visibility = View.VISIBLE
    }
}
