/*
 * Builds the entity from the caller's account-info local id and the DTO's
 * isTemporaryForSelectAccount flag. No other DTO data reaches the entity.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto

class NativeUserInfoEntityMapperImpl @Inject constructor(

) : NativeUserInfoEntityMapper {

    /**
     * Inside with, the local parameter accountInfoLocalId takes precedence over any DTO property
     * of the same name.
     */
    override fun map(
        nativeUserInfoContentProviderDto: NativeUserInfoContentProviderDto,
        accountInfoLocalId: Long
    ): NativeUserInfoEntity {
        return with(nativeUserInfoContentProviderDto) {
            NativeUserInfoEntity(
                accountInfoLocalId = accountInfoLocalId,
                isTemporaryForSelectAccount = isTemporaryForSelectAccount
            )
        }

    }
}
