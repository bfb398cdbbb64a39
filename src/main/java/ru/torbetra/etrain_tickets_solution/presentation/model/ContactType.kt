/*
 * Contact channels matching the links and email in ContactsData.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

enum class ContactType {
    VK, TELEGRAM, VIBER, EMAIL
}
