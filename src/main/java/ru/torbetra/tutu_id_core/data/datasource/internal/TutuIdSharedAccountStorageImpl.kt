/*
 * Keeps account records shared between the apps returned by tutuAppsOnDeviceInfoProvider, reading
 * and writing them through content-provider URIs that uriParser builds for the
 * "AccountInfoContentProviderDto" entity. Most reads query only the current app's provider, turn
 * cursor rows into DTOs with accountInfoContentProviderDtoMapper, then map those DTOs to
 * TutuIdAccountInfo. Upserts and removals are sent to every installed app. Removal is soft: the
 * record is rewritten with markedAsDeleted set. syncSharedAccounts merges the records from all
 * apps with extra accounts, keeps the newest copy of each account id, and then either deletes that
 * account everywhere or writes the copy back everywhere.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import java.time.Instant
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.AppInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

/**
 * The Instant provider is read once per record written back during sync, so each rewritten record
 * gets the time of that write as its lastUpdateDate.
 */
internal class TutuIdSharedAccountStorageImpl @Inject constructor(
    private val sharedContentResolver: TutuSharedContentResolver,
    private val appTypeToUriAuthorityConverter: AppTypeToUriAuthorityConverter,
    private val tutuIdAccountInfoMapper: TutuIdAccountInfoMapper,
    private val accountInfoContentProviderDtoMapper: AccountInfoContentProviderDtoMapper,
    private val uriParser: TutuIdContentProviderUriParser,
    private val tutuAppsOnDeviceInfoProvider: TutuAppsOnDeviceInfoProvider,
    @Named("current_instant")
    private val currentTimeInstantProvider: Provider<Instant>
) : TutuIdSharedAccountStorage {

    /**
     * Checks apps one by one and stops at the first app that returns at least one non-deleted
     * record. A null cursor compares as not equal to true, so an app that cannot be queried counts
     * as empty.
     */
    override fun isNotEmpty(): Boolean =
        tutuAppsOnDeviceInfoProvider.getAllInstalledApps().any {
            // The query goes to the app passed as appType, not to the current app, and use closes
            // the cursor once its rows are mapped.
            sharedContentResolver.queryFromApp(
                uri = uriParser.buildUri(
                    entity = "AccountInfoContentProviderDto",
                    query = "get_non_marked_as_deleted"
                ),
                appType = it,
                appTypeToAuthorityConverter = appTypeToUriAuthorityConverter
            )?.use { cursor ->
                accountInfoContentProviderDtoMapper.fromCursor(cursor).isNotEmpty()
            } == true
        }

    /**
     * A null cursor gives an empty list, so callers cannot tell an unreachable provider from one
     * with no accounts.
     */
    override fun getAllAccounts(): List<TutuIdAccountInfo> {
        return sharedContentResolver.queryFromCurrentApp(
            uri = uriParser.buildUri(
                entity = "AccountInfoContentProviderDto",
                query = "get_non_marked_as_deleted"
            ),
            appTypeToAuthorityConverter = appTypeToUriAuthorityConverter
        )?.use { cursor ->
            accountInfoContentProviderDtoMapper.fromCursor(cursor)
                .map { tutuIdAccountInfoMapper.mapFromContentProviderDto(it) }
        } ?: emptyList()
    }

    /**
     * Loads and maps every non-deleted account, then scans the list in order. It returns null when
     * no match exists, including when the id is present only on soft-deleted records.
     */
    override fun getAccountInfoByAccountId(accountId: String): TutuIdAccountInfo? {
        return getAllAccounts()
            .firstOrNull { it.accountId == accountId }
    }

    override fun getAccountInfoCreatedFromNative(
        nativeAccountId: String
    ): TutuIdAccountInfo? {
        // The provider filters the rows by the native account id. Only the first mapped row is
        // returned, and a null cursor or zero rows gives null.
        val uri = uriParser.buildUri(
            entity = "AccountInfoContentProviderDto",
            query = "get_created_from_another_account",
            queryParams = listOf(
                "created_from_native_account_id" to nativeAccountId
            )
        )

        return sharedContentResolver
            .queryFromCurrentApp(uri = uri, appTypeToAuthorityConverter = appTypeToUriAuthorityConverter)
            ?.use { cursor ->
                accountInfoContentProviderDtoMapper.fromCursor(cursor)
                    .map { tutuIdAccountInfoMapper.mapFromContentProviderDto(it) }
            }
            ?.firstOrNull()
    }

    override fun getAccountInfoByAppType(
        appType: ShareableAppType
    ): TutuIdAccountInfo? {
        // appType.name is sent as the "app_name" value, so the provider must store the enum
        // constant names.
        val uri = uriParser.buildUri(
            entity = "AccountInfoContentProviderDto",
            query = "get_non_marked_as_deleted_with_current_app_name",
            queryParams = listOf(
                "app_name" to appType.name
            )
        )

        return sharedContentResolver
            .queryFromCurrentApp(uri = uri, appTypeToAuthorityConverter = appTypeToUriAuthorityConverter)
            ?.use { cursor ->
                accountInfoContentProviderDtoMapper.fromCursor(cursor)
                    .map { tutuIdAccountInfoMapper.mapFromContentProviderDto(it) }
            }
            ?.firstOrNull()
    }

    /**
     * Unlike the other reads, this asks the provider for every record with "get_all" and filters
     * the deleted ones locally.
     */
    override fun getAccountsMarkedAsRemoved(): List<TutuIdAccountInfo> {
        return sharedContentResolver
            .queryFromCurrentApp(
                uri = uriParser.buildUri(
                    entity = "AccountInfoContentProviderDto",
                    query = "get_all"
                ),
                appTypeToAuthorityConverter = appTypeToUriAuthorityConverter
            )
            ?.use { cursor ->
                accountInfoContentProviderDtoMapper.fromCursor(cursor)
                    .filter { it.markedAsDeleted }
                    .map { tutuIdAccountInfoMapper.mapFromContentProviderDto(it) }
            } ?: emptyList()
    }

    /**
     * markAsDeleted = false means upserting an account whose id was soft-deleted brings it back in
     * every installed app.
     */
    override fun updateOrInsertAccountInfo(
        accountInfo: TutuIdAccountInfo
    ) {
        val uri = uriParser.buildUri(
            entity = "AccountInfoContentProviderDto",
            query = "update_by_account_id_or_insert_new"
        )

        val contentValues = accountInfoContentProviderDtoMapper.toContentValues(
            accountInfoContentProviderDtoMapper.map(tutuIdAccountInfo = accountInfo, markAsDeleted = false)
        )

        sharedContentResolver.updateToAllApps(
            uri = uri,
            apps = tutuAppsOnDeviceInfoProvider.getAllInstalledApps(),
            appTypeToAuthorityConverter = appTypeToUriAuthorityConverter,
            values = contentValues
        )
    }

    /**
     * Uses the same upsert URI as updateOrInsertAccountInfo but with markAsDeleted = true, so each
     * provider keeps the record flagged as deleted until a sync finds every copy deleted.
     */
    override fun removeAccount(accountInfo: TutuIdAccountInfo) {
        val uri = uriParser.buildUri(
            entity = "AccountInfoContentProviderDto",
            query = "update_by_account_id_or_insert_new"
        )

        val contentValues = accountInfoContentProviderDtoMapper.toContentValues(
            accountInfoContentProviderDtoMapper.map(tutuIdAccountInfo = accountInfo, markAsDeleted = true)
        )

        sharedContentResolver.updateToAllApps(
            uri = uri,
            apps = tutuAppsOnDeviceInfoProvider.getAllInstalledApps(),
            appTypeToAuthorityConverter = appTypeToUriAuthorityConverter,
            values = contentValues
        )
    }

    /**
     * Reads from all installed apps first, so each app's copy of an account takes part in picking
     * the newest version.
     */
    override fun syncSharedAccounts(additionalExternalAccounts: List<TutuIdAccountInfo>) {
        val installedApps = tutuAppsOnDeviceInfoProvider.getAllInstalledApps()
        val accountInfoContentProviderDtos = getAllContentProviderDtosFromAllApps(installedApps)
        val additionalAccountInfoContentProviderDtos = additionalExternalAccounts
            .asNonDeletedContentProviderDtos()

        // Example: app A holds account "x" with lastUpdateDate 100, not deleted, and app B holds
        // "x" with 200, deleted. The group for "x" has two copies, and the newest one is deleted.
        // Not every copy is deleted, so "x" is written back to all apps still flagged as deleted
        // rather than being removed.
        accountInfoContentProviderDtos
            .plus(additionalAccountInfoContentProviderDtos)
            .groupBy { it.accountId }
            .syncValuesWithLastUpdated(installedApps)
    }

    /**
     * Extra external accounts always enter the sync as non-deleted. Any account id they share
     * therefore can never qualify for full removal.
     */
    private fun List<TutuIdAccountInfo>.asNonDeletedContentProviderDtos():
        List<AccountInfoContentProviderDto> = map { accountInfoContentProviderDtoMapper.map(it, false) }

    /**
     * Apps whose cursor is null are skipped, and each cursor is closed after reading. The lists
     * are concatenated without removing duplicates, so one account id can appear once for each
     * app.
     */
    private fun getAllContentProviderDtosFromAllApps(
        installedApps: List<AppType>
    ): List<AccountInfoContentProviderDto> {
        return sharedContentResolver
            .queryFromAllApps(
                uri = uriParser.buildUri(
                    entity = "AccountInfoContentProviderDto",
                    query = "get_all"
                ),
                apps = installedApps,
                appTypeToAuthorityConverter = appTypeToUriAuthorityConverter
            )
            .values
            .filterNotNull()
            .map { cursor -> cursor.use { accountInfoContentProviderDtoMapper.fromCursor(it) } }
            .flatten()
    }

    private fun updateOrInsertAccountDtoForAllApps(
        installedApps: List<AppType>,
        accountInfoDto: AccountInfoContentProviderDto
    ) {
        sharedContentResolver.updateToAllApps(
            uri = uriParser.buildUri(
                entity = "AccountInfoContentProviderDto",
                query = "update_by_account_id_or_insert_new"
            ),
            apps = installedApps,
            appTypeToAuthorityConverter = appTypeToUriAuthorityConverter,
            values = accountInfoContentProviderDtoMapper.toContentValues(accountInfoDto)
        )
    }

    // Takes the most recently updated copy of each account: accounts deleted everywhere are removed
    // from all apps, the rest are written back to all apps with only the installed apps kept.
    private fun Map<String, List<AccountInfoContentProviderDto>>.syncValuesWithLastUpdated(
        installedApps: List<AppType>
    ) {
        // The sequence is lazy, and the final toList is what actually runs the deletes and writes
        // for each account group.
        asSequence()
            .map { (_, accountDtos: List<AccountInfoContentProviderDto>) ->
                accountDtos.maxByOrNull { dto: AccountInfoContentProviderDto ->
                    dto.lastUpdateDate
                }
            }
            .mapNotNull { it }
            .map { lastUpdatedAccountInfoDto: AccountInfoContentProviderDto ->
                if (lastUpdatedAccountInfoDto.markedAsDeleted &&
                    isAllAccountsWithIdMarkedAsDeleted(lastUpdatedAccountInfoDto.accountId)
                ) {
                    // Full removal happens only when the newest copy is deleted and every copy in
                    // the group is also deleted.
                    fullyRemoveAccountFromAllApps(
                        installedApps = installedApps,
                        accountInfo = lastUpdatedAccountInfoDto
                    )
                } else {
                    // Otherwise the entries for apps that are no longer installed are dropped, the
                    // timestamp is reset to the current epoch milliseconds as a string, and the
                    // result is upserted into all installed apps.
                    lastUpdatedAccountInfoDto
                        .appInfoByAppName
                        .filter { isAppInstalledOnDevice(appName = it.key) }
                        .let { installedAppInfos ->
                            lastUpdatedAccountInfoDto.copy(
                                appInfoByAppName = installedAppInfos,
                                lastUpdateDate = currentTimeInstantProvider.get()
                                    .toEpochMilli()
                                    .toString(),
                                markedAsDeleted = resolveMarkAsDeletedByInstalledApps(
                                    installedAppInfos = installedAppInfos,
                                    lastUpdatedAccountInfoDto = lastUpdatedAccountInfoDto
                                )
                            )
                        }
                        .also { filteredDto ->
                            updateOrInsertAccountDtoForAllApps(
                                installedApps = installedApps,
                                accountInfoDto = filteredDto
                            )
                        }
                }
            }
            .toList()
    }

    /**
     * Example: if none of the apps in an account's appInfoByAppName are still installed, the
     * filtered map is empty and the record becomes deleted. If any remain, the previous flag is
     * kept.
     */
    private fun resolveMarkAsDeletedByInstalledApps(
        installedAppInfos: Map<String, AppInfoContentProviderDto>,
        lastUpdatedAccountInfoDto: AccountInfoContentProviderDto
    ) = if (installedAppInfos.isEmpty()) {
        true
    } else {
        lastUpdatedAccountInfoDto.markedAsDeleted
    }

    /**
     * AppType.valueOf throws IllegalArgumentException for a name that is not an AppType constant,
     * so every appInfoByAppName key must match one.
     */
    private fun isAppInstalledOnDevice(appName: String): Boolean {
        return tutuAppsOnDeviceInfoProvider.isAppInstalled(
            appType = AppType.valueOf(appName)
        )
    }

    /**
     * Returns false when the map has no group for the id. Within this file it is only called with
     * ids taken from the map's own groups.
     */
    private fun Map<String, List<AccountInfoContentProviderDto>>.isAllAccountsWithIdMarkedAsDeleted(
        accountId: String
    ): Boolean {
        return this[accountId]?.all { it.markedAsDeleted } ?: false
    }

    /**
     * The account id is sent both as a URI query parameter and as the single selection argument.
     */
    private fun fullyRemoveAccountFromAllApps(
        installedApps: List<AppType>,
        accountInfo: AccountInfoContentProviderDto
    ) {
        sharedContentResolver.deleteFromAllApps(
            uri = uriParser.buildUri(
                entity = "AccountInfoContentProviderDto",
                query = "delete_by_account_id",
                queryParams = listOf(DELETE_BY_ACCOUNT_ID_KEY to accountInfo.accountId)
            ),
            apps = installedApps,
            appTypeToAuthorityConverter = appTypeToUriAuthorityConverter,
            selectionArgs = arrayOf(accountInfo.accountId)
        )
    }

    companion object {
        /**
         * Query parameter name sent with delete_by_account_id; the provider reads the id from selectionArgs.
         */
        private const val DELETE_BY_ACCOUNT_ID_KEY = "account_id"
    }
}
