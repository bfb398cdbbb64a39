/*
 * Obtains a client id from the server by sending the public half of a device key pair, converted
 * to PEM, as the client secret, together with a root flag and the device build model. loadClientId
 * takes the key pair from EncryptionKeyStorage.getKeyPair, and refreshClientId takes it from
 * refreshKeys. A key error becomes a DeviceData error with CLIENT_ID_KEY_ERROR and the server is
 * not called. Every server response passes through saveClientId, which stores a successful id in
 * the current-account credential repository before it is returned.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage
import ru.torbetra.tutu_id_core.data.model.EncryptionKeyResult
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.DeviceErrorCode
import ru.torbetra.tutu_id_core.domain.model.DeviceErrorData
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.extention.toPEM
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider

internal class ClientIdInteractorImpl @Inject constructor(
    private val clientIdFlowRepo: ClientIdFlowRepo,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val keyStorage: EncryptionKeyStorage,
    private val buildModelProvider: BuildModelProvider,
) : ClientIdInteractor {

    private fun checkRoot(): Boolean {
        return false
    }

    /**
     * Because it is inline, the key-source lambda is inlined into this suspend call and invoked
     * once; only a Success result reaches the server.
     */
    private suspend inline fun getClientId(
        keyStorageFlow: () -> EncryptionKeyResult,
        previousClientId: String?
    ): Either<ClientId, ClientIdError> {
        return when (val result = keyStorageFlow.invoke()) {
            is EncryptionKeyResult.Success -> {
                // Only the public key is sent, as PEM text; the private key stays in key storage.
                val clientSecret = result.keyPair.public.toPEM()
                return getClientIdFromApi(clientSecret, previousClientId)
            }

            is EncryptionKeyResult.Error -> Either.Right(
                ClientIdError.DeviceData(
                    DeviceErrorData(
                        errorCode = DeviceErrorCode.CLIENT_ID_KEY_ERROR,
                        description = result.description
                    )
                )
            )
        }
    }

    private suspend fun getClientIdFromApi(
        clientSecret: String,
        previousClientId: String?
    ): Either<ClientId, ClientIdError> {
        val isRooted = checkRoot()
        val androidOsBuildModel = buildModelProvider.buildModel

        // The also call returns the repository result unchanged while saving a successful id as a
        // side effect.
        return clientIdFlowRepo.getClientId(
            clientSecret = clientSecret,
            isRooted = isRooted,
            deviceModel = androidOsBuildModel,
            previousClientId = previousClientId
        ).also { saveClientId(it) }
    }

    private fun saveClientId(result: Either<ClientId, ClientIdError>) {
        // leftOrNull is non-null only for a Left result, so on an error nothing is written and any
        // previously stored client id is kept.
        result.leftOrNull?.value?.let { clientId ->
            currentAccountCredentialRepo.clientId = clientId
        }
    }

    /**
     * Requests client id using the stored key pair.
     */
    override suspend fun loadClientId(previousClientId: String?): Either<ClientId, ClientIdError> {
        // The lambda defers reading the stored key pair until getClientId invokes it.
        val getStoredKey = { keyStorage.getKeyPair() }
        return getClientId(getStoredKey, previousClientId)
    }

    /**
     * Don't care of stored keyPair, just generate new keys and request clientId with these keys.
     */
    override suspend fun refreshClientId(previousClientId: String?): Either<ClientId, ClientIdError> {
        // This mirrors getClientId's branching but uses refreshKeys as the key source, so a failed
        // regeneration reports the same CLIENT_ID_KEY_ERROR as a failed load.
        return when (val result = keyStorage.refreshKeys()) {
            is EncryptionKeyResult.Success -> {
                val clientSecret = result.keyPair.public.toPEM()
                return getClientIdFromApi(clientSecret, previousClientId)
            }

            is EncryptionKeyResult.Error -> Either.Right(
                ClientIdError.DeviceData(
                    DeviceErrorData(
                        errorCode = DeviceErrorCode.CLIENT_ID_KEY_ERROR,
                        description = result.description
                    )
                )
            )
        }
    }
}
