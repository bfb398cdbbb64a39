/*
 * Contract for getting the authentication types currently available to the flow.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypes

interface CommonFlowInteractor {
    fun getAllAvailableAuthTypes(): Single<AvailableAuthTypes>
}
