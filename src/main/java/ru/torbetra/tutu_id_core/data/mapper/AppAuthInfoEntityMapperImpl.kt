/*
 * Expands a map of app name to app info into one AppAuthInfoEntity per entry, each tied to the
 * given account row id.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity
import ru.torbetra.tutu_id_core.data.model.AppInfoContentProviderDto

internal class AppAuthInfoEntityMapperImpl @Inject constructor() : AppAuthInfoEntityMapper {

    override fun map(
        appInfoByAppName: Map<String, AppInfoContentProviderDto>,
        accountInfoLocalId: Long,
    ): List<AppAuthInfoEntity> {
        // Produces one entity per map entry, so an empty map gives an empty list. The map key
        // becomes appName, and identityId is stored in the identity field.
        return appInfoByAppName.map { (appName, appInfo) ->
            AppAuthInfoEntity(
                accountInfoLocalId = accountInfoLocalId,
                appName = appName,
                clientId = appInfo.clientId,
                identity = appInfo.identityId,
                accessToken = appInfo.accessToken,
                lastUpdateDate = appInfo.lastUpdateDate
            )
        }
    }
}
