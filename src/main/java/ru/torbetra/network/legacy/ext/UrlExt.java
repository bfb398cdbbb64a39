/*
 * Flattens an object into string pairs keyed in bracketed query notation by serializing it with
 * the given Gson, reparsing the JSON and walking the tree recursively; it also renders bytes as
 * two-digit lowercase hex. The two private walkers call each other, passing down the key prefix
 * and one shared map that collects every leaf.
 */
package ru.torbetra.network.legacy.ext;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Расширение для работы с параметрами и проч, которые требуют перевода одного в другое
 */
@Deprecated(since = "Легаси да еще и мутная шняга, просто не используйте это. Со временем выпилим")
public class UrlExt {

    /**
     * Конвертирует bytearray в строку.
     */
    public static String byteArrayToHexString(byte[] ba) {
        StringBuilder builder = new StringBuilder();
        for (byte b : ba) {
            // A negative byte widens to a sign-extended int, so toHexString(-1) gives "ffffffff"
            // and the last two characters give "ff"; byte 10 gives "a", padded to "0a".
            builder.append(getLastTwoCharacters(Integer.toHexString(b)));
        }
        return builder.toString();
    }

    /**
     * Берет последний 2 символа из строки.
     */
    private static String getLastTwoCharacters(String str) {
        switch (str.length()) {
            case 0:
                return "00";
            case 1:
                return "0" + str;
            case 2:
                return str;
            default:
                return str.substring(str.length() - 2);
        }
    }

    private static void jsonElementToUrlEncodedQueryMap(JsonElement from, String prefix,
            Map<String, String> result) {
        // Nulls and primitives are leaves: JSON null is stored as a null value, and numbers or
        // booleans are stored in string form.
        if (from == null || from.isJsonNull() || from.isJsonPrimitive()) {
            result.put(prefix, from == null || from.isJsonNull() ? null : from.getAsString());
        } else if (from.isJsonObject()) {
            jsonToUrlEncodedQueryMap(from.getAsJsonObject(), prefix, result);
        } else if (from.isJsonArray()) {
            JsonArray jsonArray = from.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                // Array items get an index suffix, e.g. prefix "ids" with two items yields keys
                // "ids[0]" and "ids[1]".
                jsonElementToUrlEncodedQueryMap(jsonArray.get(i), prefix + "[" + i + "]", result);
            }
        } else {
            throw new RuntimeException("Unknown json value type!");
        }
    }

    private static void jsonToUrlEncodedQueryMap(JsonObject from, String prefix,
            Map<String, String> result) {
        for (Map.Entry<String, JsonElement> fromEntry : from.entrySet()) {
            // Top-level keys stay bare and nested ones are bracketed, so {"a":{"b":1}} yields key
            // "a[b]" with value "1".
            String key = prefix.isEmpty() ? fromEntry.getKey() : prefix + "[" + fromEntry.getKey()
                    + "]";

            jsonElementToUrlEncodedQueryMap(fromEntry.getValue(), key, result);
        }
    }

    /**
     * Конвертирует объект в Map.
     */
    public static Map<String, String> objectToUrlEncodedQueryMap(Object data, Gson gson) {
        String jsonString = gson.toJson(data);

        Map<String, String> answer = new HashMap<>();
        // The cast needs data to serialize to a JSON object; an array, primitive or null throws
        // ClassCastException.
        jsonToUrlEncodedQueryMap((JsonObject) (new JsonParser().parse(jsonString)), "", answer);

        return answer;
    }

}
