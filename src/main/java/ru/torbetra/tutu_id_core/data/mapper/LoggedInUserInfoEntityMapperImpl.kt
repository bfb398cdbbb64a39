/*
 * Builds the entity by copying eight fields from the DTO by name and taking accountInfoLocalId
 * from the caller.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity
import ru.torbetra.tutu_id_core.data.model.LoggedInUserInfoContentProviderDto

class LoggedInUserInfoEntityMapperImpl @Inject constructor(

) :LoggedInUserInfoEntityMapper{

    /**
     * Inside with, the DTO is the receiver, so each right-hand name is read from the DTO. The
     * exception is accountInfoLocalId: the method parameter is local, so it takes precedence over
     * any DTO property of that name.
     */
    override fun map(
        loggedInUserInfoContentProviderDto: LoggedInUserInfoContentProviderDto,
        accountInfoLocalId: Long
    ): LoggedInUserInfoEntity {
        return with(loggedInUserInfoContentProviderDto) {
            LoggedInUserInfoEntity(
                accountInfoLocalId = accountInfoLocalId,
                createdFromNativeAccountId = createdFromNativeAccountId,
                securityLevel = securityLevel,
                email = email,
                phoneNumber = phoneNumber,
                firstName = firstName,
                lastName = lastName,
                image = image,
                socialNetwork = socialNetwork
            )
        }

    }
}
