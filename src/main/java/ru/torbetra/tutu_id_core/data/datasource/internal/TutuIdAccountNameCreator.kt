/*
 * Declares how account names are produced: one from a user type, an app type name and a list of
 * account names, and a native name from the app type name alone.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface TutuIdAccountNameCreator {
    fun create(
        userTypeInfo: TutuIdAccountInfo.UserTypeInfo,
        appTypeName: String,
        accountNames: List<String>,
    ): String

    fun createNativeName(appTypeName: String): String
}
