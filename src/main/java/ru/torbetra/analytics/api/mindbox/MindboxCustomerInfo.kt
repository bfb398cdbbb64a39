/*
 * Holds the customer fields returned by MindboxFunnel.getCustomerInfo; either field may be null.
 */
package ru.torbetra.analytics.api.mindbox

data class MindboxCustomerInfo(
    val subscribedOnBenefits: Boolean?,
    val userIdTutu: String?,
)
