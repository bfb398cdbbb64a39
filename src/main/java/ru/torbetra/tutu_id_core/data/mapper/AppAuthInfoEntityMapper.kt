/*
 * Declares the conversion from a DTO's per-app map into database rows tied to one account.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity
import ru.torbetra.tutu_id_core.data.model.AppInfoContentProviderDto

internal interface AppAuthInfoEntityMapper {
    fun map(
        appInfoByAppName: Map<String, AppInfoContentProviderDto>,
        accountInfoLocalId: Long,
    ): List<AppAuthInfoEntity>
}
