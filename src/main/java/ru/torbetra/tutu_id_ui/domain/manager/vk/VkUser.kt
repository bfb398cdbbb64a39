/*
 * Parses a VK user JSON object into a profile record. Missing or mistyped optional fields become
 * null instead of failing the whole parse.
 */
package ru.torbetra.tutu_id_ui.domain.manager.vk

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

        private const val FEMALE = "female"
        private const val MALE = "male"

        /**
         * Maps API keys to fields, such as photo_100 to picture and bdate to birthDate. A missing
         * id becomes 0 through optInt.
         */
        fun parse(json: JSONObject): VkUser {
            return VkUser(
                id = json.optInt("id"),
                firstName = json.optStringNull("first_name"),
                lastName = json.optStringNull("last_name"),
                picture = json.optStringNull("photo_100"),
                birthDate = json.optStringNull("bdate"),
                gender = json.optGender(),
                country = json.optStringNull("country"),
                city = json.optStringNull("city"),
            )
        }

        private fun JSONObject.optStringNull(paramName: String): String? {
            return try {
                // Any exception here, including one for a missing key, returns null instead of
                // propagating.
                getString(paramName)
            } catch (e: Exception) {
                null
            }
        }

        private fun JSONObject.optGender(): String? {
            return try {
                // A sex code of 1 gives female and 2 gives male. Any other value, or a missing or
                // non-integer field, gives null.
                return when (getInt("sex")) {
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
