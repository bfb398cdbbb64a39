/*
 * Wires the delegation-link success and error mappers into a ResponseMapperDelegate and exposes it
 * as this class's ResponseMapper through Kotlin interface delegation, so every ResponseMapper call
 * goes to that delegate. The delegate gets both map function references plus the injected Gson,
 * and one is created for each instance of this class.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError

internal class DelegationLinkToProfileResponseMapper @Inject constructor(
    private val successMapper: DelegationLinkToProfileMapper,
    private val errorMapper: DelegationLinkToProfileErrorMapper,
    gson: Gson
) : ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError> by DelegationLinkToProfileResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)

/**
 * Fixes the delegate's type arguments to the delegation-link response, success and error types.
 */
private typealias DelegationLinkToProfileResponseMapperDelegate = ResponseMapperDelegate<
    DelegationLinkToProfileResponse,
    DelegationLinkToProfile,
    DelegationLinkToProfileError
    >
