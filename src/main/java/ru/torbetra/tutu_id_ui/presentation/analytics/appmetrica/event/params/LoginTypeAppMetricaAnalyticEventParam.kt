/*
 * Mirrors each LoginType constant with an analytics constant of the same name, whose paramValue is
 * the string sent with events. buildFromLoginType converts one into the other.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.LoginType

internal enum class LoginTypeAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    EMAIL_PASSWORD(
        paramValue = "email_password",
    ),
    EMAIL_CODE(
        paramValue = "email_code",
    ),
    PHONE_CODE(
        paramValue = "phone_code",
    ),
    VK(
        paramValue = "vk",
    ),
    OK(
        paramValue = "ok",
    ),
    GOOGLE(
        paramValue = "google",
    );

    internal companion object {

        /**
         * Each LoginType maps to the constant with its own name, and the when has no else branch.
         * Adding a LoginType constant therefore breaks compilation here until a matching branch
         * exists. For example, LoginType.VK gives VK, sent as "vk".
         */
        fun buildFromLoginType(loginType: LoginType): LoginTypeAppMetricaAnalyticEventParam =
            when (loginType) {
                LoginType.EMAIL_PASSWORD -> EMAIL_PASSWORD
                LoginType.EMAIL_CODE -> EMAIL_CODE
                LoginType.PHONE_CODE -> PHONE_CODE
                LoginType.VK -> VK
                LoginType.OK -> OK
                LoginType.GOOGLE -> GOOGLE
            }
    }
}
