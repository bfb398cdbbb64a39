/*
 * Builds a VK SDK request for the "users.get" method and turns its JSON reply into a list of
 * VkUser values. The constructor adds the user ids and the requested profile fields as parameters,
 * and the SDK later hands the reply object to parse.
 */
package ru.torbetra.tutu_id_ui.domain.manager.vk

import com.vk.api.sdk.requests.VKRequest
import org.json.JSONArray
import org.json.JSONObject

class VkUsersRequest(uids: IntArray = intArrayOf()) :
    VKRequest<List<VkUser>>(VkUsersRequest.USERS_METHOD) {

    companion object {
        const val RESPONSE_PARAM = "response"
        const val ID_PARAM = "id"
        const val FIRST_NAME_PARAM = "first_name"
        const val LAST_NAME_PARAM = "last_name"
        const val COUNTRY_PARAM = "country"
        const val CITY_PARAM = "city"
        const val PICTURE_PARAM = "photo_100"
        const val BIRTHDAY_PARAM = "bdate"
        const val GENDER_PARAM = "sex"
        const val USERS_METHOD = "users.get"
        const val USER_ID_PARAM = "user_ids"
        const val FIELDS_PARAM = "fields"
        const val EMPTY_USER_ERROR = "Empty user error"
    }

    init {
        if (uids.isNotEmpty()) {
            // The ids are joined with commas, so [1, 42] becomes "1,42"; with no ids the parameter
            // is left out.
            addParam(USER_ID_PARAM, uids.joinToString(","))
        }
        addParam(FIELDS_PARAM, listOf(PICTURE_PARAM, BIRTHDAY_PARAM, GENDER_PARAM, COUNTRY_PARAM, CITY_PARAM).joinToString(","))
    }

    override fun parse(r: JSONObject): List<VkUser> {
        val users: JSONArray = r.getJSONArray(RESPONSE_PARAM)
        // Array elements are parsed in order by VkUser.parse; an empty array gives an empty list,
        // and a missing "response" key makes getJSONArray throw JSONException.
        return (0 until users.length()).map { VkUser.parse(users.getJSONObject(it)) }
    }
}
