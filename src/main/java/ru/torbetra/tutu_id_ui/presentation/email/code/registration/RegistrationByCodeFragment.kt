/*
 * Runs the email registration screen that requests a code. The user either enters an email, ticks
 * the personal-data box and taps create-profile, or signs in through a social network button. Each
 * click and back press is handed to RegistrationByCodeViewModel. The fragment reacts to three
 * LiveData streams from it: screen state switches the progress indicators, one-off effects go back
 * to the view model or open error dialogs, and the social-button state shows or hides the social
 * group. Both bindings exist only between onViewCreated and onDestroyView, and the observers are
 * tied to viewLifecycleOwner.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.registration

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentRegistrationByCodeBinding
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.ext.showSnackBar
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setGroupClickable
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

/**
 * Регистрация по коду
 */
internal class RegistrationByCodeFragment(
    registrationByCodeViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
) : BaseFragment(
    layoutRes = R.layout.tutuid_fragment_registration_by_code,
    isDarkTheme = isDarkTheme
) {

    /**
     * Created lazily from the factory passed to the constructor, and scoped to this fragment
     * instance.
     */
    private val viewModel: RegistrationByCodeViewModel by viewModels { registrationByCodeViewModelFactory }

    private var _viewBinding: TutuidFragmentRegistrationByCodeBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before onViewCreated
     * or after onDestroyView.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)

    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    /**
     * Жизненный цикл фрагмента
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = TutuidFragmentRegistrationByCodeBinding.bind(view)
        // Inflated once per view without a parent and reused by every error dialog that
        // showErrorDialog builds.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        // Observing viewLifecycleOwner means a recreated view gets the latest LiveData values
        // again and no callbacks reach a destroyed view.
        viewModel.screenState.observe(viewLifecycleOwner) { viewState -> handleViewState(viewState) }
        viewModel.uiEffect.observe(viewLifecycleOwner) { uiEffect -> handleUiEffect(uiEffect) }
        viewModel.socialNetworkButtonState.observe(viewLifecycleOwner) { state ->
            handleSocialNetworkButtonsState(state)
        }

        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through viewBinding or dialogBinding throws, so every path that
        // touches views must run while the view exists.
        _viewBinding = null
        _dialogBinding = null
    }

    override fun getToolbarTitle(): String = getString(R.string.tutuid_new_profile_title)

    /**
     * Обработка состояние экрана
     * @param viewState состояние представления
     */
    private fun handleViewState(viewState: RegistrationByCodeViewState) {
        // The two states drive separate indicators: social login swaps the whole form for a
        // loader, while profile creation only busies the button.
        when (viewState) {
            is RegistrationByCodeViewState.SocialLoginProgress -> {
                if (viewState.isInProgress()) {
                    showSocialLoginProgress()
                } else {
                    hideSocialLoginProgress()
                }
            }

            is RegistrationByCodeViewState.CreateProfileProgress -> {
                if (viewState.isInProgress()) {
                    showPbButtonProgress()
                } else {
                    hidePbButtonProgress()
                }
            }
        }
    }

    /**
     * Обработка одноразовых эффектов
     * @param uiEffect одноразовый эффект
     */
    private fun handleUiEffect(uiEffect: RegistrationByCodeUiEffect) {
        when (uiEffect) {
            // The effect is routed to the same onBack call that the back-press callback makes.
            RegistrationByCodeUiEffect.OnBack -> {
                viewModel.onBack()
            }
            is RegistrationByCodeUiEffect.GetCodeResult.Success -> {
                onGetCodeSuccess(uiEffect.timeToReRequest, uiEffect.email)
            }

            is RegistrationByCodeUiEffect.GetCodeResult.Error -> handleGetCodeError(uiEffect)
            is RegistrationByCodeUiEffect.SocialLoginResult.Success -> viewModel.onSocialLoginSuccess()
            is RegistrationByCodeUiEffect.SocialLoginResult.Cancel -> viewModel.onCancel()
            is RegistrationByCodeUiEffect.SocialLoginResult.SocialNetworkError ->
                handleSocialLoginError(uiEffect)

            is RegistrationByCodeUiEffect.SocialLoginResult.AuthServiceError ->
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    getString(uiEffect.messageStringResId)
                )

            is RegistrationByCodeUiEffect.CommonError -> {
                // Common errors and auth-service errors are both shown with a title and a message
                // taken from resources, without a second message.
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    getString(uiEffect.messageStringResId)
                )
            }
        }
    }

    /**
     * Обработка изменений состояния кнопок соц. сетей
     */
    private fun handleSocialNetworkButtonsState(state: SocialNetworkButtonsState) {
        when (state) {
            is SocialNetworkButtonsState.Show -> setupSocialButtons(state.visibilityConfig)

            SocialNetworkButtonsState.Hide -> with(viewBinding) {
                // Posted like the Show branch, so updates run in the order they arrived; a Show
                // followed by Hide leaves the group gone.
                clRegistrationByCodeRoot.post { groupSocial.visibility = View.GONE }
            }
        }
    }

    /**
     * Инициализация вью
     */
    private fun setupView() {
        viewModel.setupToolbar(getToolbarTitle())
        viewBinding.tvPersonalData.setupLink(getString(R.string.tutuid_personal_data_check_link))

        // Tapping the link part calls onLoginByPasswordClick on the view model.
        viewBinding.tvAltLogin.setupLink(
            getString(R.string.tutuid_login_with_email_and_password_link)
        ) { viewModel.onLoginByPasswordClick() }

        // Any edit clears the error highlight that getCode or handleGetCodeError set on the field.
        viewBinding.etEmail.doOnTextChanged { text, start, before, count ->
            onEmailChanged(text, start, before, count)
        }

        viewBinding.tvPersonalDataProcessingPolicy.setupLink(
            text = getString(R.string.tutuid_personal_data_policy)
        )
    }

    /**
     * Инициализация слушаетлей
     */
    private fun setupListeners() {
        // The button and the keyboard Done action both go through createProfile, so both apply the
        // checkbox check.
        viewBinding.pbCreateProfile.setOnClickListener { createProfile() }

        viewBinding.ivLoginWithGoogle.setOnClickListener {
            viewModel.loginWithGoogle(requireActivity())
        }
        viewBinding.ivLoginWithFacebook.setOnClickListener {
            viewModel.loginWithFacebook(requireActivity())
        }
        viewBinding.ivLoginWithVk.setOnClickListener {
            viewModel.loginWithVk(requireActivity())
        }
        viewBinding.ivLoginWithOk.setOnClickListener {
            viewModel.loginWithOk(requireActivity())
        }

        viewBinding.cbPersonalData.setOnClickListener {
            // By the time this listener runs the box has already toggled, so the value passed is
            // the state after the click.
            viewModel.onCheckBoxClicked(viewBinding.cbPersonalData.isChecked)
        }
        // Taps on empty space in the root dismiss the keyboard.
        viewBinding.clRegistrationByCodeRoot.hideKeyboardOnClick()

        viewBinding.etEmail.setOnClickKeyboardDoneListener { createProfile() }

        // The callback is enabled and tied to viewLifecycleOwner, so it is removed with the view.
        // While it exists, back presses go to the view model instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack()
                }
            }
        )
    }

    /**
     * Настройка кнопок входа через соцсети в соответствии с конфигурацией
     * @param config конфигурация кнопок соцсетей
     */
    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) {
        // The runnable uses this captured binding instead of viewBinding, so it does not throw if
        // it runs after onDestroyView has cleared the field.
        val binding = viewBinding
        binding.clRegistrationByCodeRoot.post {
            binding.groupSocial.visibility = View.VISIBLE
            binding.ivLoginWithFacebook.isVisible = config.fbVisibility

            // context is null when the fragment is detached. In that case the Google button keeps
            // its previous visibility. Otherwise it shows only when the config allows it and Play
            // Services are available.
            context?.let { context ->
                binding.ivLoginWithGoogle.isVisible =
                    config.googleVisibility && context.isGooglePlayServicesAvailable()
            }
            binding.ivLoginWithVk.isVisible = config.vkVisibility
            binding.ivLoginWithOk.isVisible = config.okVisibility
        }
    }

    /**
     * Создание профиля, запрос кода для регистрации
     */
    internal fun createProfile() {
        // The keyboard is closed in both branches, so the snackbar or the progress is not covered.
        closeKeyboard(requireContext(), viewBinding.etEmail.windowToken)

        // Without consent no request is made, and only a snackbar is shown.
        if (viewBinding.cbPersonalData.isChecked) {
            getCode()
        } else {
            viewBinding.clRegistrationByCodeRoot
                .showSnackBar(getString(R.string.tutuid_agreement_error))
        }
    }

    /**
     * Запрос кода для регистрации на указанный адрес
     */
    private fun getCode() {
        // The click event is reported before the empty check, so empty submissions are counted
        // too.
        viewModel.sendGetCodeClickedEvent()
        // Only emptiness is checked here. Whitespace such as "  " is not empty and is passed to
        // getCode unchanged.
        if (!viewBinding.etEmail.text.isNullOrEmpty()) {
            viewModel.getCode(viewBinding.etEmail.text.toString())
        } else {
            viewModel.sendValidationError()
            // isActivated marks the field as being in error. onEmailChanged resets it on the next
            // edit.
            viewBinding.etEmail.isActivated = true
            viewBinding.clRegistrationByCodeRoot
                .showSnackBar(getString(R.string.tutuid_empty_email_error))
        }
    }

    /**
     * Обработка успешного запроса кода
     * @param timeToReRequest время до повторного запроса кода
     * @param email адрес, на который отправлен код
     */
    private fun onGetCodeSuccess(timeToReRequest: Long, email: String) {
        viewModel.onGetCodeSuccess(timeToReRequest, email)
    }

    /**
     * Обработка ошибки входа через соцсеть
     * @param error данные ошибки
     */
    private fun handleSocialLoginError(error: RegistrationByCodeUiEffect.SocialLoginResult.SocialNetworkError) {
        showErrorDialog(
            getString(
                R.string.tutuid_social_login_error_title,
                getString(error.socialNetworkStringResId)
            ),
            getString(R.string.tutuid_social_login_error_message)
        )
    }

    /**
     * Обработка ошибки запроса кода
     * @param error данные ошибки
     */
    private fun handleGetCodeError(error: RegistrationByCodeUiEffect.GetCodeResult.Error) {
        // Only validation errors highlight the field, but every error opens a dialog.
        if (error.isValidationError()) {
            viewBinding.etEmail.isActivated = true
        }

        // A null title resource gives a dialog without a title. A retry message is resolved
        // against the context and then converted to a string.
        showErrorDialog(
            error.titleStringResId?.let { getString(it) },
            getString(error.messageStringResId),
            error.retryMessage?.let { requireContext().resolve(it) }?.toString()
        )
    }

    /**
     * Сброс состояния ошибки поля email при изменении текста
     * @param sequence введённый текст
     * @param start позиция начала изменения
     * @param before количество заменённых символов
     * @param count количество вводимых символов
     */
    private fun onEmailChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The position arguments are ignored, so any change, including deleting text, clears the
        // error state.
        viewBinding.etEmail.isActivated = false
    }

    /**
     * Вывод диалогового окна ошибки
     * @param title заголовок, если не задан, то не используется
     * @param message текст сообщения ошибки
     * @param secondMessage текст дополнительного сообщения ошибки
     */
    private fun showErrorDialog(
        title: String?,
        message: String,
        secondMessage: String? = null
    ) {
        // Declared before assignment so the button lambda can refer to the dialog being built. The
        // lambda only runs after a click, by which time alertDialog holds the created dialog.
        var alertDialog: AlertDialog? = null

        alertDialog = createAlertDialog(
            title,
            message,
            secondMessage,
            dialogBinding = dialogBinding,
            context = requireContext()
        ) {
            alertDialog?.dismiss()
        }.apply { show() }
    }

    /**
     * Отображение прогресса
     */
    private fun showPbButtonProgress() {
        // Disabling the button blocks repeated code requests while one is running. The social
        // group is made unclickable too, in a posted runnable that is queued in order with the
        // posted visibility changes.
        viewBinding.pbCreateProfile.setInProgress(true)
        viewBinding.pbCreateProfile.isEnabled = false
        viewBinding.clRegistrationByCodeRoot.post {
            viewBinding.groupSocial.setGroupClickable(false)
        }
    }

    /**
     * Скрытие прогресса
     */
    private fun hidePbButtonProgress() {
        // Reverses showPbButtonProgress, re-enabling the button and making the social group
        // clickable again through the same posted path.
        viewBinding.pbCreateProfile.setInProgress(false)
        viewBinding.pbCreateProfile.isEnabled = true
        viewBinding.clRegistrationByCodeRoot.post {
            viewBinding.groupSocial.setGroupClickable(true)
        }
    }

    /**
     * The entire form is hidden during social login, so no input is possible until
     * hideSocialLoginProgress shows it again.
     */
    private fun showSocialLoginProgress() {
        viewBinding.clRegistrationByCodeRoot.isVisible = false
        viewBinding.pbLoading.isVisible = true
    }

    private fun hideSocialLoginProgress() {
        viewBinding.clRegistrationByCodeRoot.isVisible = true
        viewBinding.pbLoading.isVisible = false
    }
}
