/*
 * Maps each login type one-to-one onto a fixed analytics string. The constant names match the
 * LoginType names, but the wire values are lowercase with underscores.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.LoginType

internal enum class LoginTypeUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {
    /**
     * Only the first three entries name their argument, and the social ones pass it by position;
     * both forms set paramValue the same way.
     */
    EMAIL_PASSWORD(paramValue = "email_password"),
    EMAIL_CODE(paramValue = "email_code"),
    PHONE_CODE(paramValue = "phone_code"),
    VK("vk"),
    OK("ok"),
    GOOGLE("google");

    companion object {
        /**
         * The `when` has no `else`, so a new LoginType value will not compile until it is given a
         * constant here.
         */
        fun buildFromLoginType(loginType: LoginType): LoginTypeUserWayAnalyticEventParam =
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
