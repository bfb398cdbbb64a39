/*
 * Gson-parsed user profile in which the JSON key id maps to accountId. Only the contact email and
 * phone are declared nullable.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("id") val accountId: String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("securityLevel") val securityLevel: String,
    @SerializedName("sessionSecurityLevel") val sessionSecurityLevel: String,
    @SerializedName("contactEmail") val contactEmail: String?,
    @SerializedName("contactPhone") val contactPhone: String?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("image") val image: String,
) {
    /**
     * String values expected in sessionSecurityLevel. The field stays a plain String, so parsing
     * does not check it against these constants.
     */
    object SessionSecurityLevelType {
        const val NONE = "none"
        const val NORMAL = "normal"
        const val STRONG = "strong"
    }
}
