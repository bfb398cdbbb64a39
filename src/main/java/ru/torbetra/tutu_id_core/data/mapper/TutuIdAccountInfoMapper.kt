/*
 * Declares how a TutuIdAccountInfo is built from ids, an access token, the app type, user info and
 * login credentials. It also declares how the result is serialized to and from a JSON string and
 * rebuilt from its content-provider DTO.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.model.AccountInfoContentProviderDto
import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

interface TutuIdAccountInfoMapper {

    /**
     * Takes the data-layer credential models rather than the domain ones.
     */
    fun map(
        clientId: String,
        identityId: String,
        accessToken: String,
        shareableAppType: ShareableAppType,
        userInfoCredentials: UserInfoCredentials,
        loginCredentials: LoginCredentials,
        isTemporaryForSelectOtherAccount: Boolean,
        accountIdCreatedFrom: String
    ): TutuIdAccountInfo

    fun mapToJson(tutuIdAccountInfo: TutuIdAccountInfo): String

    /**
     * Returns a non-null TutuIdAccountInfo, so how malformed JSON is reported is left to the
     * implementation.
     */
    fun mapFromJson(accountInfoJson: String): TutuIdAccountInfo

    fun mapFromContentProviderDto(
        accountInfoContentProviderDto: AccountInfoContentProviderDto
    ): TutuIdAccountInfo
}
