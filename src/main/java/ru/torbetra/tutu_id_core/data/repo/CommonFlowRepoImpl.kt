/*
 * Fetches the login methods the server offers and turns the raw response into the domain result
 * with CommonFlowMapper.
 */
package ru.torbetra.tutu_id_core.data.repo

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypesResult
import ru.torbetra.tutu_id_core.domain.repo.CommonFlowRepo

internal class CommonFlowRepoImpl(
    private val tutuIdApi: TutuIdApi,
    private val commonFlowMapper: CommonFlowMapper,
    private val baseUrlProvider: BaseUrlProvider
) : CommonFlowRepo {

    /**
     * The URL is built when the method is called, so baseUrl must end with a slash; a failed
     * request or a throwing mapper ends the Single with an error.
     */
    override fun getAvailableAuthTypes(): Single<AvailableAuthTypesResult> =
        tutuIdApi.getAvailableLoginMethods("${baseUrlProvider.baseUrl}login/methods")
            .map {
                commonFlowMapper.responseToAuthTypes(it)
            }

}
