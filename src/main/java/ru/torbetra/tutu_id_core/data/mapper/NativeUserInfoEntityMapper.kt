/*
 * Declares building a NativeUserInfoEntity from its content-provider DTO and an account-info local
 * id that the caller supplies separately.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto

interface NativeUserInfoEntityMapper {

    fun map(
        nativeUserInfoContentProviderDto: NativeUserInfoContentProviderDto,
        accountInfoLocalId: Long
    ): NativeUserInfoEntity
}
