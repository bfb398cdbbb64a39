/*
 * Builds a VK SDK users.get request and parses its reply into VkUser objects. The constructor sets
 * the ids and extra fields to ask for, and parse hands each array element to VkUser.parse.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.vk

import com.vk.api.sdk.requests.VKRequest
import org.json.JSONArray
import org.json.JSONObject

class VkUsersRequest(
    uids: IntArray = intArrayOf()
) : VKRequest<List<VkUser>>(USERS_METHOD) {

    init {
        // An empty array adds no user_ids at all; ids 1 and 5 are sent as "1,5".
        if (uids.isNotEmpty()) {
            addParam(USER_ID_PARAM, uids.joinToString(","))
        }
        // Gives "photo_100,bdate,sex,country,city".
        addParam(FIELDS_PARAM, listOf(PICTURE_PARAM, BIRTHDAY_PARAM, GENDER_PARAM, COUNTRY_PARAM, CITY_PARAM).joinToString(","))
    }

    override fun parse(r: JSONObject): List<VkUser> {
        val result = mutableListOf<VkUser>()
        // getJSONArray throws if the reply has no response array, while an empty array yields an
        // empty list.
        val response: JSONArray = r.getJSONArray(RESPONSE_PARAM)
        for (index in 0 until response.length()) {
            val userJson = response.getJSONObject(index)
            result.add(VkUser.parse(userJson))
        }
        return result
    }

    companion object {

        const val USERS_METHOD = "users.get"
        const val RESPONSE_PARAM = "response"
        const val ID_PARAM = "id"
        const val FIRST_NAME_PARAM = "first_name"
        const val LAST_NAME_PARAM = "last_name"
        const val PICTURE_PARAM = "photo_100"
        const val BIRTHDAY_PARAM = "bdate"
        const val COUNTRY_PARAM = "country"
        const val GENDER_PARAM = "sex"
        const val CITY_PARAM = "city"

        const val USER_ID_PARAM = "user_ids"
        const val FIELDS_PARAM = "fields"
        const val EMPTY_USER_ERROR = "Empty user error"
    }
}
