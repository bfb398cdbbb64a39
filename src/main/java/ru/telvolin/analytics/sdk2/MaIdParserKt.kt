/*
 * Reads the whole body as JSON and wraps its maId string, or returns null if the key is absent.
 */
package ru.telvolin.analytics.sdk2

import okhttp3.ResponseBody
import org.json.JSONObject

internal fun ResponseBody.parseMaId(): CookieData? {
    val json = JSONObject(string())
    return if (json.has("maId")) {
        CookieData(json.getString("maId"))
    } else {
        null
    }
}
