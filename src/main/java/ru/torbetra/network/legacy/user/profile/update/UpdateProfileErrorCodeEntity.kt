/*
 * Gson turns error codes from JSON into named constants by their SerializedName strings.
 */
package ru.torbetra.network.legacy.user.profile.update

import com.google.gson.annotations.SerializedName

/**
 * code repeats each constant's serialized number, e.g. JSON 203 gives INVALID_PHONE with code 203.
 */
enum class UpdateProfileErrorCodeEntity(val code: Int) {
    @SerializedName("19")
    AUTH_ERROR(19),

    @SerializedName("20")
    REQUEST_ERROR(20),

    @SerializedName("201")
    INVALID_FIRST_NAME(201),

    @SerializedName("202")
    INVALID_LAST_NAME(202),

    @SerializedName("203")
    INVALID_PHONE(203),

    @SerializedName("204")
    INVALID_BIRTHDAY(204),

    @SerializedName("205")
    INVALID_SEX(205),

    @SerializedName("21")
    MISSED_HEADERS(21);
}
