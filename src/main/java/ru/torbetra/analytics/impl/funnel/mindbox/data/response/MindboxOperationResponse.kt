package ru.torbetra.analytics.impl.funnel.mindbox.data.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a Mindbox operation; status is "Success" when the operation was processed, the
 * customer is present only in answers of operations that return one.
 */
internal class MindboxOperationResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("customer")
    val customer: Customer? = null,
) {
    class Customer(
        @SerializedName("ids")
        val ids: Map<String, String?>? = null,
        @SerializedName("customFields")
        val customFields: Map<String, Any?>? = null,
    )
}
