/*
 * Holds, for each login or registration flow, a list of strings that Gson parses from a JSON
 * object. Each property is filled from the key named in its SerializedName annotation.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: foreignContact reads emailPhoneAdd, and startByCode
 * reads loginOrRegistration.
 */
data class SocialLoginMethods(
    @SerializedName("registration") val registration: List<String>,
    @SerializedName("registrationPhone") val registrationPhone: List<String>,
    @SerializedName("loginEmailPhoneCode") val loginEmailPhoneCode: List<String>,
    @SerializedName("loginEmailPassword") val loginEmailPassword: List<String>,
    @SerializedName("resetPassword") val resetPassword: List<String>,
    @SerializedName("emailPhoneAdd") val foreignContact: List<String>,
    @SerializedName("confirmationPhone") val confirmationPhone: List<String>,
    @SerializedName("addPhoneFlow") val addPhoneFlow: List<String>,
    @SerializedName("loginOrRegistration") val startByCode: List<String>,
)
