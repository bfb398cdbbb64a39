package ru.torbetra.tutu_id_core.facade

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface TutuIdCoreCredentialFacade {

    /**
     * Suspending counterpart of getCredentialDataSync.
     */
    suspend fun getCredentialData(): CredentialData

    fun getCredentialDataSync(): CredentialData

    /**
     * This method return [UserInfoResult]. You can make request to backend by [updateFromNetwork].
     */
    suspend fun getUserInfoData(updateFromNetwork: Boolean = false): UserInfoResult

    /**
     * It will return current credential status.
     */
    fun isLogined(): Boolean

    /**
     * Stream form of isLogined for observing login changes.
     */
    fun isLoginedFlow(): Flow<Boolean>

}
