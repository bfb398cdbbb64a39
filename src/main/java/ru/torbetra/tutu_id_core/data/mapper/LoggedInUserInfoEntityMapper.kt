/*
 * Declares building a LoggedInUserInfoEntity from its content-provider DTO and an account-info
 * local id that the caller supplies separately.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity
import ru.torbetra.tutu_id_core.data.model.LoggedInUserInfoContentProviderDto

interface LoggedInUserInfoEntityMapper{

    fun map(
        loggedInUserInfoContentProviderDto: LoggedInUserInfoContentProviderDto,
        accountInfoLocalId: Long
    ): LoggedInUserInfoEntity
}
