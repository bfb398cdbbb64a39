/*
 * Drives a social login screen. The Facebook, Google and Vk methods each pass a LoginInteractor
 * Single to loginWith, which runs it on the IO scheduler, shows progress on subscribe and maps the
 * outcome on the main thread. Success and cancel become lasting screen states, while provider
 * errors and thrown exceptions become one-shot UI effects. Activity results arrive separately
 * through the input Observable and go to the interactor. onSuccess and onCancel hand the final
 * verdict to the output callback, and onCleared disposes every subscription.
 */
package ru.torbetra.tutu_id_ui.presentation.login

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import ru.torbetra.tutu_id_ui.domain.login.LoginInteractor
import ru.torbetra.tutu_id_ui.domain.model.LoginResult
import ru.torbetra.tutu_id_ui.helpers.SingleLiveEvent
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager

class LoginFragmentViewModel(
    private val input: Observable<LoginInput>,
    private val output: (LoginOutput) -> Unit,
    private val tutuIdSolutionStatManager: TutuIdSolutionStatManager,
    private val loginInteractor: LoginInteractor
) : ViewModel() {

    /**
     * Holds the input subscription and every login subscription, so onCleared can stop them all
     * together.
     */
    private val disposables = CompositeDisposable()
    private val innerState = MutableLiveData<LoginFragmentViewState>()
    /**
     * Errors go here rather than into innerState, so the last screen state stays ShowProgress,
     * Success or Cancel.
     */
    private val innerUiEffectState = SingleLiveEvent<LoginFragmentUiEffect>()
    val screenState: LiveData<LoginFragmentViewState> = innerState
    val uiEffectState: SingleLiveEvent<LoginFragmentUiEffect> = innerUiEffectState

    init {
        // Subscribed once at construction, so activity results are forwarded only while this view
        // model lives. A stream error is printed and, by Rx rules, ends the subscription.
        disposables.add(input.subscribe(::onInput) { error -> error.printStackTrace() })
    }

    fun loginWithFacebook(activity: Activity) {
        loginWith(loginInteractor.loginWithFacebook(activity))
    }

    fun loginWithGoogle(activity: Activity) {
        loginWith(loginInteractor.loginWithGoogle(activity))
    }

    fun loginWithVk(activity: Activity) {
        loginWith(loginInteractor.loginWithVk(activity))
    }

    fun onSuccess() {
        output(LoginOutput.Success)
    }

    fun onCancel() {
        output(LoginOutput.Cancel)
    }

    override fun onCleared() {
        // clear disposes each running login and the input subscription, so no result reaches the
        // LiveData afterwards.
        disposables.clear()
    }

    private fun onInput(input: LoginInput) {
        when (input) {
            is LoginInput.ActivityResult -> {
                loginInteractor.handleActivityResult(input.requestCode, input.resultCode, input.data)
            }
        }
    }

    /**
     * Each call adds a new subscription. Repeated taps run logins side by side, and each one
     * writes its own result.
     */
    private fun loginWith(startObservable: Single<LoginResult>) {
        val disposable = startObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { innerState.value = LoginFragmentViewState.ShowProgress }
            .doOnError(::handleError)
            .subscribe(::handleResult) { error -> error.printStackTrace() }

        disposables.add(disposable)
    }

    private fun handleResult(result: LoginResult) {

        // There is no else branch, so a result that matches no case leaves the state and effects
        // unchanged. Facebook results are matched by type, while Google and Vk results are
        // compared by equality.
        when {
            result is LoginResult.Facebook.Success
                || result == LoginResult.Google.Success
                || result == LoginResult.Vk.Success ->
                innerState.value = LoginFragmentViewState.LoginResult.Success

            result is LoginResult.Facebook.Cancel
                || result == LoginResult.Google.Cancel
                || result == LoginResult.Vk.Cancel ->
                innerState.value = LoginFragmentViewState.LoginResult.Cancel

            result is LoginResult.Facebook.Error ->
                innerUiEffectState.value = handleFacebookError(result)

            result is LoginResult.Google.Error ->
                innerUiEffectState.value = handleGoogleError(result)

            result is LoginResult.Vk.Error ->
                innerUiEffectState.value = handleVkError(result)
        }
    }

    private fun handleError(t: Throwable) {
        t.printStackTrace()

        // For example, a lookup failure with no network throws UnknownHostException and gives
        // NetworkError. Any other throwable gives CommonError.
        innerUiEffectState.value =
            when (t) {
                is UnknownHostException -> LoginFragmentUiEffect.Error.NetworkError
                else -> LoginFragmentUiEffect.Error.CommonError
            }
    }

    /**
     * The when is exhaustive over the sealed error types. An SDK failure maps to the provider's
     * own effect, while an auth service failure maps to the shared AuthServiceError for all three
     * providers.
     */
    private fun handleFacebookError(error: LoginResult.Facebook.Error): LoginFragmentUiEffect =
        when (error) {
            is LoginResult.Facebook.Error.SdkError -> LoginFragmentUiEffect.Error.FacebookError
            is LoginResult.Facebook.Error.AuthServiceError -> LoginFragmentUiEffect.Error.AuthServiceError
        }

    private fun handleGoogleError(error: LoginResult.Google.Error): LoginFragmentUiEffect =
        when (error) {
            is LoginResult.Google.Error.SdkError -> LoginFragmentUiEffect.Error.GoogleError
            is LoginResult.Google.Error.AuthServiceError -> LoginFragmentUiEffect.Error.AuthServiceError
        }

    private fun handleVkError(error: LoginResult.Vk.Error): LoginFragmentUiEffect =
        when (error) {
            is LoginResult.Vk.Error.SdkError -> LoginFragmentUiEffect.Error.VkError
            is LoginResult.Vk.Error.AuthServiceError -> LoginFragmentUiEffect.Error.AuthServiceError
        }
}
