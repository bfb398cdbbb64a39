/*
 * Shows the screen where a user enters a phone number or email to request a one-time code, and
 * adapts texts, hints, keyboard type and visible buttons to the ContactCodeScreenFlow passed in
 * the arguments. The fragment reads StartByCodeScreenData from its arguments and builds the view
 * model through a Dagger component seeded with that flow. In onViewCreated it binds the views,
 * subscribes to three view-model flows, calls onStart and then wires the views and listeners. User
 * actions such as get code, social login, password login and back go to the view model, while
 * incoming view states toggle progress indicators and one-shot effects open error dialogs or a
 * snackbar. The view and dialog bindings exist only between onViewCreated and onDestroyView.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentStartByCodeBinding
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.isGooglePlayServicesAvailable
import ru.torbetra.tutu_id_ui.ext.setSystemInsetsListener
import ru.torbetra.tutu_id_ui.ext.setupLink
import ru.torbetra.tutu_id_ui.ext.showSnackBar
import ru.torbetra.tutu_id_ui.helpers.closeKeyboard
import ru.torbetra.tutu_id_ui.helpers.createAlertDialog
import ru.torbetra.tutu_id_ui.helpers.hideKeyboardOnClick
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig
import ru.torbetra.tutu_id_ui.presentation.model.StartByCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow

/**
 * Dependencies arrive through the constructor, so recreating this fragment needs a fragment
 * factory that can supply them. The dark-theme flag is read once, when the instance is built.
 */
