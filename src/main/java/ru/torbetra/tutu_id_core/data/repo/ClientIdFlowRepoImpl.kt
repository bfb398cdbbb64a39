/*
 * Requests a client id from the native-apps OAuth clients endpoint. The request carries the client
 * secret, root flag, app type name, a fixed OS value and any previous client id, and the device
 * model is passed separately as xModel. The public getClientId delegates to the private
 * loadClientId, which builds the request and maps the response to an Either of ClientId or
 * ClientIdError. getClientId wraps that call so any Throwable from the network call or the mapping
 * becomes an Either result through the exception mapper.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.ClientIdRequest
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo

internal class ClientIdFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<ClientIdResponse, ClientId, ClientIdError>,
    private val clientIdExceptionMapper: ClientIdExceptionMapper,
    private val appType: AppType
) : ClientIdFlowRepo {


    private suspend fun loadClientId(
        clientSecret: String,
        isRooted: Boolean,
        deviceModel: String?,
        previousClientId: String?
    ): Either<ClientId, ClientIdError> {
        // The URL is joined without a separator, so the base URL must end with a slash. Null
        // deviceModel and previousClientId are forwarded unchanged to the API call.
        return tutuIdApi.getClientId(
            xModel = deviceModel,
            request = ClientIdRequest(
                clientSecret = clientSecret,
                isRooted = isRooted,
                appType = appType.appName,
                deviceOs = DEVICE_OS,
                previousClientId = previousClientId
            ),
            url = "${baseUrlProvider.baseUrl}oauth/clients/native_apps"
        ).let { responseMapper.map(response = it) }
    }

    override suspend fun getClientId(
        clientSecret: String,
        isRooted: Boolean,
        deviceModel: String?,
        previousClientId: String?
    ): Either<ClientId, ClientIdError> {
        return try {
            loadClientId(clientSecret, isRooted, deviceModel, previousClientId)
        } catch (e: Throwable) {
            clientIdExceptionMapper.map(throwable = e)
        }
    }

    private companion object {
        @Deprecated("Must be removed from request")
        const val DEVICE_OS = "android"
    }
}
