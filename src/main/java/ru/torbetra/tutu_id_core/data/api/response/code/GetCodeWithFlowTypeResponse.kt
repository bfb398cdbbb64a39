/*
 * Gson-mapped response with "lockIn", a contact type and a flow string, plus constants for the
 * expected flow values.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

class GetCodeWithFlowTypeResponse(
    @SerializedName("lockIn")
    val timeToReRequestCode: Long,
    @SerializedName("contactType")
    val contactType: String,
    @SerializedName("flow")
    val flow: String
) {
    /**
     * The flow property is a plain String, so Gson accepts any value, not only these.
     */
    object Flow {
        const val REGISTRATION = "registration"
        const val LOGIN = "login"
    }
}
