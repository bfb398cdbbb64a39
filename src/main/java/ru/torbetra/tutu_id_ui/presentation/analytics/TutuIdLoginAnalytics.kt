/*
 * Declares the login analytics events: failures, successes carrying account and contact details,
 * and success of a login with an added phone.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdLoginAnalytics {

    /**
     * Because loginType comes first and has a default, callers that omit it must pass the later
     * arguments by name.
     */
    fun sendLoginErrorEvent(
        loginType: LoginType? = null,
        errorCode: ErrorCode,
        screenFlow: ScreenFlow,
    )

    fun sendLoginSuccessEvent(
        loginType: LoginType,
        accountId: String,
        email: String? = null,
        mobilePhone: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        screenFlow: ScreenFlow,
    )

    fun sendLoginWithAddPhoneSuccessEvent(screenFlow: ScreenFlow)
}
