/*
 * Obtains a client id from the API by sending the PEM-encoded public key of a locally held key
 * pair as the client secret. Both entry points take a key result from the key storage. A key error
 * becomes a DataError with CLIENT_ID_KEY_ERROR and makes no request. Otherwise the id is requested
 * with the build model and any previous id. A returned id is saved to the credential repo before
 * it is emitted, and API errors are sorted by their code.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage
import ru.torbetra.tutu_id_core.data.model.ApiErrorCode
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorCode
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorData
import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult
import ru.torbetra.tutu_id_core.domain.model.ClientIdResult
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.extention.toPEM
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider

internal class ClientIdInteractorImpl(
    private val nativeFlowRepo: NativeFlowRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo,
    private val keyStorage: EncryptionKeyStorage,
    private val buildModelProvider: BuildModelProvider
): ClientIdInteractor {

    /**
     * keyStorage.keyPair is read when this method is called, not when the Single is subscribed,
     * because Single.just takes an already computed value.
     */
    override fun loadClientId(previousClientId: String?): Single<ClientIdResult> =
        Single.just(keyStorage.keyPair)
            .flatMap { handleKeyResult(it, previousClientId) }

    /**
     * refreshKeys() runs as soon as this method is called, even if the returned Single is never
     * subscribed.
     */
    override fun refreshClientId(previousClientId: String?): Single<ClientIdResult> =
        Single.just(keyStorage.refreshKeys())
            .flatMap { handleKeyResult(it, previousClientId) }

    private fun handleKeyResult(
        result: EncryptionKeyResult,
        previousClientId: String?
    ): Single<ClientIdResult> =
        when (result) {
            is EncryptionKeyResult.Error ->
                Single.just(ClientIdResult.Error.DataError(
                    DataSourceErrorData(
                        errorCode = DataSourceErrorCode.CLIENT_ID_KEY_ERROR,
                        description = result.description
                    )
                ))

            is EncryptionKeyResult.Success ->
                getClientIdFromApi(result.keyPair.public.toPEM(), previousClientId)
        }

    private fun getClientIdFromApi(
        clientSecret: String,
        previousClientId: String?
    ): Single<ClientIdResult> =
        nativeFlowRepo
            .getClientId(
                clientSecret = clientSecret,
                isRooted = checkRoot(),
                buildModel = buildModelProvider.buildModel,
                previousClientId
            )
            .map(::handleApiResult)

    private fun handleApiResult(result: ClientId): ClientIdResult =
        when (result) {
            is ClientId.Success -> {
                // The save happens inside map, so the id is written only when the API call
                // succeeds and the stream is subscribed.
                tutuIdCredentialRepo.setClientId(result.clientId)

                ClientIdResult.Success(result.clientId)
            }

            is ClientId.Error -> handleApiError(result)
        }

    private fun handleApiError(error: ClientId.Error): ClientIdResult =
        when (error.apiErrorData.errorCode) {
            // ALREADY_AUTHORIZED becomes SecretAlreadyExistError, and every other code, including
            // unlisted ones, falls to the general ApiError.
            ApiErrorCode.ALREADY_AUTHORIZED -> ClientIdResult.Error.SecretAlreadyExistError(error.apiErrorData)

            else -> ClientIdResult.Error.ApiError(error.apiErrorData)
        }

    private fun checkRoot(): Boolean =
        false
}
