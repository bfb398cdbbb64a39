/*
 * Validates the feedback form and sends it. initDefaultState puts the view in its start state.
 * sendFeedback clears old errors and checks consent, comment and e-mail; only when all pass does
 * it fetch the passenger's e-mail, build a FeedbackData and send it on the IO scheduler. The
 * reply's error code is then mapped to a view callback on the main thread. The subscription stays
 * in disposables until cancelRequest.
 */
package ru.torbetra.etrains.screens.settings.feedback

import android.util.Patterns
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.data.token.SessionIdPref

/**
 * Checks the form and sends the review with what the support needs to look into it: the active
 * A/B variant, the push token, the session id and the e-mail of the last order.
 */
class FeedbackScreenPresenter @Inject constructor(
    private val view: FeedbackScreenContract.View,
    private val feedbackRepo: FeedbackRepo,
    private val settings: Settings,
    private val abExperimentRepo: AbExperimentRepo,
    private val pushTokenPref: PushTokenPref,
    private val sessionIdPref: SessionIdPref,
    private val passengerRepo: PassengerRepo,
) : FeedbackScreenContract.Presenter {

    /**
     * Holds the running send. clear disposes it but keeps the container usable for later sends.
     */
    private val disposables = CompositeDisposable()

    /**
     * The theme comes first because the view assigns its layout and binding there. The last e-mail
     * fills the field only when it is not empty.
     */
    override fun initDefaultState() {
        view.onThemeSelected(settings.isDarkTheme)
        view.initSendButtonState(false)
        view.initPrivacyState(false)
        feedbackRepo.lastEmail.takeIf { it.isNotEmpty() }?.let(view::showLastEmail)
    }

    override fun sendFeedback(review: String, email: String, isChecked: Boolean) {
        view.resetLabels()

        // All three are checked, so every wrong field is marked at once.
        val isActivePrivacy = checkPrivacy(isChecked)
        val isValidComment = checkComment(review)
        val isValidEmail = checkEmail(email)
        // Example: consent off, an empty comment and the e-mail "user" flag the privacy row, dim
        // the button and mark both fields, and nothing is sent.
        if (!(isActivePrivacy && isValidComment && isValidEmail)) return

        // A failed passenger lookup still sends the review, with an empty last-order e-mail that
        // ifEmpty turns into null.
        passengerRepo.getPassenger()
            .map { it.email }
            .onErrorReturnItem("")
            .flatMap { lastOrderEmail ->
                feedbackRepo.sendFeedback(
                    FeedbackData(
                        review = review,
                        email = email,
                        commonInformationAb = abTestVariant(),
                        commonInformationPushToken = pushTokenPref.getPushToken(),
                        commonInformationSessionId = sessionIdPref.getSessionId(),
                        commonInformationLastOrderEmail = lastOrderEmail.ifEmpty { null }
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.errorCode) {
                    // A null error code means success. "InvalidEmail" marks the e-mail field, and
                    // "UnknownError" and every other code show a toast.
                    null -> view.onFeedbackSent()
                    INVALID_EMAIL -> view.onEmailWrong()
                    UNKNOWN_ERROR -> view.onUnknownError()
                    else -> view.onError()
                }
            }, {
                // Any failure in the chain lands here and shows the generic error toast.
                view.onError()
                it.printStackTrace()
            })
            .also { disposables.add(it) }
    }

    override fun cancelRequest() {
        disposables.clear()
    }

    /**
     * An unchecked consent flags the privacy row and also disables the send button.
     */
    private fun checkPrivacy(isChecked: Boolean): Boolean {
        if (isChecked) {
            view.initPrivacyState(false)
        } else {
            view.initPrivacyState(true)
            view.initSendButtonState(false)
        }
        return isChecked
    }

    private fun checkComment(comment: String): Boolean {
        if (comment.isEmpty()) {
            view.onCommentEmpty()
            return false
        }
        return true
    }

    /**
     * Empty and malformed input are reported separately; "user" with no @ fails
     * Patterns.EMAIL_ADDRESS and gives onEmailWrong.
     */
    private fun checkEmail(email: String): Boolean = when {
        email.isEmpty() -> {
            view.onEmailEmpty()
            false
        }
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
            view.onEmailWrong()
            false
        }
        else -> true
    }

    /**
     * Only an AbExperiment.Data result counts. For name "x" and variant "b" this gives "x:b"; any
     * other result gives null.
     */
    private fun abTestVariant(): String? =
        (abExperimentRepo.getAbExperiment(EXPERIMENT) as? AbExperiment.Data)
            ?.let { "${it.name}:${it.variant}" }

    companion object {
        private const val INVALID_EMAIL = "InvalidEmail"
        private const val UNKNOWN_ERROR = "UnknownError"
        private const val EXPERIMENT = "experiment"
    }
}
