package ru.telvolin.analytics.sdk2.publicapi.remoteconfig

import org.json.JSONArray
import org.json.JSONObject

class MARemoteConfigData(
    val data: Map<String, Any>
) {
    /**
     * Any stored value is returned through toString(), so numbers and booleans come back as text;
     * null only for a missing key.
     */
    fun stringValue(key: String): String? {
        return data[key]?.toString()
    }

    /**
     * Возвращает значение под ключом. Ограничения - вернёт null, если
     * значение не является валидным числом.
     */
    fun longValue(key: String): Long? {
        // Parses the value's text, so a stored "42" or 42 both give 42L; "4.2" or out-of-range
        // text gives null.
        return data[key]?.toString()?.toLongOrNull()
    }

    /**
     * Возвращает значение под ключом. Ограничения - вернёт null, если
     * значение не является валидным булем.
     */
    fun booleanValue(key: String): Boolean? {
        // Strict parsing: only lowercase "true" or "false" are accepted; "TRUE", "1" or "yes" give
        // null.
        return data[key]?.toString()?.toBooleanStrictOrNull()
    }


    /**
     * Возвращает значение под ключом в случае, если оно является валидным JSONObject.
     * Фактически является case(try.catch) блоком вокруг обычной десериализации.
     */
    fun jsonObject(key: String): JSONObject? = runCatching {
        // A missing key returns null before parsing; a parse exception is caught by runCatching
        // and also yields null.
        JSONObject(data[key]?.toString() ?: return null)
    }.getOrNull()

    /**
     * Возвращает значение под ключом в случае, если оно является валидным JSONArray.
     * Фактически является case(try.catch) блоком вокруг обычной десериализации.
     */
    fun jsonArray(key: String): JSONArray? = runCatching {
        JSONArray(data[key]?.toString() ?: return null)
    }.getOrNull()
}
