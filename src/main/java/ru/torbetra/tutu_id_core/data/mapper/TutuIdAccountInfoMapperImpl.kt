/*
 * Builds TutuIdAccountInfo records in two ways and converts them to and from JSON. map assembles a
 * fresh record after a login, stamping the app entry and both record dates with the current time
 * in epoch milliseconds from the injected Instant provider. mapFromContentProviderDto rebuilds a
 * stored record and drops any app name that matches no ShareableAppType constant. mapFromJson and
 * mapToJson use the named Gson instance with one shared type token, so JSON written by one reads
 * back through the other.
 */
package ru.torbetra.tutu_id_core.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.time.Instant

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.AppInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.LoggedInUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.NativeUserInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials
import ru.torbetra.tutu_id_core.data.model.UserTypeInfoContentProviderDto
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

class TutuIdAccountInfoMapperImpl @Inject constructor(
    @Named("tutu_id_account_storages_gson") private val gson: Gson,
    @Named("current_instant") private val currentTimeInstantProvider: Provider<Instant>
) : TutuIdAccountInfoMapper {
    /**
     * Renders the provider's instant as a decimal count of epoch milliseconds, e.g. 1.5 seconds
     * after the epoch becomes "1500"; every call asks the provider again.
     */
    private fun getCurrentInstantAsString(): String = currentTimeInstantProvider.get().toEpochMilli().toString()

    private fun mapAppAuthInfoEntity(authInfo: AppInfoContentProviderDto): TutuIdAccountInfo.AppInfo =
        TutuIdAccountInfo.AppInfo(
            clientId = authInfo.clientId,
            identityId = authInfo.identityId,
            accessToken = authInfo.accessToken,
            lastUpdateDate = authInfo.lastUpdateDate
        )

    /**
     * Only logins other than Email and Empty report a social network, taken from the credential's
     * attribute; email logins give null.
     */
    private fun mapSocialNetwork(loginCredentials: LoginCredentials): String? =
        when (loginCredentials) {
            is LoginCredentials.Email, is LoginCredentials.Empty -> null
            else -> loginCredentials.attribute
        }

    /**
     * Enum valueOf matches only the exact, case-sensitive constant name and throws for anything
     * else; runCatching turns that failure into null so the caller can drop the entry instead of
     * failing the whole mapping.
     */
    private fun mapStringToShareableAppType(appType: String): ShareableAppType? =
        runCatching {
            ShareableAppType.valueOf(appType)
        }.getOrNull()

    /**
     * Copies a stored user-type DTO into the matching domain subtype; logged-in fields and the
     * native temporary flag carry over unchanged.
     */
    private fun mapUserInfoTypeEntity(userInfoType: UserTypeInfoContentProviderDto): TutuIdAccountInfo.UserTypeInfo =
        when (userInfoType) {
            is LoggedInUserInfoContentProviderDto -> {
                TutuIdAccountInfo.UserTypeInfo.LoggedIn(
                    securityLevel = userInfoType.securityLevel,
                    email = userInfoType.email,
                    phoneNumber = userInfoType.phoneNumber,
                    firstName = userInfoType.firstName,
                    lastName = userInfoType.lastName,
                    image = userInfoType.image,
                    socialNetwork = userInfoType.socialNetwork,
                    createdFromNativeAccountId = userInfoType.createdFromNativeAccountId
                )
            }
            is NativeUserInfoContentProviderDto -> {
                TutuIdAccountInfo.UserTypeInfo.Native(userInfoType.isTemporaryForSelectAccount)
            }
        }

    /**
     * Empty login credentials mean no signed-in user, so the result is Native carrying only the
     * temporary-selection flag; any other credentials give LoggedIn built from the user-info
     * contact and name fields. An empty accountIdCreatedFrom is stored as null, so "" marks an
     * account not created from a native one.
     */
    private fun mapUserTypeInfo(
        userInfoCredentials: UserInfoCredentials,
        loginCredentials: LoginCredentials,
        isTemporaryForSelectOtherAccount: Boolean,
        accountIdCreatedFrom: String
    ): TutuIdAccountInfo.UserTypeInfo =
        when (loginCredentials) {
            is LoginCredentials.Empty -> TutuIdAccountInfo.UserTypeInfo.Native(
                isTemporaryForSelectOtherAccount
            )
            else -> TutuIdAccountInfo.UserTypeInfo.LoggedIn(
                securityLevel = userInfoCredentials.securityLevel,
                email = userInfoCredentials.contactEmail,
                phoneNumber = userInfoCredentials.contactPhone,
                firstName = userInfoCredentials.firstName,
                lastName = userInfoCredentials.lastName,
                image = userInfoCredentials.image,
                socialNetwork = mapSocialNetwork(loginCredentials),
                createdFromNativeAccountId = accountIdCreatedFrom.takeIf { accountIdCreatedFrom.isNotEmpty() }
            )
        }

    /**
     * Builds a new record with a single app entry keyed by shareableAppType. The app entry's date,
     * firstLoginDate and lastUpdateDate each call getCurrentInstantAsString separately, so nothing
     * ties the three values to one provider reading.
     */
    override fun map(
        clientId: String,
        identityId: String,
        accessToken: String,
        shareableAppType: ShareableAppType,
        userInfoCredentials: UserInfoCredentials,
        loginCredentials: LoginCredentials,
        isTemporaryForSelectOtherAccount: Boolean,
        accountIdCreatedFrom: String
    ): TutuIdAccountInfo = TutuIdAccountInfo(
        accountId = userInfoCredentials.accountId,
        userId = userInfoCredentials.userId,
        userTypeInfo = mapUserTypeInfo(
            userInfoCredentials,
            loginCredentials,
            isTemporaryForSelectOtherAccount,
            accountIdCreatedFrom
        ),
        appsInfoMap = hashMapOf(
            shareableAppType to
                TutuIdAccountInfo.AppInfo(
                    clientId = clientId,
                    identityId = identityId,
                    accessToken = accessToken,
                    lastUpdateDate = getCurrentInstantAsString()
                )
        ),
        firstLoginDate = getCurrentInstantAsString(),
        lastUpdateDate = getCurrentInstantAsString()
    )

    /**
     * The app map is rebuilt in four steps: keys become ShareableAppType or null, null keys are
     * filtered out, the remaining keys lose their nullable type, and each value becomes a domain
     * AppInfo. For example, {"X": a} where X names no constant gives an empty map. Both dates are
     * copied as stored, not re-stamped.
     */
    override fun mapFromContentProviderDto(accountInfoContentProviderDto: AccountInfoContentProviderDto): TutuIdAccountInfo =
        TutuIdAccountInfo(
            accountId = accountInfoContentProviderDto.accountId,
            userId = accountInfoContentProviderDto.userId,
            userTypeInfo = mapUserInfoTypeEntity(accountInfoContentProviderDto.userTypeInfo),
            appsInfoMap = accountInfoContentProviderDto.appInfoByAppName
                .mapKeys { mapStringToShareableAppType(it.key) }
                .filterKeys { it != null }
                .mapKeys { it.key!! }
                .mapValues { mapAppAuthInfoEntity(it.value) },
            firstLoginDate = accountInfoContentProviderDto.firstLoginDate,
            lastUpdateDate = accountInfoContentProviderDto.lastUpdateDate
        )

    override fun mapFromJson(accountInfoJson: String): TutuIdAccountInfo =
        gson.fromJson(accountInfoJson, typeOfTutuIdAccountInfo)

    override fun mapToJson(tutuIdAccountInfo: TutuIdAccountInfo): String =
        gson.toJson(tutuIdAccountInfo, typeOfTutuIdAccountInfo)

    companion object {
        // Built once and reused by both JSON methods, so serialization and parsing use the same
        // declared type.
        @JvmStatic
        private val typeOfTutuIdAccountInfo: Type = object : TypeToken<TutuIdAccountInfo>() {}.type
    }
}
