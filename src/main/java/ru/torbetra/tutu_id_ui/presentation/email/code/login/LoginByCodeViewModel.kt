/*
 * Drives a screen where the user asks for a one-time code by email or phone, or signs in through a
 * social network. Public methods start work that runs on the io scheduler and returns on the main
 * thread. Progress flags go to innerState, per-result effects go to innerUiEffect, and navigation
 * requests go to the output callback. Events that come back from the host, such as activity
 * results and back or exit, arrive through the input Observable subscribed in init. Every
 * subscription sits in one CompositeDisposable, which onCleared clears, so a result that arrives
 * later is dropped.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.login

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.ContactValidator
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.ContactValidationResult
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.helpers.SingleLiveEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Delegating to socialNetworkFlowDelegate supplies facebookLogin, googleLogin, vkLogin, okLogin
 * and handleActivityResult, which the social login methods and onInput below rely on.
 */
internal class LoginByCodeViewModel(
  private val input: Observable<LoginByCodeInput>,
  private val output: (LoginByCodeOutput) -> Unit,
  private val tutuIdAnalytic: TutuIdAnalytics,
  private val loginByCodeInteractor: LoginByCodeInteractor,
  private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
  private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
  private val contactValidator: ContactValidator,
  private val startedPageProvider: StartedPageProvider,
  socialNetworkFlowDelegate: SocialNetworkFlowDelegate
) : ViewModel(), SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

  /**
   * Holds progress flags only (GetCodeProgress or SocialLoginProgress); each request sets it true
   * on subscribe and false on every result or error.
   */
  private val innerState = MutableLiveData<LoginByCodeViewState>()
  private val innerSocialNetworkButtonState = MutableLiveData<SocialNetworkButtonsState>()
  /**
   * Carries the outcome of each request (success, error dialogs, back and exit) as
   * LoginByCodeUiEffect values.
   */
  private val innerUiEffect = SingleLiveEvent<LoginByCodeUiEffect>()
  private val disposables = CompositeDisposable()

  /**
   * Exposed with its mutable type, so observers can also write it, unlike
   * socialNetworkButtonState, which is read-only.
   */
  val screenState: MutableLiveData<LoginByCodeViewState>
    get() = innerState

  val uiEffectState: SingleLiveEvent<LoginByCodeUiEffect>
    get() = innerUiEffect

  val socialNetworkButtonState: LiveData<SocialNetworkButtonsState>
    get() = innerSocialNetworkButtonState

  /**
   * Subscribes at construction. An error is only printed, and under Rx rules it ends the stream,
   * so no later input is handled.
   */
  init {
    disposables.add(
      input.subscribe(this::onInput, Throwable::printStackTrace)
    )
  }

  /**
   * ForeignContact shows a Close icon and every other flow shows Back, matching the branch in
   * onHardwareBackPressed.
   */
  fun setupToolbar(title: String, contactCodeScreenFlow: ContactCodeScreenFlow) {
    output(
      LoginByCodeOutput.SetupToolbar(
        toolbarIconState = if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact) {
          ToolbarIconState.Close
        } else {
          ToolbarIconState.Back
        },
        title = title
      )
    )
  }

  /**
   * retry(1) resubscribes once after a failure, so there are at most two attempts; if both fail,
   * only a stack trace is printed and the button state is never set.
   */
  fun setupSocialNetworksVisibility(contactCodeScreenFlow: ContactCodeScreenFlow) {
    disposables.add(
      authTypeAvailabilityInteractor
        .getAllAvailableSocialAuthTypes(mapToAuthFlow(contactCodeScreenFlow))
        .retry(RETRY_ATTEMPTS)
        .map { socialNetworkButtonsStateBuilder.build(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          innerSocialNetworkButtonState::setValue,
          Throwable::printStackTrace
        )
    )
  }

  /**
   * Validation runs synchronously first, so invalid input never reaches the interactor.
   */
  fun getCode(contact: String, contactCodeScreenFlow: ContactCodeScreenFlow) {
    val validationResult = contactValidator.validate(contact)
    // On success handleRequestCodeResult clears the progress flag. On error doOnError clears it
    // before handleCommonError runs, so the spinner stops either way.
    if (validationResult.isValid) {
      disposables.add(
        loginByCodeInteractor.getCode(contact, contactCodeScreenFlow)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { innerState.value = LoginByCodeViewState.GetCodeProgress(true) }
          .doOnError { innerState.value = LoginByCodeViewState.GetCodeProgress(false) }
          .subscribe(
            { handleRequestCodeResult(it, contactCodeScreenFlow) },
            { handleCommonError(it, contactCodeScreenFlow) }
          )
      )
    } else {
      handleValidationError(validationResult, contactCodeScreenFlow)
    }
  }

  /**
   * Only forwards the values to output; no analytics or state change happens here.
   */
  fun onGetCodeSuccess(
    timeToReRequest: Long,
    contactType: ContactType,
    contactCodeScreenFlow: ContactCodeScreenFlow
  ) {
    output(
      LoginByCodeOutput.OnGetCodeSuccess(
        timeToReRequest = timeToReRequest,
        contactType = contactType,
        contactCodeScreenFlow = contactCodeScreenFlow
      )
    )
  }

  fun onSocialLoginSuccess() {
    output(LoginByCodeOutput.OnSocialLoginSuccess)
  }

  fun onSocialLoginCancel() {
    output(LoginByCodeOutput.OnSocialLoginCancel)
  }

  fun onRegistrationClick() {
    tutuIdAnalytic.sendSignUpClickedEvent(ScreenFlow.LOGIN_BY_CODE)
    output(LoginByCodeOutput.OnRegistrationClick)
  }

  /**
   * Routes to onExit for ForeignContact and onBack otherwise, so the analytics event matches the
   * toolbar icon chosen in setupToolbar.
   */
  fun onHardwareBackPressed(contactCodeScreenFlow: ContactCodeScreenFlow) {
    if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact) {
      onExit(contactCodeScreenFlow)
    } else {
      onBack(contactCodeScreenFlow)
    }
  }

  fun onBack(contactCodeScreenFlow: ContactCodeScreenFlow) {
    tutuIdAnalytic.sendScreenBackClickedEvent(contactCodeScreenFlow.toScreenFlow())
    output(LoginByCodeOutput.OnBack)
  }

  fun onExit(contactCodeScreenFlow: ContactCodeScreenFlow) {
    tutuIdAnalytic.sendScreenCloseClickedEvent(contactCodeScreenFlow.toScreenFlow())
    output(LoginByCodeOutput.OnExit)
  }

  fun sendGetCodeClickEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
    tutuIdAnalytic.sendGetCodeClickedEvent(contactCodeScreenFlow.toScreenFlow())
  }

  /**
   * Only ForeignContact and Login report; Registration and ForgottenPassword fall to else and send
   * nothing. handleRequestCodeResult and handleCommonError use the same routing.
   */
  fun sendValidationErrorEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
    when (contactCodeScreenFlow) {
      is ContactCodeScreenFlow.ForeignContact -> {
        tutuIdAnalytic.sendForeignContactErrorEvent(ErrorCode.UiValidation)
      }
      ContactCodeScreenFlow.Login -> {
        tutuIdAnalytic.sendLoginCodeErrorEvent(ErrorCode.UiValidation)
      }
      else -> Unit
    }
  }

  /**
   * The click event is sent before the flow starts, so it is logged even if the login later fails
   * or is cancelled. The four loginWith methods differ only in the network and the delegate call.
   */
  fun loginWithFacebook(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
    val screenFlow = contactCodeScreenFlow.toScreenFlow()
    sendSocialNetworkButtonClickedEvent(
      socialNetwork = SocialNetwork.FACEBOOK,
      screenFlow = screenFlow
    )
    socialLoginWith(facebookLogin(activity, screenFlow), contactCodeScreenFlow)
  }

  fun loginWithGoogle(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
    val screenFlow = contactCodeScreenFlow.toScreenFlow()
    sendSocialNetworkButtonClickedEvent(
      socialNetwork = SocialNetwork.GOOGLE,
      screenFlow = screenFlow
    )
    socialLoginWith(googleLogin(activity, screenFlow), contactCodeScreenFlow)
  }

  fun loginWithVk(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
    val screenFlow = contactCodeScreenFlow.toScreenFlow()
    sendSocialNetworkButtonClickedEvent(
      socialNetwork = SocialNetwork.VK,
      screenFlow = screenFlow
    )
    socialLoginWith(vkLogin(activity, screenFlow), contactCodeScreenFlow)
  }

  fun loginWithOk(activity: Activity, contactCodeScreenFlow: ContactCodeScreenFlow) {
    val screenFlow = contactCodeScreenFlow.toScreenFlow()
    sendSocialNetworkButtonClickedEvent(
      socialNetwork = SocialNetwork.OK,
      screenFlow = screenFlow
    )
    socialLoginWith(okLogin(activity, screenFlow), contactCodeScreenFlow)
  }

  /**
   * Disposing here also stops the input subscription made in init.
   */
  override fun onCleared() {
    disposables.clear()
  }

  /**
   * Mirrors getCode but uses the SocialLoginProgress flag. Success, cancel and provider errors
   * arrive as SocialNetworkFlowResult values; only a thrown error reaches handleCommonError.
   */
  private fun socialLoginWith(
    socialLoginObservable: Single<SocialNetworkFlowResult>,
    contactCodeScreenFlow: ContactCodeScreenFlow
  ) {
    disposables.add(
      socialLoginObservable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { innerState.value = LoginByCodeViewState.SocialLoginProgress(true) }
        .doOnError { innerState.value = LoginByCodeViewState.SocialLoginProgress(false) }
        .subscribe(
          { handleSocialResult(it, contactCodeScreenFlow.toScreenFlow()) },
          { handleCommonError(it, contactCodeScreenFlow) }
        )
    )
  }

  /**
   * Both branches clear the progress flag first, then publish exactly one GetCodeResult effect.
   */
  private fun handleRequestCodeResult(
    result: LoginByCodeResult,
    contactCodeScreenFlow: ContactCodeScreenFlow
  ) {
    innerState.value = LoginByCodeViewState.GetCodeProgress(false)
    innerUiEffect.value = when (result) {
      is LoginByCodeResult.Success -> {
        // isLoginFlow is true for Login and ForeignContact, so no code-sent event is logged for
        // Registration or ForgottenPassword.
        if (contactCodeScreenFlow.isLoginFlow()) {
          tutuIdAnalytic.sendCodeSentEvent(
            screenFlow = contactCodeScreenFlow.toScreenFlow(),
            contactType = result.contactType
          )
        }
        LoginByCodeUiEffect.GetCodeResult.Success(
          timeToReRequest = result.timeToReRequest,
          contactType = result.contactType
        )
      }
      is LoginByCodeResult.Error -> {
        // A SESSION_ERROR is logged as an expired session instead of a per-flow error, so that
        // case never reaches the ForeignContact or Login error events.
        if (result.errorAttribute == CommonErrorAttribute.SESSION_ERROR) {
          tutuIdAnalytic.sendSessionExpiredErrorEvent(screenFlow = contactCodeScreenFlow.toScreenFlow())
        } else {
          when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.ForeignContact -> {
              tutuIdAnalytic.sendForeignContactErrorEvent(ErrorCode.Common(errorCode = result.errorCode))
            }
            ContactCodeScreenFlow.Login -> {
              tutuIdAnalytic.sendLoginCodeErrorEvent(ErrorCode.Common(errorCode = result.errorCode))
            }
            else -> Unit
          }
        }

        // Only VALIDATION_ERROR marks the input field. For example, SESSION_ERROR yields
        // isErrorField = false, so only the dialog text is shown.
        LoginByCodeUiEffect.GetCodeResult.Error(
          titleStringResId = result.titleStringResId,
          message = result.message,
          retryMessage = result.retryMessage,
          isErrorField = result.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
        )
      }
    }
  }

  /**
   * The progress flag is cleared for every outcome, including Unavailable, which goes to output
   * instead of innerUiEffect.
   */
  private fun handleSocialResult(result: SocialNetworkFlowResult, screenFlow: ScreenFlow) {
    innerState.value = LoginByCodeViewState.SocialLoginProgress(false)
    when (result) {
      is SocialNetworkFlowResult.Success -> {
        tutuIdAnalytic.sendSocialNetworkLoginSuccessEvent(
          socialNetwork = result.socialNetwork,
          screenFlow = screenFlow,
          accountId = result.accountId,
          startedPageProvider = startedPageProvider
        )
        innerUiEffect.value = LoginByCodeUiEffect.SocialLoginResult.Success
      }
      is SocialNetworkFlowResult.Cancel -> {
        tutuIdAnalytic.sendSocialNetworkLoginCancelEvent(
          socialNetwork = result.socialNetwork,
          screenFlow = screenFlow
        )
        innerUiEffect.value = LoginByCodeUiEffect.SocialLoginResult.Cancel
      }
      is SocialNetworkFlowResult.SocialNetworkError -> {
        tutuIdAnalytic.sendSocialNetworkLoginErrorEvent(
          socialNetwork = result.socialNetwork,
          screenFlow = screenFlow,
          errorCode = ErrorCode.Common(result::class.simpleName ?: "")
        )
        innerUiEffect.value = LoginByCodeUiEffect.SocialLoginResult.SocialNetworkError(
          socialNetworkError = result.socialNetworkStringResId
        )
      }
      is SocialNetworkFlowResult.AuthServiceError -> {
        tutuIdAnalytic.sendSocialNetworkLoginErrorEvent(
          socialNetwork = result.socialNetwork,
          screenFlow = screenFlow,
          errorCode = ErrorCode.Common(result::class.simpleName ?: "")
        )
        innerUiEffect.value = LoginByCodeUiEffect.SocialLoginResult.AuthServiceError(
          titleStringResId = result.titleStringResId,
          messageStringResId = result.messageStringResId
        )
      }
      is SocialNetworkFlowResult.Unavailable -> {
        // An unavailable result hands the session id and phone to output as
        // OnResetPasswordUnavailableError and logs the start of the foreign contact flow.
        tutuIdAnalytic.sendForeignContactFlowStartedEvent(screenFlow = screenFlow)
        output(LoginByCodeOutput.OnResetPasswordUnavailableError(result.sessionId, result.phone))
      }
    }
  }

  /**
   * The analytics code is the throwable's localizedMessage, or an empty string if it has none. The
   * dialog always uses the fixed common title and message, whatever the error was.
   */
  private fun handleCommonError(throwable: Throwable, contactCodeScreenFlow: ContactCodeScreenFlow) {
    throwable.printStackTrace()
    when (contactCodeScreenFlow) {
      is ContactCodeScreenFlow.ForeignContact -> {
        tutuIdAnalytic.sendForeignContactErrorEvent(ErrorCode.Common(throwable.localizedMessage ?: ""))
      }
      ContactCodeScreenFlow.Login -> {
        tutuIdAnalytic.sendLoginCodeErrorEvent(ErrorCode.Common(throwable.localizedMessage ?: ""))
      }
      else -> Unit
    }
    innerUiEffect.value = LoginByCodeUiEffect.CommonError(
      titleStringResId = R.string.tutuid_common_alert_error_title,
      messageStringResId = R.string.tutuid_common_alert_error_message
    )
  }

  /**
   * Reuses the public sendValidationErrorEvent for analytics. isErrorField is always true here, so
   * the field is highlighted and the message is chosen by the detected contact type.
   */
  private fun handleValidationError(
    validationResult: ContactValidationResult,
    contactCodeScreenFlow: ContactCodeScreenFlow
  ) {
    sendValidationErrorEvent(contactCodeScreenFlow)

    innerUiEffect.value = LoginByCodeUiEffect.GetCodeResult.Error(
      message = TextResource(
        when (validationResult.type) {
          ContactValidationResult.Type.EMAIL -> R.string.tutuid_incorrect_email_error
          ContactValidationResult.Type.PHONE -> R.string.tutuid_incorrect_phone_error
        }
      ),
      isErrorField = true
    )
  }

  /**
   * The when has no else branch, so any new ContactCodeScreenFlow subtype must be mapped here
   * before this compiles.
   */
  private fun mapToAuthFlow(contactCodeScreenFlow: ContactCodeScreenFlow): AuthFlowType {
    val authFlow = when (contactCodeScreenFlow) {
      ContactCodeScreenFlow.Login -> AuthFlowType.LOGIN_EMAIL_PHONE_CODE
      ContactCodeScreenFlow.Registration -> AuthFlowType.REGISTRATION
      ContactCodeScreenFlow.ForgottenPassword -> AuthFlowType.RESET_PASSWORD
      is ContactCodeScreenFlow.ForeignContact -> AuthFlowType.FOREIGN_CONTACT
    }
    return authFlow
  }

  private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
    tutuIdAnalytic.sendSocialNetworkLoginClickedEvent(socialNetwork, screenFlow)
  }

  private fun sendAnalyticEventByScreenFlow(
    loginEvent: () -> Unit,
    foreignContactEvent: () -> Unit,
    contactCodeScreenFlow: ContactCodeScreenFlow
  ) = when (contactCodeScreenFlow) {
    is ContactCodeScreenFlow.ForeignContact -> foreignContactEvent()
    ContactCodeScreenFlow.Login -> loginEvent()
    else -> Unit
  }

  /**
   * Used only to decide whether the code-sent event is logged.
   */
  private fun ContactCodeScreenFlow.isLoginFlow(): Boolean {
    return this is ContactCodeScreenFlow.Login || this is ContactCodeScreenFlow.ForeignContact
  }

  /**
   * Back and exit input become UI effects here, unlike onBack and onExit, which send analytics and
   * call output directly.
   */
  private fun onInput(input: LoginByCodeInput) {
    when (input) {
      is LoginByCodeInput.OnActivityResult -> {
        handleActivityResult(input.activityResult)
      }
      LoginByCodeInput.OnBack -> {
        innerUiEffect.value = LoginByCodeUiEffect.OnBack
      }
      LoginByCodeInput.OnExit -> {
        innerUiEffect.value = LoginByCodeUiEffect.OnExit
      }
    }
  }

  companion object {
    /**
     * Number of extra attempts for loading the available social auth types in
     * setupSocialNetworksVisibility.
     */
    private const val RETRY_ATTEMPTS = 1L
  }
}
