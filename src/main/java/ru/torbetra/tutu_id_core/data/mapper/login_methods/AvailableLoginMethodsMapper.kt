/*
 * Converts the login-methods response into AvailableSocialLoginTypes. For each AuthFlowType it
 * picks the matching list of method names from socialLoginMethods and turns each name into an
 * AuthBySocial value.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes

@Singleton
internal class AvailableLoginMethodsMapper @Inject constructor() {

    fun map(response: AvailableLoginMethodsResponse): AvailableSocialLoginTypes = with(response.socialLoginMethods) {
        AvailableSocialLoginTypes(
            AuthFlowType.entries.associateWith { type ->
                when (type) {
                    AuthFlowType.REGISTRATION -> registration.mapMethods()
                    AuthFlowType.REGISTRATION_PHONE -> registrationPhone.mapMethods()
                    AuthFlowType.LOGIN_EMAIL_PHONE_CODE -> loginEmailPhoneCode.mapMethods()
                    AuthFlowType.LOGIN_EMAIL_PASSWORD -> loginEmailPassword.mapMethods()
                    AuthFlowType.RESET_PASSWORD -> resetPassword.mapMethods()
                    AuthFlowType.FOREIGN_CONTACT -> foreignContact.mapMethods()
                    AuthFlowType.PHONE_CONFIRMATION -> confirmationPhone.mapMethods()
                    AuthFlowType.LOGIN_ADD_PHONE -> addPhoneFlow.mapMethods()
                    AuthFlowType.START_BY_CODE -> startByCode.mapMethods()
                }
            }
        )
    }

    /**
     * Collecting into a set drops repeats, so ["vk", "google", "vk"] yields {Vk, Google}; an empty
     * list yields an empty set.
     */
    private fun List<String>.mapMethods(): Set<AuthBySocial> = mapTo(mutableSetOf()) { method ->
        mapSocialLoginMethod(method)
    }

    /**
     * Matching is exact and case sensitive, so "VK" becomes Unknown("VK") rather than being
     * dropped.
     */
    private fun mapSocialLoginMethod(method: String): AuthBySocial = when (method) {
        SOCIAL_LOGIN_VK -> AuthBySocial.Vk
        SOCIAL_LOGIN_GOOGLE -> AuthBySocial.Google
        SOCIAL_LOGIN_OK -> AuthBySocial.Ok
        else -> AuthBySocial.Unknown(method)
    }

    private companion object {
        const val SOCIAL_LOGIN_VK = "vk"
        const val SOCIAL_LOGIN_GOOGLE = "google"
        const val SOCIAL_LOGIN_OK = "ok"
    }
}
