/*
 * Shows a screen where the user types a confirmation code sent to an email or phone, and adapts
 * the toolbar title, texts, main button, reset-password button and personal-data checkbox to the
 * screen flow carried in the fragment arguments. The view model is built lazily through a Dagger
 * component that receives those arguments as screen data. onViewCreated binds the views, starts
 * collecting view states and effects, and then configures the layout. User actions such as
 * entering a code, requesting a new one, going back or ticking the checkbox are passed to
 * view-model methods. Results come back as states (progress, timer) or effects (errors, success,
 * back, exit), each handled by its own when dispatcher.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentEnterCodeBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.setAutoScrollToChildTop
import ru.torbetra.tutu_id_ui.ext.setSoftInputModeWhileViewExists
import ru.torbetra.tutu_id_ui.ext.setSystemInsetsListener
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.ext.showSnackBar
import ru.torbetra.design.core.util.CustomTypefaceSpan
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.ForeignContact
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.ForgottenPassword
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.Login
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.Registration
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.Start
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow.UpgradeSecurityLevel
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

/**
 * Экран ввода кода подтверждения.
 */
internal class EnterCodeFragment(
    enterCodeScreenDependencies: EnterCodeScreenDependencies
) : BaseFragment(
    layoutRes = R.layout.tutuid_fragment_enter_code,
    isDarkTheme = enterCodeScreenDependencies.themeProvider.isDarkTheme
) {

    /**
     * Created on first access only. The NONE lazy mode adds no locking, so the property must be
     * read from the main thread. The lambda given to viewModelFactory builds a fresh component
     * whenever the provider needs a new instance.
     */
    private val viewModel: EnterCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // The component gets the application context, the parsed screen data and the
                // screen dependencies, and only its viewModel is kept. Reading screenData here
                // forces the arguments to be parsed.
                DaggerEnterCodeComponent
                    .factory()
                    .create(
                        requireActivity().applicationContext,
                        screenData,
                        enterCodeScreenDependencies
                    )
                    .viewModel
            }
        )[EnterCodeViewModel::class.java]
    }

    /**
     * Parsed once from the arguments. The !! throws when the bundle lacks
     * ARG_ENTER_CODE_SCREEN_DATA, so the fragment must always be created with that key filled.
     */
    private val screenData: EnterCodeScreenData by lazy(LazyThreadSafetyMode.NONE) {
        // From API 33 the class-typed getParcelable overload is used. Older releases only have the
        // untyped overload used in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_ENTER_CODE_SCREEN_DATA,
                EnterCodeScreenData::class.java
            )!!
        } else {
            requireArguments().getParcelable(ARG_ENTER_CODE_SCREEN_DATA)!!
        }
    }

    /**
     * Holds a value only between onViewCreated and onDestroyView. Reading viewBinding outside that
     * window makes requireNotNull throw IllegalArgumentException.
     */
    private var _viewBinding: TutuidFragmentEnterCodeBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    /**
     * Inflated with no parent, so it is never part of the fragment view. The same binding is
     * handed to every error dialog built by showErrorDialog.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    /**
     * Maps the flow to a string resource and resolves it. For example, ForeignContact inside a
     * wallet solution flow gets the wallet confirm-phone title, otherwise the login title.
     * Login.PhoneAdding and UpgradeSecurityLevel get the wallet title regardless of the solution
     * flow.
     */
    override fun getToolbarTitle(): String =
        with(screenData.screenFlow) {
            // The when is used as an expression with no else branch, so it compiles only while
            // these branches cover every ContactCodeScreenFlow subtype. A new subtype must be
            // added here.
            when (this) {
                is Registration -> R.string.tutuid_new_profile_title
                is ForgottenPassword -> R.string.tutuid_not_remember_password
                is Login.PhoneAdding -> R.string.tutuid_wallet_confirm_phone_screen_title
                is UpgradeSecurityLevel -> R.string.tutuid_wallet_confirm_phone_screen_title
                is ForeignContact,
                is Login.Common -> {
                    if (screenData.screenFlow.solutionScreenFlow.isWalletFlow()) {
                        R.string.tutuid_wallet_confirm_phone_screen_title
                    } else {
                        R.string.tutuid_login_flow_title
                    }
                }
                is Start -> R.string.tutuid_login_flow_title
            }
        }.let { getString(it) }

    /**
     * Bindings are created first because the collectors and setupView both read viewBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = TutuidFragmentEnterCodeBinding.bind(view)
        // Inflated from the fragment context rather than attached to the view hierarchy.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        viewBinding.root.setSystemInsetsListener()

        // States drive progress indicators and the resend timer, see handleViewState.
        viewModel.stateFlow.collectWhenStarted(this) { viewState ->
            handleViewState(viewState)
        }

        viewModel.effectsFlow.collectWhenStarted(this) { uiEffect ->
            handleUiEffect(uiEffect)
        }

        // Runs on every onViewCreated, so the event is sent again each time the view is recreated
        // for the same fragment.
        viewModel.sendUpgradeSecurityLevelEvent(screenData.screenFlow)

        // Called after both collectors are registered, so any timer states produced by checkTimer
        // inside setupView reach a live collector.
        setupView()
    }

    /**
     * The code-field action listener is removed while the binding is still set. The bindings are
     * cleared afterwards so the destroyed views are no longer referenced.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(viewBinding) {
            pcvCode.removeActionListener()
        }
        _viewBinding = null
        _dialogBinding = null
    }

    /**
     * Обрабатывает [EnterCodeUiEffect]
     * и запускает соответствующее действие.
     *
     * @param uiEffect эффект для отображения.
     */
    private fun handleUiEffect(uiEffect: EnterCodeUiEffect) {
        // Both confirmation errors share one handler that can mark the code field. A code-request
        // error only shows a dialog. OnBack, OnExit and reset-password success are passed back to
        // the view model together with the flow instead of being handled here.
        when (uiEffect) {
            is EnterCodeUiEffect.CodeEnteringResult.Error -> {
                handleConfirmationError(
                    isValidationError = uiEffect.isValidationError,
                    titleStringResId = uiEffect.titleStringResId,
                    message = uiEffect.message,
                    retryMessage = uiEffect.retryMessage
                )
            }
            is EnterCodeUiEffect.ResetPasswordConfirmationResult.Error -> {
                handleConfirmationError(
                    isValidationError = uiEffect.isValidationError,
                    titleStringResId = uiEffect.titleStringResId,
                    message = uiEffect.message,
                    retryMessage = uiEffect.retryMessage
                )
            }
            is EnterCodeUiEffect.CodeGettingResult.Error -> {
                // The title is optional, and a null resource id gives a dialog without a resolved
                // title.
                showErrorDialog(
                    title = uiEffect.titleStringResId?.let { getString(it) },
                    message = uiEffect.message,
                    secondMessage = uiEffect.retryMessage
                )
            }
            is EnterCodeUiEffect.CodeGettingResult.Success -> {
                // A successful new code request restarts the resend countdown with the delay from
                // the response.
                showTimerView(uiEffect.timeToReRequest)
            }
            is EnterCodeUiEffect.CommonError -> {
                // Unlike the other errors, both resource ids are required here and the message is
                // wrapped into a TextResource.
                showErrorDialog(
                    title = getString(uiEffect.titleStringResId),
                    message = TextResource(uiEffect.messageStringResId)
                )
            }
            EnterCodeUiEffect.OnBack -> {
                viewModel.onBack(screenData.screenFlow)
            }
            EnterCodeUiEffect.OnExit -> {
                viewModel.onExit(screenData.screenFlow)
            }
            is EnterCodeUiEffect.ResetPasswordConfirmationResult.Success -> {
                viewModel.onConfirmResetPasswordSuccess()
            }
        }
    }

    /**
     * Обрабатывает ошибки, возвращаемые при подтверждении ввода кода.
     * В том числе и при подтверждении кода сброса пароля.
     */
    private fun handleConfirmationError(
        isValidationError: Boolean,
        @StringRes titleStringResId: Int?,
        message: TextUiModel,
        retryMessage: TextUiModel?
    ) {
        // Only validation errors mark the code field. The dialog is shown for every error.
        if (isValidationError) {
            viewBinding.pcvCode.showError()
        }
        showErrorDialog(
            title = titleStringResId?.let { getString(it) },
            message = message,
            secondMessage = retryMessage
        )
    }

    /**
     * Обрабатывает [EnterCodeViewState]
     * и запускает соответствующее действие.
     *
     * @param viewState состояние для отображения.
     */
    private fun handleViewState(viewState: EnterCodeViewState) {
        when (viewState) {
            is EnterCodeViewState.CommonProgress -> {
                // CommonProgress swaps the whole content for a full-screen loader.
                // EnterCodeProgress below only affects the main button and clickability.
                if (viewState.isInProgress) showCommonProgress() else hideCommonProgress()
            }
            is EnterCodeViewState.EnterCodeProgress -> {
                if (viewState.isInProgress) showPbButtonProgress() else hidePbButtonProgress()
            }
            is EnterCodeViewState.TimerState.OnPrepare -> {
                // OnPrepare carries a numeric delay and goes through showTimerView, which asks the
                // view model to start counting. OnTick carries already formatted text.
                showTimerView(viewState.secondsTillEnd)
            }
            is EnterCodeViewState.TimerState.OnTick -> {
                onTimerTick(viewState.secondsTillEnd)
            }
            is EnterCodeViewState.TimerState.OnFinish -> {
                onTimerFinish()
            }
        }
    }

    /**
     * Reverses showCommonProgress.
     */
    private fun hideCommonProgress() {
        with(viewBinding) {
            pbLoading.visibility = View.GONE
            clEnterCodeRoot.visibility = View.VISIBLE
        }
    }

    /** Срабатывает после окончания таймера.  */
    private fun onTimerFinish() {
        // INVISIBLE instead of GONE keeps the space of the hidden text, so swapping the two texts
        // does not shift the layout.
        viewBinding.apply {
            tvRepeatTime.visibility = View.INVISIBLE
            tvRequestCode.visibility = View.VISIBLE
        }
    }

    /**
     * Срабатывает с каждым тиком таймера.
     *
     * @param secondsTillEnd время до окончания.
     */
    private fun onTimerTick(secondsTillEnd: String) {
        // Visibility is set again on every tick, so the countdown shows even if OnPrepare was not
        // handled first.
        viewBinding.apply {
            tvRepeatTime.visibility = View.VISIBLE
            tvRequestCode.visibility = View.INVISIBLE
            // The tick value is formatted into the timer message; for example "59" becomes that
            // message with 59 inserted.
            tvRepeatTime.text = getString(R.string.tutuid_request_code_timer_message, secondsTillEnd)
        }
    }

    /** Вызывает проверку кода подтверждения.  */
    private fun enterCode() {
        // The keyboard is closed before any check. Registration returns early into the consent
        // check, and every other flow sends the typed code with the flow.
        with(viewBinding) {
            closeKeyboard(requireContext(), clEnterCodeRoot.windowToken)
            // при регистрации сначала проверяется согласие с обработкой ПД
            if (screenData.screenFlow is Registration) {
                enterCodeWithVerification()
                return
            }
            viewModel.enterCode(pcvCode.text, screenData.screenFlow)
        }
    }

    /** Вызывает проверку кода подтверждения при регистрации.  */
    private fun enterCodeWithVerification() {
        with(viewBinding) {
            closeKeyboard(requireContext(), clEnterCodeRoot.windowToken)
            // Without consent only a snackbar is shown and no request reaches the view model. The
            // checkbox state is read directly from the view, not from the view model.
            if (!cbPersonalData.isChecked) {
                showSnackBar(
                    container = clEnterCodeRoot,
                    message = getString(R.string.tutuid_agreement_error)
                )
            } else {
                viewModel.enterCode(pcvCode.text, screenData.screenFlow)
            }
        }
    }

    /**
     * Only reached from the reset-password button, which is shown just for ForgottenPassword. Only
     * the code is sent, without the flow.
     */
    private fun resetPassword() = with(viewBinding) {
        closeKeyboard(requireContext(), clEnterCodeRoot.windowToken)
        viewModel.confirmResetPassword(pcvCode.text)
    }

    /**
     * Отображает диалоговое окно с ошибкой и возможностью повторной отправки смс.
     *
     * @param title          заголовок.
     * @param message        сообщение.
     * @param secondMessage  второе сообщение (предложение повторной попытки).
     */
    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        secondMessage: TextUiModel? = null
    ) {
        // Declared before assignment so the dismiss lambda can refer to the dialog returned by the
        // same call. By the time the button is clicked the variable is set.
        var errorDialog: AlertDialog? = null
        errorDialog = createAlertDialog(
            title = title,
            message = requireContext().resolve(message),
            secondMessage = secondMessage?.let { requireContext().resolve(it) },
            dialogBinding = dialogBinding,
            context = requireContext()
        ) {
            errorDialog?.dismiss()
        }
        errorDialog.show()
    }

    /** Отображает прогресс проверки кода подтверждения.  */
    private fun showPbButtonProgress() {
        // The button switches to progress at once. The group and the reset-password button become
        // unclickable in a posted runnable, which runs after the work already queued on the main
        // thread.
        with(viewBinding) {
            pbEnterCode.inProgress = true
            pbEnterCode.isEnabled = false
            flEnterCodeRoot.post {
                groupAllViews.setGroupClickable(false)
                // The reset-password button is toggled separately, so it is also blocked while a
                // check is running.
                obConfirmResetPassword.isClickable = false
            }
        }
    }

    /** Прячет прогресс проверки кода подтверждения.  */
    private fun hidePbButtonProgress() {
        with(viewBinding) {
            // Mirrors showPbButtonProgress. Clickability is restored through a posted runnable as
            // well.
            pbEnterCode.inProgress = false
            pbEnterCode.isEnabled = true
            flEnterCodeRoot.post {
                groupAllViews.setGroupClickable(true)
                obConfirmResetPassword.isClickable = true
            }
        }
    }

    /** Отображает прогресс запроса нового кода подтверждения. */
    private fun showCommonProgress() {
        // Hides the whole code form, not just the button.
        with(viewBinding) {
            clEnterCodeRoot.visibility = View.GONE
            pbLoading.visibility = View.VISIBLE
        }
    }

    /**
     * Отображает на экране возможность запроса нового кода окно.
     *
     * @param secondsTillEnd время, после которого можно запросить новый код.
     */
    private fun showTimerView(secondsTillEnd: Long) {
        // The view model performs the countdown, and each tick comes back as TimerState.OnTick.
        with(viewBinding) {
            tvRequestCode.visibility = View.INVISIBLE
            tvRepeatTime.visibility = View.VISIBLE
            viewModel.startTimer(secondsTillEnd)
        }
    }

    /**
     * Устанавливает вью с контактом, куда был выслан код.
     *
     * @param contactType выбранный контакт.
     */
    private fun setupCheckContactView(contactType: ContactType) {
        // fullText contains the contact, and additionalText is the prefix part. Styling from the
        // prefix length to the end makes only the tail demibold. For example, a 20-character
        // prefix in a 35-character text styles characters 20 to 34. The range is meaningful only
        // when fullText starts with additionalText.
        val fullText = when (contactType) {
            is ContactType.Email -> getString(
                R.string.tutuid_check_email,
                contactType.contact
            )
            is ContactType.Phone -> getString(
                R.string.tutuid_check_sms,
                contactType.contact
            )
        }
        val additionalText = when (contactType) {
            is ContactType.Email -> getString(
                R.string.tutuid_check_email_prefix,
                contactType.contact
            )
            is ContactType.Phone -> getString(
                R.string.tutuid_check_sms_prefix,
                contactType.contact
            )
        }
        val spannable = SpannableString(fullText)
        // Loaded from the shared fonts module.
        val closeRegular = ResourcesCompat.getFont(requireContext(), ru.torbetra.kite.fonts.R.font.tutu_sans_demibold)
        spannable.setSpan(
            CustomTypefaceSpan(closeRegular),
            additionalText.length,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvCheckContact.text = spannable
    }

    /** Отображает разметку для ввода и проверки кода подтверждения.  */
    private fun setupEnterCodeButton() {
        // For example, ForeignContact in a wallet solution flow gets the wallet get-code text. The
        // else branch covers Login.Common, ForgottenPassword and Start, which get the login text.
        val enterCodeButtonText = with(viewBinding) {
            when (screenData.screenFlow) {
                is Registration -> {
                    R.string.tutuid_create_profile
                }
                is ForeignContact -> {
                    if (screenData.screenFlow.solutionScreenFlow.isWalletFlow()) {
                        R.string.tutuid_get_code_button_wallet_text
                    } else {
                        R.string.tutuid_login_button_title
                    }
                }
                is Login.PhoneAdding, is UpgradeSecurityLevel -> {
                    R.string.tutuid_get_code_button_wallet_text
                }
                else -> {
                    R.string.tutuid_login_button_title
                }
            }
        }
        viewBinding.pbEnterCode.setText(enterCodeButtonText)
        // Goes through enterCode, so the registration consent check applies to this button too.
        viewBinding.pbEnterCode.setOnClickListener {
            enterCode()
        }
    }

    /** Устанавливает текст сообщения о вводе кода.  */
    private fun setupEnterCodeMessage(contactType: ContactType) {
        // Start and UpgradeSecurityLevel hide the message, and the second when leaves their text
        // unset.
        viewBinding.tvEnterCodeMessage.visibility = when (screenData.screenFlow) {
            is Start, is UpgradeSecurityLevel -> View.GONE
            else -> View.VISIBLE
        }
        // The branch for Login covers every Login subtype with one message.
        when (screenData.screenFlow) {
            is Registration -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_registration_message)
            }
            is Login -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_login_message)
            }
            is ForeignContact -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_confirm_phone_message)
            }
            is ForgottenPassword -> {
                viewBinding.tvEnterCodeMessage.text = getString(R.string.tutuid_enter_code_forgotten_password_message)
            }
            is Start, is UpgradeSecurityLevel -> Unit
        }
    }

    /** Обрабатывает нажатие на экранные кнопки.  */
    private fun setupListeners() {
        with(viewBinding) {
            clEnterCodeRoot.hideKeyboardOnClick()
            // Tied to viewLifecycleOwner, so the callback is removed with the view. It is created
            // enabled and hands back presses to the view model instead of popping the fragment.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(
                    true
                ) {
                    override fun handleOnBackPressed() {
                        viewModel.onBack(screenData.screenFlow)
                    }
                }
            )
            // Old digits are cleared before a new code is requested for the contact from the
            // arguments. The outcome returns as a CodeGettingResult effect.
            tvRequestCode.setOnClickListener {
                pcvCode.clearInputs()
                viewModel.getCode(screenData.contactType.contact, screenData.screenFlow)
            }
            tvPersonalDataProcessingPolicy.setupLink(getString(R.string.tutuid_personal_data_policy))
            // ForgottenPassword gets no keyboard done action, so its code is submitted only
            // through the reset-password button.
            if (screenData.screenFlow !is ForgottenPassword) {
                pcvCode.setActionDone {
                    enterCode()
                }
            }
            // Reports each toggle to the view model, while the registration submit reads the
            // checkbox directly.
            cbPersonalData.setOnClickListener {
                viewModel.onCheckBoxClicked(cbPersonalData.isChecked)
            }
        }
    }

    /**
     * Устанавливает разметку для подтверждения согласия на обработку персональных данных.
     *
     * @param screenFlow флоу экрана.
     */
    private fun setupPersonalData(screenFlow: ContactCodeScreenFlow) {
        // The consent text with its link and the checkbox exist only for Registration, and are
        // GONE for every other flow.
        with(viewBinding) {
            if (screenFlow is Registration) {
                tvPersonalData.text = getText(R.string.tutuid_personal_data_check)
                tvPersonalData.setupLink(getString(R.string.tutuid_personal_data_check_link))
                tvPersonalData.visibility = View.VISIBLE
                cbPersonalData.visibility = View.VISIBLE
            } else {
                tvPersonalData.visibility = View.GONE
                cbPersonalData.visibility = View.GONE
            }
        }
    }

    private fun setupResetPasswordButton() {
        // For other flows the button keeps the visibility set in the layout and gets no click
        // handler.
        if (screenData.screenFlow is ContactCodeScreenFlow.ForgottenPassword) {
            viewBinding.obConfirmResetPassword.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    resetPassword()
                }
            }
        }
    }

    /** Устанавливает надпись для повторной отправки кода. */
    private fun setupTimerText() {
        viewBinding.tvRequestCode.setText(R.string.tutuid_resend_code_message)
    }

    /** Настраивает окно. */
    private fun setupView() {
        // Texts and buttons are configured before listeners are attached. checkTimer receives the
        // resend delay from the arguments, and the view model decides whether a countdown starts.
        with(viewBinding) {
            // The title is recomputed on each call from the current screen flow.
            viewModel.setupToolbar(getToolbarTitle(), screenData.screenFlow)
            setupPersonalData(screenData.screenFlow)
            setupCheckContactView(screenData.contactType)
            setupEnterCodeButton()
            setupEnterCodeMessage(screenData.contactType)
            setupTimerText()
            setupResetPasswordButton()
            setupListeners()
            viewModel.checkTimer(screenData.timeToReRequest)
            // устанавливает позицию скрола в начале
            svEnterCodeContainer.scrollTo(0, tvCheckContact.top)
            // при появлении клавиатуры окно сжимается
            this@EnterCodeFragment.setSoftInputModeWhileViewExists(SOFT_INPUT_ADJUST_RESIZE)
            // устанавливает автоматический скрол до поля ввода кода, при появлении клавиатуры.
            svEnterCodeContainer.setAutoScrollToChildTop(pcvCode)
        }
    }

    /**
     * Whoever creates this fragment must put the screen data under this key, because screenData
     * reads it with a non-null assertion.
     */
    internal companion object {

        const val ARG_ENTER_CODE_SCREEN_DATA = "arg_enter_code_screen_data"
    }
}
