/*
 * A sealed marker interface, so its implementations are confined to this module and package.
 */
package ru.torbetra.tutu_id_core.data.model

sealed interface UserTypeInfoContentProviderDto
