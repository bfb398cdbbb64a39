/*
 * Helpers for building request parameters: they hex-encode byte arrays and flatten a
 * Gson-serialisable object into a map from query keys to string values. objectToUrlEncodedQueryMap
 * serialises the object and reparses it as a JsonObject. jsonToUrlEncodedQueryMap and
 * jsonElementToUrlEncodedQueryMap then recurse into each other, building bracketed keys on the way
 * down.
 */
package ru.torbetra.etrains.helpers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
    /**
     * Each byte becomes exactly two lowercase hex digits, so the output is twice the input length.
     * An empty array gives an empty string.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and only the
            // last two characters, "ff", are kept. The value 10 gives "a", which is padded to
            // "0a".
            sb.append(UrlUtils.getLastTwoCharacters(Integer.toHexString(b)));
        }
        return sb.toString();
    }

    private static String getLastTwoCharacters(String value) {
        switch (value.length()) {
            case 0:
                return "00";
            case 1:
                return "0" + value;
            case 2:
                return value;
            default:
                return value.substring(value.length() - 2);
        }
    }

    /**
     * Flattens nested JSON into bracketed keys: {"a":{"b":[1,2]}} gives a[b][0]=1 and a[b][1]=2.
     * An empty array or object adds no keys. JsonNull is stored as null, like a missing element.
     */
    private static void jsonElementToUrlEncodedQueryMap(final JsonElement element, final String key,
                                                       Map<String, String> map) {
        if (element == null || element.isJsonNull() || element.isJsonPrimitive()) {
            map.put(key, element == null || element.isJsonNull() ? null : element.getAsString());
            return;
        }

        if (element.isJsonObject()) {
            jsonToUrlEncodedQueryMap(element.getAsJsonObject(), key, map);
            return;
        }

        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                jsonElementToUrlEncodedQueryMap(array.get(i), key + "[" + i + "]", map);
            }
            return;
        }

        throw new RuntimeException("Unknown json value type!");
    }

    private static void jsonToUrlEncodedQueryMap(final JsonObject json, final String prefix,
                                                 Map<String, String> map) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // An empty prefix marks the top level, so top-level keys stay bare while nested keys
            // are wrapped in brackets.
            final String key = prefix.isEmpty()
                    ? entry.getKey()
                    : prefix + "[" + entry.getKey() + "]";

            jsonElementToUrlEncodedQueryMap(entry.getValue(), key, map);
        }
    }

    public static Map<String, String> objectToUrlEncodedQueryMap(Object object, Gson gson) {
        // A HashMap, so the keys come back in no particular order.
        Map<String, String> map = new HashMap<>();

        JsonParser parser = new JsonParser();
        // The object must serialise to a JSON object. An array, a primitive or a null result fails
        // this cast with a ClassCastException.
        JsonObject json = (JsonObject) parser.parse(gson.toJson(object));

        jsonToUrlEncodedQueryMap(json, "", map);

        return map;
    }
}
