/*
 * Declares the conversion from the content provider DTO to the stored account row.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity
import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto

internal interface AccountInfoEntityMapper {
    fun map(
        accountInfoContentProviderDto: AccountInfoContentProviderDto,
        userInfoLocalId: Long? = null,
    ): AccountInfoEntity
}
