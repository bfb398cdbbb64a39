/*
 * Supplies an email for feedback, preferring the last one stored in FeedbackPref and otherwise
 * asking the account API facade for the profile's contact email. The fetched value is not written
 * back to FeedbackPref here, so each call with an empty stored email hits the API again.
 */
package ru.torbetra.etrains.domain.interactor

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

class UserDataInteractorImpl @Inject constructor(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val feedbackPref: FeedbackPref,
) : UserDataInteractor {

    override fun getUserEmail(): Single<String> =
        if (feedbackPref.lastEmail.isEmpty()) {
            rxSingle {
                tutuIdCoreApi.facade.getUserInfoData()
            }.map { result ->
                handleUserInfoResult(result)
            }
        } else {
            Single.just(feedbackPref.lastEmail)
        }

    private fun handleUserInfoResult(result: UserInfoResult): String {
        // An error maps to an empty string instead of failing the Single.
        return when (result) {
            is UserInfoError -> ""
            is UserInfoResult.Success -> result.contactEmail
        }
    }
}
