/*
 * Reports which social sign-in types are offered for a given auth flow, and whether one particular
 * type is offered. It reads a shared cache of types per flow and calls the core facade when the
 * cache reports Uninitialized or a refresh is forced. Both public paths follow the same order:
 * read the cache, then on a miss call getAvailableSocialAuthTypes, store the whole per-flow map
 * with set, and narrow it to the requested flow. Facade errors map one-to-one onto the matching UI
 * error types and are never written to the cache, so a later call tries the network again.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.AuthTypesByFlowCacheResult
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesError
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.domain.model.IsSocialNetworkTypeAvailableError
import ru.torbetra.tutu_id_ui.domain.model.IsSocialNetworkTypeAvailableResult

/**
 * Holds no state of its own; all caching lives in availableAuthTypesCache, which both public
 * methods read and which both network success branches overwrite.
 */
internal class AuthTypeAvailabilityInteractorImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val availableAuthTypesCache: AvailableAuthTypesCache
) : AuthTypeAvailabilityInteractor {

    override suspend fun getAllAvailableSocialAuthTypes(
        authFlowType: AuthFlowType,
        forceUpdateFromNetwork: Boolean
    ): AvailableSocialNetworkTypesResult {
        // With forceUpdateFromNetwork the cache is not read at all, but a successful network
        // answer still replaces its contents.
        return if (forceUpdateFromNetwork) {
            loadSocialAuthTypesFromNetwork(authFlowType)
        } else {
            val cacheResult = availableAuthTypesCache.getForFlow(authFlowType)
            handleCachedSocialAuthTypes(authFlowType, cacheResult)
        }
    }

    override suspend fun isAuthTypeAvailable(
        authFlowType: AuthFlowType,
        authType: AuthType
    ): IsSocialNetworkTypeAvailableResult {
        // There is no force option here, so any populated cache entry is used as it is, however
        // old.
        val cacheResult = availableAuthTypesCache.getForFlow(authFlowType)
        return handleAsAuthTypeAvailableFromCache(authType, authFlowType, cacheResult)
    }

    private suspend fun handleCachedSocialAuthTypes(
        authFlowType: AuthFlowType,
        cacheResult: AuthTypesByFlowCacheResult
    ): AvailableSocialNetworkTypesResult {
        // A cached entry whose types are null becomes Success with an empty set rather than a
        // reload; only Uninitialized goes to the network.
        return when (cacheResult) {
            is AuthTypesByFlowCacheResult.AuthTypesByFlowData -> AvailableSocialNetworkTypesResult.Success(
                types = cacheResult.types.orEmpty()
            )

            is AuthTypesByFlowCacheResult.Uninitialized -> loadSocialAuthTypesFromNetwork(authFlowType)
        }
    }

    private fun handleNetworkSocialAuthTypes(
        authFlowType: AuthFlowType,
        availableAuthTypes: AvailableSocialAuthTypesResult
    ): AvailableSocialNetworkTypesResult {
        return when (availableAuthTypes) {
            is AvailableSocialAuthTypesResult.Success -> {
                val typesByFlow = availableAuthTypes.typesByFlow
                // The map for every flow is stored, not just the requested one, so a later call
                // for a different flow can be answered from the cache without another request.
                availableAuthTypesCache.set(typesByFlow)
                // A flow absent from the response yields an empty set: if typesByFlow holds only
                // some other flow, the result is Success(emptySet()).
                AvailableSocialNetworkTypesResult.Success(availableAuthTypes.typesByFlow[authFlowType] ?: emptySet())
            }
            is AvailableSocialAuthTypesError.Common -> AvailableSocialNetworkTypesError.Common(availableAuthTypes.errorData)
            is AvailableSocialAuthTypesError.Unknown -> AvailableSocialNetworkTypesError.Unknown(availableAuthTypes.throwable)
            is AvailableSocialAuthTypesError.NoInternet -> AvailableSocialNetworkTypesError.NoInternet
        }
    }

    private suspend fun loadSocialAuthTypesFromNetwork(authFlowType: AuthFlowType): AvailableSocialNetworkTypesResult {
        val availableAuthTypes = tutuIdCoreFacade.getAvailableSocialAuthTypes()
        return handleNetworkSocialAuthTypes(authFlowType, availableAuthTypes)
    }

    private fun handleAsAuthTypeAvailable(
        authType: AuthType,
        authFlowType: AuthFlowType,
        availableAuthTypes: AvailableSocialAuthTypesResult
    ): IsSocialNetworkTypeAvailableResult {
        return when (availableAuthTypes) {
            is AvailableSocialAuthTypesResult.Success -> {
                val typesByFlow = availableAuthTypes.typesByFlow
                // Caching here matches handleNetworkSocialAuthTypes, so either public method
                // refills the cache for the other.
                availableAuthTypesCache.set(typesByFlow)
                // The answer is false when the flow is missing from the map or its set lacks
                // authType; only a present flow containing the type gives true.
                IsSocialNetworkTypeAvailableResult.Success(availableAuthTypes.contains(authType, authFlowType))
            }
            is AvailableSocialAuthTypesError.Common -> IsSocialNetworkTypeAvailableError.Common(availableAuthTypes.errorData)
            is AvailableSocialAuthTypesError.Unknown -> IsSocialNetworkTypeAvailableError.Unknown(
                availableAuthTypes.throwable
            )
            is AvailableSocialAuthTypesError.NoInternet -> IsSocialNetworkTypeAvailableError.NoInternet
        }
    }

    private suspend fun handleAsAuthTypeAvailableFromCache(
        authType: AuthType,
        authFlowType: AuthFlowType,
        cacheResult: AuthTypesByFlowCacheResult
    ): IsSocialNetworkTypeAvailableResult {
        return when (cacheResult) {
            is AuthTypesByFlowCacheResult.AuthTypesByFlowData -> {
                // The cache entry's contains treats null types as false, so an entry without types
                // never reports a type as available.
                IsSocialNetworkTypeAvailableResult.Success(cacheResult.contains(authType))
            }
            is AuthTypesByFlowCacheResult.Uninitialized -> {
                loadIsAuthTypeAvailableFromNetwork(authType, authFlowType)
            }
        }
    }

    private suspend fun loadIsAuthTypeAvailableFromNetwork(
        authType: AuthType,
        authFlowType: AuthFlowType
    ): IsSocialNetworkTypeAvailableResult {
        val availableAuthTypes = tutuIdCoreFacade.getAvailableSocialAuthTypes()
        return handleAsAuthTypeAvailable(authType, authFlowType, availableAuthTypes)
    }

    private fun AvailableSocialAuthTypesResult.Success.contains(
        authType: AuthType,
        authFlowType: AuthFlowType
    ) = typesByFlow[authFlowType]?.contains(authType) == true

    private fun AuthTypesByFlowCacheResult.AuthTypesByFlowData.contains(
        authType: AuthType
    ) = types?.contains(authType) == true
}
