/*
 * Converts account data into the DTO that is exchanged through a content provider, and serialises
 * that DTO for transport. The DTO can come from database entities (one account row, its per-app
 * auth rows, and either logged-in or native user info) or from the domain TutuIdAccountInfo. Over
 * the wire, everything travels as Gson JSON in a single column named account_info_dto. A single
 * DTO goes into ContentValues, and a list of DTOs goes into a one-row cursor. The same injected
 * Gson and the same TypeTokens are used for both encoding and decoding, so each read matches how
 * the value was written.
 */
package ru.torbetra.tutu_id_core.data.mapper

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity
import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity
import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.AppInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.LoggedInUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.UserTypeInfoContentProviderDto
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.extention.getStringByNameOrThrow

internal class AccountInfoContentProviderDtoMapperImpl @Inject constructor(
    @Named("tutu_id_account_storages_gson") private val gson: Gson,
) : AccountInfoContentProviderDtoMapper {

    /**
     * Properties inside the with block resolve to accountInfoEntity, and markedAsDeleted is copied
     * from the row. App rows are grouped by appName and only the first row per name is kept. For
     * example, rows [A(app "x"), B(app "x"), C(app "y")] become {"x" to A, "y" to C}, and an empty
     * list gives an empty map.
     */
    override fun map(
        accountInfoEntity: AccountInfoEntity,
        appAuthInfoEntities: List<AppAuthInfoEntity>,
        loggedInOrNativeInfo: Either<LoggedInUserInfoEntity, NativeUserInfoEntity>,
    ): AccountInfoContentProviderDto {
        return with(accountInfoEntity) {
            AccountInfoContentProviderDto(
                accountId = accountId,
                userId = userId,
                accountName = accountName,
                userTypeInfo = mapLoggedInOrNativeInfoEntity(loggedInOrNativeInfo),
                appInfoByAppName = appAuthInfoEntities.groupBy(AppAuthInfoEntity::appName)
                    .mapValues { mapAppAuthInfoEntity(it.value.first()) },
                firstLoginDate = firstLoginDate,
                lastUpdateDate = lastUpdateDate,
                markedAsDeleted = markedAsDeleted
            )
        }
    }

    /**
     * Map keys become the enum constant names of ShareableAppType. Renaming a constant therefore
     * changes the stored key that readers look up. The deletion flag comes from the markAsDeleted
     * argument.
     */
    override fun map(
        tutuIdAccountInfo: TutuIdAccountInfo,
        markAsDeleted: Boolean,
    ): AccountInfoContentProviderDto {
        return with(tutuIdAccountInfo) {
            AccountInfoContentProviderDto(
                accountId = accountId,
                userId = userId,
                accountName = accountName,
                userTypeInfo = mapUserTypeInfo(tutuIdAccountInfo.userTypeInfo),
                appInfoByAppName = appsInfoMap
                    .mapKeys { (appName, _) ->
                        mapShareableAppTypeToString(appName)
                    }
                    .mapValues { (_, appInfo) -> mapAppAuthInfo(appInfo) },
                firstLoginDate = firstLoginDate,
                lastUpdateDate = lastUpdateDate,
                markedAsDeleted = markAsDeleted
            )
        }
    }

    /**
     * The whole DTO is stored as one JSON string under a single key rather than as one column per
     * field. fromContentValues reads that same key back.
     */
    override fun toContentValues(entity: AccountInfoContentProviderDto): ContentValues {
        return ContentValues().apply {
            put(ACCOUNT_INFO_DTO_PARAM_NAME, mapToJson(entity))
        }
    }

    override fun fromContentValues(contentValues: ContentValues): AccountInfoContentProviderDto {
        return contentValues.getAsString(ACCOUNT_INFO_DTO_PARAM_NAME).let(::mapFromJson)
    }

    /**
     * Reads only the first row, which matches toCursor writing the whole list into one row. use
     * closes the cursor after reading, so the caller must not reuse it.
     */
    override fun fromCursor(cursor: Cursor): List<AccountInfoContentProviderDto> {
        return cursor.use {
            it.moveToNext()
            it.getStringByNameOrThrow(ACCOUNT_INFO_DTO_PARAM_NAME).let(::mapListFromJson)
        }
    }

    /**
     * However many accounts are passed, the cursor has exactly one row and one column holding the
     * entire list as a JSON array. For example, three DTOs become one row whose value is
     * "[{...},{...},{...}]".
     */
    override fun toCursor(entities: List<AccountInfoContentProviderDto>): Cursor {
        val cursor = MatrixCursor(arrayOf(ACCOUNT_INFO_DTO_PARAM_NAME))
        val row = cursor.newRow()
        row.add(ACCOUNT_INFO_DTO_PARAM_NAME, mapListToJson(entities))
        return cursor
    }

    /**
     * Maps the domain user type to its DTO counterpart. The when expression covers the LoggedIn
     * and Native subtypes only.
     */
    private fun mapUserTypeInfo(
        userTypeInfo: TutuIdAccountInfo.UserTypeInfo,
    ) = when (userTypeInfo) {
        is TutuIdAccountInfo.UserTypeInfo.LoggedIn -> {
            LoggedInUserInfoContentProviderDto(
                createdFromNativeAccountId = userTypeInfo.createdFromNativeAccountId,
                securityLevel = userTypeInfo.securityLevel,
                email = userTypeInfo.email,
                phoneNumber = userTypeInfo.phoneNumber,
                firstName = userTypeInfo.firstName,
                lastName = userTypeInfo.lastName,
                image = userTypeInfo.image,
                socialNetwork = userTypeInfo.socialNetwork
            )
        }
        is TutuIdAccountInfo.UserTypeInfo.Native -> {
            NativeUserInfoContentProviderDto(
                isTemporaryForSelectAccount = userTypeInfo.isTemporaryForSelectAccount
            )
        }
    }

    /**
     * Left maps to the logged-in DTO with its profile fields, and Right maps to the native DTO,
     * which carries only the temporary-for-select flag.
     */
    private fun mapLoggedInOrNativeInfoEntity(
        loggedInOrNativeInfo: Either<LoggedInUserInfoEntity, NativeUserInfoEntity>,
    ): UserTypeInfoContentProviderDto {
        return when (loggedInOrNativeInfo) {
            is Either.Left -> {
                val entity = loggedInOrNativeInfo.value
                LoggedInUserInfoContentProviderDto(
                    createdFromNativeAccountId = entity.createdFromNativeAccountId,
                    securityLevel = entity.securityLevel,
                    email = entity.email,
                    phoneNumber = entity.phoneNumber,
                    firstName = entity.firstName,
                    lastName = entity.lastName,
                    image = entity.image,
                    socialNetwork = entity.socialNetwork
                )
            }
            is Either.Right -> {
                val entity = loggedInOrNativeInfo.value
                NativeUserInfoContentProviderDto(
                    isTemporaryForSelectAccount = entity.isTemporaryForSelectAccount
                )
            }
        }
    }

    /**
     * The entity field identity becomes identityId in the DTO. The row's appName is not copied
     * here because it is already the map key.
     */
    private fun mapAppAuthInfoEntity(authInfo: AppAuthInfoEntity): AppInfoContentProviderDto {
        return AppInfoContentProviderDto(
            clientId = authInfo.clientId,
            identityId = authInfo.identity,
            accessToken = authInfo.accessToken,
            lastUpdateDate = authInfo.lastUpdateDate
        )
    }

    private fun mapAppAuthInfo(authInfo: TutuIdAccountInfo.AppInfo): AppInfoContentProviderDto {
        return AppInfoContentProviderDto(
            clientId = authInfo.clientId,
            identityId = authInfo.identityId,
            accessToken = authInfo.accessToken,
            lastUpdateDate = authInfo.lastUpdateDate
        )
    }

    private fun mapShareableAppTypeToString(appType: ShareableAppType): String {
        return appType.name
    }

    private fun mapToJson(accountInfoContentProviderDto: AccountInfoContentProviderDto): String {
        return gson.toJson(accountInfoContentProviderDto, typeOfAccountInfoDto)
    }

    private fun mapFromJson(accountInfoContentProviderDtoJson: String): AccountInfoContentProviderDto {
        return gson.fromJson(accountInfoContentProviderDtoJson, typeOfAccountInfoDto)
    }

    private fun mapListToJson(accountInfoContentProviderDto: List<AccountInfoContentProviderDto>): String {
        return gson.toJson(accountInfoContentProviderDto, typeOfListOfAccountInfoDto)
    }

    private fun mapListFromJson(accountInfoContentProviderDtoJson: String): List<AccountInfoContentProviderDto> {
        return gson.fromJson(accountInfoContentProviderDtoJson, typeOfListOfAccountInfoDto)
    }

    companion object {

        private const val ACCOUNT_INFO_DTO_PARAM_NAME = "account_info_dto"
        /**
         * TypeTokens preserve the generic element type. Without the list token, Gson could not
         * tell that the elements should be AccountInfoContentProviderDto objects and would not
         * decode them as that type.
         */
        private val typeOfListOfAccountInfoDto = object : TypeToken<List<AccountInfoContentProviderDto>>() {}.type
        private val typeOfAccountInfoDto = object : TypeToken<AccountInfoContentProviderDto>() {}.type
    }
}
