/*
 * Reads and writes account records across four DAOs of one Room-style database: the account row,
 * its per-app auth rows, and either a logged-in or a native user row. Reads find account rows,
 * then load the app auth rows and the matching user row by the account's localId and pass all
 * three to one mapper to build the DTO. The single write replaces an account inside one
 * transaction, so the database never holds a half-written account.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.database.AccountsDatabase
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.AppAuthInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.LoggedInUserInfoEntityMapper
import ru.torbetra.tutu_id_core.data.mapper.NativeUserInfoEntityMapper
import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.LoggedInUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto

internal class AccountsDatabaseDatasourceImpl @Inject constructor(
    private val accountsDatabase: AccountsDatabase,
    private val accountInfoEntityMapper: AccountInfoEntityMapper,
    private val appAuthInfoEntityMapper: AppAuthInfoEntityMapper,
    private val loggedInUserInfoEntityMapper: LoggedInUserInfoEntityMapper,
    private val nativeUserInfoEntityMapper: NativeUserInfoEntityMapper,
    private val accountInfoContentProviderDtoMapper: AccountInfoContentProviderDtoMapper,
) : AccountsDatabaseDatasource {

    /**
     * Each DAO is fetched once on first use; NONE means this lazy init has no locking.
     */
    private val accountInfoDao by lazy(LazyThreadSafetyMode.NONE) {
        accountsDatabase.accountInfoDao()
    }

    private val appAuthInfoDao by lazy(LazyThreadSafetyMode.NONE) {
        accountsDatabase.appAuthInfoDao()
    }

    private val loggedInUserInfoDao by lazy(LazyThreadSafetyMode.NONE) {
        accountsDatabase.loggedInInfoDao()
    }

    private val nativeUserInfoDao by lazy(LazyThreadSafetyMode.NONE) {
        accountsDatabase.nativeInfoDao()
    }

    /**
     * isNative picks the table: native accounts go to Right with the native user row, others to
     * Left with the logged-in user row, both looked up by the account's localId.
     */
    private fun getLoggedInOrNativeUserInfo(
        accountInfoEntity: AccountInfoEntity,
    ): Either<LoggedInUserInfoEntity, NativeUserInfoEntity> = if (accountInfoEntity.isNative) {
        Either.Right(nativeUserInfoDao.getByAccountInfoLocalIdOrError(accountInfoEntity.localId))
    } else {
        Either.Left(loggedInUserInfoDao.getByAccountInfoLocalIdOrError(accountInfoEntity.localId))
    }

    /**
     * Local ids of account rows not marked as deleted; used to restrict lookups to live accounts.
     */
    private fun getNonMarkedAsDeletedAccountLocalIds() =
        accountInfoDao.getNonMarkedAsDeleted().map { it.localId }

    /**
     * Finds the most recently updated app auth row for appName among live accounts, then builds
     * the full DTO for that row's account. Returns null when no live account has an auth row for
     * that app.
     */
    override fun getLastUpdatedNonDeletedAccountInfos(appName: String): AccountInfoContentProviderDto? {
        val markedAsExistsAccountLocalIds = getNonMarkedAsDeletedAccountLocalIds()

        return appAuthInfoDao.getLastUpdatedByAppName(appName, markedAsExistsAccountLocalIds)
            ?.run {
                // Reloads the account row by the auth row's accountInfoLocalId to get isNative and
                // the fields the mapper needs.
                val currentAccountInfo =
                    accountInfoDao.getByLocalIdOrError(accountInfoLocalId)
                // Loads every app auth row of the account, not only the one for appName.
                val currentAppInfos =
                    appAuthInfoDao.getByAccountInfo(currentAccountInfo.localId)
                val loggedInOrNativeUserInfo = getLoggedInOrNativeUserInfo(currentAccountInfo)

                accountInfoContentProviderDtoMapper.map(
                    currentAccountInfo,
                    currentAppInfos,
                    loggedInOrNativeUserInfo,
                )
            }
    }

    /**
     * Looks for a logged-in user row created from the native account accountId, limited to live
     * accounts. The found row itself becomes the Left user info, so no second user lookup is
     * needed.
     */
    override fun getAccountInfoCreatedFromAnotherAccount(accountId: String): AccountInfoContentProviderDto? {
        val markedAsExistsAccountLocalIds = getNonMarkedAsDeletedAccountLocalIds()

        return loggedInUserInfoDao.getCreatedFromNativeAccountId(
            accountId = accountId,
            availableAccountInfoLocalIds = markedAsExistsAccountLocalIds,
        )?.run {
            val currentAccountInfo =
                accountInfoDao.getByLocalIdOrError(accountInfoLocalId)
            val currentAppInfos =
                appAuthInfoDao.getByAccountInfo(currentAccountInfo.localId)

            accountInfoContentProviderDtoMapper.map(
                currentAccountInfo,
                currentAppInfos,
                Either.Left(this),
            )
        }
    }

    /**
     * Same mapping as getAllAccountInfos, but skips accounts marked as deleted.
     */
    override fun getNonDeletedAccountInfos(): List<AccountInfoContentProviderDto> =
        accountInfoDao.getNonMarkedAsDeleted().map { currentAccountInfo ->
            val currentAppInfos =
                appAuthInfoDao.getByAccountInfo(currentAccountInfo.localId)

            val loggedInOrNativeUserInfo = getLoggedInOrNativeUserInfo(currentAccountInfo)

            accountInfoContentProviderDtoMapper.map(
                currentAccountInfo,
                currentAppInfos,
                loggedInOrNativeUserInfo,
            )
        }

    /**
     * Includes accounts marked as deleted; each needs its user row, or the OrError lookup is
     * reached without a match.
     */
    override fun getAllAccountInfos(): List<AccountInfoContentProviderDto> =
        accountInfoDao.getAll().map { currentAccountInfo ->
            val currentAppInfos =
                appAuthInfoDao.getByAccountInfo(currentAccountInfo.localId)

            val loggedInOrNativeUserInfo = getLoggedInOrNativeUserInfo(currentAccountInfo)

            accountInfoContentProviderDtoMapper.map(
                currentAccountInfo,
                currentAppInfos,
                loggedInOrNativeUserInfo,
            )
        }

    /**
     * A direct row delete, not a deleted mark, so the account also disappears from
     * getAllAccountInfos.
     */
    override fun deleteAccountInfoByAccountIdWithGetDeletedCount(accountId: String): Int {
        return accountInfoDao.deleteByAccountId(accountId)
    }

    override fun deleteCurrentAndInsertNewAccountInfo(accountInfoDto: AccountInfoContentProviderDto) {
        // Running the delete and all inserts in one transaction means a failure anywhere leaves
        // the previous account in place.
        accountsDatabase.runInTransaction {
            // Removing the old row first keeps one row per accountId after the insert.
            accountInfoDao.deleteByAccountId(accountInfoDto.accountId)
            // The new row's localId becomes the link key for the user row and the app auth rows,
            // so this insert must come before them.
            val localId = accountInfoDao.insert(accountInfoEntityMapper.map(accountInfoDto))

            // The DTO's user type decides which user table gets the row, matching the isNative
            // split used when reading.
            when (val userTypeInfo = accountInfoDto.userTypeInfo) {
                is LoggedInUserInfoContentProviderDto -> loggedInUserInfoDao.insertOrUpdate(
                    loggedInUserInfoEntityMapper.map(
                        loggedInUserInfoContentProviderDto = userTypeInfo,
                        accountInfoLocalId = localId,
                    ),
                )

                is NativeUserInfoContentProviderDto -> nativeUserInfoDao.insertOrUpdate(
                    nativeUserInfoEntityMapper.map(
                        nativeUserInfoContentProviderDto = userTypeInfo,
                        accountInfoLocalId = localId,
                    ),
                )
            }

            // Writes the rows built from appInfoByAppName, each linked to the new localId.
            appAuthInfoDao.insert(
                appAuthInfoEntityMapper.map(
                    appInfoByAppName = accountInfoDto.appInfoByAppName,
                    accountInfoLocalId = localId,
                ),
            )
        }
    }
}
