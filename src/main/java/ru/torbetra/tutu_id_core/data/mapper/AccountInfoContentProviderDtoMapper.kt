/*
 * Declares two ways to build AccountInfoContentProviderDto, from the domain model or from stored
 * database rows, on top of the inherited ContentValues and Cursor conversions.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity
import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

internal interface AccountInfoContentProviderDtoMapper :
    ContentProviderDtoMapper<AccountInfoContentProviderDto> {
    /**
     * markAsDeleted is passed in separately, so the caller decides the deletion flag instead of it
     * being read from the account info.
     */
    fun map(tutuIdAccountInfo: TutuIdAccountInfo, markAsDeleted: Boolean): AccountInfoContentProviderDto
    /**
     * Either.Left carries the logged-in user's details and Either.Right the native user's details.
     * The two types are exclusive.
     */
    fun map(
        accountInfoEntity: AccountInfoEntity,
        appAuthInfoEntities: List<AppAuthInfoEntity>,
        loggedInOrNativeInfo: Either<LoggedInUserInfoEntity, NativeUserInfoEntity>,
    ): AccountInfoContentProviderDto
}
