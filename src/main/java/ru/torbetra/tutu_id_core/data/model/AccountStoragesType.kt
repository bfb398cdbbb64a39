/*
 * Lists three account storage scopes, widening from local only to all.
 */
package ru.torbetra.tutu_id_core.data.model

enum class AccountStoragesType {
    ONLY_LOCAL,
    LOCAL_AND_TUTUID_SHARED_STORAGE,
    ALL
}
