/*
 * Gson model for JSON nesting a token string inside a "response" object, with both levels
 * nullable.
 */
package ru.torbetra.etrains.data.token

import com.google.gson.annotations.SerializedName

class InstallationTokenResponse {
    @SerializedName("response")
    var response: Response? = null

    class Response {
        @SerializedName("token")
        var token: String? = null
    }
}