internal class StartByCodeFragment(
    startByCodeScreenDependencies: StartByCodeScreenDependencies,
) : BaseFragment(
    R.layout.tutuid_fragment_start_by_code,
    startByCodeScreenDependencies.themeProvider.isDarkTheme
) {

    /**
     * Parsed lazily on first access, so it must not be read before arguments are set. The !! turns
     * a missing or mistyped argument into a NullPointerException. Android 13 (TIRAMISU) and later
     * use the type-safe getParcelable overload, and older versions use the deprecated one.
     */
    private val screenData by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_START_BY_CODE_SCREEN_DATA,
                StartByCodeScreenData::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<StartByCodeScreenData>(ARG_START_BY_CODE_SCREEN_DATA)!!
        }
    }

    /**
     * ViewModelProvider runs the factory lambda only when no StartByCodeViewModel is stored for
     * this fragment yet, so after a configuration change the existing instance is returned and the
     * component is not rebuilt. The component is created with the screen flow, so screenData is
     * resolved first.
     */
    private val viewModel: StartByCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            DaggerStartByCodeComponent
                .factory()
                .create(
                    requireContext(),
                    screenData.screenFlow,
                    startByCodeScreenDependencies
                ).viewModel
        }).get(StartByCodeViewModel::class.java)
    }

    /**
     * Non-null only between onViewCreated and onDestroyView. Reading viewBinding outside that
     * window makes requireNotNull throw IllegalArgumentException, for example from a callback that
     * fires after the view is gone.
     */
    private var _viewBinding: TutuidFragmentStartByCodeBinding? = null
    private val viewBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Error-dialog content inflated once per view and handed to every dialog built in
     * showErrorDialog. It is cleared together with the view binding.
     */
    private var _dialogBinding: TutuidDialogErrorBinding? = null
    private val dialogBinding
        get() = requireNotNull(_dialogBinding)

    /**
     * Picks the title from the flow. ForeignContact gets the wallet title only when its solution
     * flow is a wallet flow, and every flow not matched here gets the login title. Also called on
     * every resume.
     */
    override fun getToolbarTitle() = getString(
        when (screenData.screenFlow) {
            is ContactCodeScreenFlow.ForgottenPassword -> {
                R.string.tutuid_not_remember_password
            }
            is ContactCodeScreenFlow.Login.PhoneAdding -> {
                R.string.tutuid_wallet_confirm_phone_screen_title
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                if (screenData.screenFlow.solutionScreenFlow.isWalletFlow())
                    R.string.tutuid_wallet_confirm_phone_screen_title
                else
                    R.string.tutuid_login_flow_title
            }
            else -> R.string.tutuid_login_flow_title
        }
    )

    /**
     * Both bindings are dropped so that no views are held after the fragment's view is destroyed.
     * Any later access fails fast instead of touching stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
        _dialogBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The title is pushed again on each resume, so it is restored when the user returns from
        // another screen.
        viewModel.setupToolbar(getToolbarTitle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentStartByCodeBinding.bind(view)
        // Inflated without a parent because it serves as dialog content and is not part of the
        // fragment's layout.
        _dialogBinding = TutuidDialogErrorBinding.inflate(LayoutInflater.from(requireContext()))

        viewBinding.root.setSystemInsetsListener()

        // The collectors are scoped to viewLifecycleOwner and not to the fragment, so they follow
        // the view's lifecycle and are registered again if the view is recreated.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::handleViewState)
        viewModel.effectsFlow.collectWhenStarted(viewLifecycleOwner, ::handleUiEffect)
        viewModel.socialNetworkButtonState.collectWhenStarted(viewLifecycleOwner, ::handleSocialNetworkButtonsState)

        // Runs on every view creation, so the view model is notified again with the same flow
        // after the fragment comes back from the back stack.
        viewModel.onStart(screenData.screenFlow)

        setupViews()
        setupListeners()
    }

    /**
     * Both branches change visibility inside a post on the root, so the change runs after the
     * current message. Show reports the config to the view model right away, before the posted
     * visibility update has run.
     */
    private fun handleSocialNetworkButtonsState(socialNetworkButtonsState: SocialNetworkButtonsState) {
        when (socialNetworkButtonsState) {
            SocialNetworkButtonsState.Hide -> with(viewBinding) {
                clStartByCodeRoot.post { groupSocial.isVisible = false }
            }
            is SocialNetworkButtonsState.Show -> {
                setupSocialButtons(socialNetworkButtonsState.visibilityConfig)
                viewModel.onSocialNetworksBlockShown(socialNetworkButtonsState.visibilityConfig)
            }
        }
    }

    /**
     * Sets texts and visibility from the flow once per view creation. isWalletForeign is true only
     * for a ForeignContact whose solution flow is a wallet flow, and it drives the phone hint and
     * the phone keyboard below.
     */
    private fun setupViews() {
        val isForeignContact = (screenData.screenFlow is ContactCodeScreenFlow.ForeignContact)
        val isWalletForeign =
            isForeignContact && screenData.screenFlow.solutionScreenFlow.isWalletFlow()

        // The result comes back through socialNetworkButtonState, which is already being collected
        // in onViewCreated.
        viewModel.setupSocialNetworksVisibility(screenData.screenFlow)

        viewBinding.tvStartByCodeMessage.run {
            setText(
                when (screenData.screenFlow) {
                    is ContactCodeScreenFlow.Login.PhoneAdding -> R.string.tutuid_login_by_phone_code_wallet_start_message
                    is ContactCodeScreenFlow.ForeignContact -> R.string.tutuid_login_by_phone_code_wallet_start_message
                    is ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_reset_password_message
                    else -> R.string.tutuid_start_flow_message
                }
            )

            // For a non-wallet ForeignContact the message stays invisible but keeps its layout
            // space, and the description below shows the foreign-contact text instead.
            isInvisible = isForeignContact && !screenData.screenFlow.solutionScreenFlow.isWalletFlow()
        }

        /**
         * Description shows only for [ContactCodeScreenFlow.Login.PhoneAdding], [ContactCodeScreenFlow.ForgottenPassword]
         * and non-wallet [ContactCodeScreenFlow.ForeignContact] screens
         */
        when (screenData.screenFlow) {
            is ContactCodeScreenFlow.Login.PhoneAdding -> {
                viewBinding.tvStartByCodeDescription.isVisible = true
                viewBinding.tvStartByCodeDescription.setText(R.string.tutuid_login_by_phone_code_wallet_start_description)
            }
            is ContactCodeScreenFlow.ForgottenPassword -> {
                viewBinding.tvStartByCodeDescription.isVisible = true
                viewBinding.tvStartByCodeDescription.setText(R.string.tutuid_reset_password_description)
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                if (screenData.screenFlow.solutionScreenFlow.isWalletFlow().not()) {
                    viewBinding.tvStartByCodeDescription.isVisible = true
                    viewBinding.tvStartByCodeDescription.setText(R.string.tutuid_login_by_phone_or_email_code_foreign_message)
                } else {
                    viewBinding.tvStartByCodeDescription.isGone = true
                }
            }
            else -> {
                viewBinding.tvStartByCodeDescription.isGone = true
            }
        }

        // The hint follows the expected contact type. Wallet ForeignContact and PhoneAdding ask
        // for a phone, ForgottenPassword asks for an email, and all others accept either.
        viewBinding.etContact.run {
            setHint(
                if (isWalletForeign) {
                    R.string.tutuid_phone_hint
                } else {
                    when (screenData.screenFlow) {
                        is ContactCodeScreenFlow.Login.PhoneAdding -> R.string.tutuid_phone_hint
                        is ContactCodeScreenFlow.ForgottenPassword -> R.string.tutuid_email_hint
                        else -> R.string.tutuid_phone_or_email_hint
                    }
                }
            )

            // Prefills the contact from the arguments. This runs before the TextWatcher is added
            // below, so it does not trigger onContactChanged.
            setText(screenData.contact)

            // Only wallet ForeignContact and PhoneAdding get the phone keyboard. Every other flow
            // gets the email-address text keyboard.
            inputType = if (isWalletForeign ||
                screenData.screenFlow is ContactCodeScreenFlow.Login.PhoneAdding
            ) {
                InputType.TYPE_CLASS_PHONE
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }

        // Each social button passes the hosting activity and the current flow to the matching
        // view-model login method.
        viewBinding.ivLoginWithGoogle.setOnClickListener {
            viewModel.loginWithGoogle(requireActivity(), screenData.screenFlow)
        }
        viewBinding.ivLoginWithVk.setOnClickListener {
            viewModel.loginWithVk(requireActivity(), screenData.screenFlow)
        }
        viewBinding.ivLoginWithOk.setOnClickListener {
            viewModel.loginWithOk(requireActivity(), screenData.screenFlow)
        }

        // Only onTextChanged reacts. Any edit goes to onContactChanged, which clears the activated
        // error state.
        viewBinding.etContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onContactChanged(text, start, before, count)
            }
            override fun afterTextChanged(s: Editable) = Unit
        })

        viewBinding.tvPersonalDataProcessingPolicy.setupLink(
            getString(R.string.tutuid_personal_data_policy)
        )

        viewBinding.tvLegalInformation.run {
            setupLink(
                getString(R.string.tutuid_legal_information_link_part)
            )

            // Legal information is hidden only for ForeignContact. The personal data policy link
            // above is always set up.
            isVisible = screenData.screenFlow !is ContactCodeScreenFlow.ForeignContact
        }

        // Password login is offered only for flows other than ForeignContact, PhoneAdding and
        // ForgottenPassword.
        viewBinding.obLoginWithPassword.isGone =
            screenData.screenFlow is ContactCodeScreenFlow.ForeignContact ||
            screenData.screenFlow is ContactCodeScreenFlow.Login.PhoneAdding ||
            screenData.screenFlow is ContactCodeScreenFlow.ForgottenPassword
    }

    /**
     * The binding is captured before posting, and the posted block sets visibility afterwards.
     * Google shows only when the config allows it and Play Services are available. If context is
     * null by then, the Google button keeps its previous visibility.
     */
    private fun setupSocialButtons(config: SocialNetworksVisibilityConfig) {
        val binding = viewBinding
        binding.clStartByCodeRoot.post {
            binding.groupSocial.isVisible = true
            context?.let {
                binding.ivLoginWithGoogle.isVisible = config.googleVisibility && it.isGooglePlayServicesAvailable()
            }
            binding.ivLoginWithVk.isVisible = config.vkVisibility
            binding.ivLoginWithOk.isVisible = config.okVisibility
        }
    }

    private fun onContactChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Resets the activated state set by onContactEmpty or by a validation error, so the field
        // loses its error look as soon as the user types.
        viewBinding.etContact.isActivated = false
    }

    /**
     * Marks the field activated as an error cue and shows a snackbar matching the expected
     * contact: phone for PhoneAdding, email for ForgottenPassword, and phone or email otherwise.
     */
    private fun onContactEmpty() {
        viewBinding.etContact.isActivated = true
        showSnackBar(
            viewBinding.clStartByCodeRoot,
            getString(
                when (screenData.screenFlow) {
                    is ContactCodeScreenFlow.Login.PhoneAdding -> {
                        R.string.tutuid_empty_phone_error
                    }
                    is ContactCodeScreenFlow.ForgottenPassword -> {
                        R.string.tutuid_empty_email_error
                    }
                    else -> {
                        R.string.tutuid_empty_email_or_phone_error
                    }
                }
            )
        )
    }

    private fun setupListeners() {
        // The button and the keyboard Done action both go through getCode, so both report the
        // click and send the same trimmed request.
        viewBinding.pbGetCode.setOnClickListener { getCode() }

        viewBinding.etContact.setOnClickKeyboardDoneListener { getCode() }
        viewBinding.clStartByCodeRoot.hideKeyboardOnClick()

        // Back presses go to the view model with the flow instead of the default handling. Because
        // the callback is tied to viewLifecycleOwner, the dispatcher removes it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onClose(screenData.screenFlow)
                }
            }
        )

        viewBinding.obLoginWithPassword.setOnClickListener {
            // Passes the raw field text without trimming, unlike getCode.
            viewModel.onLoginByPasswordClick(viewBinding.etContact.text.toString())
        }
    }

    /**
     * The two states are independent. GetCodeProgress toggles the button spinner, and
     * SocialLoginProgress swaps the whole form for a full-screen loader.
     */
    private fun handleViewState(viewState: StartByCodeViewState) {
        when (viewState) {
            is StartByCodeViewState.GetCodeProgress -> {
                if (viewState.isInProgress) {
                    showGetCodeButtonProgress()
                } else {
                    hideGetCodeButtonProgress()
                }
            }
            is StartByCodeViewState.SocialLoginProgress -> {
                if (viewState.isInProgress) {
                    showSocialLoginProgress()
                } else {
                    hideSocialLoginProgress()
                }
            }
        }
    }

    /**
     * Hiding the root hides the whole form, including the social buttons, while the social login
     * runs.
     */
    private fun showSocialLoginProgress() {
        viewBinding.run {
            clStartByCodeRoot.isVisible = false
            pbLoading.isVisible = true
        }
    }

    /**
     * Restores the form and removes the loader, the reverse of showSocialLoginProgress.
     */
    private fun hideSocialLoginProgress() {
        viewBinding.run {
            clStartByCodeRoot.isVisible = true
            pbLoading.isVisible = false
        }
    }

    /**
     * AuthServiceError shows the effect's own message. SocialNetworkError inserts the network's
     * name string into the title template and uses a fixed message. CommonError resolves both
     * title and message from resources. EmptyContactError shows a snackbar instead of a dialog.
     */
    private fun handleUiEffect(uiEffect: StartByCodeUiEffect) {
        when (uiEffect) {
            is StartByCodeUiEffect.SocialLoginResult.AuthServiceError -> {
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    uiEffect.message
                )
            }
            is StartByCodeUiEffect.SocialLoginResult.SocialNetworkError -> {
                showErrorDialog(
                    getString(
                        R.string.tutuid_social_login_error_title,
                        getString(uiEffect.socialNetworkStringResId)
                    ), TextResource(R.string.tutuid_social_login_error_message)
                )
            }
            is StartByCodeUiEffect.CommonError -> {
                showErrorDialog(
                    getString(uiEffect.titleStringResId),
                    TextResource(uiEffect.messageStringResId)
                )
            }
            is StartByCodeUiEffect.EmptyContactError -> {
                onContactEmpty()
            }
            is StartByCodeUiEffect.GetCodeResult.Error -> {
                handleGetCodeError(uiEffect)
            }
        }
    }

    /**
     * Only validation errors mark the field, but the dialog appears in both cases. The title is
     * optional, the retry message becomes the second line and the account-not-exist text becomes
     * the positive label. No positiveAction is passed, so the positive button only dismisses the
     * dialog.
     */
    private fun handleGetCodeError(error: StartByCodeUiEffect.GetCodeResult.Error) {
        if (error.isValidationError) {
            viewBinding.etContact.isActivated = true
        }

        showErrorDialog(
            error.titleStringResId?.let { getString(it) },
            error.message,
            error.retryMessage,
            error.accountNotExistBtnText
        )
    }

    private fun showErrorDialog(
        title: String?,
        message: TextUiModel,
        secondMessage: TextUiModel? = null,
        positiveText: TextUiModel? = null,
        positiveAction: (() -> Unit)? = null
    ) {
        // Declared before the dialog exists so the button lambdas can capture it. It is assigned
        // right after show(), and the lambdas read it only when a button is clicked.
        var alertDialog: AlertDialog? = null

        val context = requireContext()

        // Every TextUiModel is resolved to a string against the same context. The positive lambda
        // runs the optional action first and then dismisses, while try-again only dismisses.
        val alert = createAlertDialog(
            title = title,
            message = context.resolve(message),
            positiveText = positiveText?.let(context::resolve),
            secondMessage = secondMessage?.let(context::resolve),
            positiveAction = {
                positiveAction?.invoke()
                alertDialog?.dismiss()
            },
            dialogBinding = dialogBinding,
            context = context,
            tryAgainAction = {
                alertDialog?.dismiss()
            },
        )
        alert.show()
        alertDialog = alert
    }

    /**
     * The button is disabled while the request runs, so further taps on it do not start another
     * request.
     */
    private fun showGetCodeButtonProgress() {
        viewBinding.run {
            pbGetCode.inProgress = true
            pbGetCode.isEnabled = false
        }
    }


    /**
     * Re-enables the button once GetCodeProgress reports the request has finished.
     */
    private fun hideGetCodeButtonProgress() {
        viewBinding.run {
            pbGetCode.inProgress = false
            pbGetCode.isEnabled = true
        }
    }

    private fun getCode() {
        viewModel.sendGetCodeClickEvent(screenData.screenFlow)

        closeKeyboard(
            requireContext(),
            viewBinding.etContact.windowToken
        )
        viewModel.getCode(viewBinding.etContact.text.toString().trim(), screenData.screenFlow)
    }

    private companion object {
        /**
         * Key under which the caller must store StartByCodeScreenData. screenData reads it back
         * with the same key.
         */
        const val ARG_START_BY_CODE_SCREEN_DATA = "arg_start_by_code_screen_data"
    }
}
