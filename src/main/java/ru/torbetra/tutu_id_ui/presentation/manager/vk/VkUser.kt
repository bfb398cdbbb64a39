/*
 * Turns one user object from a VK users.get reply into a VkUser, reading the keys named by
 * VkUsersRequest's constants. Each field other than id falls back to null when its key is missing
 * or cannot be read, and the numeric sex code becomes a gender word.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.vk

import org.json.JSONObject

data class VkUser(
    val id: Int = 0,
    val firstName: String?,
    val lastName: String?,
    val picture: String?,
    val birthDate: String?,
    val gender: String?,
    val country: String?,
    val city: String?
) {

    companion object {

        private const val MALE = "male"
        private const val FEMALE = "female"

        fun parse(json: JSONObject): VkUser {
            // optInt turns a missing or non-numeric id into 0, not null.
            return VkUser(
                id = json.optInt(VkUsersRequest.ID_PARAM, 0),
                firstName = parseNullableString(json, VkUsersRequest.FIRST_NAME_PARAM),
                lastName = parseNullableString(json, VkUsersRequest.LAST_NAME_PARAM),
                picture = parseNullableString(json, VkUsersRequest.PICTURE_PARAM),
                birthDate = parseNullableString(json, VkUsersRequest.BIRTHDAY_PARAM),
                gender = parseGender(json),
                country = parseNullableString(json, VkUsersRequest.COUNTRY_PARAM),
                city = parseNullableString(json, VkUsersRequest.CITY_PARAM),
            )
        }

        /**
         * Any exception from getString, such as one for an absent key, gives null for that field
         * only, so the rest of the user still parses.
         */
        private fun parseNullableString(json: JSONObject, paramName: String): String? {
            return try {
                json.getString(paramName)
            } catch (e: Exception) {
                null
            }
        }

        private fun parseGender(json: JSONObject): String? {
            return try {
                // Code 1 maps to female and 2 to male; any other number, or a missing or
                // non-numeric value, gives null.
                when (json.getInt(VkUsersRequest.GENDER_PARAM)) {
                    1 -> FEMALE
                    2 -> MALE
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
