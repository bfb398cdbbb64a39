/*
 * Provider attached to each Order, identified by a ProviderCode.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class Provider(
    val name: String,
    val inn: String,
    val phone: String,
    val id: ProviderCode
)
