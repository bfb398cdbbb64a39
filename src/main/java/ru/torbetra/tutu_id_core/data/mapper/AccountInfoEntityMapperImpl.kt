/*
 * Flattens the content provider DTO into an AccountInfoEntity row. Only the account-level fields
 * are copied. The user details and per-app data are not stored in this row, and the caller links
 * them through userInfoLocalId, which defaults to null in the interface.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity
import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto

internal class AccountInfoEntityMapperImpl @Inject constructor() : AccountInfoEntityMapper {

    override fun map(
        accountInfoContentProviderDto: AccountInfoContentProviderDto,
        userInfoLocalId: Long?,
    ): AccountInfoEntity {
        return AccountInfoEntity(
            accountId = accountInfoContentProviderDto.accountId,
            userId = accountInfoContentProviderDto.userId,
            accountName = accountInfoContentProviderDto.accountName,
            firstLoginDate = accountInfoContentProviderDto.firstLoginDate,
            userInfoLocalId = userInfoLocalId,
            isNative = accountInfoContentProviderDto.userTypeInfo is NativeUserInfoContentProviderDto,
            lastUpdateDate = accountInfoContentProviderDto.lastUpdateDate,
            markedAsDeleted = accountInfoContentProviderDto.markedAsDeleted
        )
    }
}
