/*
 * Gson model of three boolean account-sharing switches; being internal, it is visible only inside
 * this module.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal class AccountSharingConfigResponse(
    @SerializedName("autologinToLoggedInEnabled") val autologinToLoggedInEnabled: Boolean,
    @SerializedName("autologinToNativeEnabled") val autologinToNativeEnabled: Boolean,
    @SerializedName("delegationFromTemporaryEnabled") val delegationFromTemporaryEnabled: Boolean
)
