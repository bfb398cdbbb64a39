/*
 * Serialized as "male" or "female"; deserialization also accepts M, m, F and f.
 */
package ru.torbetra.network.legacy.user.passengers;

import com.google.gson.annotations.SerializedName;

public enum GenderType {
    @SerializedName(value = "male", alternate = {"M", "m"})
    MALE,

    @SerializedName(value = "female", alternate = {"F", "f"})
    FEMALE
}
