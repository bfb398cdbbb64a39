/*
 * Gson-parsed remote config whose only field is the account sharing section.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal class TutuIdRemoteConfigResponse(
    @SerializedName("sharing") val sharing: AccountSharingConfigResponse
)
